/*
 * Asks a named remote client to accept a connection and waits up to ten seconds for its answer.
 * startServer starts a thread that posts to the UI thread to show a loading tip and publish a
 * ConnectClientEvent, then blocks on a one-count latch. onStopWait, called when a reply arrives,
 * records the answer in the static TTProtocol fields and releases the latch. The waiting thread
 * then posts UI work that dismisses the tip and shows a success dialog or a failure dialog whose
 * retry calls startServer again. The latch, the tip dialog and TTProtocol.mqttType are shared
 * between these calls.
 */
package com.elrivel.netofthings.ttoperator.util;

import android.util.Log;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.event.ConnectClientEvent;
import com.elrivel.netofthings.view.activity.TTOperateActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RequireConnectClientTool {

    private TTOperateActivity activity;
    private String clientName;
    private CountDownLatch countDownLatch;

    QMUITipDialog tipDialog;

    public RequireConnectClientTool(TTOperateActivity activity, String userName) {
        this.activity = activity;
        // Lowercased once and used for the topic, the tip text and TTProtocol.userName.
        this.clientName = userName.toLowerCase();
        // A count of one, so a single countDown releases the waiting thread.
        countDownLatch = new CountDownLatch(1);
    }

    public void startServer() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Posted to the UI thread because it shows a dialog. The wait below may begin
                    // before this post runs.
                    activity.runOnUiThread(() -> {
                        showDialog();
                        String localUserName = SPTool.getUserName();
                        ConnectClientEvent event = new ConnectClientEvent(0, clientName, localUserName);
                        activity.publish(getTopic(), new Gson().toJson(event));
                    });

                    // onStopWait nulls the latch after releasing it, so a retry after an answer
                    // needs a new latch here.
                    if (countDownLatch == null){
                        countDownLatch = new CountDownLatch(1);
                    }

                    // A timeout is told by the await result. A reply is judged by mqttType,
                    // which onStopWait sets.
                    final boolean replied = countDownLatch.await(10000, TimeUnit.MILLISECONDS);
                    activity.runOnUiThread(() -> {
                        dismissTipDialog();
                        //倒计时完了还等于0代表客户端没有响应，提示用户
                        if (!replied || TTProtocol.mqttType == 0){
                            //如果页面已经被销毁了
                            if (activity.isFinishing()){
                                return;
                            }
                            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                                    .setMessage(activity.getString(R.string.connect_client_error))
                                    .addAction(R.string.cancel_btn, (dialog1, index) -> dialog1.dismiss())
                                    .addAction(activity.getString(R.string.re_connect), (dialog1, index) ->{
                                        // Starts a new thread and publishes the request again. A
                                        // latch left by a timed-out attempt is reused, since
                                        // onStopWait was never called for it.
                                        startServer();
                                        dialog1.dismiss();
                                    })
                                    .create();
                            // Cannot be dismissed by back or an outside touch, so the user must
                            // pick cancel or reconnect.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }else {
                            new QMUIDialog.MessageDialogBuilder(activity)
                                    .setMessage(activity.getString(R.string.connect_client_success))
                                    .addAction(activity.getString(R.string.sure), (dialog1, index) -> dialog1.dismiss())
                                    .create().show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void onStopWait(boolean isAccept){
        Log.e("TAGGG", "isAccept=" + isAccept);
        if (isAccept){
            // An mqttType of 1 marks the client as accepted, and the waiting thread reads it to
            // choose the success dialog.
            TTProtocol.mqttType = 1;
            TTProtocol.userName = clientName;
        }else {
            TTProtocol.mqttType = 0;
            TTProtocol.userName = "";
        }

        // Released after mqttType is set, so the waiting thread judges this answer. Only the
        // first call releases the latch. Later calls still overwrite mqttType and userName.
        if (countDownLatch != null){
            countDownLatch.countDown();
            countDownLatch = null;
        }
    }

    private void showDialog() {
        // Built lazily and reused. dismissTipDialog nulls it, so the next attempt builds a new
        // one.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(activity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(activity.getString(R.string.connect_client, clientName))
                    .create();
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    private void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }

    }

    public String getTopic() {
        // With local user u1 and client c1 this gives "elevatorCloud/userName/u1/c1".
        return "elevatorCloud" + "/userName/" + SPTool.getUserName() + "/" + clientName;
    }
}
