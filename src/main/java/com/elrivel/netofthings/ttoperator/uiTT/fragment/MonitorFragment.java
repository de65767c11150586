/*
 * Builds the monitoring menu of six entries and opens the screen or dialog for the chosen entry.
 * The click handler switches on both the Chinese and the English label, so either language
 * matches. Entries backed by activities start them with the label as the title extra, while the
 * date and version entries show a dialog instead.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.content.Intent;

import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.DiagnosisActivity;
import com.elrivel.netofthings.ttoperator.uiTT.DriverStatusActivity;
import com.elrivel.netofthings.ttoperator.uiTT.FunctionActivity;
import com.elrivel.netofthings.ttoperator.uiTT.NetControlActivity;
import com.elrivel.netofthings.ttoperator.uiTT.ShaftDataActivity;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.DateTimeDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.VersionDialog;

/**
 * 监控
 */
public class MonitorFragment extends BaseMenuFragment {

  /**
   * Stores the hosting activity and menu title on the fragment; the click handler uses the
   * activity to build intents and dialogs.
   */
  public static MonitorFragment newInstance(FunctionActivity activity, String title) {
    MonitorFragment fragment = new MonitorFragment();
    fragment.activity = activity;
    fragment.title = title;
    return fragment;
  }

  @Override
  protected void addMenu() {
    menus.add(new Lang("驱动状态", "Drive Status").get());
    menus.add(new Lang("井道数据", "Shaft Data").get());
    menus.add(new Lang("自诊断", "Self-diagnosis").get());
    menus.add(new Lang("物联网控制", "NetWork Ctrl").get());
    menus.add(new Lang("日期&次数", "Date & Count").get());
    menus.add(new Lang("程序版本", "Version").get());
    // Refreshes the list after the labels are added to the menus list the adapter shows.
    adapter.notifyDataSetChanged();
    adapter.setItemClick((position) -> {
      // The label is read back from menus, so the case strings below must stay identical to the
      // Lang texts above.
      String s = menus.get(position);
      Intent intent = new Intent();
      intent.putExtra("title", s);
      switch (s) {
        case "驱动状态": case "Drive Status":
          intent.setClass(activity, DriverStatusActivity.class);
          break;

        case "井道数据": case "Shaft Data":
          intent.setClass(activity, ShaftDataActivity.class);
          break;

        case "自诊断": case "Self-diagnosis":
          intent.setClass(activity, DiagnosisActivity.class);
          break;

        case "物联网控制": case "NetWork Ctrl":
          intent.setClass(activity, NetControlActivity.class);
          break;

        case "日期&次数": case "Date & Count":
          baseDialog = new DateTimeDialog(activity);
          baseDialog.create().show();
          break;

        case "程序版本": case "Version":
          baseDialog = new VersionDialog(activity);
          baseDialog.create().show();
          break;
      }
      // Dialog entries and any unmatched label leave the intent without a component, so nothing is
      // started for them.
      if (intent.getComponent() != null)
        startActivity(intent);
    });
  }
}
