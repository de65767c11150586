/*
 * Shows one maintenance area's item list without editing. It rebuilds its MaintItemAreaBean the
 * same way MaintDetailFragment does and passes the bean's item list to MaintItemAdapter. It hides
 * the overlays, area photo slot and bulk-operation row of the layout it shares with the detail
 * screen.
 */
package com.elrivel.netofthings.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentMaintItemBinding;
import com.elrivel.netofthings.model.bean.MaintItemAreaBean;
import com.elrivel.netofthings.model.bean.MaintItemBean;
import com.elrivel.netofthings.view.adapter.MaintItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintItemFragment extends TBaseFragment<FragmentMaintItemBinding> {

    MaintItemAreaBean areaBean;
    MaintItemAdapter adapter;
    List<MaintItemBean> beanLists;

    /**
     * Stores the bean in the field and also as JSON in the arguments, so onCreate can rebuild it
     * when the system recreates the fragment.
     */
    public static MaintItemFragment newInstance(MaintItemAreaBean areaBean) {
        MaintItemFragment newFragment = new MaintItemFragment();
        newFragment.areaBean = areaBean;
        Bundle args = new Bundle();
        args.putString("areaBean", new Gson().toJson(areaBean));
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The JSON is parsed only when arguments exist and the field is empty; with neither, the
        // list falls back to an empty one.
        if (args != null && areaBean == null) {
            areaBean = new Gson().fromJson(args.getString("areaBean"), MaintItemAreaBean.class);
        }
        // areaBean is set by newInstance, or read back from the arguments when the system
        // recreates the fragment.
        beanLists = areaBean != null ? areaBean.getMaintItemList() : new ArrayList<MaintItemBean>();
        // Uses the area's item list, not the detail list used by MaintDetailFragment.
        adapter = new MaintItemAdapter(beanLists, getContext());
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        // 设置分割线
        DividerItemDecoration itemDivider = new DividerItemDecoration(getActivity(), manager.getOrientation());
        binding.recycler.addItemDecoration(itemDivider);
        binding.recycler.setAdapter(adapter);
        // The layout is shared with the editing screen, so every part used only for editing is
        // hidden here.
        binding.audioView.setVisibility(View.GONE);
        binding.pictureView.setVisibility(View.GONE);
        binding.areaPicture.getRoot().setVisibility(View.GONE);
        binding.operateLine.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int resId() {
        return R.layout.fragment_maint_item;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
