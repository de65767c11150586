/*
 * Builds the parameter menu of seventeen entries and routes each click to an activity or a dialog.
 * The click handler switches on both language variants of the label. Nine entries share
 * ParamGroupActivity and are told apart only by the title extra that carries the label. The other
 * entries open their own activity or a dialog held in baseDialog.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.content.Intent;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.DisplayFloorActivity;
import com.elrivel.netofthings.ttoperator.uiTT.FunctionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.LvlMicroAdjActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ServerTimeFloorActivity;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.ComfortableDebugDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.InputCodeDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.LevelAdjustDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.ParamsCopyDialog;

/**
 * 参数
 */
public class ParamFragment extends BaseMenuFragment {

  /**
   * Stores the hosting activity and the title; the title is passed on to the reset dialog.
   */
  public static ParamFragment newInstance(FunctionActivity activity, String title) {
    ParamFragment fragment = new ParamFragment();
    fragment.activity = activity;
    fragment.title = title;
    return fragment;
  }

  @Override
  protected void addMenu() {
    menus.add(new Lang("基本参数", "Basic Para.").get());
    menus.add(new Lang("舒适感调试", "Comfort Adjust").get());
    menus.add(new Lang("电梯规格", "Lift Model").get());
    menus.add(new Lang("电机规格", "Motor Model").get());
    menus.add(new Lang("平层调整", "Level Adj").get());
    menus.add(new Lang("平层微调", "Lvl.Micro Adj").get());
    menus.add(new Lang("输入类型", "Input Type").get());
    menus.add(new Lang("楼层显示", "Floor Dis").get());
    menus.add(new Lang("门控制", "Door Control").get());
    menus.add(new Lang("开门允许", "Dr Open Allow").get());
    menus.add(new Lang("服务层站", "Service Flr.").get());
    menus.add(new Lang("IC卡设置", "IC Setup").get());
    menus.add(new Lang("时间段服务层", "Time Block Flr").get());
    menus.add(new Lang("参数汇总", "Para. F").get());
    menus.add(new Lang("控制参数复位", "Reset Lift Pa.").get());
    menus.add(new Lang("驱动参数复位", "Reset Inv. Pa.").get());
    menus.add(new Lang("参数拷贝", "Copy Para.").get());
    // Refreshes the list once all seventeen labels are in menus.
    adapter.notifyDataSetChanged();
    adapter.setItemClick((position) -> {
      // Matching is by label text, so each case must equal its Lang string exactly, spaces and
      // dots included; a label with no case does nothing.
      String s = menus.get(position);
      Intent intent = new Intent();
      intent.putExtra("title", s);
      switch (s) {
        case "基本参数": case "Basic Para.":
        case "电梯规格": case "Lift Model":
        case "电机规格": case "Motor Model":
        case "输入类型": case "Input Type":
        case "门控制": case "Door Control":
        case "开门允许": case "Dr Open Allow":
        case "服务层站": case "Service Flr.":
        case "IC卡设置": case "IC Setup":
        case "参数汇总": case "Para. F":
          // ParamGroupActivity receives the label as its title extra, and that extra is the only
          // thing separating these nine groups here.
          intent.setClass(activity, ParamGroupActivity.class);
          break;

        case "舒适感调试": case "Comfort Adjust":
          // This dialog and the reset dialog are the only ones given the chosen label.
          baseDialog = new ComfortableDebugDialog(activity, s);
          baseDialog.create().show();
          break;

        case "平层调整": case "Level Adj":
          baseDialog = new LevelAdjustDialog(activity);
          baseDialog.create().show();
          break;

        case "平层微调": case "Lvl.Micro Adj":
          intent.setClass(activity, LvlMicroAdjActivity.class);

          break;

        case "楼层显示": case "Floor Dis":
          intent.setClass(activity, DisplayFloorActivity.class);

          break;

        case "时间段服务层": case "Time Block Flr":
          intent.setClass(activity, ServerTimeFloorActivity.class);

          break;

        case "参数拷贝": case "Copy Para.":
          baseDialog = new ParamsCopyDialog(activity);
          baseDialog.create().show();
          break;

        case "控制参数复位": case "Reset Lift Pa.":
        case "驱动参数复位": case "Reset Inv. Pa.":
          // Both reset entries use the same code-entry dialog, which gets the fragment's own title
          // and the chosen label.
          baseDialog = new InputCodeDialog(activity, this.title, s);
          baseDialog.create().show();
          break;
      }
      // Entries that showed a dialog leave the component unset, so only the activity entries start
      // a screen here.
      if (intent.getComponent() != null)
        startActivity(intent);
    });
  }
}
