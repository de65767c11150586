/*
 * Shows the car's floor and direction and the registered calls, and lets the user place a call.
 * While the screen is resumed, a Handler alternates about every 300 ms between the call-register
 * query A3 and the state query A0. Each query is sent on its own thread through BtUtil.write, and
 * onCall and onStatue parse the replies. Tapping a row sends an F3 command through callEle, and
 * the state dialog reports the result. All writes lock on the activity.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import android.os.Handler;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.CallBean;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.F5021CallAdapter;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.tools.BordState;
import com.elrivel.netofthings.ttoperator.bord5021.tools.FloorPrompt;

/**
 * 停车指令
 */

public class F5021CallActivity extends Bord5021BaseAty {
    QMUITopBarLayout topBarLayout;
    TextView tvDirect;
    TextView tvFloor;
    RecyclerView recyclerView;
    private F5021CallAdapter adapter;
    private CallBean callDate;

    /**
     * Created on the main thread, so the runnable runs on the main looper.
     */
    private final Handler handler = new Handler();

    // Alternates between polling the elevator state and the call registers
    private final Runnable runnable = new Runnable() {
        // Starts false, so the first tick queries the call registers and the second the state.
        private boolean cmdType = false;
        @Override
        public void run() {
            if(!getBtService().isConnected()){
                ToastUtils.showToast(F5021CallActivity.this,getString(R.string.disconnect));
                // Returns without rescheduling, so polling stays stopped until the next onResume
                // posts the runnable again.
                return;
            }
            if(cmdType){
                getEleStatue();
            }else{
                getCallInfo();
            }
            cmdType = !cmdType;
            handler.postDelayed(this,300);
        }
    };

    @Override
    protected int contentView() {
        return R.layout.f5021_call_view;
    }

    @Override
    protected void initView() {
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBarLayout.setTitle(R.string.call);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,linearLayoutManager.getOrientation()));
        callDate = new CallBean(64);
        // The adapter reports a zero-based floor; callEle receives it plus one.
        adapter = new F5021CallAdapter(callDate, this, (floor, ce) -> callEle(floor+1,ce.type));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause, so each resume starts one polling chain.
        handler.postDelayed(runnable,50);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    private void getEleStatue(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                // When threads are started faster than replies arrive, they wait here instead of
                // overlapping.
                synchronized (F5021CallActivity.this){
                    BtUtil.write(F5021CallActivity.this, "A0",300, new BtUtil.CallBack() {
                        @Override
                        public void onSuccess(String data) {
                            onStatue(data);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onStart() {

                        }
                    });
                }

            }
        }.start();
    }

    private void onStatue(String data){
        try {
            // The two hex chars at 5..7 index FloorPrompt.DisplayCode, and the next two give the
            // state byte for BordState.
            int code = Integer.valueOf(data.substring(5,7),16);
            int state = Integer.valueOf(data.substring(7,9),16);
            BordState bordState = new BordState();
            bordState.setState1(state);
            String floor = FloorPrompt.DisplayCode[code];
            tvFloor.setText(floor);
            int id = R.string.direction_stop;
            // Up is tested before down; if neither flag is set, the stop text is shown.
            if(bordState.IsUp){
                id = R.string.direction_up;
            }else if(bordState.IsDown){
                id = R.string.direction_down;
            }
            tvDirect.setText(getString(id));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getCallInfo(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                synchronized (F5021CallActivity.this){

                    BtUtil.write(F5021CallActivity.this, "A3",300, new BtUtil.CallBack() {
                        @Override
                        public void onSuccess(String data) {
                            onCall(data);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                }

            }
        }.start();
    }

    private void onCall(String data){
        long inner;
        long up;
        long down;
        // Short replies carry three 12-hex-digit fields of 48 bits each, which fit a signed long.
        // Longer replies carry three 16-digit fields, which need unsigned parsing because a 64-bit
        // value with the top bit set overflows Long.valueOf.
        if(data.length() < 50){
            // Field order in the reply is inner calls, then up calls, then down calls.
            inner = Long.valueOf(Protocol.swapStr(data.substring(5,17)),16);
            up = Long.valueOf(Protocol.swapStr(data.substring(17,29)),16);
            down = Long.valueOf(Protocol.swapStr(data.substring(29,41)),16);
        }else{
            inner = Long.parseUnsignedLong(Protocol.swapStr(data.substring(5,21)),16);
            up = Long.parseUnsignedLong(Protocol.swapStr(data.substring(21,37)),16);
            down = Long.parseUnsignedLong(Protocol.swapStr(data.substring(37,53)),16);
        }

        callDate.setInner(inner);
        callDate.setDownCall(down);
        callDate.setUpCall(up);
        // The whole list is refreshed, since any floor's bits may have changed.
        adapter.notifyDataSetChanged();
    }

    private void callEle(int floor,int type){
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Type becomes one hex digit and floor two, e.g. type 1 and floor 12 give "F310C".
                String commend = String.format("F3%01X%02X",type,floor);
                synchronized (F5021CallActivity.this){
                    BtUtil.write(F5021CallActivity.this, commend,300, new BtUtil.CallBack() {
                        @Override
                        public void onSuccess(String data) {
                            stateDialog.showSuccess();
                        }

                        @Override
                        public void onError() {
                            stateDialog.showError(R.string.error);
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onStart() {

                        }

                    });
                }

            }
        }.start();

    }



}
