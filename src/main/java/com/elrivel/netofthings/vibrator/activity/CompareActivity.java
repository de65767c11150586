/*
 * Fetches the Pk/Pk maximum for each ID passed in the intent, one request at a time, and lists the
 * results. initViews starts with the first ID. Each getSuccess appends a CompareBean to the list
 * shared with CompareAdapter and requests the next ID until there is one result per ID. A failed
 * request shows its message and closes the screen.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.CompareViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.adapter.CompareAdapter;
import com.elrivel.netofthings.vibrator.bean.AddVibrateBean;
import com.elrivel.netofthings.vibrator.bean.CompareBean;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CompareActivity extends BaseTActivity<CompareViewBinding> implements TPresenter<AddVibrateBean> {
    private TMode tMode;
    private List<Integer> ids;
    /**
     * Shared with the adapter, which renders the entries in request order.
     */
    private List<CompareBean> compareBeans;
    private CompareAdapter adapter;
    Dialog dialog=null;

    @Override
    protected int resId() {
        return R.layout.compare_view;
    }

    @Override
    protected void initView() {
        initViews();
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        binding.topBar.setTitle(R.string.compare);
    }

    public void initViews(){
        ids = (List<Integer>) getIntent().getSerializableExtra("ids");
        if (!ids.isEmpty()) {
            tMode = new TMode();
            // Later IDs are requested from getSuccess, so the calls run strictly in sequence.
            tMode.getPkMax(ids.get(0), this);
        }
        compareBeans = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);// 布局管理器。
        layoutManager.setOrientation(RecyclerView.VERTICAL);// 设置纵向排列
        binding.recycler.setLayoutManager(layoutManager);// 给RecyclerView设置布局管理器
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());// 布局管理器的方向
        binding.recycler.addItemDecoration(itemDecoration);// 给RecyclerView添加分割线
        adapter = new CompareAdapter(compareBeans,this);
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public void getSuccess(AddVibrateBean data) {
        String pkpkMax = data.getPkpkMax();
        CompareBean bean = new CompareBean();
        bean.setPKID(data.getPkid());
        bean.setPkpkmax(pkpkMax);
        compareBeans.add(bean);
        //依次获取所有计算结果
        if (ids.size() > compareBeans.size()){
            tMode.getPkMax(ids.get(compareBeans.size()),CompareActivity.this);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFailed(String data) {
        ToastUtils.showToast(this,data);
        finish();
    }

    @Override
    public void showDialog(String message) {
        dialog = LoadingDialog.createDialog(this,getString(R.string.loading));
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        // Hides the dialog without clearing the field; showDialog replaces it on the next request.
        LoadingDialog.hideLoadingDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tMode != null){
            tMode.onDestory();
        }
    }
}
