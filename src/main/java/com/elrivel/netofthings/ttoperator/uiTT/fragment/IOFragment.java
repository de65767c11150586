/*
 * Shows the controller's 96 input and output bits as a two-column grid of toggles and keeps them
 * in step with what the board's LCD screen shows. initDate turns the bits label table into IOBeans
 * in the same order, so the bean at group * 16 + bit matches one label. Each LCD event names one
 * group of 16 bits. setBleDate copies that group's bit string into the beans and sends a key press
 * so the board moves to the next group, sweeping down to the last group and back up. The sweep
 * direction is kept in the inherited isDown flag across events.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.IOAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.IOBean;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.util.ArrayList;
import java.util.List;

/**
 * IO信号
 */
public class IOFragment extends BaseViewFrag {

  /**
   * Stores the hosting activity on the fragment; setBleDate later sends its key presses through
   * it.
   */
  public static IOFragment newInstance(MainUIActivity activity) {
    IOFragment fragment = new IOFragment();
    fragment.activity = activity;
    return fragment;
  }

  /**
   * One bean per label in bits, in the same order; setBleDate finds a bit's bean at group * 16 +
   * bit.
   */
  private List<IOBean> beans;
  private IOAdapter adapter;

  /**
   * Labels come in six blocks of 16: X0-X31 fill groups 0 and 1, then GX, HX, Y and YH fill groups
   * 2 to 5, matching the index chosen in setBleDate. The order matters: inserting or removing an
   * entry shifts every later bit onto the wrong bean.
   */
  private final List<Lang> bits = new ArrayList<Lang>() {{
    add(new Lang("X0:检修1", "X0:XIns1"));
    add(new Lang("X1:检修2", "X1:XIns2"));
    add(new Lang("X2:检修上行", "X2:XUpIns"));
    add(new Lang("X3:检修下行", "X3:XDnIns"));
    add(new Lang("X4:上行减速1", "X4:XUpSlwDn1"));
    add(new Lang("X5:下行减速1", "X5:XDnSlwDn1"));
    add(new Lang("X6:上平层", "X6:XUpLvl"));
    add(new Lang("X7:下平层", "X7:XDnLvl"));
    add(new Lang("X8:KMY检修", "X8:Xmy"));
    add(new Lang("X9:抱闸检测", "X9:Xmb"));
    add(new Lang("X10:抱闸1检测", "X10:XmbSw1"));
    add(new Lang("X11:抱闸2检测", "X11:XmbSw2"));
    add(new Lang("X12:电机过热", "X12:XMtrOH"));
    add(new Lang("X13:预开门检测", "X13:XPreOpenDr"));
    add(new Lang("X14:门区检测", "X14:XDZ"));
    add(new Lang("X15:消防返回", "X15:XFire"));
    add(new Lang("X16:应急平层", "X16:XPOFF"));
    add(new Lang("X17:上行减速2", "X17:XUpSlwDn2"));
    add(new Lang("X18:下行减速2", "X18:XDnSlwDn2"));
    add(new Lang("X19:封星检测", "X19:XBlckStar"));
    add(new Lang("X20:封星检测", "X20:XPowerOn"));
    add(new Lang("X21:备用", "X21:Spare"));
    add(new Lang("X22:安全检测", "X22:XSftLpR"));
    add(new Lang("X23:总门锁检测", "X23:XDrLck"));
    add(new Lang("X24:前门锁检测", "X24:XHDrLck"));
    add(new Lang("X25:备用", "X25:Spare"));
    add(new Lang("X26:备用", "X26:Spare"));
    add(new Lang("X27:备用", "X27:Spare"));
    add(new Lang("X28:备用", "X28:Spare"));
    add(new Lang("X29:备用", "X29:Spare"));
    add(new Lang("X30:备用", "X30:Spare"));
    add(new Lang("X31:备用", "X31:Spare"));

    add(new Lang("GX0:司机换向", "GX0:XAttdPri"));
    add(new Lang("GX1:司机", "GX1:XAttd"));
    add(new Lang("GX2:VIP", "GX2:XVip"));
    add(new Lang("GX3:直驶", "GX3:XByPass"));
    add(new Lang("GX4:消防员", "GX4:XFireman"));
    add(new Lang("GX5:前开门按钮", "GX5:XFOpenBtn"));
    add(new Lang("GX6:前关门按钮", "GX6:XFClsBtn"));
    add(new Lang("GX7:备用", "GX7:Spare"));
    add(new Lang("GX8:前门选择", "GX8:XFDrSel"));
    add(new Lang("GX9:后门选择", "GX9:XRDrSel"));
    add(new Lang("GX10:开门保持", "GX10:XFHldB"));
    add(new Lang("GX11:NS-SW", "GX11:XNSSW"));
    add(new Lang("GX12:备用", "GX12:Spare"));
    add(new Lang("GX13:备用", "GX13:Spare"));
    add(new Lang("GX14:备用", "GX14:Spare"));
    add(new Lang("GX15:备用", "GX15:Spare"));

    add(new Lang("HX0:前关门限位", "XH0:XFClsLmt"));
    add(new Lang("HX1:前开门限位", "XH1:XFOpenLmt"));
    add(new Lang("HX2:前安全触板", "XH2:XFSft"));
    add(new Lang("HX3:前光幕", "XH3:XFEye"));
    add(new Lang("HX4:轻载", "XH4:XZL"));
    add(new Lang("HX5:满载", "XH5:XFL"));
    add(new Lang("HX6:超载", "XH6:XOL"));
    add(new Lang("HX7:后开门限位", "XH7:XROpnLmt"));
    add(new Lang("HX8:后关门限位", "XH8:XRClsLmt"));
    add(new Lang("HX9:后光幕", "XH9:XREye"));
    add(new Lang("HX10:后安全触板", "XH10:XRSft"));
    add(new Lang("HX11:备用", "XH11:Spare"));
    add(new Lang("HX12:备用", "XH12:Spare"));
    add(new Lang("HX13:备用", "XH13:Spare"));
    add(new Lang("HX14:备用", "XH14:Spare"));
    add(new Lang("HX15:备用", "XH15:Spare"));

    add(new Lang("Y0:抱闸输出", "Y0:Kmb"));
    add(new Lang("Y1:抱闸强激", "Y1:Kmz"));
    add(new Lang("Y2:出线输出", "Y2:Kmy"));
    add(new Lang("Y3:封星接触器", "Y3:YBlkStar"));
    add(new Lang("Y4:预开门", "Y4:YPreOpenDr"));
    add(new Lang("Y5:应急平层完成", "Y5:PoffFinished"));
    add(new Lang("Y6:备用", "Y6:Spare"));
    add(new Lang("Y7:备用", "Y7:Spare"));
    add(new Lang("Y8:备用", "Y8:Spare"));
    add(new Lang("Y9:备用", "Y9:Spare"));
    add(new Lang("Y10:备用", "Y10:Spare"));
    add(new Lang("Y11:备用", "Y11:Spare"));
    add(new Lang("Y12:备用", "Y12:Spare"));
    add(new Lang("Y13:备用", "Y13:Spare"));
    add(new Lang("Y14:备用", "Y14:Spare"));
    add(new Lang("Y15:备用", "Y15:Spare"));

    add(new Lang("YH0:下到站钟", "YH0:KDnGong"));
    add(new Lang("YH1:上到站钟", "YH1:KUpGong"));
    add(new Lang("YH2:强迫关门", "YH2:KFNdg"));
    add(new Lang("YH3:关门输出", "YH3:KFOpen"));
    add(new Lang("YH4:开门输出", "YH4:KFCls"));
    add(new Lang("YH5:照明", "YH5:KLamp"));
    add(new Lang("YH6:后开门输出", "YH6:KROpen"));
    add(new Lang("YH7:后关门输出", "YH7:KRCls"));
    add(new Lang("YH8:后强迫关门", "YH8:JRNdg"));
    add(new Lang("YH9:备用", "YH9:Spare"));
    add(new Lang("YH10:备用", "YH10:Spare"));
    add(new Lang("YH11:备用", "YH11:Spare"));
    add(new Lang("YH12:备用", "YH12:Spare"));
    add(new Lang("YH13:备用", "YH13:Spare"));
    add(new Lang("YH14:备用", "YH14:Spare"));
    add(new Lang("YH15:备用", "YH15:Spare"));
  }};

