/*
 * Builds a nine-entry test and teach menu in the active language and picks an action by the
 * clicked label. Depending on the label, it opens an info, weight test, door or code input dialog,
 * or it fills an Intent for ParamGroupActivity carrying the label as "title". Every dialog
 * receives the fragment's title and the label.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.content.Intent;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.FunctionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.DoorOperateDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.InfoDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.InputCodeDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.WeightTestDialog;

/**
 * 各项测试和学习
 */
public class TestOperateFragment extends BaseMenuFragment {

    public static TestOperateFragment newInstance(FunctionActivity activity, String title) {
        TestOperateFragment fragment = new TestOperateFragment();
        fragment.activity = activity;
        fragment.title = title;
        return fragment;
    }

    @Override
    protected void addMenu() {
        menus.add(new Lang("井道自学习", "Shaft Teach").get());
        menus.add(new Lang("异步电机学习", "Motor Teach").get());
        menus.add(new Lang("端站呼梯", "Term. Call").get());
        menus.add(new Lang("测试运行","Test Run").get());
        menus.add(new Lang("称重调试","Load Adjust").get());
        menus.add(new Lang("门操作","Door Operate").get());
        menus.add(new Lang("显示板地址学习","H-Add. Teach").get());
        menus.add(new Lang("常开常闭学习","NO/NC Teach").get());
        menus.add(new Lang("参数表拷贝","List Select").get());
        adapter.notifyDataSetChanged();

        // Every Intent carries the clicked label under "title", but only a label that sets a class
        // on it leads to startActivity.
        adapter.setItemClick(position -> {
            String targetMenu = menus.get(position);
            Intent intent = new Intent();
            intent.putExtra("title", targetMenu);

            // Each case lists both language labels, because menus holds whichever text Lang
            // picked.
            switch (targetMenu) {
                case "端站呼梯":
                case "Term. Call":
                case "常开常闭学习":
                case "NO/NC Teach":
                    baseDialog = new InfoDialog(activity, title, targetMenu);
                    baseDialog.create().show();
                    break;
                case "测试运行":
                case "Test Run":
                    // setClass gives the Intent a component, so this entry starts
                    // ParamGroupActivity.
                    intent.setClass(activity, ParamGroupActivity.class);
                    break;
                case "称重调试":
                case "Load Adjust":
                    baseDialog = new WeightTestDialog(activity, title, targetMenu);
                    baseDialog.create().show();
                    break;
                case "门操作":
                case "Door Operate":
                    baseDialog = new DoorOperateDialog(activity, title, targetMenu);
                    baseDialog.create().show();
                    break;
                case "显示板地址学习":
                case "H-Add. Teach":
                    baseDialog = new InputCodeDialog(activity, title, targetMenu);
                    baseDialog.create().show();
                    break;
                // These labels leave the switch without opening a dialog or setting a component,
                // so a click on them has no visible effect.
                case "井道自学习":
                case "Shaft Teach":
                case "异步电机学习":
                case "Motor Teach":
                case "参数表拷贝":
                case "List Select":
                    break;
            }

            // Entries that only showed a dialog leave the component null and start nothing.
            if (intent.getComponent() != null) startActivity(intent);
        });
    }
}
