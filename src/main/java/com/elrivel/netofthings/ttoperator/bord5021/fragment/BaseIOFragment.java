/*
 * Shows a vertical list of named I/O bits and switches each row on or off from an integer bitmask.
 * onCreateView binds the layout, builds the list and adapter in initView, then calls the
 * subclass's addItems, which fills the list through addBit. setBitDate later maps bit i of a value
 * to row i. beans is the same list the adapter holds, so edits followed by notifyDataSetChanged
 * show on screen.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.IOAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.IOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * IO口信息基础类
 */
public abstract class BaseIOFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public List<IOBean> beans;
    public IOAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root=inflater.inflate(R.layout.base_io_frg,container,false);
        ButterKnife.bind(this,root);
        // initView must run before addItems, because addBit writes into beans and notifies the
        // adapter, and both are created there.
        initView();
        addItems();
        return root;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        beans = new ArrayList<>();
        adapter = new IOAdapter(getContext(), beans);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Names are appended in argument order, so the first array's entries take the lowest bit
     * positions in setBitDate. The adapter is notified even when nothing was added.
     */
    protected void addBit(String[]...ioNames){
        if (ioNames != null && ioNames.length > 0) {
            for (String[] ioName : ioNames) {
                for (String name : ioName) {
                    beans.add(new IOBean(name));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row i follows bit i of date. For example, date 5 (binary 101) turns rows 0 and 2 on and row
     * 1 off.
     */
    public void setBitDate(int date){

        boolean setData = false;
        for (int i = 0; i < beans.size(); i++) {
            IOBean bean = beans.get(i);
            int shift=1<<i;
            setData|=bean.setToggle((date&shift)!=0);
        }
        // The list is redrawn only if at least one setToggle call returned true.
        if(setData){
            adapter.notifyDataSetChanged();
        }
    }
    protected abstract void addItems();

    @Override
    public void requestDate() {

    }
}
