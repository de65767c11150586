/*
 * Builds a list of fault records from LCD display events, one record per screen, and steps to the
 * next record. initDate shows a loading empty view. setBleDate parses screens whose text holds a
 * number label (序号 or Num.), refreshes the adapter when add reports a change and calls goNext. It
 * answers other screens with f1 or f2, chosen by beforePosition. add keeps one record per number.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.FaultAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.FaultBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public class FaultFragment extends BaseViewFrag {
    private List<FaultBean> datas;
    private FaultAdapter adapter;
    public static FaultFragment newInstance(MainUIActivity activity) {
        FaultFragment faultFragment = new FaultFragment();
        faultFragment.activity = activity;
        return faultFragment;
    }

    @Override
    protected void initDate() {
        datas = new ArrayList<>();
        adapter = new FaultAdapter(getContext(),datas);
        menuList.setAdapter(adapter);
        emptyView.show(getString(R.string.tt_n_read_content),"");
        emptyView.setLoadingShowing(true);

    }

    @Override
    public void setBleDate(Event.OnLcdDisplayEvent dates) {
        if (!isVisible() || !isResume){
            return;
        }
        String lcdStr = dates.lcdString;
        boolean hasChanges = false;

        //第一个页面是：
        // 序号
        // 故障码
        // 故障楼层
        // 故障时间
        if (lcdStr.contains("序号") || lcdStr.contains("Num.")){
            hasChanges = add(lcdStr);
            if (hasChanges){
                adapter.notifyDataSetChanged();
            }
            goNext( lcdStr);
        }else {

            // Other screen: f2 when beforePosition is 2 or 3, otherwise f1.
            if(beforePosition < 4 && beforePosition > 1){
                activity.sendPressedKeyDelay(PressedKeyIndex.f2.index);
            }else {
                activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
            }
        }


    }

    /**
     * 序号
     * 故障码
     * 故障楼层
     * 故障时间
     * @param dates
     */
    private boolean add(String dates) {
        boolean hasChanges = false;


        try {
            // Each of the four lines ends in its value (number, fault code, floor, time), and only
            // the last space-separated word of each is kept.
            String[] lcdStr = dates.split("\n");
            String no = lcdStr[0].trim();
            no = no.substring(no.lastIndexOf(" ")).trim();

            // Hidden once the first line has parsed, even if later lines fail.
            emptyView.hide();
            String faultCode = lcdStr[1].trim();
            faultCode = faultCode.substring(faultCode.lastIndexOf(" ")).trim();
            String floor = lcdStr[2].trim();
            floor = floor.substring(floor.lastIndexOf(" ")).trim();
            String time = lcdStr[3].trim();
            time = time.substring(time.lastIndexOf(" ")).trim();

            // A record with the same number is updated in place, and the setters' combined result
            // is returned.
            for (FaultBean fBean : datas){
                if (fBean.getNo().equals(no)){
                    hasChanges = fBean.setNo(no);
                    hasChanges |= fBean.setFaultCode(faultCode);
                    hasChanges |= fBean.setFloor(floor);
                    hasChanges |= fBean.setTime(time);
                    return hasChanges;
                }
            }

            FaultBean faultBean = new FaultBean(no,faultCode,floor,time);
            if (datas.isEmpty()){
                datas.add(faultBean);
            }else {
                //添加
                if (Integer.parseInt(datas.get(0).getNo()) > Integer.parseInt(no)){
                    datas.add(0,faultBean);
                }else {
                    datas.add(faultBean);
                }
            }
            // A new record that reaches this point always counts as a change.
            if (!hasChanges){
                hasChanges = true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return hasChanges;
    }

}
