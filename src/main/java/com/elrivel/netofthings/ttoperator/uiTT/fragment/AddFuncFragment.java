/*
 * Shows a fixed list of function-setup entries and, on a tap, opens the screen or dialog that
 * handles that entry. addMenu fills the list that BaseMenuFragment.initDate already attached to
 * the adapter, then installs a click handler that maps the tapped label to a target. Most labels
 * launch an activity with the label passed as the "title" extra. Two labels open dialogs kept in
 * baseDialog, so BaseMenuFragment.setBleDate passes later LCD events to them while they are
 * showing. The fragment's own title is what setBleDate looks for on the device's function menu.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.content.Intent;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.FunctionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.IORedefinitionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.TimeSetActivity;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.ManiPulDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.UCMFunDialog;

public class AddFuncFragment extends BaseMenuFragment {


    /**
     * The activity is used to start screens and build dialogs. The title is the function-menu
     * entry that setBleDate navigates to, and both dialogs also receive it.
     */
    public static AddFuncFragment newInstance(FunctionActivity activity, String title) {
        AddFuncFragment fragment = new AddFuncFragment();
        fragment.activity = activity;
        fragment.title = title;
        return fragment;
    }

    @Override
    protected void addMenu() {
        // Each label is whatever Lang.get() returns for its Chinese and English pair. The switch
        // below lists both texts of every pair, so a tap is matched in either language. Fifteen
        // entries are added here.
        menus.add(new Lang("时间设定","Time Setup").get());
        menus.add(new Lang("输入重定义","Input sel").get());
        menus.add(new Lang("输出重定义","Output sel").get());
        menus.add(new Lang("楼层偏置","Floor Offset").get());
        menus.add(new Lang("基站设置","Home Flr Setup").get());
        menus.add(new Lang("消防模式","Fire Mode").get());
        menus.add(new Lang("群控模式","GC Mode").get());
        menus.add(new Lang("返基延时","Homing Dealy").get());
        menus.add(new Lang("到站钟提前量","Gong Output").get());
        menus.add(new Lang("照明时间","Fan&Light Time").get());
        menus.add(new Lang("司机模式","Attd Mode").get());
        menus.add(new Lang("召唤分类","Call Type").get());
        menus.add(new Lang("双击消号","Call Cancel").get());
        menus.add(new Lang("UCM功能","UCM Function").get());
        menus.add(new Lang("手拉门功能","ManipulateDoor").get());
        // The adapter already wraps this same list, so it only needs to be told that items were
        // added.
        adapter.notifyDataSetChanged();
        adapter.setItemClick((position -> {
            // The label text itself is the key for choosing a target, so renaming a label above
            // needs the same change in its case below.
            String service = menus.get(position);
            Intent intent = new Intent();
            intent.putExtra("title", service);
            switch (service) {
                case "时间设定":
                case "Time Setup":{
                    intent.setClass(activity, TimeSetActivity.class);
                    break;
                }
                case "输入重定义":
                case "Input sel":
                case "输出重定义":
                case "Output sel":{
                    // Input and output redefinition share one activity; the "title" extra is what
                    // tells them apart.
                    intent.setClass(activity, IORedefinitionActivity.class);
                    break;
                }
                case "楼层偏置":
                case "Floor Offset":
                case "基站设置":
                case "Home Flr Setup":
                case "消防模式":
                case "Fire Mode":
                case "群控模式":
                case "GC Mode":
                case "返基延时":
                case "Homing Dealy":
                case "到站钟提前量":
                case "Gong Output":
                case "照明时间":
                case "Fan&Light Time":
                case "司机模式":
                case "Attd Mode":
                case "召唤分类":
                case "Call Type":
                case "双击消号":
                case "Call Cancel":{
                    // Ten parameter groups share ParamGroupActivity, which receives the group's
                    // label in the "title" extra.
                    intent.setClass(activity, ParamGroupActivity.class);
                    break;
                }
                case "UCM功能":
                case "UCM Function":{
                   // This is stored in baseDialog rather than a local variable, so incoming LCD
                   // events are forwarded to the dialog while it is open.
                   baseDialog = new UCMFunDialog(activity, title, service);
                   baseDialog.create().show();
                    break;
                }
                case "手拉门功能":
                case "ManipulateDoor":{
                   baseDialog = new ManiPulDialog(activity, title, service);
                   baseDialog.create().show();
                    break;
                }

            }
            // Only branches that called setClass give the intent a component. The dialog cases and
            // any label not listed leave it null, so no activity is started for them.
            if (intent.getComponent() != null) {
                startActivity(intent);
            }
        }));

    }
}
