/*
 * Receives JPush SDK callbacks and logs each one at error level under the class name while leaving
 * the SDK's own handling in place. Most overrides call the superclass first, so notification
 * display, registration and tag or alias results keep the default JPush behaviour. The methods
 * that return values pass on exactly what the superclass returns. onNotifyMessageOpened is the
 * exception that does not call super and only logs the target package. onMessage logs every field
 * of a custom message, and onAliasOperatorResult logs alias, error code and sequence.
 */
package com.elrivel.netofthings.sevice;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

public class MyJPushMessageReceiver extends JPushMessageService {
    /**
     * getClass().getName() yields the fully qualified runtime class name, so a subclass would log
     * under its own name.
     */
    private String TAG = getClass().getName();

    @Override
    public Notification getNotification(Context context, NotificationMessage message) {
        Log.e(TAG, "getNotification");
        // Returns whatever notification the superclass builds, so the SDK's default notification
        // is used unchanged.
        return super.getNotification(context, message);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Each field goes to its own log line; string concatenation prints a null field as the
        // text null rather than failing.
        super.onMessage(context, customMessage);
        Log.e(TAG, "onMessage|message=" + customMessage.message);
        Log.e(TAG, "onMessage|appId=" + customMessage.appId);
        Log.e(TAG, "onMessage|contentType=" + customMessage.contentType);
        Log.e(TAG, "onMessage|extra=" + customMessage.extra);
        Log.e(TAG, "onMessage|messageId=" + customMessage.messageId);
        Log.e(TAG, "onMessage|title=" + customMessage.title);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {

        // No super call here, so any default handling the superclass has for an opened
        // notification does not run; only the target package name is logged.
        Log.e(TAG, "onNotifyMessageOpened|" + message.targetPkgName);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.e(TAG, "onNotifyMessageArrived");
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
        super.onNotifyMessageUnShow(context, message);
        Log.e(TAG, "onNotifyMessageUnShow");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        super.onNotifyMessageDismiss(context, message);
        Log.e(TAG, "onNotifyMessageDismiss");
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registrationId reaches the superclass but is not written to the log.
        super.onRegister(context, registrationId);
        Log.e(TAG, "onRegister");
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Log.e(TAG, "onConnected");
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Log.e(TAG, "onCommandResult");
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        Log.e(TAG, "onMultiActionClicked");
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "onTagOperatorResult");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Log.e(TAG, "onCheckTagOperatorResult");
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Three entries with the method name directly followed by the value and no separator, so
        // an error code of 0 prints as onAliasOperatorResult0.
        Log.e(TAG, "onAliasOperatorResult" + jPushMessage.getAlias());
        Log.e(TAG, "onAliasOperatorResult" + jPushMessage.getErrorCode());
        Log.e(TAG, "onAliasOperatorResult" + jPushMessage.getSequence());
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Log.e(TAG, "onMobileNumberOperatorResult");
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "onNotificationSettingsCheck");
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage message, String notificationSetting) {
        Log.e(TAG, "isNeedShowNotification");
        // The superclass's decision is returned as is, with notificationSetting forwarded
        // unchanged.
        return super.isNeedShowNotification(context, message, notificationSetting);
        //如果return false，则PushSDK就不会在系统创建通知。
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage message) {
        super.onInAppMessageClick(context, message);
        Log.e(TAG, "onInAppMessageClick");
    }

    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage message, String inAppMessageSetting) {
        Log.e(TAG, "isNeedShowInAppMessage");
        // Same pass-through for in-app messages: the superclass's answer decides whether one is
        // shown.
        return super.isNeedShowInAppMessage(context, message, inAppMessageSetting);
    }

    @Override
    public byte onCheckInAppMessageState(Context context, String payload) {
        Log.e(TAG, "onCheckInAppMessageState");
        // The byte state comes straight from the superclass; the payload is not inspected here.
        return super.onCheckInAppMessageState(context, payload);
    }

    @Override
    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String isNeedShowNotification) {
        Log.e(TAG, "onSspNotificationWillShow");
        // Logs and defers entirely to the superclass for whether the notification shows.
        return super.onSspNotificationWillShow(context, notificationMessage, isNeedShowNotification);
    }

    @Override
    public byte onCheckSspNotificationState(Context context, String payload) {
        Log.e(TAG, "onCheckSspNotificationState");
        // Pass-through like onCheckInAppMessageState, with the payload left unread.
        return super.onCheckSspNotificationState(context, payload);
    }
}
