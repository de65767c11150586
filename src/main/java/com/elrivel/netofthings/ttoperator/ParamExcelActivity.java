/*
 * Displays one board parameter file as a two-column list. onCreate binds the views, installs an
 * adapter that reads the shared rows list, then calls load once. load picks the file, parses it
 * with Gson into rows and tells the adapter to redraw. The adapter and load share rows, so rows
 * must be filled before notifyDataSetChanged for the table to show anything.
 */
package com.elrivel.netofthings.ttoperator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ParamItemViewBinding;
import com.elrivel.netofthings.vibrator.tools.FileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Shows a saved board parameter file (JSON map "F&lt;n&gt;" to value) as a table: the shared file
 * the intent carries, else the newest file in the parameter folder.
 */
public class ParamExcelActivity extends AppCompatActivity {
    /**
     * These are not assigned in this class; onCreate and load use them after ButterKnife.bind, so
     * they must be bound by then.
     */
    QMUITopBarLayout topBarLayout;
    RecyclerView recyclerView;
    QMUIEmptyView emptyView;

    /**
     * Only load fills this. Each entry becomes one row, with the key as its name and the value as
     * its number.
     */
    private final List<Map.Entry<String, Integer>> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.param_excel_view);
        ButterKnife.bind(this);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBarLayout.setTitle(R.string.tt_param_files);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ParamItemViewBinding item = ParamItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) { };
                // The generated binding is kept as a tag under a resource id key, so no ViewHolder
                // subclass is needed; onBindViewHolder reads it back under the same key.
                holder.itemView.setTag(R.id.name, item);
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ParamItemViewBinding item = (ParamItemViewBinding) holder.itemView.getTag(R.id.name);
                item.name.setText(rows.get(position).getKey());
                item.value.setText(String.valueOf(rows.get(position).getValue()));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        load();
    }

    private void load() {
        File file = null;
        if (getIntent().getData() != null) {
            String path = FileUtil.getFileFromUri(getIntent().getData(), this);
            file = path == null ? null : new File(path);
        }
        // Falls back to the folder when the intent had no data, the URI gave no path, or the path
        // is not a regular file. The scan keeps the newest regular file: with files stamped 100
        // and 200, the 200 one wins. A non-file path left over from the intent is replaced by the
        // first real file found.
        if (file == null || !file.isFile()) {
            for (File f : FileUtil.printFiles(FileUtil.paramsPath)) {
                if (f.isFile() && (file == null || !file.isFile() || f.lastModified() > file.lastModified())) {
                    file = f;
                }
            }
        }
        // Any failure lands in the catch and shows the empty view instead: no file, unreadable
        // bytes, JSON that is not a string-to-integer map, or empty content that Gson parses to
        // null.
        try {
            if (file == null || !file.isFile()) {
                throw new FileNotFoundException();
            }
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Map<String, Integer> params = new Gson().fromJson(json, new TypeToken<Map<String, Integer>>() { }.getType());
            rows.addAll(params.entrySet());
            topBarLayout.setSubTitle(file.getName());
            emptyView.hide();
        } catch (Exception e) {
            emptyView.show(getString(R.string.tt_no_param_file), null);
        }
        // Runs on both paths, so after a failure the list is redrawn with whatever rows already
        // held.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
