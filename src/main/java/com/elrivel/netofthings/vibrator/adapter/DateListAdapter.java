/*
 * Lists FileBean entries in a RecyclerView, each date_item row showing the file's name, its size
 * in kilobytes, a status icon chosen from its tag, a share button and a checkbox. The adapter-wide
 * isEdit and selecAll flags decide whether checkboxes show and how they start. Their setters only
 * store the flags, so rows change once they are rebound. Normal-mode row taps, share taps and
 * checkbox changes all go to one OnItemClickListener by position.
 */
package com.elrivel.netofthings.vibrator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.bean.FileBean;

import java.io.File;
import java.util.List;

public class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.DateHolder> {


    private List<FileBean> datas;

    private Context context;

    private boolean isEdit = false;

    private boolean selecAll = false;

    /**
     * Row taps, share taps and checkbox changes call this without a null check, so
     * setClickListener has to run before rows can be touched.
     */
    private OnItemClickListener clickListener;

    public DateListAdapter(List<FileBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelecAll(boolean selecAll) {
        this.selecAll = selecAll;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.date_item, parent, false);

        return new DateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateHolder holder, final int position) {
        // A recycled holder still carries the listener from its previous position. Removing it
        // first keeps the setChecked calls below from reporting deleteFile for that old position.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (isEdit) {
            holder.checkBox.setVisibility(View.VISIBLE);

            //设置选中状态
            holder.checkBox.setChecked(selecAll);

        } else {

            holder.checkBox.setChecked(false);
            // Binding any row outside edit mode resets select-all. Returning to edit mode then
            // starts with every box unchecked unless setSelecAll(true) is called again.
            this.selecAll = false;
            holder.checkBox.setVisibility(View.GONE);
        }

        FileBean fileBean = datas.get(position);

        File file = fileBean.getFile();
        String time = ToastUtils.parseTime(fileBean.getTag());
        // The parsed tag picks the icon by its leading text: "1971" shows warn and "1970" shows
        // complete. Anything else sets resource 0, which clears the image so a recycled row does
        // not keep a previous file's icon.
        if (time.startsWith("1971")) {
            holder.imgTag.setImageResource(R.mipmap.warn);
        } else if(time.startsWith("1970")){
            holder.imgTag.setImageResource(R.mipmap.complete);
        }else{
            holder.imgTag.setImageResource(0);
        }
        String path = file.getName();
        holder.textFile.setText(path);
        // Integer division truncates: 1023 bytes show as 0kb, 2047 bytes as 1kb and 2048 bytes as
        // 2kb.
        long kb = file.length() / 1024;
        holder.tvSize.setText(String.valueOf(kb) + "kb");

        holder.itemView.setOnClickListener(v -> {
            if (isEdit) {
                // In edit mode the tap toggles the box, which fires the listener set at the end of
                // this method and so reports deleteFile with the new state.
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            } else {
               clickListener.setOnItemClicListener(position);
            }

        });
        holder.share.setOnClickListener(v->{
            clickListener.share(position);
        });

        // This is attached last, so only user toggles and edit-mode taps reach deleteFile, not the
        // state restore above.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> clickListener.deleteFile(position, isChecked));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class DateHolder extends RecyclerView.ViewHolder {
        TextView textFile;
        CheckBox checkBox;
        TextView tvSize;
        ImageView imgTag;
        ImageView share;


        public DateHolder(@NonNull View itemView) {
            super(itemView);
            share = itemView.findViewById(R.id.share);
            textFile = itemView.findViewById(R.id.text_file);
            checkBox = itemView.findViewById(R.id.check_box);
            tvSize = itemView.findViewById(R.id.tv_size);
            imgTag = itemView.findViewById(R.id.img_tag);
        }
    }

    public interface OnItemClickListener {
        void setOnItemClicListener(int position);

        void deleteFile(Integer position, boolean isSelect);

        void share(int position);
    }
}
