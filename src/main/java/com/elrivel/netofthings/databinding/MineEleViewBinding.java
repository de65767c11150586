/*
 * Gives typed access to the views of the mine_ele_view layout: a text field, an empty-state view,
 * a RecyclerView and a SmartRefreshLayout, plus a QMUI top bar. Each static inflate and bind
 * overload ends in ViewDataBinding with R.layout.mine_ele_view. The data-binding mapper then
 * builds the concrete subclass that fills these fields, so callers read the fields and never
 * construct this class directly.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivel.netofthings.R;

public abstract class MineEleViewBinding extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final QMUIEmptyView empty;
    @NonNull
    public final RecyclerView refreshList;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Only subclasses call this, passing views already located in the inflated tree; the base
     * class keeps the root and the count of observed fields.
     */
    protected MineEleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editSearch, QMUIEmptyView empty, RecyclerView refreshList,
            SmartRefreshLayout smartRefresh, QMUITopBarLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.empty = empty;
        this.refreshList = refreshList;
        this.smartRefresh = smartRefresh;
        this.topBar = topBar;
    }

    @NonNull
    public static MineEleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app has installed one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineEleViewBinding>inflateInternal(inflater, R.layout.mine_ele_view, root, attachToRoot, component);
    }

    @NonNull
    public static MineEleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any view
        // group, so the caller must attach getRoot() itself.
        return ViewDataBinding.<MineEleViewBinding>inflateInternal(inflater, R.layout.mine_ele_view, null, false, component);
    }

    public static MineEleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineEleViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout id tells the mapper which binding to build,
        // and the cast relies on the view coming from mine_ele_view.
        return (MineEleViewBinding)bind(component, view, R.layout.mine_ele_view);
    }
}
