/*
 * ButterKnife binding that finds the views of MainUIActivity, assigns them to its fields and sends
 * clicks on three views to onViewClick through debouncing listeners. The clickable views are kept
 * in fields so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class MainUIActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
    private MainUIActivity target;

    /**
     * These fields keep the three clickable views so unbind can detach their listeners.
     */
    private View view2131231157;
    private View view2131231777;
    private View view2131231090;

    public MainUIActivity_ViewBinding(MainUIActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainUIActivity_ViewBinding(final MainUIActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.img_disconnect, "field 'imgDisconnect' and method 'onViewClick'");
        target.imgDisconnect = Utils.castView(view, R.id.img_disconnect, "field 'imgDisconnect'", ImageView.class);
        view2131231157 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so quick double taps do not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131231777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_nav, "field 'tabs'", TabLayout.class);
        target.vipNav = Utils.findRequiredViewAsType(source, R.id.vip_nav, "field 'vipNav'", ViewPager.class);
        // The function view has no field on the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.function, "method 'onViewClick'");
        view2131231090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainUIActivity target = this.target;
        // Unbinding twice throws because target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgDisconnect = null;
        target.tvSearch = null;
        target.tabs = null;
        target.vipNav = null;

        // Listeners are removed so the views stop calling into the activity after unbinding.
        view2131231157.setOnClickListener(null);
        view2131231157 = null;
        view2131231777.setOnClickListener(null);
        view2131231777 = null;
        view2131231090.setOnClickListener(null);
        view2131231090 = null;

        super.unbind();
    }
}
