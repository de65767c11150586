/*
 * Shows a live snapshot of the controller's state on the monitor page and opens its detail
 * screens. requestDate runs on a background thread and sends three Bluetooth queries through
 * BtUtil. It hands each reply string to a parser: the A0 reply to onStatue, A8 to onSpeed, and A7
 * or AA (chosen by Constant's mode) to onRunCount. Each parser reads hex fields at fixed character
 * offsets, fills the TextViews bound by TTMonitorFragment_ViewBinding, and swallows its own
 * errors, so one bad reply leaves the other fields as they were. onViewClick is reached through
 * those bindings and opens no screen while the Bluetooth service reports no connection.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;
import com.elrivel.netofthings.ttoperator.bord5021.ErrorActivity;
import com.elrivel.netofthings.ttoperator.bord5021.F5021CallActivity;
import com.elrivel.netofthings.ttoperator.bord5021.F5021IOActivity;
import com.elrivel.netofthings.ttoperator.bord5021.F5021ShaftActivity;
import com.elrivel.netofthings.ttoperator.bord5021.SpeedCurveActivity;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.tools.BordState;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.ttoperator.bord5021.tools.FloorPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.tools.RunCodePrompt;

/*
 * 5021控制器Fragment: 监视
 * */


public class TTMonitorFragment extends BaseFragment {

    /**
     * TTMonitorFragment_ViewBinding sets these when onCreateView binds the layout, and its unbind
     * sets them back to null, so they exist only while the view hierarchy does.
     */
    TextView valueMode;
    TextView valueLadder;
    TextView valueFloor;
    TextView valueDirect;
    TextView valueSpeed;
    TextView valueTimes;
    TextView valueCode;
    QMUILoadingView loadingView;


    /**
     * Host used for the Bluetooth service, UI-thread posting and starting screens; it must be
     * non-null before requestDate or onViewClick runs.
     */
    private Bord5021BaseAty baseActivity;

