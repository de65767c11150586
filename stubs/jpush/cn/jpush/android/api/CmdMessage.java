// Stand-in for JPush's CmdMessage (result of an SDK command; the app reads no field).
package cn.jpush.android.api;

public class CmdMessage {
}
