/*
 * Drives the device's LCD menu with key presses to reach the balance submenu, records which
 * entries that submenu shows, and lets the user open only an entry that was seen there. setBleDate
 * receives each LCD update, steps through the menus and fills menus. onViewClick checks the tapped
 * label against menus, then opens a load-weight dialog or the parameter screen. While the dialog
 * is showing, LCD updates go to it instead of driving navigation.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.DiagnosisActivity;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.LoadWeightDialog;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public class BalanceFragment extends BaseTTFragment {
    /**
     * Kept so setBleDate can forward LCD events to it while it is visible.
     */
    private LoadWeightDialog dialog;
    /**
     * Labels read off the device's balance submenu; it starts empty in initDate and only grows.
     */
    private List<String> menus;

    public static BalanceFragment newInstance(DiagnosisActivity activity) {
        BalanceFragment fragment = new BalanceFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.balance_view, container, false);
        ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    @Override
    protected void initDate() {
        menus = new ArrayList<>();
    }



    @OnClick({R.id.tv_params, R.id.tv_un_load, R.id.tv_load})
    public void onViewClick(View view) {
        // The button's own text is compared with the LCD labels, so it must match them after
        // trimming.
        String title = ((TextView)view).getText().toString().trim();
        // An entry not yet seen on the device, for example before any LCD update has arrived, only
        // shows the unsupported-code toast.
        if (!menus.contains(title)) {
            ToastUtils.showToast(activity, activity.getString(R.string.unSupport_code));
            return;
        }
        switch (view.getId()) {
            case R.id.tv_load:
            case R.id.tv_un_load:{
                dialog = new LoadWeightDialog(activity, title);
                dialog.create().show();
                break;
            }
            case R.id.tv_params:{
                Intent intent = new Intent(activity, ParamGroupActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            }
        }
    }


    @Override
    public void setBleDate(Event.OnLcdDisplayEvent event) {
        if (isResume && isVisible()) {
            // An open dialog takes over the LCD stream, and no navigation key is sent.
            if (dialog != null && dialog.isShowing()) {
                dialog.setBleMessage(event);
                return;
            }
            String lcdString = event.lcdString;
            String[] split = lcdString.split("\n");
            String front = split[0];
            if (MenuCompare.isDiagnosis(front)) {
                if (MenuCompare.isBalance(split[2])) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                    isDown = true;
                } else {
                    goNext(lcdString);
                }
            } else if (MenuCompare.isBalance(front)) {
                // The "->" cursor marker is removed so the stored label matches the plain text of
                // the buttons.
                String trim = split[2].replaceAll("->", "").trim();
                if (!menus.contains(trim)) {
                    menus.add(trim);
                }
                if (isSampleString(lcdString)) {
                    Log.e("接收的数据", menus.toString());
                } else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
                }
            } else {
                // Any other screen gets esc to climb back toward the diagnosis menu.
                activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
            }
        }
    }
}
