/*
 * Loads an elevator's configuration settings through TMode, shows the seven values in editable
 * fields, and on save writes the edited numbers into both a ConfigBean and the settings list
 * before sending the list back through TMode. initView stores the elevatorId extra and starts the
 * load. TMode answers through the TPresenter callbacks: getSuccess fills configBean and the
 * fields, and showDialog, dismissDialog and getFailed drive the loading and error views.
 * configBean and configSettingBeans are shared by the load and save paths, so the save path works
 * on the bean the load built. An elevatorId of 0 also stores the values locally, while a non-zero
 * id hands configBean back to the caller on back.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ConfigViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.vibrator.bean.ConfigSettingBean;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ConfigActivity extends BaseTActivity<ConfigViewBinding> implements TPresenter<List<ConfigSettingBean>> {

    /**
     * Stays 0 when the caller passes no elevatorId extra; 0 selects the local-save path in
     * onViewClicked and suppresses the result in onBackPressed.
     */
    private int elevatorId;
    private TMode tMode;
    List<ConfigSettingBean> configSettingBeans;
    ConfigBean configBean;
    Dialog dialog;

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        binding.topBar.setTitle(R.string.detail);
        Intent intent = getIntent();
        elevatorId = intent.getIntExtra("elevatorId", 0);
        getData();
        binding.btnSave.setOnClickListener(view -> onViewClicked());
    }

    private void getData() {
        // TMode is created once and reused, so a reload from the error view and the later save
        // share one instance; saveConfig in onViewClicked uses the instance set here.
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.getConfigData(elevatorId, this);
    }


    /**
     * Each setting is matched by its type code to one ConfigBean field. Codes outside 101 to 107
     * are ignored, and a code that never appears leaves its field at ConfigBean's starting value.
     * With a null or empty list, every field shows those starting values.
     */
    public void initViews(List<ConfigSettingBean> configSettingBeans) {
        this.configSettingBeans = configSettingBeans;
        if (configSettingBeans == null || configSettingBeans.isEmpty()) {
            configBean = new ConfigBean();
        } else {
            configBean = new ConfigBean();
            for (ConfigSettingBean settingBean : configSettingBeans) {
                switch (settingBean.getSettingType()) {
                    case 101:
                        configBean.setPkPk_ISO_H(settingBean.getSettingValue());
                        break;
                    case 102:
                        configBean.setPkPk_ISO_V(settingBean.getSettingValue());
                        break;
                    case 103:
                        configBean.setA95_ISO_H(settingBean.getSettingValue());
                        break;
                    case 104:
                        configBean.setA95_ISO_V(settingBean.getSettingValue());
                        break;
                    case 105:
                        configBean.setPkPk_LP_H(settingBean.getSettingValue());
                        break;
                    case 106:
                        configBean.setPkPk_LP_V(settingBean.getSettingValue());
                        break;
                    case 107:
                        // The int cast keeps only the whole part of a fractional value, so 12.7
                        // would show as 12.
                        configBean.setHZ((int) settingBean.getSettingValue());
                        break;
                }
            }
        }

        double pH = configBean.getPkPk_ISO_H();
        binding.editPkH.setText(String.valueOf(pH));

        double pV = configBean.getPkPk_ISO_V();
        binding.editPkV.setText(String.valueOf(pV));

        double a95H = configBean.getA95_ISO_H();
        binding.editA95H.setText(String.valueOf(a95H));

        double a95V = configBean.getA95_ISO_V();

        binding.editA95V.setText(String.valueOf(a95V));

        double lpH = configBean.getPkPk_LP_H();
        binding.editFilterH.setText(String.valueOf(lpH));

        double lpV = configBean.getPkPk_LP_V();
        binding.editFilterV.setText(String.valueOf(lpV));

        int hz = configBean.getHZ();
        binding.editFrequency.setText(String.valueOf(hz));

    }

    @Override
    protected int resId() {
        return R.layout.config_view;
    }

    /**
     * Any field that Double.parseDouble rejects, including an empty one, throws out to the outer
     * catch. That catch shows the format toast and sends nothing; only the frequency has its own
     * fallback.
     */
    public void onViewClicked() {
        try {

            String pkH = binding.editPkH.getText().toString();

            configBean.setPkPk_ISO_H(Double.parseDouble(pkH));

            String pkV = binding.editPkV.getText().toString();
            configBean.setPkPk_ISO_V(Double.parseDouble(pkV));

            String a95H = binding.editA95H.getText().toString();
            configBean.setA95_ISO_H(Double.parseDouble(a95H));

            String a95V = binding.editA95V.getText().toString();
            configBean.setA95_ISO_V(Double.parseDouble(a95V));

            String lpH = binding.editFilterH.getText().toString();
            configBean.setPkPk_LP_H(Double.parseDouble(lpH));

            String lpV = binding.editFilterV.getText().toString();
            configBean.setPkPk_LP_V(Double.parseDouble(lpV));

            int hz;
            String trim = binding.editFrequency.getText().toString().trim();
            // A frequency that is not a plain integer, such as "abc", "" or "12.5", falls back to
            // 10 instead of aborting the save.
            try {
                hz = Integer.parseInt(trim);
            } catch (Exception e) {
                e.printStackTrace();
                hz = 10;
            }
            configBean.setHZ(hz);


            //本地保存配置
            if (elevatorId == 0) {
                // The whole bean is serialized with Gson and stored as one string under the
                // "Config" key; a serialization failure is only logged, and the upload below still
                // runs.
                try {
                    Gson gson = new Gson();
                    String configs = gson.toJson(configBean);
                    SPTool.put(this, "Config", configs);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only settings already in the list are rewritten, with the new values as strings. No
            // entries are added for absent type codes, so a null list is sent as an empty one.
            if (configSettingBeans == null) {
                configSettingBeans = new ArrayList<>();
            }
            for (ConfigSettingBean settingBean : configSettingBeans) {
                switch (settingBean.getSettingType()) {
                    case 101:
                        settingBean.setSettingValue(String.valueOf(configBean.getPkPk_ISO_H()));
                        break;
                    case 102:
                        settingBean.setSettingValue(String.valueOf(configBean.getPkPk_ISO_V()));
                        break;
                    case 103:
                        settingBean.setSettingValue(String.valueOf(configBean.getA95_ISO_H()));
                        break;
                    case 104:
                        settingBean.setSettingValue(String.valueOf(configBean.getA95_ISO_V()));
                        break;
                    case 105:
                        settingBean.setSettingValue(String.valueOf(configBean.getPkPk_LP_H()));
                        break;
                    case 106:
                        settingBean.setSettingValue(String.valueOf(configBean.getPkPk_LP_V()));
                        break;
                    case 107:
                        settingBean.setSettingValue(String.valueOf(configBean.getHZ()));
                        break;
                }
            }

            tMode.saveConfig(this, this, configSettingBeans, elevatorId);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, getString(R.string.param_formart));
        }


    }

    @Override
    public void onBackPressed() {
        // Result code 10 carrying the bean is what EleDateActivity checks for; with elevatorId 0
        // no result is set and the caller receives no bean.
        if ((elevatorId != 0)) {
            Intent intent = new Intent();
            intent.putExtra("configBean", configBean);
            setResult(10, intent);
        }
        super.onBackPressed();
    }


    @Override
    public void getSuccess(List<ConfigSettingBean> configSettingBeans) {
        initViews(configSettingBeans);
    }

    @Override
    public void getFailed(String get) {
        // The retry button restarts the same load with the stored elevatorId.
        binding.emptyView.show(false, getString(R.string.errorload), get, getString(R.string.re_load), view -> {
                    getData();
                }
        );
    }

    @Override
    public void showDialog(String get) {
        // While the error view is up, loading is shown inside it. Otherwise a modal saving dialog
        // is created and kept in the dialog field so dismissDialog can close it.
        if (binding.emptyView.isShowing()) {
            binding.emptyView.show(getString(R.string.loading), "");
            binding.emptyView.setLoadingShowing(true);
        } else {
            dialog = LoadingDialog.createDialog(this, getString(R.string.saving));
            LoadingDialog.showLoadingDialog(dialog);
        }
    }

    @Override
    public void dismissDialog() {
        if (binding.emptyView.isShowing()) {
            binding.emptyView.hide();
        } else {
            // Clearing the field after hiding makes a second dismiss call do nothing.
            if (dialog != null) {
                LoadingDialog.hideLoadingDialog(dialog);
                dialog = null;
            }
        }
    }
}
