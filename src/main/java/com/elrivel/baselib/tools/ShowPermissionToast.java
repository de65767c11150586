/*
 * Shows a title and message in a full-width popup at the top of the window that contains rootView,
 * using the step_toast_permission layout. One lazily created instance keeps one PopupWindow, built
 * with the Application from CommonUtil, which must be initialised before the first call.
 */
package com.elrivel.baselib.tools;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivel.baselib.R;

public class ShowPermissionToast {
    public static ShowPermissionToast instance;

    public static ShowPermissionToast getInstance() {
        if (instance == null) {
            instance = new ShowPermissionToast();
        }
        return instance;
    }

    private PopupWindow popupWindow;


    public void showWindPop(String title, String content, View rootView) {
        // Hides any popup still showing so the reused window is not shown twice.
        dismiss();
        Application app = CommonUtil.getInstance().getApp();
        View contentView;
        if (popupWindow == null) {
            popupWindow = new PopupWindow(app);
            LayoutInflater inflater = LayoutInflater.from(app);
            contentView = inflater.inflate(R.layout.step_toast_permission, null);
        } else {
            // Later calls reuse the first inflated view and only change its texts.
            contentView = popupWindow.getContentView();
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView permissionTitle = contentView.findViewById(R.id.permission_title);
        TextView permissionContent = contentView.findViewById(R.id.permission_content);
        permissionTitle.setText(title);
        permissionContent.setText(content);
        // rootView is used only to find the window to attach to; Gravity.TOP with zero offsets
        // pins the popup to the top edge.
        popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
