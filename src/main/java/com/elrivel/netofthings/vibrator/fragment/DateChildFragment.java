/*
 * Shows the app's local data files in a pull-to-refresh list and marks which ones already have a
 * copy under the app's vibrate_cache folder. onCreateView inflates the binding, then initView
 * wires up the list and starts an automatic refresh. That refresh rebuilds the adapter from
 * FileUtil.printFiles() after a 200 ms delay. EventBus events arrive on the main thread and either
 * start another full refresh or flag one listed file as cached without reloading. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.DataChildViewBinding;
import com.elrivel.netofthings.eocd_new.adapter.EocdLocaFileAdapter;
import com.elrivel.netofthings.eocd_new.bean.EocdFileBean;
import com.elrivel.netofthings.vibrator.activity.ConfigActivity;
import com.elrivel.netofthings.vibrator.bean.EocdUpdateEvent;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.view.CLassisHeader1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DateChildFragment extends Fragment {

    private DataChildViewBinding binding;
    /**
     * The adapter's callback smooth-scrolls the list to the position it reports. It reads binding,
     * so it relies on onCreateView having assigned it already.
     */
    private final EocdLocaFileAdapter adapter = new EocdLocaFileAdapter(pos -> {
        binding.recyclerList.smoothScrollToPosition(pos);
        return null;
    });

    public static DateChildFragment newInstance() {
        return new DateChildFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating must come first, because initView, initToolBar and setNote all read binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.data_child_view, container, false);

        initView();
        initToolBar();
        setNote();

        return binding.getRoot();
    }

    /**
     * Replaces the first "||" marker in the note string with the remark icon and the next "||"
     * with the file-choice icon. For "a||b||c" the spans cover indices 1 to 3 and 4 to 6; a string
     * without markers keeps its plain text.
     */
    private void setNote() {
        String home = getString(R.string.eocd_local_date_note);
        SpannableString spanStr = new SpannableString(home);
        int start = home.indexOf("||");
        if (start >= 0) {
            spanStr.setSpan(new ImageSpan(getIconDrawable(R.mipmap.eocd_file_remark)),
                    start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // When there is no first marker, start is -1 and the search begins at index 0, which finds
        // nothing either, so start1 stays -1 and no second span is set.
        int start1 = home.indexOf("||", start + 1);
        if (start1 > 0) {
            spanStr.setSpan(new ImageSpan(getIconDrawable(R.mipmap.eocd_local_file_choice)),
                    start1, start1 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvNote.setText(spanStr);
    }

    /**
     * ImageSpan draws the drawable within its bounds, so each icon is forced to a square whose
     * side is the size18 dimension.
     */
    private Drawable getIconDrawable(@DrawableRes int iconRes) {
        Drawable drawable = getResources().getDrawable(iconRes);
        int dimension = (int) getResources().getDimension(R.dimen.size18);
        drawable.setBounds(0, 0, dimension, dimension);
        return drawable;
    }

    public void initToolBar() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        binding.topBar.setTitle(R.string.local_date);
    }

    public void initView() {
        CLassisHeader1 header = new CLassisHeader1(getContext());
        binding.refresh.setRefreshHeader(header);
        binding.recyclerList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.scopeTV.setOnClickListener(v -> startActivity(new Intent(getContext(), ConfigActivity.class)));

        initLocalDate();
    }

    public void initLocalDate() {
        binding.recyclerList.setAdapter(adapter);

        // Each refresh waits 200 ms, then rebuilds the whole list from disk. The adapter is
        // cleared first, so entries for removed files disappear. A screen left in the meantime
        // is not rebuilt.
        binding.refresh.setOnRefreshListener(refreshLayout -> binding.refresh.postDelayed(() -> {
            if (!isAdded()) return;
            adapter.clear();
            List<File> files = FileUtil.printFiles();
            List<EocdFileBean> fileBeans = new ArrayList<>();
            for (File file : files) {
                EocdFileBean fileBean = new EocdFileBean(file);
                if (!file.isDirectory()) {//文件
                    // The cache path mirrors the file's folder. vibrate_file/a.bin maps to
                    // vibrate_cache/a.bin, and run1/a.bin maps to vibrate_cache/run1/a.bin, both
                    // under the app files directory. Only one parent level is used, and
                    // directories skip this check.
                    StringBuilder cacheNameBuilder = new StringBuilder("vibrate_cache/");

                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.getName().equals("vibrate_file")) {
                        //说明是在目录里面处理,添加文件的完整文件名字
                        cacheNameBuilder.append(parentFile.getName()).append("/");
                    }
                    cacheNameBuilder.append(file.getName());
                    boolean exists = new File(MyApplication.getInstance().getFilesDir(), cacheNameBuilder.toString()).exists();
                    fileBean.setCacheExist(exists);
                }

                fileBean.addFiles();
                fileBeans.add(fileBean);
            }

            adapter.addItems(fileBeans);

            // finishRefresh ends the header's refresh state; after that the adapter's item count
            // decides whether the empty view is shown.
            binding.refresh.finishRefresh();

            if (adapter.getItemCount() == 0) {
                binding.empty.show(getString(R.string.nodate), "");
            } else {
                binding.empty.hide();
            }
        }, 200));

        binding.refresh.autoRefresh();
    }

    /**
     * Runs on the main thread because it changes the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFiles(EocdUpdateEvent event) {
        // An update flag reloads every item through the same delayed handler that a pull uses.
        if (event.getUpdate()) {
            Log.e("TAGGG", "刷新列表");
            binding.refresh.autoRefresh();
            return;
        }


        // Otherwise only the first item whose absolute path contains the name is flagged as cached
        // and redrawn. A null name becomes "", which every path contains, so the first item is the
        // one taken.
        String fileName = event.getFileName();
        if (fileName == null) {
            fileName = "";
        }

        List<EocdFileBean> items = adapter.getItems();
        for(int i = 0 ; i < items.size(); i ++){
            EocdFileBean eocdFileBean = items.get(i);
            String path = eocdFileBean.getFile().getAbsolutePath();
            if(path.contains(fileName)){
                //需要处理的item
                eocdFileBean.setCacheExist(true);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus no longer delivers events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
