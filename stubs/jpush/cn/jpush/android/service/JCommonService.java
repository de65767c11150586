// Stand-in for JCore's JCommonService: the SDK's common service, nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
