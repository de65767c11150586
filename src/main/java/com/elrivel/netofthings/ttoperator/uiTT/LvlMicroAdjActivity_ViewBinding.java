/*
 * ButterKnife binding that finds the list and the loading view under a root view and assigns them
 * to the activity's fields. unbind clears those fields and then lets the parent binding clear its
 * own.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class LvlMicroAdjActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
    private LvlMicroAdjActivity target;

    public LvlMicroAdjActivity_ViewBinding(LvlMicroAdjActivity target) {
        // Uses the activity window's decor view as the root, so the ids are searched in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public LvlMicroAdjActivity_ViewBinding(LvlMicroAdjActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view is of another type.
        target.microFloorList = Utils.findRequiredViewAsType(source, R.id.micro_floor_list, "field 'microFloorList'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadingView'", QMUILoadingView.class);
    }

    @Override
    public void unbind() {
        LvlMicroAdjActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.microFloorList = null;
        target.loadingView = null;

        super.unbind();
    }
}
