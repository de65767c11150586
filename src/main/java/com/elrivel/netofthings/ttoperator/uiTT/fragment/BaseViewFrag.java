/*
 * Supplies the RecyclerView and empty view shared by menu screens. It inflates the layout, binds
 * both views, gives the list a vertical layout with dividers, and then calls the subclass's
 * initDate.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public abstract class BaseViewFrag extends BaseTTFragment {
    @BindView(R.id.menuList)
    RecyclerView menuList;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ele_monitor_view, container, false);
        // Binding must happen first, because menuList and emptyView are null until it runs.
        ButterKnife.bind(this, view);
        emptyView.hide();
        // The list is set up before initDate, which in BaseMenuFragment attaches the adapter and
        // fills the data.
        initView();
        initDate();
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        menuList.setLayoutManager(manager);
        menuList.addItemDecoration(new DividerItemDecoration(getContext(), manager.getOrientation()));
    }

}
