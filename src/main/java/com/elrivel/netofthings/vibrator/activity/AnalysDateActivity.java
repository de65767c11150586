/*
 * Loads one vibration measurement result and shows it in five tabbed chart fragments, with a
 * summary table and an upload or configuration step. A zero PKID extra means a local text file is
 * read and handed to TMode; otherwise TMode is asked for the result by PKID. In both cases this
 * activity is the TPresenter callback, and the result arrives through getSuccess or getFailed.
 * getSuccess stores the result in resultBean and then calls initFragment, which builds or restores
 * the fragments and shows one through replace. The summary and upload handlers read resultBean and
 * configBean, and EventBus delivers Integer events to deleteFileMessage between onCreate and
 * onDestroy.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.vibrator.bean.ElevatorInfo;
import com.elrivel.netofthings.vibrator.bean.PKBean;
import com.elrivel.netofthings.vibrator.bean.PKChindBean;
import com.elrivel.netofthings.vibrator.bean.PkPKMax;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.bean.SummaryBean;
import com.elrivel.netofthings.vibrator.fragment.AnalyzeFragment;
import com.elrivel.netofthings.vibrator.fragment.FilterFragment;
import com.elrivel.netofthings.vibrator.fragment.OriginFragment;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.vibrator.tools.ViewUtil;
import com.elrivel.netofthings.view.activity.BaseActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalysDateActivity extends BaseActivity implements TPresenter<ResultBean> {
    /**
     * Key under which onSaveInstanceState stores the visible fragment's tag, read back in
     * initFragment.
     */
    private static final String STATE_SHOW_FRAGMENT = "SAVE_FRAGMENT";
    /**
     * Stays null until getSuccess receives a non-null result; the fragments, the summary row
     * builder and the upload parameters all read it.
     */
    ResultBean resultBean;
    /**
     * Zero selects local-file mode and any other value selects server mode, both in initDate and
     * in the post_server click handler.
     */
    int PKID;
    /**
     * Sent to ConfigActivity as the "elevatorId" extra when the post_server button is pressed in
     * server mode.
     */
    int eleId;

    /**
     * The five tab fragments stay null until initFragment runs after the data arrives;
     * onActivityResult calls refreshAxis on the two FilterFragment instances.
     */
    private FilterFragment iosFilterFrg;  //ios滤波
    private OriginFragment functionFrg; //函数
    private FilterFragment filterFragment; //滤波
    private AnalyzeFragment analyzeFragment; //频谱分析
    private OriginFragment originFrag; //原始数据


    /**
     * Starts as a placeholder that is never added, so the first replace call has an object to
     * hide; its tag is null until a real fragment becomes current.
     */
    private Fragment curFragment = new Fragment();  //当前显示的fragment

    /**
     * Comes from the "config" extra or falls back to a default ConfigBean; ConfigActivity results
     * can replace it, and it supplies the limits behind the %Limit column in constructSummary.
     */
    private ConfigBean configBean = null;
    private TMode tMode;
    /**
     * Stays null until initFragment; replace returns early while it is null, so tab clicks before
     * the data arrives do nothing.
     */
    FragmentManager manager;
    /**
     * Loading dialog created lazily by showDialog and set back to null by dismissDialog, so the
     * next showDialog builds a new one.
     */
    Dialog dialog;
    /**
     * The "path" extra; it is read as the local file and also has its modification time changed in
     * getSuccess and deleteFileMessage.
     */
    String filePath;
    /**
     * Kept because initFragment runs only after the asynchronous result, long after onCreate has
     * returned.
     */
    private Bundle savedInstanceState;
    @BindView(R.id.rb_function)
    RadioButton rbFunction;
    @BindView(R.id.rb_filter)
    RadioButton rbFilter;

    @BindView(R.id.rb_filter_ios)
    RadioButton rbFilterIos;

    @BindView(R.id.rb_analys)
    RadioButton rbAnalys;
    @BindView(R.id.rb_origin)
    RadioButton rbOrigin;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.post_server)
    TextView tvServer;
    @BindView(R.id.tvSummary)
    TextView tvSummary;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    /**
     * The layout must be set before ButterKnife binds the views, and the binding must happen
     * before initViews, because initDate already uses tvServer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setContentView(R.layout.analys_date_view);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
        initToolBar(toolBar);
    }


    /**
     * The title defaults to the function chart because initFragment shows that tab when there is
     * no saved state.
     */
    public void initViews() {
       setTextTitle(getString(R.string.func_name));
        initDate();
        //初始化5个单选按钮
        ViewUtil.initRadio(R.string.func_img, R.string.func_name, rbFunction, this);
        ViewUtil.initRadio(R.string.filter_img, R.string.filter_name, rbFilter, this);
        ViewUtil.initRadio(R.string.ios_filter_img, R.string.ios_filter_name, rbFilterIos, this);
        ViewUtil.initRadio(R.string.fft_img, R.string.fft_name, rbAnalys, this);
        ViewUtil.initRadio(R.string.origin_img, R.string.origin_name, rbOrigin, this);
        // Each checked id maps to the tag that initFragment uses in findFragmentByTag, so these
        // tags and the restore lookups must stay identical.
        rgMenu.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_origin) { //原始数据
                setTextTitle(getString(R.string.origin_name));
                replace(originFrag, "origin");
            } else if (i == R.id.rb_function) { //函数图
                setTextTitle(getString(R.string.func_name));
                replace(functionFrg, "function");
            } else if (i == R.id.rb_filter) { //滤波数据
                setTextTitle(getString(R.string.filter_name,""));
                replace(filterFragment, "filter");
            } else if (i == R.id.rb_filter_ios) { //ios滤波数据
                setTextTitle(getString(R.string.ios_filter_name,""));
                replace(iosFilterFrg, "iosfilter");
            } else if (i == R.id.rb_analys) { //频谱分析
                setTextTitle("FFT" + getString(R.string.fft_name));
                replace(analyzeFragment, "analyse");
            }
        });
    }







    /**
     * 保存当前Fragment的标签
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Before any real fragment is shown the placeholder's tag is null, and initFragment then
        // falls back to the function tab.
        super.onSaveInstanceState(outState);
        outState.putString(STATE_SHOW_FRAGMENT, curFragment.getTag());
    }

    /**
     * 保存当前Fragment的标签
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Same as the single-argument overload, for the persistable save path.
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putString(STATE_SHOW_FRAGMENT, curFragment.getTag());
    }


    //初始化Fragment
    public void initFragment() {
        // Runs from getSuccess, so every fragment below receives the resultBean that was just
        // stored.
        manager = getSupportFragmentManager();
        // On restore the fragment manager already holds the fragments that were opened, so they
        // are looked up by the same tags replace used when adding them; the others are created.
        if (savedInstanceState != null) { //有记录图表
            // A null or unknown tag selects the final else branch, which shows the function chart.
            String string = savedInstanceState.getString(STATE_SHOW_FRAGMENT);
            functionFrg = (OriginFragment) manager.findFragmentByTag("function");
            filterFragment = (FilterFragment) manager.findFragmentByTag("filter");
            iosFilterFrg = (FilterFragment) manager.findFragmentByTag("iosfilter");
            analyzeFragment = (AnalyzeFragment) manager.findFragmentByTag("analyse");
            originFrag = (OriginFragment) manager.findFragmentByTag("origin");
            // A fragment missing from the manager after restore, because it was never opened, is
            // created fresh from the current data.
            if (functionFrg == null) functionFrg = OriginFragment.newInstance(resultBean);
            if (filterFragment == null) filterFragment = FilterFragment.newInstance(resultBean, configBean);
            if (iosFilterFrg == null) iosFilterFrg = FilterFragment.newInstance(resultBean, configBean);
            if (analyzeFragment == null) analyzeFragment = AnalyzeFragment.newInstance(resultBean);
            if (originFrag == null) originFrag = OriginFragment.newInstance(resultBean);
            if ("origin".equals(string)) {
                replace(originFrag, "origin");
            } else if ("filter".equals(string)) {
                replace(filterFragment, "filter");
            } else if ("iosfilter".equals(string)) {
                replace(iosFilterFrg, "iosfilter");
            } else if ("analyse".equals(string)) {
                replace(analyzeFragment, "analyse");
            } else {
                replace(functionFrg, "function");
            }
        } else { //无记录图表
            // On a first start all five fragments are built up front, but only the function chart
            // is added now; the others are added on their first tab selection.
            functionFrg = OriginFragment.newInstance(resultBean);
            filterFragment = FilterFragment.newInstance(resultBean, configBean);
            iosFilterFrg = FilterFragment.newInstance(resultBean, configBean);
            analyzeFragment = AnalyzeFragment.newInstance(resultBean);
            originFrag = OriginFragment.newInstance(resultBean);
            replace(functionFrg, "function");
        }
    }


    //替换fragment
    public void replace(Fragment fragment, String tag) {
        // A restored tab check arrives before initFragment; initFragment then shows the saved tab.
        if (manager == null) return;
        // Fragments are hidden rather than removed. For example, going from function to filter the
        // first time hides "function" and adds "filter" to R.id.frame; going back to function
        // hides filter and shows the function chart that was already added.
        FragmentTransaction transaction = manager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.hide(curFragment).add(R.id.frame, fragment, tag);
        } else {
            transaction.hide(curFragment).show(fragment);
        }
        transaction.commit();
        // The next replace call hides this fragment, and onSaveInstanceState saves its tag.
        curFragment = fragment;
    }


    //初始化数据:读取本地文件或请求服务器
    public void initDate() {
        // A missing "PKID" or "eleId" extra reads as 0, and a PKID of 0 selects the local-file
        // branch below.
        Intent intent = getIntent();
        filePath = intent.getStringExtra("path");
        PKID = intent.getIntExtra("PKID", 0);
        eleId = intent.getIntExtra("eleId", 0);
        this.configBean = intent.getParcelableExtra("config");
        if (configBean == null) {
            configBean = new ConfigBean();
        }
        if (tMode == null) {
            tMode = new TMode();
        }

        //没有pkId 读取本地文件 -> file
        if (PKID == 0) {
            tvServer.setVisibility(View.VISIBLE);
            File file = new File(filePath);
            // Empty or unreadable content shows a toast and finishes the activity; otherwise the
            // text is posted to TMode for computation.
            String data = FileUtil.readTxt(file, this);
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showToast(AnalysDateActivity.this, getString(R.string.read_file_fail));
                finish();
            } else {
                tMode.post(data, this);
            }
            // The upload button is hidden only when the file's modification time is exactly 1 or 2
            // ms. The values written by getSuccess (31536000000) and deleteFileMessage (0) both
            // leave it visible.
            if (file.lastModified() != 2 && file.lastModified() != 1) {
                tvServer.setVisibility(View.VISIBLE);
            } else {
                tvServer.setVisibility(View.GONE);
            }
        }
        //有pkId 读取服务器数据 -> pkId
        else {
            // In server mode the same button shows the scope text, and clicking it opens
            // ConfigActivity instead of the upload screen.
            tvServer.setText(getString(R.string.scope));
            tMode.getCalculate(PKID, this);

        }
    }

    //获取数据成功
    @Override
    public void getSuccess(ResultBean resultBean) {
        // A null result closes the screen. Before that, the local file's modification time is
        // changed and an ElevatorInfo event is posted to EventBus subscribers.
        if (resultBean == null) {
            ToastUtils.showToast(this, getString(R.string.exception_data));
            File file = new File(filePath);
            file.setLastModified(31536000000L);
            EventBus.getDefault().post(new ElevatorInfo());
            finish();
            return;
        }
        // Must be stored before initFragment, which passes it into every fragment's newInstance.
        this.resultBean = resultBean;
        initFragment();
    }

    //获取数据失败,退出当前页面
    @Override
    public void getFailed(String string) {
        // The failure text from the presenter is appended to the load-error message before the
        // screen closes.
        ToastUtils.showToast(this, getString(R.string.errorload) + string);
        finish();
    }

    //显示加载进度
    @Override
    public void showDialog(String string) {
        // The string argument is not used; the dialog always shows the loading text.
        if (dialog == null) {
            dialog = LoadingDialog.createDialog(this, getString(R.string.loading));
        }
        LoadingDialog.showLoadingDialog(dialog);

    }

    //隐藏加载进度
    @Override
    public void dismissDialog() {
        LoadingDialog.hideLoadingDialog(dialog);
        dialog = null;
    }


    /**
     * Returns four values: [0] max value and [1] A95 value, each passed through
     * ProtoUtil.parseDecimal; [2] and [3] are the value and index of whichever of pk1 and pk2 has
     * the larger magnitude. For example, pk1 = -3.2 and pk2 = 2.5 gives pk1's value and index; on
     * equal magnitudes pk2 wins. constructSummary uses only [0] and [1].
     */
    public double[] getValue(PKBean pkBean) {
        double[] temp = new double[4];
        temp[0] = ProtoUtil.parseDecimal(pkBean.getMaxvalue());
        temp[1] = ProtoUtil.parseDecimal(pkBean.getA95value());
        PKChindBean pkChindBean = pkBean.getPk1();
        PKChindBean pkChindBean1 = pkBean.getPk2();
        if (Math.abs(pkChindBean.getValue()) > Math.abs(pkChindBean1.getValue())) {
            temp[2] = ProtoUtil.parseDecimal(pkChindBean.getValue());
            temp[3] = pkChindBean.getIndex();
        } else {
            temp[2] = ProtoUtil.parseDecimal(pkChindBean1.getValue());
            temp[3] = pkChindBean1.getIndex();
        }
        return temp;
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so deleteFileMessage stops receiving events once
        // the activity is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tMode != null)
            tMode.onDestory();
    }

    //上传服务器或配置页面，总表页面跳转
    @OnClick({R.id.post_server, R.id.tvSummary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.post_server: //上传服务器事件
                // Server mode opens ConfigActivity with request code 10; onActivityResult handles
                // what it returns.
                if (PKID != 0) {
                    Intent intent = new Intent(this, ConfigActivity.class);
                    intent.putExtra("elevatorId", eleId);
                    startActivityForResult(intent, 10);
                } else {
                    // Local mode reads resultBean, so it depends on getSuccess having stored a
                    // result. The extras are the file path, an upDown flag and the JSON from
                    // constructPkParams.
                    Intent intent = new Intent(this, PostToServerActivity.class);
                    intent.putExtra("filePath", filePath);
                    intent.putExtra("upDown",
                            resultBean.getLH() > 0);
                    String pkParams = constructPkParams();
                    intent.putExtra("pk_params", pkParams);
                    startActivity(intent);
                }
                break;
            case R.id.tvSummary://总表页面点击事件
                // Before the data has loaded, the summary click is ignored.
                if (resultBean == null) {
                    return;
                }
                Double speed;
                Double acce;
                Double jerk;

                 speed = resultBean.getLimit_Speed();
                 acce = resultBean.getLimit_Acc();
                 jerk = resultBean.getLimit_Jerk();

                //没有限制参数时弹窗输入
                if (jerk == null || acce==null|| speed==null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View loginView = getLayoutInflater().inflate(R.layout.capacity_view, null);
                    Button addServerBtn = loginView.findViewById(R.id.btn_summary);
                    ImageView imgCancel = loginView.findViewById(R.id.img_cancel);
                    EditText editSpeed = loginView.findViewById(R.id.edit_speed);
                    EditText editAcce = loginView.findViewById(R.id.edit_acce);
                    EditText editJerk = loginView.findViewById(R.id.edit_jerk);
                    builder.setView(loginView);
                    // This local dialog is separate from the loading-dialog field of the same
                    // name.
                    Dialog dialog = builder.create();
                    dialog.show();
                    View.OnClickListener onClickListener = view1 -> {
                        switch (view1.getId()) {
                            case R.id.btn_summary:
                                // Empty or non-numeric input makes parseDouble throw. The catch
                                // shows a format toast and leaves the dialog open; it closes only
                                // after toSummary succeeds.
                                try {
                                    double speed1 = Double.parseDouble(editSpeed.getText().toString());
                                    double acce1 = Double.parseDouble(editAcce.getText().toString());
                                    double jerk1 = Double.parseDouble(editJerk.getText().toString());
                                    toSummary(speed1, acce1, jerk1);
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("TAGGG","error==== "+e.getCause());
                                    Log.e("TAGGG","error==== "+e.getMessage());
                                    ToastUtils.showToast(this, getString(R.string.param_formart));
                                }
                                break;
                            case R.id.img_cancel:
                                dialog.dismiss();
                                break;
                        }
                    };
                    addServerBtn.setOnClickListener(onClickListener);
                    imgCancel.setOnClickListener(onClickListener);
                } else {
                    toSummary(speed, acce, jerk);
                }



                break;
        }
    }

    /**
     *  跳转到summary页面
     * @param speed 速度
     * @param acce  加速度
     * @param jerk  顿挫
     */
    public void toSummary(double speed, double acce, double jerk) {
        // The ArrayList from constructSummary goes into the intent as a Serializable extra under
        // "datas".
        List<SummaryBean> summaryBeans = constructSummary(speed, acce, jerk);
        Intent intent = new Intent(this, SummaryActivity.class);
        intent.putExtra("datas", (Serializable) summaryBeans);
        startActivity(intent);
    }


    /**
     * 构造上传服务器的 pktopk 参数,以json字符串传输
     */
    public String constructPkParams() {
        // Copies max and A95 values without parseDecimal. The y beans fill the H setters, the z
        // beans the V setters, and the lpy and lpz beans the LP setters. Gson serializes the
        // result to the JSON string sent as "pk_params".
        PkPKMax pkPKMax = new PkPKMax();
        PKBean bean_y = resultBean.getPkpk_y();
        PKBean bean_z = resultBean.getPkpk_z();
        PKBean bean_j = resultBean.getPkpk_j();
        pkPKMax.setISO_H_Max(bean_y.getMaxvalue());
        pkPKMax.setISO_V_Max(bean_z.getMaxvalue());
        pkPKMax.setISO_Jerk_Max(bean_j.getMaxvalue());
        pkPKMax.setISO_A95H_Max(bean_y.getA95value());
        pkPKMax.setISO_A95V_Max(bean_z.getA95value());

        PKBean bean_extended_y = resultBean.getPkpk_lpy();
        PKBean bean_extended_z = resultBean.getPkpk_lpz();
        pkPKMax.setISO_LPH_Max(bean_extended_y.getMaxvalue());
        pkPKMax.setISO_LPV_Max(bean_extended_z.getMaxvalue());

        pkPKMax.setMax_Jerk(resultBean.getJmax());
        pkPKMax.setMax_Velocity(resultBean.getVmax());
        pkPKMax.setMax_Acce(resultBean.getAmax());

        String pk_params = new Gson().toJson(pkPKMax);
        return pk_params;


    }

    /**
    计算数值,生成summary列表
     */
    public List<SummaryBean> constructSummary(double speed, double acce, double jerk) {
        // Rows whose last argument is true are section headers carrying column titles; the other
        // rows carry values as strings. Sections appear in this order: ISO, LP, Performance,
        // Analysis.
        List<SummaryBean> summaryBeans = new ArrayList<>();
        summaryBeans.add(new SummaryBean("ISO Ride Quality(milli(g))",
                "X", "Y", "Z", "Jerk Zone", true));

        PKBean bean_x = resultBean.getPkpk_x();
        PKBean bean_y = resultBean.getPkpk_y();
        PKBean bean_z = resultBean.getPkpk_z();
        PKBean bean_j = resultBean.getPkpk_j();
        //maxpktopk value isO-max  0   a95value isO-a95max 1
        double[] temp_x = getValue(bean_x);
        double[] temp_y = getValue(bean_y);
        double[] temp_z = getValue(bean_z);
        double[] temp_j = getValue(bean_j);

        summaryBeans.add(new SummaryBean("Max Pk to Pk", "" + temp_x[0], "" + temp_y[0],
                "" + temp_z[0], "" + temp_j[0], false));
        summaryBeans.add(new SummaryBean("A95", "" + temp_x[1], "" + temp_y[1],
                "" + temp_z[1], "" + temp_j[1], false));

        summaryBeans.add(new SummaryBean("LP Ride Quality(milli(g))",
                "X", "Y", "Z", "", true));

        PKBean bean_extended_x = resultBean.getPkpk_lpx();
        PKBean bean_extended_y = resultBean.getPkpk_lpy();
        PKBean bean_extended_z = resultBean.getPkpk_lpz();
        double[] temp_extended_x = getValue(bean_extended_x);
        double[] temp_extended_y = getValue(bean_extended_y);
        double[] temp_extended_z = getValue(bean_extended_z);
        summaryBeans.add(new SummaryBean("Max Pk to Pk", "" + temp_extended_x[0],
                "" + temp_extended_y[0], "" + temp_extended_z[0], "", false));

        summaryBeans.add(new SummaryBean("Performance",
                "Max", "95", "Average", "", true));
        // Performance rows put max in the first value column and the 95 figure in the second where
        // one exists; unused columns get empty strings.
        double tempmax = ProtoUtil.parseDecimal(resultBean.getVmax());
        double temp95 = ProtoUtil.parseDecimal(resultBean.getV95());
        summaryBeans.add(new SummaryBean("Velocity(m/s)",
                "" + tempmax, "" + temp95, "", "", false));

        tempmax = ProtoUtil.parseDecimal(resultBean.getJmax());
        summaryBeans.add(new SummaryBean("Jerk(m/s³)", "" + tempmax, "", "", "", false));

        tempmax = ProtoUtil.parseDecimal(resultBean.getAmax());
        temp95 = ProtoUtil.parseDecimal(resultBean.getA95());
        summaryBeans.add(new SummaryBean("Acceleration(m/s²)", "" + tempmax, "" + temp95, "", "", false));

        tempmax = ProtoUtil.parseDecimal(resultBean.getAmax_1());
        temp95 = ProtoUtil.parseDecimal(resultBean.getA95_1());
        summaryBeans.add(new SummaryBean("Deceleration(m/s²)", "" + tempmax, "" + temp95, "", "", false));

        temp95 = ProtoUtil.parseDecimal(resultBean.getLH());
        summaryBeans.add(new SummaryBean("Distance Travelled(m)", "" + temp95, "", "", "", false));

        summaryBeans.add(new SummaryBean("Analysis", "Measured", "Limit",
                "%Limit", "Distance(m)", true));

        temp95 = ProtoUtil.parseDecimal(resultBean.getDisHPkPk());
        // %Limit is measured / limit × 100, then passed through parseDecimal. For example, 12.0
        // against a limit of 20 gives 60.0. A zero limit yields Infinity or NaN in double
        // arithmetic instead of throwing.
        double temp_d = ProtoUtil.parseDecimal(temp_y[0] / configBean.getPkPk_ISO_H() * 100);
        summaryBeans.add(new SummaryBean("Max Horizontal Vib.ISO(milli(g))", "" + temp_y[0],
                "" + configBean.getPkPk_ISO_H(), "" + temp_d, "" + temp95, false));

        temp95 = ProtoUtil.parseDecimal(resultBean.getDisVPkPk());
        temp_d = ProtoUtil.parseDecimal(temp_z[0] / configBean.getPkPk_ISO_V() * 100);
        summaryBeans.add(new SummaryBean("Max Vertical Vib.ISO(milli(g))",
                "" + temp_z[0], "" + configBean.getPkPk_ISO_V(), "" +
                temp_d, "" + temp95, false));

        temp95 = ProtoUtil.parseDecimal(resultBean.getDisJerkVPkPk());
        // The jerk-zone row is divided by the vertical ISO pk-pk limit, the same limit as the row
        // above.
        temp_d = ProtoUtil.parseDecimal(temp_j[0] / configBean.getPkPk_ISO_V() * 100);
        summaryBeans.add(new SummaryBean("Max Vertical Vib.(Jerk Zone)ISO(milli(g))",
                "" + temp_j[0], "" + configBean.getPkPk_ISO_V(), ""
                + temp_d, "" + temp95, false));


        // The A95 rows have no distance value, so the last column is empty.
        temp_d = ProtoUtil.parseDecimal(temp_y[1] / configBean.getA95_ISO_H() * 100);
        summaryBeans.add(new SummaryBean("Max Horizontal Vib.A95(milli(g))", "" + temp_y[1],
                "" + configBean.getA95_ISO_H(), "" + temp_d, "", false));

        temp_d = ProtoUtil.parseDecimal(temp_z[1] / configBean.getA95_ISO_V() * 100);
        summaryBeans.add(new SummaryBean("Max Vertical Vib.A95(milli(g))",
                "" + temp_z[1], "" +configBean.getA95_ISO_V(), "" +
                temp_d, "", false));


        temp95 = ProtoUtil.parseDecimal(resultBean.getDisHLPPkPk());
        // The LP rows use the extended y and z peaks against the LP limits from configBean.
        temp_d = ProtoUtil.parseDecimal(temp_extended_y[0] / configBean.getPkPk_LP_H() * 100);
        summaryBeans.add(new SummaryBean("Max Horizontal Vib.LP(milli(g))",
                "" + temp_extended_y[0], "" + configBean.getPkPk_LP_H(), ""
                + temp_d, "" + temp95, false));

        temp95 = ProtoUtil.parseDecimal(resultBean.getDisVLPPkPk());
        temp_d = ProtoUtil.parseDecimal(temp_extended_z[0] / configBean.getPkPk_LP_V() * 100);
        summaryBeans.add(new SummaryBean("Max Vertical Vib.LP(milli(g))", "" +
                temp_extended_z[0], "" + configBean.getPkPk_LP_V(), ""
                + temp_d, "" + temp95, false));
        //计算结果


        tempmax = ProtoUtil.parseDecimal(resultBean.getJmax());
        // These three rows compare against the limits passed in from the result or the input
        // dialog. For example, jerk max 1.2 with limit 2.0 gives 60.0; a limit of 0 gives
        // Infinity.
        double temp_d1 = ProtoUtil.parseDecimal(tempmax / jerk * 100);
        summaryBeans.add(new SummaryBean("Max Jerk(m/s³)", "" + tempmax, "" + jerk,
                "" + temp_d1, "", false));

        tempmax = ProtoUtil.parseDecimal(resultBean.getVmax());
        temp_d1 = ProtoUtil.parseDecimal(tempmax / speed * 100);
        summaryBeans.add(new SummaryBean("Max Velocity(m/s)", "" + tempmax, "" + speed,
                "" + temp_d1, "", false));

        tempmax = ProtoUtil.parseDecimal(resultBean.getAmax());
        temp_d1 = ProtoUtil.parseDecimal(tempmax / acce * 100);
        summaryBeans.add(new SummaryBean("Max Acceleration(m/s²)", "" + tempmax, "" + acce,
                "" + temp_d1, "", false));


        return summaryBeans;
    }

    //上传成功后提示删除本地文件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteFileMessage(Integer integer) {
        // Only the Integer value 1 triggers this; other posted integers are ignored. The file's
        // modification time is set to 0 and ElevatorInfo is posted before the prompt appears.
        if (integer == 1) {
            File file = new File(filePath);
            file.setLastModified(0);
            EventBus.getDefault().post(new ElevatorInfo());
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.delete_local_file)
                    .setMessage(getString(R.string.upload_success));
            // The positive button, labelled cancel, only dismisses; the negative button, labelled
            // confirm, removes the SPTool entry keyed by the file name and deletes the file.
            builder.setPositiveButton(R.string.cancel_btn, (dialog, which) -> {
                dialog.dismiss();
            }).setNegativeButton(R.string.queding, (dialog, which) -> {
                try {
                    SPTool.remove(this, file.getName());
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Dismissing the prompt by either button posts ElevatorInfo again.
            builder.setOnDismissListener(dialog -> {
                EventBus.getDefault().post(new ElevatorInfo());
            });
            builder.create().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches answer request code 10 from ConfigActivity. Result 20 re-runs the summary
        // click flow, and result 10 with data replaces configBean and refreshes the axes of both
        // filter fragments.
        if (requestCode == 10 && resultCode == 20) {
            onViewClicked(tvSummary);
        } else if (requestCode == 10 && resultCode == 10 && data != null) {
            configBean = data.getParcelableExtra("configBean");
            iosFilterFrg.refreshAxis(configBean);
            filterFragment.refreshAxis(configBean);
        }
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    long millions = 0;

    @Override
    public void onBackPressed() {
        // A second press within 5000 ms exits. For example, a press at t+3000 leaves, but one at
        // t+6000 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - millions > 5000){
            ToastUtils.showToast(this, getString(R.string.again_exist));
            millions = System.currentTimeMillis();

        } else {
            super.onBackPressed();
        }

    }

    //设置标题
    public void setTextTitle(String text) {
        // Every tab switch in the radio listener calls this, and initViews calls it once.
        titleText.setText(text);
    }
}
