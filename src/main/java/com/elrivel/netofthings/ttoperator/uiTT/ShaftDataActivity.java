/*
 * Walks the device menu from the function screen through the monitor screen into the shaft screen,
 * with delayed enter and move keys. It collects each shaft entry's name as a tab title. When a
 * shaft screen has an empty fourth line, a ShaftDataFragment is built for every collected title
 * and placed in tabs. From then on, each LCD screen is passed to the fragment on the selected tab.
 * A screen outside those three menus closes the activity.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.BaseTTFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.ShaftDataFragment;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShaftDataActivity extends UITTBaseActivity {

    TabLayout tabs;
    ViewPager vipNav;
    private List<BaseTTFragment> fragments;
    QMUIEmptyView emptyView;
    private List<String> titles;
    /**
     * Guards initPager so tabs are built once. Once it is true, every later screen goes to the
     * current fragment instead of the menu walk.
     */
    private boolean isInitPager = false;
    private boolean isDown = true;
    private Event.OnLcdDisplayEvent event;


    @Override
    protected void initView() {
        titles = new ArrayList<>();
        // A loading empty view covers the screen until initPager hides it.
        emptyView.show("", getString(R.string.tt_n_init_menu));
        emptyView.setLoadingShowing(true);
    }

    private void initPager() {
        if (isInitPager) return;
        isInitPager = true;
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ShaftDataFragment.newInstance(this, titles.get(i)));
        }
        adapter = new VipFragmentAdapter<>(getSupportFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        vipNav.setAdapter(adapter);
        // The offscreen limit equals the fragment count, so every tab's fragment stays alive while
        // the user switches tabs.
        vipNav.setOffscreenPageLimit(fragments.size());
        tabs.setupWithViewPager(vipNav);
        tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
        // Tabs scroll when there are more than four titles (five titles scroll, four are fixed).
        tabs.setTabMode(titles.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        emptyView.hide();
    }

    VipFragmentAdapter<BaseTTFragment> adapter;


    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        this.event = event;
        if (!isVisible)
            return;
        if (isInitPager) {
            // The current pager item picks the fragment, so only the visible tab receives the
            // screen.
            fragments.get(vipNav.getCurrentItem()).setBleDate(this.event);
            return;
        }
        try {
            String lcdString = this.event.lcdString;
            Log.e("接收的数据", "lcdString=" + lcdString);
            String[] split = lcdString.split("\n");
            String title = split[0].trim();
            String line3 = split[2].trim();
            String line4 = split[3].trim();
            if (MenuCompare.isFunc(title)) {
                if (MenuCompare.isMonitor(line3)) {
                    sendPressedKeyDelay(PressedKeyIndex.enter.index);
                    isDown = true;
                } else {
                    goNext(lcdString);
                }
            } else if (MenuCompare.isMonitor(title)) {
                if (MenuCompare.isShaft(line3)) {
                    sendPressedKeyDelay(PressedKeyIndex.enter.index);
                    isDown = true;
                } else {
                    goNext(lcdString);
                }
            } else if (MenuCompare.isShaft(title)) {
                // "->" is removed from the entry name. Empty names and repeats are skipped, so
                // revisiting an entry adds no tab.
                String aTitle = line3.replaceAll("->", "").trim();
                if (!TextUtils.isEmpty(aTitle) && !titles.contains(aTitle))
                    titles.add(aTitle);
                // An empty fourth line is taken as the last entry of the shaft menu and triggers
                // building the pager; otherwise down is pressed to reach the next entry.
                if (TextUtils.isEmpty(line4)) {
                    initPager();
                } else {
                    sendPressedKeyDelay(PressedKeyIndex.down.index);
                }

            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected int contentView() {
        return R.layout.shaft_data_view;
    }

}
