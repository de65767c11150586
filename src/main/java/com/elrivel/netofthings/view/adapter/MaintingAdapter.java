/*
 * Shows one row per ContentDetailBean with its content and requirement text and a group of three
 * radio buttons that reflects the bean's result code. The adapter never writes a choice back to
 * the beans. Each button tap is passed to ChangeRadioGroup as the row position plus a flag of 0, 1
 * or 2, so any change to the data is left to the receiver. setChangeRadioGroup has to be called
 * before any button is tapped, because the click handler calls the receiver without a null check.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.ContentDetailBean;

import java.util.List;

public class MaintingAdapter extends RecyclerView.Adapter<MaintingAdapter.MaintingHolder> {

    private Context context;
    private List<ContentDetailBean> contents;
    /**
     * Receiver of button taps; it stays null until setChangeRadioGroup is called.
     */
    ChangeRadioGroup changeRadioGroup ;

    public void setChangeRadioGroup(ChangeRadioGroup changeRadioGroup) {
        this.changeRadioGroup = changeRadioGroup;
    }

    public MaintingAdapter(Context context, List<ContentDetailBean> contents) {

        this.context = context;
        this.contents = contents;
    }

    @Override
    public MaintingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mainting_item, parent, false);
        MaintingHolder holder = new MaintingHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MaintingHolder holder, int position) {
        ContentDetailBean content = contents.get(position);
        holder.tvName.setText(content.getContent());
        holder.tvContent.setText(content.getRequirement());
        // Only 0, 1 and 2 check a button. Any other result leaves all three radio buttons unchecked.
        int result = content.getResult();
        if (result == 0) {
            holder.rb_ok.setChecked(true);
        } else if (result == 1) {
            holder.rb_complete.setChecked(true);
        } else if (result == 2) {
            holder.rb_maint.setChecked(true);
        } else {
            // A recycled holder may still show the previous row's choice, so all three buttons are
            // cleared here.
            holder.rb_ok.setChecked(false);
            holder.rb_complete.setChecked(false);
            holder.rb_maint.setChecked(false);
        }
        // One listener serves all three buttons and maps the clicked view's id to a flag: rb_ok
        // gives 0, rb_complete 1 and rb_maint 2, the same codes the binding above reads. The
        // position is the one captured at bind time.
        View.OnClickListener onClickListener = view -> {
            int id = view.getId();
            switch (id) {
                case R.id.rb_ok:
                    changeRadioGroup.changeRadioButton(position,0);
                    break;
                case R.id.rb_complete:
                    changeRadioGroup.changeRadioButton(position,1);
                    break;
                case R.id.rb_maint:
                    changeRadioGroup.changeRadioButton(position,2);
            }
        };
        holder.rb_ok.setOnClickListener(onClickListener);
        holder.rb_complete.setOnClickListener(onClickListener);
        holder.rb_maint.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return this.contents.size();
    }

    /**
     * Callback for a radio tap, where posotion is the adapter row and flag is 0, 1 or 2 as mapped
     * in onBindViewHolder.
     */
    public interface ChangeRadioGroup{
        void changeRadioButton(int posotion, int flag);
    }

    /**
     * Looks up the two labels, the group and its three buttons once per inflated row, so binding
     * needs no further view searches.
     */
    public class MaintingHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvContent;
        RadioGroup rg;
        RadioButton rb_ok, rb_complete, rb_maint;

        public MaintingHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvContent = itemView.findViewById(R.id.tvContent);
            rg = itemView.findViewById(R.id.radio);
            rb_ok = itemView.findViewById(R.id.rb_ok);
            rb_complete = itemView.findViewById(R.id.rb_complete);
            rb_maint = itemView.findViewById(R.id.rb_maint);
        }
    }
}
