/*
 * Lets the user pick a manufacturer company from a searchable list and returns its name to the
 * caller. The auto refresh started during setup, and any later pull-to-refresh, fetch companies
 * from TMode using the current search text and keep them in dates. This activity is its own
 * TPresenter, so results come back through getSuccess and getFailed. Typing filters dates locally
 * without a new fetch. Tapping a row sets result code 10 with a "companyName" extra and finishes.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.SelectManuViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ManufutureCompanyBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.view.adapter.ManufactureAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectManufactureActivity extends BaseTActivity<SelectManuViewBinding>
        implements TPresenter<List<ManufutureCompanyBean>> {
    private TMode tMode;
    private final ManufactureAdapter adapter = new ManufactureAdapter();
    private Request request;
    /**
     * Full list from the last fetch; after each keystroke the adapter shows a filtered subset of
     * it.
     */
    private final List<ManufutureCompanyBean> dates = new ArrayList<>();

    @Override
    protected int resId() {
        return R.layout.select_manu_view;
    }

    @Override
    protected void initView() {
        binding.topBar.setTitle(getString(R.string.make_company));
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));

        final ClassicsHeader header = new ClassicsHeader(this);
        new ClassicsFooter(this);
        binding.refresh.setRefreshHeader(header);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        binding.recyclerView.setAdapter(adapter);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeList();
            }
        });
        // Starts the first fetch through the refresh listener, using whatever search text is
        // already present.
        binding.refresh.autoRefresh();

        adapter.setListener(companyName -> {//选择厂商名字
            Intent intent = new Intent();
            intent.putExtra("companyName", companyName);
            setResult(10, intent);
            finish();
        });
    }

    private void getData() {
        if (tMode == null) tMode = new TMode();
        String search = binding.editSearch.getText().toString().trim();
        tMode.getManufutureCompany(search, this);
    }

    @Override
    public void dismissDialog() {
        // Ends both the refresh and the load-more states after a request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void getSuccess(List<ManufutureCompanyBean> manufutureCompanyBeans) {
        // The list is replaced, not appended to, so each refresh discards the previous one before
        // the empty view is decided.
        dates.clear();
        dates.addAll(manufutureCompanyBeans);
        if (dates.isEmpty()) {
            binding.emptyView.show(getString(R.string.nodate), "");
        } else {
            binding.emptyView.hide();
        }
        adapter.addAll(dates);
    }

    @Override
    public void getFailed(String message) {
        binding.emptyView.show(getString(R.string.failedRead), message);
        binding.emptyView.setLoadingShowing(false);
    }

    /**
     * Keeps companies whose number or name contains the search text, matching case-sensitively;
     * for example, a search for "12" keeps a company numbered "A120". An empty search matches
     * every company, since any string contains "".
     */
    private void changeList() {
        adapter.clear();
        String search = binding.editSearch.getText().toString().trim();
        for (ManufutureCompanyBean bean : dates) {
            String no = bean.getNo();
            String name = bean.getName();
            if (no.contains(search) || name.contains(search)) {
                adapter.addItem(bean);
            }
        }

        if (adapter.getItemCount() == 0) {
            binding.emptyView.show(getString(R.string.nodate), "");
        } else {
            binding.emptyView.hide();
        }
    }
}
