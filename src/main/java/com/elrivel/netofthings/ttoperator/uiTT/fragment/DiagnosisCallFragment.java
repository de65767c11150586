/*
 * Shows per-floor diagnosis flags for up to 64 floors by reading them from the device's LCD.
 * setBleDate first presses keys to go from the monitor menu to the diagnosis menu, then to the
 * entry named by title. On the data screen it parses four lines of flags for the block of eight
 * floors around the cursor, updates the matching rows, and presses right or left to page on.
 * Paging sweeps forward to the last block and back again, so the table keeps refreshing while the
 * screen is open.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.DiagnosisActivity;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.DiagnosisElevatorAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.DiagnosisElevatorBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisCallFragment extends BaseTTFragment {
    @BindView(R.id.tv_box)
    TextView tvBox;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;
    /**
     * One bean per floor, from index 0 for "1F" up to index 63 for "64F".
     */
    private List<DiagnosisElevatorBean> diagnosisBeans;
    private DiagnosisElevatorAdapter adapter;
    private String title;

    public static DiagnosisCallFragment newInstance(DiagnosisActivity activity, String title) {
        DiagnosisCallFragment fragment = new DiagnosisCallFragment();
        fragment.activity = activity;
        fragment.title = title;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diagnosis_call_view, container, false);
        ButterKnife.bind(this, view);
        initDate();
        return view;
    }

    @Override
    protected void initDate() {
        // If title matches neither check, tvBox keeps the text from the layout.
        if (MenuCompare.isBindDiagnosis(title)) {
            tvBox.setText(activity.getString(R.string.car_box));
        } else if (MenuCompare.isCallDiagnosis(title)) {
            tvBox.setText(activity.getString(R.string.lock));
        }
        diagnosisBeans = new ArrayList<>();
        // Builds 64 rows with all flags cleared until the device reports them.
        for (int i = 1; i < 65; i++) {
            diagnosisBeans.add(new DiagnosisElevatorBean((i + "F"), false, false, false, false));
        }
        adapter = new DiagnosisElevatorAdapter(diagnosisBeans, activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(activity, manager.getOrientation()));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void setBleDate(Event.OnLcdDisplayEvent event) {
        if (isResume && isVisible()) {
            String lcdString = event.lcdString;
            Log.e("接收的数据", "lcdString=" + lcdString);
            String[] split = lcdString.split("\n");
            String front = split[0].trim();
            String center = split[1].trim();
            String behind = split[2].trim();
            String title = split[3].trim();
            if (MenuCompare.isMonitor(front)) {
                if (MenuCompare.isDiagnosis(behind)) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                    isDown = true;
                    return;
                }
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
                if (isDown) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
                } else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
                }
            } else if (MenuCompare.isDiagnosis(front)) {
                // The same search runs inside the diagnosis menu, this time for this fragment's
                // title.
                if (MenuCompare.isTitle(this.title, behind)) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                    isDown = true;
                    return;
                }
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
                if (isDown) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
                } else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
                }
            } else if (MenuCompare.startTitle(title, tvBox.getText().toString().trim())) {
                // Row of the cursor, used as an index into split.
                int lightY = event.cursorPos.y;
                // the last 8 characters of each line hold the flags of 8 floors
                String strFront = front.substring(front.length() - 8);
                String strCent = center.substring(center.length() - 8);
                String strBehind = behind.substring(behind.length() - 8);
                String strTitle = title.substring(title.length() - 8);
                boolean isUpdate = false;
                // The offsets for the floor number come from front's length, so the cursor line
                // must be the same length as front. With a 20-character front, the number is read
                // from characters 9 and 10.
                String str = split[lightY].trim();
                // floor number shown on the cursor line
                int indexOf = Integer.parseInt(str.substring(front.length() - 11, front.length() - 9).trim());
                for (int i = 0; i < 8; i++) {
                    // The eight flags map to the block of eight beans starting at the multiple of
                    // 8 at or below indexOf - 1. For example, indexOf 20 maps to beans 16..23, which
                    // are "17F".."24F".
                    int curIndex = ((indexOf - 1) / 8) * 8 + i;
                     // indexOf must lie between 0 and 64 for curIndex to stay within the 64 beans.
                     // For indexOf 0, (-1) / 8 is 0 in Java, giving beans 0..7; for indexOf 64,
                     // the result is beans 56..63.
                     DiagnosisElevatorBean bean = diagnosisBeans.get(curIndex);
                    isUpdate |= bean.setFrontFlag(strFront.charAt(i) == '*');
                    isUpdate |= bean.setRearFlag(strCent.charAt(i) == '*');
                    isUpdate |= bean.setDisableFlag(strBehind.charAt(i)== '*');
                    isUpdate |= bean.setBoxFlag(strTitle.charAt(i) == '*');
                }
                if (isUpdate) {
                    adapter.notifyDataSetChanged();
                }
                // Floors 1 to 8 form the first block and 57 to 64 the last, so the sweep turns
                // forward at the start and backward at the end. In between, the current direction
                // is kept; for example, indexOf 60 sets isDown false and left is pressed.
                if (indexOf < 9) {
                    isDown = true;
                } else if (indexOf > 56) {
                    isDown = false;
                }
                if (isDown) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.right.index);
                } else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.left.index);
                }

            } else {
                // Any other screen gets esc to climb back toward the monitor menu.
                activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
            }
        }
    }
}
