/*
 * Butter Knife binding that fills F5021ShaftActivity's four view fields from the layout by id and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view,
 * so the content view must already be set. findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind can run once only: a second call finds target null and throws.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public class F5021ShaftActivity_ViewBinding implements Unbinder {
    private F5021ShaftActivity target;

    public F5021ShaftActivity_ViewBinding(F5021ShaftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public F5021ShaftActivity_ViewBinding(F5021ShaftActivity target, View source) {
        this.target = target;

        target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarLayout'", QMUITopBarLayout.class);
        target.lnInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'lnInfo'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", QMUILoadingView.class);
    }

    @Override
    public void unbind() {
        F5021ShaftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBarLayout = null;
        target.lnInfo = null;
        target.recyclerView = null;
        target.loadingView = null;
    }
}
