/*
 * Shows the main board version from the controller's version screen, with a Login button that
 * presses Enter and a Disconnect button that drops the BLE link. setBleMessage reads the version
 * from row 3 while the version menu is shown and closes the dialog as soon as any other screen
 * appears.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.activity.MyApplication;

/**
 * 主板版本
 */

public class MainVerDialog extends BaseDialog {

    private TextView versionTv;
    private TextView tvLogin;
    private TextView tvDisconnect;
    public MainVerDialog(UITTBaseActivity activity) {
        super(activity);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.mathor_versionview, parent, false);
        versionTv = (TextView)view.findViewById(R.id.version_content);
        tvLogin = (TextView)view.findViewById(R.id.tv_login);
        tvDisconnect = (TextView)view.findViewById(R.id.disconnect);

        // Login sends a single Enter key to the controller; the dialog stays open until a frame
        // from another screen closes it.
        tvLogin.setOnClickListener(v -> {
            activity.sendPressedKey(PressedKeyIndex.enter.index);
        });

        // Disconnect closes the link through the application's BLE service before dismissing.
        tvDisconnect.setOnClickListener(v -> {
            MyApplication.getInstance().getBleService().disconnect();
            dismissDialog();
        });

        // Back and outside touches are blocked, so the dialog closes only through Disconnect or a
        // non-version frame.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        return view;
    }

    /**
     * Returns false before the dialog object exists rather than failing.
     */
    @Override
    public boolean isShowing() {
        if(mDialog !=null){
            return mDialog.isShowing();
        }
        return false;
    }

    /**
     * This handler does not check mRun, so every frame either updates the version or dismisses the
     * dialog.
     */
    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {

        String str = event.lcdString;

        String[] dataArray = str.split("\n");
        String menuTitle =dataArray[0];

        // The version is the trimmed row 3, formatted through the version_code string resource.
        if(MenuCompare.isVersion(menuTitle)){
            String version = dataArray[3].trim();
            versionTv.setText(getBaseContext().getString(R.string.version_code,version));
        }else{
            dismissDialog();
        }
    }
}
