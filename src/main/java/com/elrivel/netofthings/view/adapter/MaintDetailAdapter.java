/*
 * Binds the checklist of one maintenance order, with one data-bound row per item. Each row has
 * proof widgets (picture, sound record and situation text) and result controls whose look depends
 * on the order status, which is resolved once in the constructor. While the order is in Checkin,
 * rows offer operate and qualified buttons and a delete control on each proof. In other states
 * those controls are hidden, and Finished orders show the recorded work condition as a coloured
 * label. Taps are reported to the MaintDetailItemClick listener with the row position, so the
 * caller must set it first.
 */
package com.elrivel.netofthings.view.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.MaintitemItemBinding;
import com.elrivel.netofthings.enums.MaintDetailResultEnum;
import com.elrivel.netofthings.enums.MaintainStatusEnum;
import com.elrivel.netofthings.model.bean.MaintItemBean;

import java.util.List;

public class MaintDetailAdapter extends RecyclerView.Adapter<BaseViewHolder<MaintitemItemBinding>> {
    private List<MaintItemBean> beans;
    private Context context;
    MaintDetailItemClick itemClick;
    int maintOrderId;
    int maintStatus;
    String areaName;
    /**
     * Resolved from maintStatus once, so every bind compares enum constants instead of raw codes.
     * A different status needs a new adapter.
     */
    MaintainStatusEnum statusEnum;

    public void setItemClick(MaintDetailItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public MaintDetailAdapter(int maintOrderId, int maintStatus, String areaName, List<MaintItemBean> beans, Context context) {
        this.maintOrderId = maintOrderId;
        this.maintStatus = maintStatus;
        this.areaName = areaName;
        this.beans = beans;
        this.context = context;
        statusEnum = MaintainStatusEnum.getByCode(maintStatus);
    }


    @NonNull
    @Override
    public BaseViewHolder<MaintitemItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MaintitemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.maintitem_item, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<MaintitemItemBinding> holder, int position) {
        MaintitemItemBinding binding = holder.getBinding();
        MaintItemBean itemBean = beans.get(position);
        // Java adds position + 1 as integers before concatenating, so position 0 gives "1."
        // followed by the item name, not "01.".
        String content = position + 1 + "." + itemBean.getItemName();
        binding.tvContent.setText(content);
        binding.tvRequire.setText(itemBean.getMaintRequire());
        // proofs can only be deleted while the order is checked in
        if (itemBean.getPicture() != null && itemBean.getPicture().length() > 0) {
            String img = itemBean.getPicture();
            // Glide loads the picture field as it is, so it must already be a loadable URL or
            // path; unlike ImageAdapter, no host prefix is added here.
            Glide.with(context).asBitmap().load(img).into(binding.picProof.imgView);
            binding.picProof.imgView.setOnClickListener(v -> itemClick.onItemPictrueClick(position));
            binding.picProof.getRoot().setVisibility(VISIBLE);
            if (statusEnum == MaintainStatusEnum.Checkin) {
                binding.picProof.delete.setOnClickListener(v -> itemClick.onDelPictrueClick(position));
            } else {
                binding.picProof.delete.setVisibility(GONE);
            }
        } else {
            binding.picProof.getRoot().setVisibility(GONE);
        }
        // The sound block follows the picture's pattern: it is shown for a non-empty record, and
        // its cancel control works only in Checkin.
        if (itemBean.getSoundRecord() != null && itemBean.getSoundRecord().length() > 0) {
            binding.soundProof.getRoot().setVisibility(VISIBLE);
            binding.soundProof.imgPlay.setOnClickListener(v -> itemClick.onItemSoundClick(position));
            if (statusEnum == MaintainStatusEnum.Checkin) {
                binding.soundProof.cancel.setOnClickListener(v -> itemClick.onDelSoundClick(position));
            } else {
                binding.soundProof.cancel.setVisibility(GONE);
            }
        } else {
            binding.soundProof.getRoot().setVisibility(GONE);
        }

        if (itemBean.getSituationDescription() != null && itemBean.getSituationDescription().length() > 0) {
            binding.situationDesc.textView.setText(itemBean.getSituationDescription());
            binding.situationDesc.getRoot().setVisibility(VISIBLE);
            if (statusEnum == MaintainStatusEnum.Checkin) {
                binding.situationDesc.cancel.setOnClickListener(v -> itemClick.onDelSituationDescClick(position));
            } else {
                binding.situationDesc.cancel.setVisibility(GONE);
            }
        } else {
            binding.situationDesc.getRoot().setVisibility(GONE);
        }
        // The item's work condition code maps to a name and colour pair, used either as the
        // Finished label or as the qualified button's look.
        MaintDetailResultEnum resultEnum = MaintDetailResultEnum.getByCode(itemBean.getWorkCondition());
        // Outside Checkin the operate row is hidden; Finished shows the result label, and any
        // other status hides it.
        if (statusEnum != MaintainStatusEnum.Checkin) {
            binding.lnOperate.setVisibility(GONE);
            if (statusEnum == MaintainStatusEnum.Finished) {
                binding.tvWorkCondition.setText(resultEnum.getName());
                binding.tvWorkCondition.setTextColor(context.getResources().getColor(resultEnum.getFontColor()));
                binding.tvWorkCondition.setBackgroundColor(context.getResources().getColor(resultEnum.getBgColor()));
            } else {
                binding.tvWorkCondition.setVisibility(GONE);
            }
        } else {
            binding.btnOperate.setOnClickListener(v -> itemClick.onOperateBtnClick(position));
            binding.btnIsQualified.setOnClickListener(v -> itemClick.onIsQualifiedBtnClick(position));

            // None means no result has been recorded yet, so the button falls back to the prompt
            // text in black on the default button colour.
            if (resultEnum != MaintDetailResultEnum.None) {
                binding.btnIsQualified.setText(resultEnum.getName());
                binding.btnIsQualified.setTextColor(context.getResources().getColor(resultEnum.getFontColor()));
                binding.btnIsQualified.setBackgroundColor(context.getResources().getColor(resultEnum.getBgColor()));
            } else {
                binding.btnIsQualified.setText(context.getString(R.string.qualified_or_not));
                binding.btnIsQualified.setTextColor(Color.BLACK);
                binding.btnIsQualified.setBackgroundColor(context.getResources().getColor(R.color.savebtnColor_click));
            }
            // During Checkin the result appears on the button itself, so the separate label stays
            // hidden.
            binding.tvWorkCondition.setVisibility(GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Each callback gets the row position captured when the row was bound.
     */
    public interface MaintDetailItemClick {
        void onOperateBtnClick(int position);

        void onIsQualifiedBtnClick(int position);

        void onItemSoundClick(int position);

        void onDelSoundClick(int position);

        void onItemPictrueClick(int position);

        void onDelPictrueClick(int position);

        void onDelSituationDescClick(int position);
    }


}
