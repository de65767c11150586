/*
 * Lets the user pick a fault reason from a paged, searchable list and returns it to the caller
 * under "data" with result code 10. A shared Request holds the paging, the text filter and the
 * fault-type filter. Refresh and load-more both call getData, which updates that Request from the
 * search box and the sort label's tag before asking TMode. Results come back through the
 * TPresenter callbacks, which fill or reset the adapter and the empty view.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.StepChooseFaultViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.FaultBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.ChooseFaultAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.util.List;

/**
 * desc   : 选择故障原因的页面activity
 */
public class ChooseFaultActivity extends BaseTActivity<StepChooseFaultViewBinding> implements TPresenter<List<FaultBean>> {

    private final ChooseFaultAdapter adapter = new ChooseFaultAdapter();
    private final TMode tMode = new TMode();
    private final Request request = new Request();

    @Override
    public void initView() {
        // Any editor action, not only search, triggers a refresh. Returning true consumes the
        // action.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            binding.smartRefresh.autoRefresh();
            QMUIKeyboardHelper.hideKeyboard(binding.editSearch);
            return true;
        });

        // Tapping an item hands its bean back under "data" with result code 10 and closes the
        // screen.
        adapter.setListener(bean -> {
            Intent intent = new Intent();
            intent.putExtra("data", bean);
            setResult(10, intent);
            finish();
        });
        binding.topBar.setTitle(R.string.choose_fault);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        binding.tvSort.setText(getString(R.string.Sort));
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> getData(true));
        binding.smartRefresh.setOnLoadmoreListener(refreshLayout -> getData(false));

        binding.smartRefresh.setRefreshHeader(new CLassisHeader1(this));
        binding.smartRefresh.setRefreshFooter(new ClassicsFooter1(this));
        binding.smartRefresh.autoRefresh();

        //设置故障 类别选择
        binding.tvSort.setOnClickListener(v -> {
            // The tag stores the chosen type as dialog index + 1 (1 to 9), so subtracting 1
            // restores the checked index. With no tag, -1 leaves nothing checked.
            int checkItem = -1;
            try {
                if (binding.tvSort.getTag() != null) {
                    checkItem = ((int) binding.tvSort.getTag()) - 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String[] items = {getString(R.string.Fault_type1), getString(R.string.Fault_type2), getString(R.string.Fault_type3), getString(R.string.Fault_type4), getString(R.string.Fault_type5), getString(R.string.Fault_type6), getString(R.string.Fault_type7), getString(R.string.Fault_type8), getString(R.string.Fault_type9)};
            new QMUIDialog.CheckableDialogBuilder(this).setTitle(R.string.fault_class).setCheckedIndex(checkItem).addItems(items, (dialog, which) -> {
                        String str = items[which];
                        // Picking the third entry (which = 2) stores tag 3, which getData sends as
                        // faultType 3.
                        binding.tvSort.setTag((which + 1));
                        binding.tvSort.setText(str);
                        binding.smartRefresh.autoRefresh();
                        dialog.dismiss();
                    }

            ).addAction(R.string.reset, (dialog, index) -> {
                        binding.tvSort.setText(getString(R.string.Sort));
                        // Clearing the tag makes getData drop faultType, so the list is no longer
                        // filtered by type.
                        binding.tvSort.setTag(null);
                        binding.smartRefresh.autoRefresh();
                        dialog.dismiss();
                    }
            ).create().show();
        });
    }

    /**
     * 获取内置的故障原因的数据
     */
    private void getData(boolean needClear) {
        // A refresh wipes every parameter and restarts at page 1 with 20 items. Load-more keeps
        // the current pageNo but re-reads the filters, so a changed search text also applies to
        // later pages.
        if (needClear) {
            request.clear();
            request.put("pageNo", 1);
            request.put("pageSize", 20);
        }
        String filter = binding.editSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(filter)) {
            request.put("filter", filter);
        } else {
            request.remove("filter");
        }

        Object faultTypeTag = binding.tvSort.getTag();
        if (faultTypeTag != null) {
            // If the tag cannot be cast to an int, the type filter is removed instead of sent.
            try {
                int faultType = (int) faultTypeTag;
                request.put("faultType", faultType);
            } catch (Exception e) {
                e.printStackTrace();
                request.remove("faultType");
            }
        } else {
            request.remove("faultType");
        }
        tMode.getFaultReason(request, this);
    }


    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismissDialog() {
        // Ends whichever of refresh or load-more was running and hides the empty view until
        // getSuccess or getFailed decides again.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadmore();
        binding.emptyView.hide();
    }

    @Override
    public void getSuccess(List<FaultBean> data) {
        // pageNo falls back to 1 if it cannot be read. Page 1 replaces the list, and later pages
        // append to it.
        int pageNo = 1;
        try {
            pageNo = ((int) request.get("pageNo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pageNo == 1) {
            adapter.clear();
        }
        adapter.addItem(data);
        request.addNum("pageNo");
        // Load-more stays on only after a full page: 20 results allow another page, while 13
        // results end paging.
        binding.smartRefresh.setEnableLoadmore(data.size() == 20);
        if (adapter.getItemCount() == 0) {
            binding.emptyView.show(getString(R.string.nodate), "");
        } else {
            binding.emptyView.hide();
        }
    }

    @Override
    public void getFailed(String msg) {
        // With nothing listed, the error replaces the empty list. Otherwise a toast shows it and
        // the loaded items stay visible.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.show(msg, "");
        } else {
            ToastUtils.showToast(this, msg);
        }
    }

    @Override
    protected int resId() {
        return R.layout.step_choose_fault_view;
    }
}
