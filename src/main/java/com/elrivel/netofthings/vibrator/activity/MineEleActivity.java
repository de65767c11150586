/*
 * Lets the user pick an elevator from a paged, searchable list and returns the choice to the
 * caller. Pull-to-refresh, the search key and the first autoRefresh all reload page 1, while
 * load-more asks TMode for the next page. Both paths go through getData, which builds the shared
 * Request. TMode answers through the TPresenter callbacks, which append rows, close indicators or
 * show errors. Tapping an item's record action puts its details in a result with code 10 and
 * finishes.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.MineEleViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.adapter.ElevatorAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.util.ArrayList;
import java.util.List;

public class MineEleActivity extends BaseTActivity<MineEleViewBinding> implements TPresenter<List<ElevatorBean>> {

    /**
     * Created together with tMode on the first getData call and then reused, so the page index
     * carries over from one load-more to the next.
     */
    private Request request;
    private TMode tMode;
    ElevatorAdapter adapter;

    private List<ElevatorBean> datas;

    @Override
    protected int resId() {
        return R.layout.mine_ele_view;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.mine_ele);
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());

        datas = new ArrayList<>();
        // Returning true consumes the editor action; a search always restarts from page 1 with the
        // current text.
        binding.editSearch.setOnEditorActionListener((textView, actionId, event) -> {
            getData(true);
            QMUIKeyboardHelper.hideKeyboard(binding.editSearch);
            return true;
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(DividerItemDecoration.VERTICAL);
        binding.refreshList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this, layoutManager.getOrientation());
        binding.refreshList.addItemDecoration(itemDecoration);
        adapter = new ElevatorAdapter(datas, this, 3);
        binding.refreshList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ElevatorAdapter.OnItemClickListener() {

            @Override
            public void onScaneRecord(int position) {
                ElevatorBean elevatorBean = datas.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", elevatorBean.getId());
                intent.putExtra("name", elevatorBean.getName());
                intent.putExtra("code", elevatorBean.getNo());
                // The "project" extra carries the address, while the project name has its own key.
                intent.putExtra("project", elevatorBean.getAddress());
                intent.putExtra("projectName", elevatorBean.getProjectName());
                setResult(10, intent);
                finish();
            }

            @Override
            public void onScaneDetail(int position) {

            }

            @Override
            public void onCallListener(int position) {
            }

            @Override
            public void onECODView(int position) {
            }
        });

        //刷新头
        CLassisHeader1 header = new CLassisHeader1(this);
        binding.smartRefresh.setRefreshHeader(header);

        //加载尾
        ClassicsFooter1 footer = new ClassicsFooter1(this);
        binding.smartRefresh.setRefreshFooter(footer);

        // Both gestures wait 1000 ms before loading, and autoRefresh below triggers the first page
        // through the refresh listener.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> binding.smartRefresh.postDelayed(() -> {
            getData(true);
        }, 1000));
        binding.smartRefresh.setOnLoadmoreListener(refreshLayout -> binding.smartRefresh.postDelayed(() -> {
            getData(false);
        }, 1000));
        binding.smartRefresh.autoRefresh();
    }

    public void getData(boolean refresh) {
        if (tMode == null) {
            tMode = new TMode();
            request = new Request(1);
        }
        if (refresh) {
            // Clearing drops any old keys before page 1 of 10 rows is requested. Load-more only
            // raises pageIndex to getPageNum() plus one, so the page size stays; a value of 1
            // becomes 2.
            request.clear();
            request.put("pageIndex", 1);
            request.put("pageSize", 10);
        } else {
            int pageNum = request.getPageNum();
            request.put("pageIndex", pageNum + 1);
        }
        // The filter is read on every call, so load-more pages use whatever text is in the box at
        // that moment.
        String filter = binding.editSearch.getText().toString().trim();
        request.put("filter", filter);
        tMode.getElevator(request, this);
    }

    @Override
    public void showDialog(String get) {
        // The full-screen loading view appears only while the list is empty; otherwise the refresh
        // header or footer shows progress.
        if (datas.size() == 0) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        if (binding.empty.isShowing()) {
            binding.empty.hide();
        }
        if (binding.smartRefresh.isRefreshing()) {
            binding.smartRefresh.finishRefresh();
        }
        if (binding.smartRefresh.isLoading()) {
            binding.smartRefresh.finishLoadmore();
        }
    }

    @Override
    public void getSuccess(List<ElevatorBean> elevatorBeans) {
        // Page 1 replaces the list and later pages append, so an empty first page ends with the
        // no-data view.
        if (request.getPageNum() == 1) {
            datas.clear();
        }
        datas.addAll(elevatorBeans);
        adapter.notifyDataSetChanged();
        if (datas.size() == 0) {
            binding.empty.show(getString(R.string.nodate), "");
        }
    }

    @Override
    public void getFailed(String get) {
        // A failed load-more puts the page index back so the same page is requested next time.
        if (request.getPageNum() > 1) {
            request.put("pageIndex", request.getPageNum() - 1);
        }
        // With nothing listed yet, the error fills the screen with a retry that reloads page 1;
        // otherwise the rows stay and only a toast appears.
        if (datas.size() == 0) {
            binding.empty.show(false, getString(R.string.errorload), get, getString(R.string.re_load), view -> {
                        getData(true);
                    }
            );
        } else {
            ToastUtils.showToast(this, getString(R.string.errorload) + get);
        }

    }
}
