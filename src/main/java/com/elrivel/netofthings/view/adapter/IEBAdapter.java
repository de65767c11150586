/*
 * Shows a list of key/value entries in a RecyclerView, with one data-bound row for each entry in
 * the list given to the constructor. Each row is inflated once through data binding and wrapped in
 * a BaseViewHolder. On bind, the entry's value type decides whether a switch or a text field shows
 * the value, and the key text is always filled.
 */
package com.elrivel.netofthings.view.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.IbeItemBinding;
import com.elrivel.netofthings.model.bean.IBEKeyValue;

import java.util.List;

public class IEBAdapter extends RecyclerView.Adapter<BaseViewHolder<IbeItemBinding>> {
    private List<IBEKeyValue> datas;
    private Context context;

    public IEBAdapter(List<IBEKeyValue> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public BaseViewHolder<IbeItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IbeItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.ibe_item,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<IbeItemBinding> holder, int position) {
        IbeItemBinding binding=holder.getBinding();
        // Both widgets get their visibility set on every bind because holders are recycled: a row
        // last used for a type 1 switch entry and reused for a type 2 entry would otherwise keep
        // its switch shown.
        IBEKeyValue keyValue=datas.get(position);
        // 1: boolean value shown as a switch, 2: integer value, otherwise string value
        if (keyValue.getValueType()==1){
            binding.ibeSwitch.setVisibility(VISIBLE);
            binding.ibeValue.setVisibility(GONE);
            binding.ibeSwitch.setChecked(keyValue.getValueBoo());
        }else{
            binding.ibeSwitch.setVisibility(GONE);
            binding.ibeValue.setVisibility(VISIBLE);
            if (keyValue.getValueType()==2){
                // String.valueOf is needed because TextView.setText with a bare int would treat
                // the number as a string resource id.
                binding.ibeValue.setText(String.valueOf(keyValue.getValueInt()));
            }else{
                binding.ibeValue.setText(keyValue.getValueStr());
            }
        }
        binding.ibeKey.setText(keyValue.getKey());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
