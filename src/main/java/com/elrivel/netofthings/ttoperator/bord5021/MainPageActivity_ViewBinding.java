/*
 * Butter Knife binding for MainPageActivity. It looks up the top bar, pager, radio buttons and
 * radio group by id, and routes clicks on the disconnect image and the search view to onViewClick.
 * Both click handlers are DebouncingOnClickListener instances, which ignore a rapid repeat click.
 * The two clicked views are kept in fields so that unbind can remove their listeners as well as
 * clear the activity's fields. unbind can run once only and throws if called again.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class MainPageActivity_ViewBinding implements Unbinder {
    private MainPageActivity target;

    /**
     * Kept so that unbind can detach the click listeners. The search view has no field in the
     * activity.
     */
    private View disconnectView;
    private View searchView;

    public MainPageActivity_ViewBinding(MainPageActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MainPageActivity_ViewBinding(MainPageActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // One lookup serves both the field and the click binding, so a missing view fails with a
        // message naming both.
        view = Utils.findRequiredView(source, R.id.img_disconnect, "field 'imgDisconnect' and method 'onViewClick'");
        target.imgDisconnect = Utils.castView(view, R.id.img_disconnect, "field 'imgDisconnect'", ImageView.class);
        disconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.vipFragment = Utils.findRequiredViewAsType(source, R.id.vip_frag, "field 'vipFragment'", ViewPager.class);
        target.rbMonitor = Utils.findRequiredViewAsType(source, R.id.rb_monitor, "field 'rbMonitor'", RadioButton.class);
        target.rbParam = Utils.findRequiredViewAsType(source, R.id.rb_param, "field 'rbParam'", RadioButton.class);
        target.rbSet = Utils.findRequiredViewAsType(source, R.id.rb_set, "field 'rbSet'", RadioButton.class);
        target.rgNav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'rgNav'", RadioGroup.class);
        // Bound only for its click. The message names just the method because no field receives
        // this view.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainPageActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.imgDisconnect = null;
        target.vipFragment = null;
        target.rbMonitor = null;
        target.rbParam = null;
        target.rbSet = null;
        target.rgNav = null;

        // The listeners are removed so these views no longer reference the unbound activity
        // through target.
        disconnectView.setOnClickListener(null);
        disconnectView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
