/*
 * Paged list of maintenance orders. All queries share one Request map, which the NewMaintainModel
 * sends and which then calls back showDialog, dismissDialog, getMaintainSuccess or
 * getMaintainFailed. A refresh resets the request to page 1 and rereads the search text, while
 * load-more only advances the page. Both the search field and the status picker start a refresh;
 * the picked status is kept as the filter view's tag and read in getData. Items and the create
 * button open New_MaintActivity, and both first require a login token.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityNewMaintainBinding;
import com.elrivel.netofthings.model.NewMaintainModel;
import com.elrivel.netofthings.model.bean.NewMaintainBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.NewMaintainView;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.adapter.NewMaintainAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.util.ArrayList;
import java.util.List;

//新版维保列表
public class New_MainTainActivity extends BaseTActivity<ActivityNewMaintainBinding> implements NewMaintainView {

    /**
     * Kept across calls, so the page number, search text and status stay set between refreshes and
     * load-more requests.
     */
    private final Request request = new Request();
    List<NewMaintainBean> beanLists;
    NewMaintainAdapter adapter;
    NewMaintainModel maintainModel;


    @Override
    protected int resId() {
        return R.layout.activity_new_maintain;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.maint_orders);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        beanLists = new ArrayList<>();
        adapter = new NewMaintainAdapter(beanLists, this);
        // Opening an item sends its id with operate EDIT. The create button sends operate CREATE
        // with no id.
        adapter.setItemClick(integer -> {
            if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
                startActivity(new Intent(this, NewLoginActivity.class));
                return;
            }
            NewMaintainBean bean = beanLists.get(integer);
            Intent intent = new Intent(this, New_MaintActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("operate", New_MaintActivity.EDIT);
            intent.putExtra("statue", bean.getMaintStatus());
            startActivity(intent);
        });
        // Must exist before autoRefresh, because the refresh ends in getData, which calls this
        // model.
        maintainModel = new NewMaintainModel(this);
        binding.refresh.autoRefresh();

        ToastUtils.colseSoftKeyboard(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new RecyclerSpace((int) getResources().getDimension(R.dimen.size5)));
        binding.recycler.setAdapter(adapter);


        CLassisHeader1 header = new CLassisHeader1(this);
        binding.refresh.setRefreshHeader(header);
        ClassicsFooter1 footer = new ClassicsFooter1(this);
        binding.refresh.setRefreshFooter(footer);
        binding.refresh.setOnRefreshListener(refreshLayout -> getData(true));
        binding.refresh.setOnLoadmoreListener(refreshLayout -> getData(false));

        binding.editFilter.setOnEditorActionListener((v, actionId, event) -> {
            binding.refresh.autoRefresh();
            QMUIKeyboardHelper.hideKeyboard(v);
            return true;
        });

        binding.create.setOnClickListener(v -> {
            if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
                startActivity(new Intent(this, NewLoginActivity.class));
                return;
            }
            Intent intent = new Intent(this, New_MaintActivity.class);
            intent.putExtra("operate", New_MaintActivity.CREATE);
            startActivity(intent);
        });

        binding.filter.setOnClickListener(v -> {
            String[] resources = new String[]{getString(R.string.StatusType_A), getString(R.string.StatusType_B), getString(R.string.StatusType_C),
                    getString(R.string.StatusType_D), getString(R.string.StatusType_E)};
            QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this)
                    .setTitle(R.string.please_choose)
                    .addItems(resources, (dialog, which) -> {

                    });
            builder.addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.queding, (dialog, index) -> {
                        // The checked index 0 to 4 is stored as 1 to 5. getData drops the status
                        // for values below 2, so the first option means no status filter; for
                        // example, the third option sends maintStatus 3.
                        Integer first = builder.getCheckedIndex() + 1;
                        v.setTag(first);
                        binding.refresh.autoRefresh();
                        dialog.dismiss();
                    }).create().show();
        });
    }

    private void getData(boolean isFirst) {
        if (isFirst) {
            // Each refresh restarts at page 1 with 20 rows, limited to orders in process.
            request.put("pageNo",1);
            request.put("pageSize",20);
            request.put("inProcess","YES");
        }else {
            // Load-more moves to the next page. If that fetch fails, getMaintainFailed steps
            // pageNo back so the next attempt asks for the same page again.
            request.addNum("pageNo");
        }

        // The filter text is read only on a refresh, so load-more keeps the text of that query.
        // Empty text drops the key.
        if (isFirst) {
            String filter = binding.editFilter.getText().toString().trim();
            if (TextUtils.isEmpty(filter)){
                request.remove("filter");
            }else {
                request.put("filter", filter);
            }
        }
        try{
            // The tag is null until a status is picked. Casting null to int throws, and the catch
            // then drops the status key.
            int operation = (int) binding.filter.getTag();
            if (operation<2){
                request.remove("maintStatus");
            }else {
                request.put("maintStatus",operation);
            }
        }catch (Exception e){
            request.remove("maintStatus");
        }
        maintainModel.getMaintainList(request);
    }

    @Override
    public void showDialog(String message) {
        // The full loading placeholder appears only while the list is empty; otherwise the refresh
        // header or footer shows the progress.
        if (beanLists.isEmpty()) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        // Ends whichever refresh or load-more animation is running, since one callback serves
        // both.
        binding.empty.hide();
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadmore();
        }
    }

    @Override
    public void getMaintainSuccess(List<NewMaintainBean> beanList) {
        try {

            int pageNo = (int) request.get("pageNo");
            // Page 1 replaces the list and later pages append to it.
            if (pageNo == 1) {
                beanLists.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        beanLists.addAll(beanList);
        adapter.notifyDataSetChanged();
        if (beanLists.isEmpty()) {
            binding.empty.show(getString(R.string.nodate), "");
        }
        // Auto load-more stays on only after a full page of 20. For example, 13 rows marks the
        // last page.
        binding.refresh.setEnableAutoLoadmore(beanList.size() == 20);
    }

    @Override
    public void getMaintainFailed(String message) {
        try {
            int pageNo = (int) request.get("pageNo");
            // For example, a failed load of page 3 sets pageNo back to 2. Page 1 is never lowered.
            if (pageNo > 1) {
                request.put("pageNo", pageNo - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With nothing on screen, the error fills the placeholder with the server message;
        // otherwise a toast keeps the rows already loaded.
        if (beanLists.isEmpty()) {
            binding.empty.show(getResources().getString(R.string.errorload), message);
        } else {
            ToastUtils.showToast(this, getResources().getString(R.string.errorload));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (maintainModel != null){
            // Releases the model when the screen closes.
            maintainModel.onDestory();
        }
    }
}
