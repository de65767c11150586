/*
 * Subclass of JPush's common service that only logs when it is constructed.
 */
package com.elrivel.netofthings.sevice;

import android.util.Log;

import cn.jpush.android.service.JCommonService;

public class JComService extends JCommonService {
    public JComService() {
        Log.e("TAGGG", "JComService");
    }
}
