/*
 * Runs the sign-in screen, where the user logs in with a name and password or with a phone number
 * and a requested code, switches to another backend server, or resets to the default one. At start
 * it may wipe stored preferences, and it jumps to MainActivity when a token is already stored.
 * Clicks collect input and pass it to a lazily created TMode, which answers through the
 * ChangeServer, GetCodeListener and TPresenter callbacks this class implements. A successful login
 * saves the account details through SPTool, sets a push alias and opens MainActivity. A code
 * request starts a 60-second countdown run by a main-thread Handler.
 */
package com.elrivel.netofthings.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.LoginBean;
import com.elrivel.netofthings.model.bean.ServerBean;
import com.elrivel.netofthings.presenter.ChangeServer;
import com.elrivel.netofthings.presenter.GetCodeListener;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.dialog.EditCodeFragment;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

public class LoginActivity extends BaseActivity implements ChangeServer, GetCodeListener, TPresenter<LoginBean> {

    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.rb_phone)
    RadioButton rbPhone;
    @BindView(R.id.rb_pass)
    RadioButton rbPass;
    @BindView(R.id.login_type)
    RadioGroup loginType;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetCode;
    private TMode tMode;
    /**
     * Value 1 means phone-and-code mode and any other value (2 is used) means name-and-password.
     * Only changeShowStatue sets it, and the login click reads it to choose which field supplies
     * the secret.
     */
    private int loginflag = 1;
    /**
     * Holds the dialog made by the latest showDialog, so dismissDialog hides that one; a second
     * showDialog before a dismiss replaces the reference.
     */
    Dialog dialog;
    /**
     * Seconds left in the code countdown; the runnable lowers it on each tick and puts it back to
     * 60 at zero.
     */
    private int millions = 60;

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_view);
        ButterKnife.bind(this);
        //判断是否需要清除本地数据
        if(getIntent().getBooleanExtra("clear",false)){
            SPTool.clear(this);
        }
        //如果本地有TOKEN，直接进入主页面。否则到登陆页面
        Object token = SPTool.get(this, "TOKEN", "");
        String string = (String) SPTool.get(this, "CompanyName", "");
        // With a token present, MainActivity is started and finish() is called, but the rest of
        // onCreate still runs on this finishing instance.
        if (!TextUtils.isEmpty((String) token)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        if (!TextUtils.isEmpty(string)) {
            tvCompany.setText(string);
        }
        initView();
        initToolBar(toolbar);
    }

    public void initView() {
        // Starts in password mode; only the fields change here, and the radio buttons are left as
        // the layout sets them.
        changeShowStatue(2);
        loginType.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_pass:
                    changeShowStatue(2);
                    break;
                case R.id.rb_phone:
                    changeShowStatue(1);
                    break;
            }
        });
    }

    /**
     * Only 1 selects phone mode (code row shown, password hidden); every other value takes the
     * default branch.
     */
    public void changeShowStatue(int type) {
        this.loginflag=type;
        switch (type) {
            case 1:
                rlCode.setVisibility(View.VISIBLE);
                editPass.setVisibility(View.GONE);
                editName.setHint(getString(R.string.inputPhone));
                break;
            default:
                rlCode.setVisibility(View.GONE);
                editPass.setVisibility(View.VISIBLE);
                editName.setHint(getString(R.string.inputName));
                break;
        }
    }

    @Override
    public void chengeServer(ServerBean bean) {
        String companyName = bean.getCompanyName();
        tvCompany.setText(companyName);
        //切换服务器成功,保存host地址及公司名称，
        SPTool.put(this, "CompanyName", companyName);
        String hostUrl = bean.getServerUrl();
        if (!hostUrl.endsWith("/")) {
            hostUrl = hostUrl + "/";
        }
        if (!hostUrl.startsWith("http://") && !hostUrl.startsWith("https://")) {
            hostUrl = "http://" + hostUrl;
        }
        String monitorHost = bean.getMonitorHost();
        int monitorPort = bean.getMonitorPort();
        SPTool.put(this, "HostUrl", hostUrl);
        SPTool.put(this, "MonitorHost", monitorHost);
        SPTool.put(this, "MonitorPort", monitorPort);
        // The new host and monitor settings are saved before the API client is refreshed and the
        // application restarted; this screen then closes.
        ApiManager.refreshRetrofit();
        MyApplication.getInstance().restartApplication(false);
        finish();
    }

    @Override
    public void changeFailed() {
        ToastUtils.showToast(this, getResources().getString(R.string.switcherror));
    }

    @Override
    public void showDialog(String content) {
        dialog = LoadingDialog.createDialog(this, content);
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        LoadingDialog.hideLoadingDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != tMode) {
            tMode.onDestory();
        }
        // Stops a running countdown so the runnable no longer updates tvGetCode after the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
    }

    @OnClick({R.id.btn_login, R.id.changeServer, R.id.original_server,R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String name = editName.getText().toString();
                String code;
                // In phone mode the code field is the secret; otherwise the password field is.
                if (loginflag == 1) {
                    code = editCode.getText().toString();
                } else {
                    code = editPass.getText().toString();
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(this, getResources().getString(loginflag == 1 ? R.string.inputPhone : R.string.inputName));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(this, getResources().getString(loginflag == 1 ? R.string.inputCode : R.string.inputPsw));
                    return;
                }
                // One TMode is created on first use, shared by every action and released in
                // onDestroy.
                if (null == tMode) {
                    tMode = new TMode();
                }
                tMode.login(name, code, this);
                break;
            case R.id.changeServer:
                if (null == tMode) {
                    tMode = new TMode();
                }
                EditCodeFragment fragment = new EditCodeFragment(this);
                // The text entered in the dialog is passed to requestServer, with this activity as
                // the callback for the result.
                fragment.setListener(text -> tMode.requestServer(text, LoginActivity.this));
                fragment.create().show();
                break;
            case R.id.original_server:
                // Resets to the default server by wiping all stored preferences, including any
                // token, then rebuilding the client and restarting.
                SPTool.clear(this);
                tvCompany.setText("");
                ApiManager.refreshRetrofit();
                MyApplication.getInstance().restartApplication(false);
                finish();
                break;
            case R.id.tv_getcode:
                String string = editName.getText().toString();
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.inputPhone));
                    return;
                }
                if (null == tMode) {
                    tMode = new TMode();
                }
                tMode.getPhoneCode(string, this,this);
                // Stays disabled until an answer: getCodeFailed re-enables it, and getCodeSuccess
                // starts the countdown, which re-enables it at zero.
                tvGetCode.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess(String msg) {
        // Posting runs the first tick at once, showing 60 and lowering the counter to 59.
        handler.post(runnable);
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getCodeFailed(String msg) {
        tvGetCode.setClickable(true);
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getSuccess(LoginBean bean) {
        // On any exception the stored token and password are emptied, the error is shown and
        // the screen stays open. Other values written before the failure remain stored.
        try {
            SPTool.put(this, "TOKEN", bean.getToken());
            SPTool.put(this, "phone", bean.getPhone());
            String name = editName.getText().toString();
            String username = bean.getUsername();
            // Falls back to the typed name when the server returns no username.
            SPTool.putUserAccount(null==username?name:username);
            // Stored lowercased and trimmed, e.g. "  Admin " becomes "admin".
            SPTool.put(this, "Name", (name).toLowerCase().trim());
            // MainActivity signs in again with this account and password (TMode.login()).
            SPTool.put(this, "Password", editPass.getText().toString());
            SPTool.put(this, "messageSendType",bean.getMessageSendType());
            SPTool.put(this,"email",bean.getEmail());
            SPTool.put(this,"isMaintWorker",bean.getIsMaintWorker());
            SPTool.put(this,"userType",bean.getUserType());
            // If auth is null, trim() throws and control moves to the catch below.
            SPTool.put(this, "authority", bean.getAuth().trim());
            SPTool.put(this, "UserId", bean.getUserId());
            SPTool.put(this, "CompanyCode", bean.getTTCode());
            //注册极光推送
            JPushInterface.setAlias(this, 0, bean.getUserId()+"_"+bean.getUsername());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            SPTool.put(this, "TOKEN", "");
            SPTool.put(this, "Password", "");
            // String.valueOf turns a null message into the text "null" instead of passing null.
            getFailed(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void getFailed(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Bound to the main looper so countdown ticks run on the UI thread and may update views.
     */
    private final  Handler handler=new Handler(Looper.getMainLooper());

    private final Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Each tick either restores the label at zero or shows the seconds left and reposts
            // itself 1000 ms later. Starting from 60, the label shows 60 down to 1, and the reset
            // happens on the 61st tick, about 60 s after the first.
            if(millions==0){
                tvGetCode.setText(getResources().getString(R.string.get));
                millions=60;
                tvGetCode.setClickable(true);
                handler.removeCallbacks(runnable);
            }else{
                String str = getResources().getString(R.string.re_getcode, millions);
                tvGetCode.setText(str);
                tvGetCode.setClickable(false);
                millions--;
                handler.postDelayed(this,1000);
            }
        }
    };
}
