/*
 * Shows a scrolling list of the log lines kept in the shared MyApplication.logs list, and offers a
 * static hook that appends lines to that list. addLog adds nothing unless the static isAdd flag is
 * true. The adapter keeps no data of its own: it reads the shared list by position and size on
 * every bind, so any change to the list has to be followed by a notify call for the RecyclerView
 * to show it.
 */
package com.elrivel.netofthings.view.log;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.LogViewBinding;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.MyApplication;

public class LogActivity extends BaseTActivity<LogViewBinding> {
    private LogAdapter adapter;
    /**
     * Gate for addLog; while false, calls to addLog are dropped and the list keeps its current
     * lines.
     */
    public static boolean isAdd;
    @Override
    protected int resId() {
        return R.layout.log_view;
    }

    @Override
    protected void initView() {
        binding.toolBar.setTitle("日志");
        binding.toolBar.addRightImageButton(R.mipmap.recycle, 0).setOnClickListener(v->{
            // Clearing the shared list leaves the adapter's rows stale, so the notify that follows
            // is required to empty the screen.
            MyApplication.logs.clear();
            adapter.notifyDataSetChanged();
        });
        binding.toolBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,manager.getOrientation());
        binding.recycler.addItemDecoration(itemDecoration);
        adapter = new LogAdapter();
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Builds the line as title, a full-width colon, then the message; for example title "MQTT" and
     * msg "ok" give "MQTT：ok".
     */
    public static void addLog(String msg,String title){
        if (!isAdd){
            return;
        }
        StringBuilder builder = new StringBuilder(title);
        builder.append("：");
        builder.append(msg);
        MyApplication.logs.add(builder.toString());
    }

    /**
     * Binds rows straight from MyApplication.logs, so position n always shows the n-th stored
     * line.
     */
    private class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogHolder>{

        @NonNull
        @Override
        public LogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LogHolder(getLayoutInflater().inflate(R.layout.log_item_view,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull LogHolder holder, int position) {
            String msg = MyApplication.logs.get(position);
            holder.textView.setText(msg);
        }

        @Override
        public int getItemCount() {
            return MyApplication.logs.size();
        }

        public class LogHolder extends RecyclerView.ViewHolder{
            TextView textView;
            public LogHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_log);
            }
        }
    }
}
