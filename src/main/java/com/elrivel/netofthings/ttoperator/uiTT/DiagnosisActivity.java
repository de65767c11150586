package com.elrivel.netofthings.ttoperator.uiTT;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.BalanceFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.BaseTTFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.DiagnosisCallFragment;
import com.elrivel.netofthings.ttoperator.uiTT.fragment.UnOpenFragment;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiagnosisActivity extends UITTBaseActivity {

    TabLayout tabLayout;
    ViewPager vipMenu;
    private VipFragmentAdapter adapter;
    QMUIEmptyView emptyView;

    private String title;
    /**
     * Latest LCD event, stored even while the activity is not visible.
     */
    private Event.OnLcdDisplayEvent event;
    private List<BaseTTFragment> fragments;
    private List<String> titles;
    /**
     * Once true, events stop driving the menu walk and go to the fragments.
     */
    private boolean isInitPager = false;

    @Override
    protected void initView() {
        // The loading empty view stays up until initPager hides it.
        emptyView.show("", getString(R.string.tt_n_init_menu));
        emptyView.setLoadingShowing(true);
        titles = new ArrayList<>();
    }

    private void initPager() {
        // Guards against building the pager twice if another empty-line screen arrives.
        if (isInitPager) {
            return;
        }
        isInitPager = true;

        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            // Call and bind diagnosis entries share DiagnosisCallFragment, balance gets
            // BalanceFragment, and every other title gets UnOpenFragment; list order matches
            // titles so tab i shows fragment i.
            if (MenuCompare.isCallDiagnosis(title) || MenuCompare.isBindDiagnosis(title)) {
                fragments.add(DiagnosisCallFragment.newInstance(this, title));
            } else if (MenuCompare.isBalance(title)) {
                fragments.add(BalanceFragment.newInstance(this));
            } else {
                fragments.add(UnOpenFragment.newInstance());
            }
        }
        adapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        vipMenu.setAdapter(adapter);
        // Keeping every page alive means fragments are not destroyed when swiped away.
        vipMenu.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(vipMenu);
        tabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
        // More than four tabs scroll, so five titles give a scrolling strip while four fit fixed.
        tabLayout.setTabMode(titles.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        emptyView.hide();
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        title = getIntent().getStringExtra("title");
        return title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        this.event = event;
        if (!isVisible) {
            return;
        }

        String lcdDatas = event.lcdString;
        if (isInitPager) {
            // Only the fragment on the visible tab receives the screen.
            fragments.get(vipMenu.getCurrentItem()).setBleDate(event);
            return;
        }

        // Needs at least three lines, and four on the diagnosis screen.
        String[] lcdData = lcdDatas.split("\n");
        String function = lcdData[0].trim();
        String menu = lcdData[2].trim();
        if (MenuCompare.isFunc(function)) {
            if (MenuCompare.isMonitor(menu)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdDatas);
            }
        } else if (MenuCompare.isMonitor(function)) {
            if (menu.contains(title)) {
                sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdDatas);
            }
        } else if (MenuCompare.isDiagnosis(function)) {
            // The arrow marker is removed, e.g. "->  Foo" becomes "Foo", so the same entry matches
            // titles.contains on later screens.
            menu = menu.replaceAll("->", "").trim();
            String menu2 = lcdData[3].trim();
            // Bus and encoder entries and titles already collected are not added as tabs.
            boolean isn = !MenuCompare.isBus(menu)
                    && !MenuCompare.isEncoder(menu)
                    && !titles.contains(menu);
            if (isn) {
                titles.add(menu);
            }
            // An empty next line means the last diagnosis entry was reached
            if (TextUtils.isEmpty(menu2)) {
                initPager();
            } else {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            }
        } else {
            // Any other screen means the walk left the expected menus, so the activity closes.
            finish();
        }
    }

    @Override
    protected int contentView() {
        return R.layout.diagnos_view;
    }
}
