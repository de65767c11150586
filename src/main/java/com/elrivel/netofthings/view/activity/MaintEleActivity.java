/*
 * Lets the user browse and search a paged elevator list and pick one elevator to return to the
 * calling screen. initView wires the search box, the RecyclerView with ElevatorAdapter and the
 * pull-to-refresh layout, then starts the first load with autoRefresh. getData fills the shared
 * Request and hands it to TMode with this activity as the callback. The callbacks then update the
 * shared datas list, the empty-state view and the refresh header and footer.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.view.KeyEvent;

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
import com.elrivel.netofthings.view.adapter.ElevatorAdapter;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;

import java.util.ArrayList;
import java.util.List;

public class MaintEleActivity extends BaseTActivity<MineEleViewBinding> implements TPresenter<List<ElevatorBean>> {
    private TMode tMode;
    private List<ElevatorBean> datas;
    ElevatorAdapter adapter;
    private Request request;

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        datas = new ArrayList<>();
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only an action whose KeyEvent is non-null and carries KEYCODE_ENTER starts a fresh
            // search; actions delivered with a null event do nothing, yet the listener returns
            // true and consumes every action.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                getData(true);
                QMUIKeyboardHelper.hideKeyboard(binding.editSearch); //隐藏键盘
            }
            return true;
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.refreshList.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, manager.getOrientation());
        binding.refreshList.addItemDecoration(dividerItemDecoration);
        adapter = new ElevatorAdapter(datas, this, 4);
        binding.refreshList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ElevatorAdapter.OnItemClickListener() {
            @Override
            public void onCallListener(int position) {

            }

            @Override
            public void onScaneDetail(int position) {

            }

            @Override
            public void onECODView(int position) {

            }

            // The only handled click: copies the chosen elevator's fields into a result intent,
            // returns it with result code 20 and closes this screen.
            @Override
            public void onScaneRecord(int position) {
                ElevatorBean bean = datas.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getName());
                intent.putExtra("no", bean.getNo());
                intent.putExtra("maintainerId1", bean.getMaintEmpId());
                intent.putExtra("maintainerName1", bean.getMaintEmpName());
                intent.putExtra("maintainerId2", bean.getMaintEmpId1());
                intent.putExtra("maintainerName2", bean.getMaintEmpName1());
                intent.putExtra("useUnitName", bean.getUseUnitName());
                intent.putExtra("propertyComName", bean.getElevatorPropertyComName());
                intent.putExtra("maintComName", bean.getMaintComName());
                intent.putExtra("longitude", bean.getLongitude());
                intent.putExtra("latitude", bean.getLatitude());
                intent.putExtra("orgId", bean.getOrgId());
                intent.putExtra("maintComId", bean.getMaintComId());
                setResult(20, intent);
                finish();
            }
        });
        CLassisHeader1 header = new CLassisHeader1(this);
        binding.smartRefresh.setRefreshHeader(header);
        ClassicsFooter1 footer = new ClassicsFooter1(this);
        binding.smartRefresh.setRefreshFooter(footer);
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Both refresh and load-more defer the request by 1000 ms on the refresh layout's
            // handler.
            binding.smartRefresh.postDelayed(() -> getData(true), 1000);
        });
        binding.smartRefresh.setOnLoadmoreListener(refreshLayout -> {
            binding.smartRefresh.postDelayed(() -> getData(false), 1000);
        });
        binding.smartRefresh.autoRefresh();
    }

    /**
     * isFlash true restarts from page 1; false asks for the next page. The filter is reread from
     * the search box on every call, so a load-more uses whatever text is in the box at that
     * moment.
     */
    public void getData(boolean isFlash) {
        // tMode and request are created on the first call; later calls reuse the same Request, so
        // its page state carries over between calls.
        if (tMode == null) {
            tMode = new TMode();
            request = new Request(1);
        }
        if (isFlash) {
            request.clear();
            request.put("pageIndex", 1);
            request.put("pageSize",10);
        } else {
            // The other keys, including pageSize, are kept from the previous request; for example,
            // if getPageNum() returns 1 after the first page, this asks for pageIndex 2.
            int pageNum=request.getPageNum();
            request.put("pageIndex", (pageNum+1));
        }
        String str = binding.editSearch.getText().toString().trim();
        request.put("filter", str);
        tMode.getElevator(request, this);
    }

    @Override
    public void showDialog(String msg) {
        // The full-screen loading view appears only while the list is empty; once rows are shown,
        // the refresh header or footer shows progress instead.
        if (datas.size() == 0) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        if (binding.empty.isShowing())
            binding.empty.hide();
        if (binding.smartRefresh.isRefreshing()) {
            binding.smartRefresh.finishRefresh();
        }
        if (binding.smartRefresh.isLoading()) {
            binding.smartRefresh.finishLoadmore();
        }
    }

    @Override
    public void getSuccess(List<ElevatorBean> elevatorBeans) {
        // A first-page result replaces the list and later pages append to it, so an empty first
        // page ends in the no-data message.
        if (request.getPageNum() == 1) datas.clear();
        datas.addAll(elevatorBeans);
        adapter.notifyDataSetChanged();
        if (datas.size() == 0)
            binding.empty.show(getString(R.string.nodate), "");
    }

    @Override
    public void getFailed(String msg) {
        // When nothing is on screen, the error fills the empty view with a reload button that
        // restarts from page 1; otherwise the rows stay and only a toast reports the failure.
        if (datas.size() == 0)
            binding.empty.show(false, getString(R.string.errorload), msg,
                    getString(R.string.re_load), v -> {
                        getData(true);
                    });
        else ToastUtils.showToast(this, getString(R.string.errorload)+msg);
    }

    @Override
    protected int resId() {
        return R.layout.mine_ele_view;
    }
}
