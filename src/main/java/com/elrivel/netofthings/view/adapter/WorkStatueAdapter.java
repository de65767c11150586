/*
 * Shows groups of part states. Each row has a title and its own nested RecyclerView, backed by a
 * StatueAdapter over that group's beans and sharing the proto value given to this adapter.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.WordChildViewBinding;
import com.elrivel.netofthings.model.bean.WorkStatueContainsTitleBean;

import java.util.List;

public class WorkStatueAdapter extends RecyclerView.Adapter<BaseViewHolder<WordChildViewBinding>> {

    private List<WorkStatueContainsTitleBean> datas;
    private Context context;

    public WorkStatueAdapter(List<WorkStatueContainsTitleBean> datas, Context context, int proto) {
        this.datas = datas;
        this.context = context;
        this.proto = proto;
    }

    /**
     * Passed unchanged to every nested StatueAdapter, where a value of 1 hides the lock
     * checkboxes.
     */
    private int proto;

    @Override
    public BaseViewHolder<WordChildViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        WordChildViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.word_child_view, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<WordChildViewBinding> holder, int position) {
        WordChildViewBinding binding = holder.getBinding();
        WorkStatueContainsTitleBean data = datas.get(position);
        binding.tvTitle.setText(data.getTitle());
        // A new StatueAdapter is set on every bind, so a recycled row never shows the previous
        // group's items.
        binding.recycler.setAdapter(new StatueAdapter(data.getDatas(), context,proto));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
