/*
 * Shows elevator parts, each row with number, name, a masked serial, a colored status line and
 * activation and creation details. Binding builds the serial mask with a StringBuilder. It builds
 * the status line as a SpannableString whose label and value get separate colors.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.PartsItemBinding;
import com.elrivel.netofthings.model.bean.ElevatorParts;

import java.util.List;

public class ElevatorPartsAdapter extends RecyclerView.Adapter<BaseViewHolder<PartsItemBinding>> {
    private Context context;
    private List<ElevatorParts> datas;

    public ElevatorPartsAdapter(Context context, List<ElevatorParts> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public BaseViewHolder<PartsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        PartsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.parts_item, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<PartsItemBinding> holder, int position) {
        PartsItemBinding binding = holder.getBinding();
        ElevatorParts parts = datas.get(position);
        binding.tvNo.setText("编号：" + parts.getPartsNO());
        binding.tvName.setText("名称：" + parts.getPartsName());
        // Every character except the last four becomes an asterisk, so an eight-character serial
        // ABCDEFGH shows as ****EFGH.
        String sn = parts.getPartsSn() == null ? "" : parts.getPartsSn();
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < sn.length(); i++) {
                if (i < sn.length() - 4)
                    sb.append("*");
            }
            // A null serial shows as empty, and one shorter than four characters is shown unmasked.
            sb.append(sn.substring(Math.max(0, sn.length() - 4)));
            binding.tvSn.setText("序列号：" + sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder tvStatue = new StringBuilder("状态：");
        // Length of the label 状态：, three characters, which is where the status text begins; it
        // marks the boundary between the two color spans.
        int start = tvStatue.length();
        int status = parts.getStatus();
        // Status 0, 10 and 20 have their own texts, and any other value shows 未知.
        if (status == 0) {
            tvStatue.append("未认证");
        } else if (status == 10) {
            tvStatue.append("已认证");
        } else if (status == 20) {
            tvStatue.append("移除/未解绑");
        } else {
            tvStatue.append("未知");
        }
        SpannableString blackTxStatue = new SpannableString(tvStatue.toString());
        // The label is always gray6, whatever the status.
        blackTxStatue.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gray6)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 0 is gray6 and 10 is useable, while 20 and unknown values both use colorAccent. For
        // status 10 the line 状态：已认证 is gray6 over characters 0 to 3 and useable over 3 to 6.
        int statueColor;
        if (status == 0)
            statueColor = context.getResources().getColor(R.color.gray6);
        else if (status == 10)
            statueColor = context.getResources().getColor(R.color.useable);
        else
            statueColor = context.getResources().getColor(R.color.colorAccent);

        blackTxStatue.setSpan(new ForegroundColorSpan(statueColor), start, tvStatue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvStatue.setText(blackTxStatue);

        // Values are concatenated as they are, so a null shows as the text null.
        binding.activeTime.setText("激活时间：" + parts.getActivateTime());
        binding.activePeople.setText("操作者：" + parts.getActivator());
        binding.addTime.setText("添加时间：" + parts.getCreateTime());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