    /**
     * baseActivity is kept only in this field, not in the fragment arguments; an instance created
     * any other way takes it from its host activity in onCreate. Every request and click handler
     * here dereferences it.
     */
    public static TTMonitorFragment newInstance(Bord5021BaseAty baseActivity) {
        TTMonitorFragment fragment = new TTMonitorFragment();
        fragment.baseActivity = baseActivity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the field only if newInstance did not; a host that is not a Bord5021BaseAty leaves
        // it null.
        if (baseActivity == null && getActivity() instanceof Bord5021BaseAty) {
            baseActivity = (Bord5021BaseAty) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tt_monitor_view, container, false);
        // Binding has to happen before the view is returned, because requestDate and every parser
        // write to fields that stay null until bind sets them.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void requestDate() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Locks on the fragment, so a second requestDate thread waits until the first has
                // issued all three of its writes before sending its own.
                synchronized (TTMonitorFragment.this) {
                    if (!baseActivity.getBtService().isConnected()) {
                        return;
                    }
                    baseActivity.runOnUiThread(() -> {
                        loadingView.setVisibility(View.VISIBLE);
                    });
                    BtUtil.write(baseActivity, "A0", 300, new BtUtil.CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            onStatue(result);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    BtUtil.write(baseActivity, "A8", 300, new BtUtil.CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            onSpeed(result);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                    // The run-count command depends on the protocol mode held in Constant:
                    // MODE_NEW uses A7 and any other mode uses AA. Both replies go to the same
                    // parser.
                    String cmd = "";
                    if (Constant.getInstance().mode == Constant.MODE_NEW) {
                        cmd = "A7";
                    } else {
                        cmd = "AA";
                    }

                    BtUtil.write(baseActivity, cmd, new BtUtil.CallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            onRunCount(result);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                    // Posted after the last write call returns, so the spinner hides whether or
                    // not any write succeeded.
                    baseActivity.runOnUiThread(() -> {
                        loadingView.setVisibility(View.GONE);
                    });
                }
            }
        }.start();
    }


    /**
     * Reads the status reply as two-character hex fields starting at index 5: the floor, then
     * status bytes one and two, then bytes three and four only when the reply is long enough. For
     * example, a reply of length 11 leaves statue3 and statue4 at 0, and a floor field of "0A"
     * gives floor 10.
     */
    private void onStatue(String result) {
        try {
            int floor = Integer.valueOf(result.substring(5, 7), 16);
            int statue1 = Integer.valueOf(result.substring(7, 9), 16);
            int statue2 = Integer.valueOf(result.substring(9, 11), 16);
            int statue3 = 0;
            if (result.length() >= 13) {
                statue3 = Integer.valueOf(result.substring(11, 13), 16);
            }
            int statue4 = 0;
            if (result.length() >= 15) {
                statue4 = Integer.valueOf(result.substring(13, 15), 16);
            }

            BordState mBordUiState = new BordState();

            mBordUiState.Floor = floor;
            mBordUiState.setState1(statue1);
            mBordUiState.setState2(statue2);
            mBordUiState.setState3(statue3);
            mBordUiState.setState4(statue4);
            // The board type from Constant is applied after all four status bytes; PriorStateID is
            // then read from the result as a string resource id.
            mBordUiState.setPriorState(Constant.getInstance().board);

            //模式显示："检修运行";
            int priorStateId = mBordUiState.PriorStateID;
            valueMode.setText(priorStateId);

            int ladderResId = R.string.value_simplex;
            if (mBordUiState.IsGroup) {
                //群控模式
                ladderResId = R.string.value_group;
            }
            valueLadder.setText(ladderResId);

            //楼层显示
            String floorText = FloorPrompt.DisplayCode[floor];
            // floor indexes FloorPrompt.DisplayCode directly. A value past the end of that array
            // throws, the catch swallows it, and direction and run code keep their old text even
            // though mode and ladder were already updated.
            valueFloor.setText(floorText);

            //运行方向:上行中
            int directResId = R.string.direction_stop;
            if (mBordUiState.IsUp) {
                directResId = R.string.direction_up;
            } else if (mBordUiState.IsDown) {
                directResId = R.string.direction_down;
            }
            valueDirect.setText(directResId);


            //运行代码
            String runCode = RunCodePrompt.getRunCode(mBordUiState.RunCode).trim();
            valueCode.setText(runCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Four hex characters from index 5 pass through Protocol.swapStr, are parsed, and are then
     * narrowed to short, so values from 0x8000 up read as negative. The value is in thousandths of
     * a metre per second: 1500 shows "1.500m/s" and 0xFFFF shows "-0.001m/s".
     */
    private void onSpeed(String result) {
        try {
            int s = Integer.valueOf(Protocol.swapStr(result.substring(5, 9)), 16);
            short speed = (short) s;
            valueSpeed.setText(String.format("%.3fm/s", speed / 1000.0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Eight hex characters from index 5, after Protocol.swapStr, give the count that is shown.
     * Integer.valueOf rejects eight-digit values from 80000000 up with NumberFormatException; the
     * catch swallows it and the old text stays.
     */
    private void onRunCount(String result) {
        try {
            int powerOn = Integer.valueOf(Protocol.swapStr(result.substring(5, 13)), 16);
            // parsed but not shown; a short or malformed reply still skips the update
            int startUp = Integer.valueOf(Protocol.swapStr(result.substring(13, 21)), 16);
            valueTimes.setText(String.valueOf(powerOn));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reached through the debounced listeners in TTMonitorFragment_ViewBinding for the five ids
     * below; any other id does nothing. The connection check comes first, so while disconnected a
     * toast appears and no screen opens.
     */
    public void onViewClick(View view) {
        if (!baseActivity.getBtService().isConnected()) {
            ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.unConnect));
            return;
        }
        switch (view.getId()) {
            case R.id.fault:
                startActivity(new Intent(baseActivity, ErrorActivity.class));
                break;
            case R.id.call_ele:
                startActivity(new Intent(baseActivity, F5021CallActivity.class));
                break;
            case R.id.speed_curve:
                startActivity(new Intent(baseActivity, SpeedCurveActivity.class));
                break;
            case R.id.shaft:
                startActivity(new Intent(baseActivity, F5021ShaftActivity.class));
                break;
            case R.id.io:
                startActivity(new Intent(baseActivity, F5021IOActivity.class));
                break;
        }
    }
}