  @Override
  protected void initDate() {
    // Rebuilt on each call, so toggle states from earlier events are dropped.
    beans = new ArrayList<>();
    for (Lang bit : bits)
      beans.add(new IOBean(bit.get()));
    // Two columns filled row by row, so X0 and X1 share the first row.
    GridLayoutManager manager = new GridLayoutManager(activity, 2);
    manager.setOrientation(GridLayoutManager.VERTICAL);
    menuList.setLayoutManager(manager);
    menuList.addItemDecoration(new RecyclerSpace(1, R.color.lineColor, 1));
    adapter = new IOAdapter(getContext(), beans);
    menuList.setAdapter(adapter);
  }

  /**
   * Updates the IO states from the LCD screen and pages on to the next group.
   */
  @Override
  public void setBleDate(Event.OnLcdDisplayEvent event) {
    // LCD events that arrive while the page is hidden or paused are ignored, so no key presses are
    // sent then either.
    if (!isVisible() || !isResume) return;
    int index = -1;     //group of 16 bits, -1 if unknown
    boolean change = false;
    try {
      // The screen text needs at least three lines: the first names the bit group, and the second
      // or third holds the bit string. With fewer lines this block throws before any key is sent,
      // and the catch below swallows it.
      String[] ss = event.lcdString.split("\n");
      String f = ss[0].trim();
      String s = ss[1].trim();
      String display = ss[2].trim();
      // A second line without '=' is taken as the bit string itself; otherwise the third line is
      // used.
      if (!s.contains("=")) display = s;
      // Each known heading sets the group index and pages on. Reaching X0-X15 turns the sweep
      // downward and reaching HY0-HY15 turns it upward, so the pages run 0, 1, ..., 5, 4, ..., 0
      // and repeat.
      if ("X0-X15".equals(f)) {
        index = 0;
        isDown = true;
        activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
      } else if ("X16-X31".equals(f)) {
        index = 1;
        // The middle groups keep paging in the current direction held in isDown.
        activity.sendPressedKeyDelay((isDown ? PressedKeyIndex.down : PressedKeyIndex.up).index);
      } else if ("GX0-GX15".equals(f)) {
        index = 2;
        activity.sendPressedKeyDelay((isDown ? PressedKeyIndex.down : PressedKeyIndex.up).index);
      } else if ("HX0-HX15".equals(f)) {
        index = 3;
        activity.sendPressedKeyDelay((isDown ? PressedKeyIndex.down : PressedKeyIndex.up).index);
      } else if ("Y0-Y15".equals(f)) {
        index = 4;
        activity.sendPressedKeyDelay((isDown ? PressedKeyIndex.down : PressedKeyIndex.up).index);
      } else if ("HY0-HY15".equals(f)) {
        index = 5;
        isDown = false;
        activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
      } else {
        // Any other heading is not a bit page. An f1 or f2 key is sent depending on whether the
        // inherited beforePosition exceeds 2, and the method then returns without touching the
        // beans.
        if (beforePosition > 2)
          activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
        else
          activity.sendPressedKeyDelay(PressedKeyIndex.f2.index);
      }
      if (index == -1) return;
      // Character i sets bit i of the group; '1' or '*' counts as on and anything else as off.
      // Example: heading GX0-GX15 (index 2) with display 0100000000000000 turns bean 33, GX1, on
      // and the rest of that group off.
      for (int i = 0; i < display.length(); i++) {
        String str = display.substring(i, i + 1);
        // setToggle's result is ORed in, so one reported change is enough to refresh the list. A
        // string longer than 16 characters runs on into the next group's beans, and past bean 95
        // it throws into the catch, keeping the updates already made.
        change |= beans.get(index * 16 + i)
            .setToggle("1".equals(str) || "*".equals(str));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Redraws only when at least one toggle reported a change, and still runs after a caught
    // exception.
    if (change) adapter.notifyDataSetChanged();
  }
}
