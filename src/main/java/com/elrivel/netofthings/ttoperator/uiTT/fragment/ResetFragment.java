/*
 * Builds a six-entry reset menu whose labels come from Lang in one of two languages, and opens an
 * InputCodeDialog for whichever entry is clicked. The dialog gets the fragment's title and the
 * clicked label, so it knows both the parent menu and the chosen reset.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.content.Intent;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.FunctionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.InputCodeDialog;

/**
 * 复位菜单
 */
public class ResetFragment extends BaseMenuFragment {
    /**
     * activity and title are set directly on the new instance; title is later handed to every
     * dialog this menu opens.
     */
    public static ResetFragment newInstance(FunctionActivity activity, String title) {
        ResetFragment fragment = new ResetFragment();
        fragment.activity = activity;
        fragment.title = title;
        return fragment;
    }

    @Override
    protected void addMenu() {
        menus.add(new Lang("故障记录复位","Reset Errcode").get());
        menus.add(new Lang("控制参数复位","Reset Lift Pa.").get());
        menus.add(new Lang("驱动参数复位","Reset Inv. Pa.").get());
        menus.add(new Lang("端口复位","I/O reset").get());
        menus.add(new Lang("参数历史复位","ParaHis Reset").get());
        menus.add(new Lang("抱闸记录复位","Reset BrakeTst").get());
        // The adapter is notified after all six labels are added, so the list shows the full menu
        // in one refresh.
        adapter.notifyDataSetChanged();

        adapter.setItemClick(position -> {
            String targetMenu = menus.get(position);
            Intent intent = new Intent();
            intent.putExtra("title", targetMenu);

            // Each reset lists both its Chinese and English label, because menus holds whichever
            // text Lang picked. A label not listed here falls through with no action.
            switch (targetMenu) {
                case "故障记录复位":
                case "Reset Errcode":
                case "控制参数复位":
                case "Reset Lift Pa.":
                case "驱动参数复位":
                case "Reset Inv. Pa.":
                case "端口复位":
                case "I/O reset":
                case "参数历史复位":
                case "ParaHis Reset":
                case "抱闸记录复位":
                case "Reset BrakeTst":
                    baseDialog = new InputCodeDialog(activity,title,targetMenu);
                    baseDialog.create().show();
                    break;
            }

            // A started activity needs a component on the Intent; this menu only opens dialogs.
            if (intent.getComponent() != null) startActivity(intent);
        });
    }
}
