/*
 * Shows an array of prompt strings as a RecyclerView list, one prompt_item row per string, and
 * passes a tapped row's text to a listener. The array reference is kept as given, so a change to
 * its elements shows on the next bind. setItemClick must be called before any row is tapped.
 */
package com.elrivel.netofthings.ttoperator.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;

public class FloorPromptAdapter extends RecyclerView.Adapter<FloorPromptAdapter.FloorPromptHolder> {

    private Context context;
    private String[] prompts;
    private FloorPromptAdapter.OnItemClick itemClick;

    public FloorPromptAdapter(String[] ttCodeXml, Context context) {
        // Stored as the prompt list; each element becomes one row.
        this.prompts = ttCodeXml;
        this.context = context;
    }

    public void setItemClick(FloorPromptAdapter.OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public FloorPromptAdapter.FloorPromptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prompt_item, parent, false);
        FloorPromptAdapter.FloorPromptHolder promptHolder = new FloorPromptAdapter.FloorPromptHolder(view);
        return promptHolder;
    }

    @Override
    public void onBindViewHolder(FloorPromptAdapter.FloorPromptHolder holder, int position) {
        String prompt = prompts[position];
        holder.floorText.setText(prompt);
        // The listener is on the TextView, not the whole row, and it captures this position's
        // string at bind time.
        holder.floorText.setOnClickListener(view -> {
            // itemClick is only set by setItemClick, so a tap before that call has no listener to
            // receive it.
            itemClick.onItemClick(prompt);
        });
    }


    @Override
    public int getItemCount() {
        // Row count follows the array length, so an empty array shows no rows.
        return prompts.length;
    }

    public class FloorPromptHolder extends RecyclerView.ViewHolder {
        TextView floorText;

        public FloorPromptHolder(View itemView) {
            super(itemView);
            floorText = itemView.findViewById(R.id.floor_item);
        }
    }

    public interface OnItemClick {
        void onItemClick(String prompt);
    }
}
