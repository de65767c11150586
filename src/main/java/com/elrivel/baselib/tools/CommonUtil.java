/*
 * Holds app-wide shared objects behind one lazily created instance: the Application handed to
 * init, a Bluetooth service, a thread pool, and shortcuts to toasts and preference storage. init
 * must run before put, get or anything reaching getApp, because put and get use the stored
 * Application directly. getBtService falls back to the BtClassicService instance when setBtService
 * was never called, and isConnect goes through it.
 */
package com.elrivel.baselib.tools;

import android.app.Application;
import android.content.Context;

import com.clj.fastble.BleManager;
import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.bluetooth.BtClassicService;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CommonUtil {
    public static CommonUtil instance;
    public String userName = "userName";
    public static CommonUtil getInstance() {
        if (instance == null) {
            instance = new CommonUtil();
        }
        return instance;
    }

    public Application app;

    public void init(Application app) {
        // A null argument is ignored, so an Application stored earlier stays in place.
        if (app == null) return;
        this.app = app;
    }

    public Application getApp() {
        return app;
    }

    private BaseBtService btService;

    public void setBtService(BaseBtService btService) {
        this.btService = btService;
    }

    public BaseBtService getBtService() {
        if (btService==null){
            btService =   BtClassicService.getInstance();
        }
        return btService;
    }

    private ThreadPoolExecutor executor;

    public boolean isConnect() {
        return getBtService().isConnected();
    }

    public void showToast(String string) {
        ToastUtil.showToast(string);
    }

    public void put(String key, Object value) {
        new SPTool().put(app, key, value);
    }

    public Object get(String key, Object defaultValue) {
        SPTool spTool = new SPTool();
        Context context = app.getApplicationContext();
        if (defaultValue instanceof String) {
            return (String) spTool.get(context, key, defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (int) spTool.get(context, key, defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (boolean) spTool.get(context, key, defaultValue);
        } else if (defaultValue instanceof Float) {
            return (float) spTool.get(context, key, defaultValue);
        } else if (defaultValue instanceof Long) {
            return (long) spTool.get(context, key, defaultValue);
        }
        // Any other type, including a null default, skips storage and returns the default
        // unchanged.
        return defaultValue;
    }

    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            // Keeps five core threads and allows up to 30 in total. Extra threads start only once
            // the 30-slot queue is full, and idle extras end after five minutes. A task that
            // arrives with 30 threads busy and the queue full is rejected.
            executor = new ThreadPoolExecutor(5, 30, 5, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(30));
        }
        return executor;
    }
    public void setBleSplit(int bytes){
        BleManager.getInstance().setSplitWriteNum(bytes);
    }
}
