/*
 * Shows menu items as rows with a text label, an arrow glyph and, for items with an fposition, an
 * F label, and forwards row taps to an optional OnItemClick. The list passed in is read directly
 * on each bind, so the adapter needs a refresh after that list changes.
 */
package com.elrivel.netofthings.ttoperator.bord5021.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder>{
    private List<MenuItem> menuItems;
    private Context context;
    private OnItemClick itemClick;

    public MenuAdapter(List<MenuItem> menuItems, Context context) {
        this.menuItems = menuItems;
        this.context = context;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.param_menu_item, parent,
                false);
        return new MenuHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        MenuItem menuItem = menuItems.get(position);
        holder.tvMenuText.setText(menuItem.getLang().get());
        int fposition = menuItem.getFposition();
        // An fposition of -1, the MenuItem default, hides the label; 12 would show F12.
        if (fposition == -1) holder.fPosition.setVisibility(View.GONE);
        else {
            holder.fPosition.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            buffer.append("F");
            buffer.append(fposition);
            holder.fPosition.setText(buffer.toString());
        }

        // The position captured here is the one at bind time; with no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) itemClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

     /**
      * Inner rather than nested, so it can reach the adapter's context for resources.
      */
     public class MenuHolder extends RecyclerView.ViewHolder {
        TextView tvMenuText;
        TextView tvArrow;
        TextView fPosition;
        View itemView;

        public MenuHolder(View itemView) {
            super(itemView);
            this.tvMenuText = itemView.findViewById(R.id.menu_text);
            this.tvArrow = itemView.findViewById(R.id.arrow);
            fPosition = itemView.findViewById(R.id.f_position);
            // Places the line drawable, as a size20-by-size20 square, at the right end of the F
            // label. setCompoundDrawables needs bounds set first, or the drawable draws nothing.
            Drawable line = context.getResources().getDrawable(R.drawable.line);
            int with = (int) context.getResources().getDimension(R.dimen.size20);
            line.setBounds(0, 0, with, with);
            fPosition.setCompoundDrawables(null, null, line, null);
            // The arrow is drawn as text in the app's typeface.
            tvArrow.setTypeface(MyApplication.getTypeface());
            this.itemView = itemView;
        }
    }
    public interface OnItemClick{
        void onItemClick(int position);
    }
}
