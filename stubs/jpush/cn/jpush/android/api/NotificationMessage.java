// Stand-in for JPush's NotificationMessage: the notification the stand-in push service delivers.
package cn.jpush.android.api;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationMessage {
    public String targetPkgName;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's extra fields as a JSON object text. */
    public String notificationExtras;

    /** The message as the SDK hands it to the opened activity under "JMessageExtra". */
    public String toJMessageExtra() {
        try {
            JSONObject json = new JSONObject();
            json.put("msg_id", msgId);
            json.put("n_title", notificationTitle);
            json.put("n_content", notificationContent);
            json.put("n_extras", notificationExtras == null ? new JSONObject() : new JSONObject(notificationExtras));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
