/*
 * No-op implementation of ViewPager.OnPageChangeListener: all three methods have empty bodies, so
 * a subclass can override only the page events it needs.
 */
package com.elrivel.netofthings.presenter;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerPageChange implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
