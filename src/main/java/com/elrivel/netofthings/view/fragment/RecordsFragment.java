/*
 * Shows a list of fault records with spacing between rows. onCreate restores the list from the
 * JSON arguments only when the field is empty. initView maps each FaultRecordBean to a
 * ConstrucBean for RecordsAdapter, then shows the empty view when no rows result.
 */
package com.elrivel.netofthings.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.RecordsViewBinding;
import com.elrivel.netofthings.model.bean.ConstrucBean;
import com.elrivel.netofthings.model.bean.FaultRecordBean;
import com.elrivel.netofthings.view.adapter.RecordsAdapter;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.util.List;

public class RecordsFragment extends TBaseFragment<RecordsViewBinding> {
    /**
     * initView replaces this with a fresh adapter each time the view is built. Rows are therefore
     * not added twice when the view is recreated.
     */
    private RecordsAdapter adapter = new RecordsAdapter();
    List<com.elrivel.netofthings.model.bean.FaultRecordBean> recodes;

    /**
     * The list is held in a field and, for a fragment the system recreates, in the arguments that
     * onCreate reads back.
     */
    public static RecordsFragment newInstance(List<com.elrivel.netofthings.model.bean.FaultRecordBean> maintRecordList) {
        RecordsFragment recordView = new RecordsFragment();
        recordView.recodes = maintRecordList;
        Bundle args = new Bundle();
        args.putString("recodes", new Gson().toJson(maintRecordList));
        recordView.setArguments(args);
        return recordView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The field set by newInstance wins. The arguments are parsed only when it is null.
        if (args != null && recodes == null) {
            // The TypeToken keeps the generic element type, so Gson builds FaultRecordBean
            // objects. A null list saved as JSON null parses back to null and gives zero rows.
            recodes = new Gson().fromJson(args.getString("recodes"), new TypeToken<List<FaultRecordBean>>() {
            }.getType());
        }
    }

    @Override
    protected int resId() {
        return R.layout.records_view;
    }

    @Override
    protected void initView() {
        adapter = new RecordsAdapter();
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.records.setLayoutManager(lm);
        // The size8 dimension is converted to pixels and truncated to an int for the spacing.
        binding.records.addItemDecoration(new RecyclerSpace((int) getResources().getDimension(R.dimen.size8)));
        binding.records.setAdapter(adapter);
        // The null check sits in the loop condition, so a null list simply yields no rows.
        for (int i = 0; recodes != null && i < recodes.size(); i++) {
            FaultRecordBean bean = recodes.get(i);
            ConstrucBean constructBean = new ConstrucBean();
            constructBean.setCode(bean.getFaultCode());
            // The fault description is stored as the type, the fault floor as floors and the
            // solution settings as solutions.
            constructBean.setType(bean.getFaultDesc());
            constructBean.setFaultTime(bean.getFaultTime());
            constructBean.setSendTime(bean.getSendTime());
            constructBean.setSolutions(bean.getSolutionSettings());
            constructBean.setFaultMaintRecos(bean.getFaultMaintRecos());
            constructBean.setFloors(bean.getFaultFloor());
            adapter.addItem(constructBean);
        }
        // The empty view depends on the rows actually added, not on the size of the input list.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.show("", getString(R.string.nodate));
        } else {
            binding.emptyView.hide();
        }
    }
}
