/*
 * Edits the call settings of one intercom unit: up to three phone numbers, a volume level and an
 * on/off filter. Its content also shows the software and hardware versions, signal strength and a
 * duty-room checkbox. Building the content triggers one bulk read, and getSuccess fills every
 * field from it. Each read or write button then sends a single item to TMode under a type code (2
 * numbers, 3 volume, 4 filter), and success writes the reply into the field named by its sipType.
 * The inline loading view, toggled by showDialog and dismissDialog, stands in for a separate
 * progress dialog.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.TalkAllInfoBean;
import com.elrivel.netofthings.model.bean.TalkPhoneBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.presenter.TalkPresenter;
import com.elrivel.netofthings.tool.ToastUtils;

/**
 * 通话号码
 */
public class TalkPhoneDialog extends QMUIDialogBuilder<TalkPhoneDialog> implements TalkPresenter, TPresenter<TalkAllInfoBean> {

    /**
     * Sent with every request; nodeCode goes only with the per-item reads and writes, not with
     * readAll.
     */
    private final String dtuCode;
    private final String nodeCode;

    private QMUILoadingView loadingView;

    EditText edit1;
    EditText edit2;
    EditText edit3;
    SeekBar progressBar;
    SwitchCompat switchFilter;
    CheckBox ckDuty;
    TextView versionTV;
    TextView versionHa;
    TextView dtuSingle;
    /**
     * Created by whichever request runs first, then reused by every later read and write.
     */
    private TMode tMode;

    public TalkPhoneDialog(Context context, String dtuCode, String nodeCode) {
        super(context);
        this.dtuCode = dtuCode;
        this.nodeCode = nodeCode;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.talk_phone_view, parent, false);
        view.findViewById(R.id.img_close).setOnClickListener(v -> {
            mDialog.dismiss();
        });
        // With both flags off, back presses and outside taps leave the dialog open, so the close
        // icon is the only way out.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        versionTV = view.findViewById(R.id.version_info);
        versionHa = view.findViewById(R.id.version_hard);
        ckDuty = view.findViewById(R.id.ckDuty);
        // Must come after ckDuty is looked up, since it draws on that view.
        initCheckBoxButton();
        edit1 = view.findViewById(R.id.edit_1);
        edit2 = view.findViewById(R.id.edit_2);
        edit3 = view.findViewById(R.id.edit_3);
        loadingView = view.findViewById(R.id.loading);
        progressBar = view.findViewById(R.id.soundValue);
        switchFilter = view.findViewById(R.id.filterValue);
        dtuSingle = view.findViewById(R.id.dtu_single);
        // Each read button asks for one item by its type code, and success later matches the
        // reply's sipType against the same codes.
        view.findViewById(R.id.read_phone).setOnClickListener(v -> {
            read(2);
        });
        view.findViewById(R.id.read_sound).setOnClickListener(v -> {
            read(3);
        });
        view.findViewById(R.id.read_filter).setOnClickListener(v -> {
            read(4);
        });

        view.findViewById(R.id.write_phone).setOnClickListener(v -> {
            // Joins the non-empty numbers with commas, so "111", "" and "333" are sent as
            // "111,333".
            StringBuilder builder = new StringBuilder();
            String callNumber1 = edit1.getText().toString().trim();
            String callNumber2 = edit2.getText().toString().trim();
            String callNumber3 = edit3.getText().toString().trim();
            if (!TextUtils.isEmpty(callNumber1)) {
                builder.append(callNumber1).append(",");
            }
            if (!TextUtils.isEmpty(callNumber2)) {
                builder.append(callNumber2).append(",");
            }
            if (!TextUtils.isEmpty(callNumber3)) {
                builder.append(callNumber3);
            }
            String callNos = builder.toString();
            write(2, callNos);
        });
        view.findViewById(R.id.write_sound).setOnClickListener(v -> {
            write(3, String.valueOf(progressBar.getProgress()));
        });
        view.findViewById(R.id.write_filter).setOnClickListener(v -> {
            // The switch is sent as "1" or "0", the same encoding that success and getSuccess
            // parse back.
            write(4, String.valueOf(switchFilter.isChecked() ? 1 : 0));
        });

