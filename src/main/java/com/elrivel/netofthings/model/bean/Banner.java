/*
 * Holds the banner image list by reference; getAppBanners returns null until a list is set.
 */
package com.elrivel.netofthings.model.bean;

import java.util.List;

/** Home banner settings: image URLs. */
public class Banner {
    private List<String> appBanners;

    public List<String> getAppBanners() {
        return appBanners;
    }

    public void setAppBanners(List<String> appBanners) {
        this.appBanners = appBanners;
    }
}
