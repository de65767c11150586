// Stand-in for JPush's NotificationMessage (the field the app reads).
package cn.jpush.android.api;

public class NotificationMessage {
    public String targetPkgName;
}
