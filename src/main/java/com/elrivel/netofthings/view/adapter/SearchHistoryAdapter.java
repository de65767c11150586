/*
 * Shows search history strings in a RecyclerView with three row styles. The first entry is a small
 * grey heading, the last is a centred grey line, and every entry between them is a normal item
 * with an icon. Taps on a row's text report its position to the listener set through
 * setOnItemClick.
 */
package com.elrivel.netofthings.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHolder> {
    private List<String> searchDatas;
    private Context context;
    /**
     * Must be set before any row's text is tapped, because the click lambda calls it directly.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SearchHistoryAdapter(List<String> searchDatas, Context context) {
        this.searchDatas = searchDatas;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.search_tem, parent, false);
        SearchHolder holder = new SearchHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHolder holder, int position) {
        // Position 0 is tested first, so a list with one entry is styled as the heading. With four
        // entries, row 0 is the heading, rows 1 and 2 are normal items, and row 3 is the centred
        // line.
        if (position == 0) {
            holder.tvIcon.setVisibility(View.GONE);
            holder.tvContent.setGravity(Gravity.LEFT | Gravity.CENTER);
            // setTextSize with a plain number uses scaled pixels, so 13 here and 15 below are sp
            // values.
            holder.tvContent.setTextSize(13);
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.gray6));
        } else if (position == searchDatas.size() - 1) {
            holder.tvIcon.setVisibility(View.GONE);
            holder.tvContent.setGravity(Gravity.CENTER);
            holder.tvContent.setTextSize(15);
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.gray3));
        } else {
            holder.tvIcon.setVisibility(View.VISIBLE);
            // Only the middle rows show the icon, drawn with the application-wide typeface.
            holder.tvIcon.setTypeface(MyApplication.getTypeface());
            holder.tvContent.setGravity(Gravity.LEFT | Gravity.CENTER);
            holder.tvContent.setTextSize(15);
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.black));
        }
        String data = searchDatas.get(position);
        holder.tvContent.setText(data);
        holder.tvContent.setOnClickListener(v -> onItemClick.onItemClickListener(position));

    }

    @Override
    public int getItemCount() {
        return searchDatas.size();
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        TextView tvContent, tvIcon;

        public SearchHolder(@NonNull View itemView) {
            super(itemView);
            tvIcon = itemView.findViewById(R.id.searchicon);
            tvContent = itemView.findViewById(R.id.tvSearchMsg);

        }
    }

    public interface OnItemClick {
        void onItemClickListener(int position);
    }
}