        readAll();
        return view;
    }

    private void readAll() {
        if (tMode == null) {
            tMode = new TMode();
        }
        // The two-argument call carries neither node nor type, and its answer fills every field
        // through getSuccess.
        tMode.getTalkPhone(dtuCode, this);
    }

    private void read(int type) {
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.getTalkPhone(dtuCode, nodeCode, type, this);
    }

    private void write(int type, String conent) {
        if (tMode == null) {
            tMode = new TMode();
        }
        QMUIKeyboardHelper.hideKeyboard(edit3);
        // The duty-room flag goes along with every write, whatever item is being saved.
        tMode.saveTalkPhone(dtuCode, nodeCode, conent, type, ckDuty.isChecked(), getBaseContext(), this);
    }

    @Override
    public void showDialog(String msg) {
        // The message text is ignored; only the inline spinner is shown.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void success(TalkPhoneBean talkPhoneBean) {
        // A status of 1 means the read or write was accepted; any other status shows the server's
        // error text instead.
        if (talkPhoneBean.getStatue() == 1) {
            int sipType = talkPhoneBean.getSipType();
            String data = talkPhoneBean.getData();
            if (sipType == 2) {
                // With a reply of "111,222", edit1 and edit2 are filled, split[2] throws an index
                // exception that is caught, and edit3 keeps its old text.
                String[] split = data.split(",");
                try {
                    edit1.setText(split[0]);
                    edit2.setText(split[1]);
                    edit3.setText(split[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (sipType == 3) {
                try {
                    // Non-numeric data throws NumberFormatException, which is caught, so the bar
                    // keeps its position.
                    int value = Integer.parseInt(data);
                    progressBar.setProgress(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (sipType == 4) {
                try {
                    int value = Integer.parseInt(data);
                    switchFilter.setChecked(value == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showToast(getBaseContext(), talkPhoneBean.getErr());
        }
    }

    @Override
    public void failure(String msg) {
        ToastUtils.showToast(getBaseContext(), msg);
    }

    @Override
    public void getSuccess(TalkAllInfoBean talkPhoneBean2) {
        // Kept in a variable because it feeds both the label and the duty-checkbox visibility test
        // below.
        String hardware = talkPhoneBean2.getHardwareVersion();
        String hardwareText = getBaseContext().getString(R.string.hardware) + "：" + hardware;
        String software = getBaseContext().getString(R.string.software) + "：" + talkPhoneBean2.getSoftwareVersion();
        versionTV.setText(software);
        versionHa.setText(hardwareText);
        try {
            // Fills as many number fields as there are entries. A null list or one with fewer than
            // three entries throws, which is caught, so later fields stay unchanged.
            String[] split = talkPhoneBean2.getCallNos().split(",");
            edit1.setText(split[0]);
            edit2.setText(split[1]);
            edit3.setText(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            int value = Integer.parseInt(talkPhoneBean2.getVolume());
            progressBar.setProgress(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            int filterInt = Integer.parseInt(talkPhoneBean2.getInFilter());
            switchFilter.setChecked(filterInt == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The checked state is always applied, but the box is shown only when the hardware version
        // equals the single string compared here.
        ckDuty.setChecked(talkPhoneBean2.isDutyRoom());
        ckDuty.setVisibility("66.2.0".equals(hardware) ? View.VISIBLE : View.GONE);
        dtuSingle.setText(getBaseContext().getString(R.string.step_dtu_single, talkPhoneBean2.getDbm()));
    }

    @Override
    public void getFailed(String msg) {
    }

    private void initCheckBoxButton() {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first to a
        // square of the size25 dimension; otherwise the default zero bounds would leave the icon
        // invisible.
        Drawable unselected = getBaseContext().getResources().getDrawable(R.drawable.checkbox_bg);
        int size = (int) getBaseContext().getResources().getDimension(R.dimen.size25);
        unselected.setBounds(0, 0, size, size);
        ckDuty.setCompoundDrawables(unselected, null, null, null);
    }
}
