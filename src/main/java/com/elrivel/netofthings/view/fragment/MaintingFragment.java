/*
 * Shows the detail items of one ContentsBean as a vertical list with dividers. Each row's radio
 * group writes its result back into that row's item and redraws the list. The bean reaches the
 * fragment only through the field that newInstance sets; with no bean, the list starts empty.
 * initTextView applies the application typeface to the three labels.
 */
package com.elrivel.netofthings.view.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentMaintingBinding;
import com.elrivel.netofthings.model.bean.ContentDetailBean;
import com.elrivel.netofthings.model.bean.ContentsBean;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.adapter.MaintingAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintingFragment extends TBaseFragment<FragmentMaintingBinding> {
    public static MaintingFragment newInstance(ContentsBean item) {
        MaintingFragment mf = new MaintingFragment();
        mf.contentsBean = item;
        return mf;
    }

    ContentsBean contentsBean;

    @Override
    protected int resId() {
        return R.layout.fragment_mainting;

    }

    @Override
    protected void initView() {

        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(lm);
        DividerItemDecoration diver = new DividerItemDecoration(getContext(), lm.getOrientation());
        binding.recycler.addItemDecoration(diver);
        // A missing bean gives a fresh empty list, so the adapter is not built with the bean's
        // contents.
        List<ContentDetailBean> dataItems = null;
        if (contentsBean != null) {
            dataItems = contentsBean.getContents();
        } else {
            dataItems = new ArrayList<>();
        }
        MaintingAdapter adapter = new MaintingAdapter(getContext(), dataItems);
        // dataItems is reassigned above, so the lambda captures this effectively final copy
        // instead.
        List<ContentDetailBean> finalDataItems = dataItems;
        // The callback sets the result on the item at that position of the list given to the
        // adapter, then redraws every row.
        adapter.setChangeRadioGroup((position, result) -> {
            finalDataItems.get(position).setResult(result);
            adapter.notifyDataSetChanged();
        });
        binding.recycler.setAdapter(adapter);

        initTextView();
    }

    public void initTextView() {
        binding.noneedMaint.setTypeface(MyApplication.getTypeface());
        binding.mainted.setTypeface(MyApplication.getTypeface());
        binding.needMaint.setTypeface(MyApplication.getTypeface());
    }

}
