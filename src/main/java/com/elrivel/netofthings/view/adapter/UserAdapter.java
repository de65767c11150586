/*
 * Lists users with one data-bound row each, showing the user name, real name and phone behind
 * Chinese labels. Row taps are reported by position to the listener set through setItemClick.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.UserItemBinding;
import com.elrivel.netofthings.model.bean.UserBean;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<BaseViewHolder<UserItemBinding>> {

    private List<UserBean> datas;
    private Context context;
    /**
     * Must be set before any row is tapped, because the click lambda calls it directly.
     */
    private OnItemClick itemClick;

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public UserAdapter(List<UserBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }


    @Override
    public BaseViewHolder<UserItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<UserItemBinding> holder, int position) {
        // The holder carries the binding inflated in onCreateViewHolder, so views are reached
        // through it instead of through findViewById.
        UserItemBinding binding = holder.getBinding();
        UserBean data = datas.get(position);
        binding.tvUserName.setText("用户名：" + data.getUsername());
        binding.tvName.setText("姓名：" + data.getName());
        binding.tvPhone.setText("电话：" + data.getPhone());
        // The position captured here is the one the row had when it was bound.
        binding.lnParent.setOnClickListener(v -> {
            itemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
