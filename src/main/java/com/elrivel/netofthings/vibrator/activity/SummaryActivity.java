/*
 * Shows a list of SummaryBean rows passed in the launching Intent under the key "datas" as a
 * serialized List. initViews sets up the toolbar and a vertical RecyclerView with dividers, then
 * attaches the inner SummaryAdapter. The adapter binds each bean's name, X, Y and Z values and
 * distance to one row, and shades title rows grey.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.bean.SummaryBean;
import com.elrivel.netofthings.view.activity.BaseActivity;

import java.util.List;

public class SummaryActivity extends BaseActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.summary_view);
        initViews();
    }

    public void initViews() {
        toolbar = findViewById(R.id.toolBar);
        initToolBar(toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        // Unchecked cast: the extra must be a List whose elements are SummaryBean, otherwise
        // reading an element in onBindViewHolder throws ClassCastException.
        List<SummaryBean> beans = (List<SummaryBean>) getIntent().getSerializableExtra("datas");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        SummaryAdapter adapter = new SummaryAdapter(beans);
        recyclerView.setAdapter(adapter);
    }

    protected class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryHolder> {
        /**
         * Held by reference, not copied, so the adapter shows the list exactly as passed in.
         */
        private List<SummaryBean> datas;

        public SummaryAdapter(List<SummaryBean> data) {
            datas = data;
        }

        @NonNull
        @Override
        public SummaryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            View view = getLayoutInflater().inflate(R.layout.summary_item, viewGroup, false);
            return new SummaryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SummaryHolder holder, int i) {
            SummaryBean bean = datas.get(i);
            // Each bind sets the background in both branches, so a recycled title row does not
            // keep its grey colour when it is reused for a normal row.
            if (bean.isTitle()) {
                holder.lnParent.setBackgroundColor(getResources().getColor(R.color.grayd7));
            } else {
                holder.lnParent.setBackgroundColor(getResources().getColor(R.color.white));
            }
            holder.name.setText(bean.getName());
            holder.valueX.setText(bean.getValueX());
            holder.valueY.setText(bean.getValueY());
            holder.valueZ.setText(bean.getValueZ());
            holder.valueDistance.setText(bean.getDistance());
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Looks up the row's five text views and parent layout once, so binding does not repeat
         * findViewById calls.
         */
        public class SummaryHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView valueX;
            TextView valueY;
            TextView valueZ;
            TextView valueDistance;
            LinearLayout lnParent;

            public SummaryHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                valueX = itemView.findViewById(R.id.valueX);
                valueY = itemView.findViewById(R.id.valueY);
                valueZ = itemView.findViewById(R.id.valueZ);
                valueDistance = itemView.findViewById(R.id.valueDistance);
                lnParent = itemView.findViewById(R.id.ln_parent);
            }
        }
    }
}
