/*
 * Shows a searchable, paged list of users and returns the tapped user to the caller.
 * Pull-to-refresh and the keyboard search action reload page 1. Load-more asks for the next page.
 * Each request goes through TMode.getUserList. TMode then reports back through dismissDialog,
 * getSuccess or getFailed. Those callbacks read pageNo to decide whether to replace the rows,
 * append them or roll the page back. Picking a row finishes the screen with result code 10 and the
 * user in the "data" extra.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.NusersAtyViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.NUsersBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.NUserAdapter;

import java.util.List;

public class NUsersActivity extends BaseTActivity<NusersAtyViewBinding> implements TPresenter<List<NUsersBean>> {

    NUserAdapter adapter = new NUserAdapter();

    private  TMode tMode;

    /**
     * 1-based page of the last request, moved before each request and read again by getSuccess and
     * getFailed.
     */
    private int pageNo=1;

    @Override
    protected void initView() {
        binding.topBar.setTitle(R.string.select_users);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, manager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);

        binding.refresh.setOnRefreshListener(refreshLayout -> getData(true));
        binding.refresh.setOnLoadmoreListener(refreshLayout -> getData(false));
        // The first load goes through the refresh listener, so it starts at page 1 with the
        // current search text.
        binding.refresh.autoRefresh();

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            ToastUtils.colseSoftKeyboard(this);
            // A search restarts from page 1 with whatever is typed, replacing the rows already
            // shown.
            binding.refresh.autoRefresh();
            return true;
        });

        adapter.setListener((bean)->{
            Intent intent = new Intent();
            intent.putExtra("data",bean);
            setResult(10,intent);
            finish();
        });

    }

    private void getData(boolean isRefresh){
        // TMode is created on the first request and reused afterwards.
        if(tMode==null)
            tMode = new TMode();
        if(isRefresh)
            pageNo=1;
        else
            pageNo++;
        // The key is trimmed, so a box holding only spaces sends an empty key.
        String key = binding.etSearch.getText().toString().trim();
        tMode.getUserList(pageNo, key,this);

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismissDialog() {
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefresh();
    }

    @Override
    public void getSuccess(List<NUsersBean> list) {
        if(pageNo==1)
            adapter.clear();
        adapter.addItem(list);
        // Load-more stays on only when exactly 10 users came back; a page of 7 is treated as the
        // last one.
        binding.refresh.setEnableLoadmore(list.size()==10);
        if(adapter.getItemCount()==0)
            binding.emptyView.show("",getString(R.string.nodate));
        else
            binding.emptyView.hide();
    }

    @Override
    public void getFailed(String msg) {
        // The page moved forward for this request is undone, so the next load-more asks for the
        // same page again; page 1 never drops below 1.
        if(pageNo>1)
            pageNo--;
        // With no rows to keep, the failure fills the empty view; otherwise existing rows stay and
        // only a toast appears.
        if(adapter.getItemCount()==0){
            binding.emptyView.show(getString(R.string.error),msg);
        }
        else
            ToastUtils.showToast(this,msg);
    }

    @Override
    protected int resId() {
        return R.layout.nusers_aty_view;
    }
}
