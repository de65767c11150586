// Stand-in for JPush's JPushMessageService: the overridable push callbacks with their default answers.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    /** null: the SDK builds the notification itself. */
    public Notification getNotification(Context context, NotificationMessage message) { return null; }

    public void onMessage(Context context, CustomMessage customMessage) { }

    /** Action of the activity a tapped notification opens; the activity declares it in the manifest. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    /** Told after the SDK opened the tapped notification's activity (see PushDelivery.open). */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) { }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) { }

    /**
     * PushDelivery calls only isNeedShowNotification, getNotification, arrived and opened, and
     * nothing here calls onRegister even after JPushInterface.init makes an id, unlike the JPush
     * SDK, which reports the new registration id there.
     */
    public void onRegister(Context context, String registrationId) { }

    public void onConnected(Context context, boolean isConnected) { }

    public void onCommandResult(Context context, CmdMessage cmdMessage) { }

    public void onMultiActionClicked(Context context, Intent intent) { }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) { }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) { }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) { }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) { }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) { }

    public boolean isNeedShowNotification(Context context, NotificationMessage message, String notificationSetting) { return true; }

    public void onInAppMessageClick(Context context, NotificationMessage message) { }

    public boolean isNeedShowInAppMessage(Context context, NotificationMessage message, String inAppMessageSetting) { return true; }

    public byte onCheckInAppMessageState(Context context, String payload) { return 0; }

    public boolean onSspNotificationWillShow(Context context, NotificationMessage notificationMessage, String isNeedShowNotification) { return true; }

    public byte onCheckSspNotificationState(Context context, String payload) { return 0; }
}
