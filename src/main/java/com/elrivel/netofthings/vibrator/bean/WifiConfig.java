/*
 * Holds a list of SSIDBean entries, each given an ID and PASS string at construction. setSSID
 * stores the caller's list as it is.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.util.List;

public class WifiConfig {

    private List<SSIDBean> SSID;

    public void setSSID(List<SSIDBean> SSID) {
        this.SSID = SSID;
    }

    public static class SSIDBean {//wifi账号密码

        private String ID;
        private String PASS;

        public SSIDBean(String id, String pass){
            this.ID = id;
            this.PASS = pass;
        }

    }
}
