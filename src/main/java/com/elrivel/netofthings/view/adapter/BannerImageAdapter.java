/*
 * Pages a ViewPager through a caller-supplied list of prebuilt views. Each view is attached when
 * its page is instantiated, serves as that page's key, and is detached when the page is destroyed.
 */
package com.elrivel.netofthings.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerImageAdapter extends PagerAdapter {
    private List<View> imgRes;

    public BannerImageAdapter(List<View> imgRes) {
        this.imgRes = imgRes;
    }

    @Override
    public int getCount() {
        return imgRes.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the view object itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the list's view for that position, which is the same object instantiateItem
        // returned as the key.
        container.removeView(imgRes.get(position));
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(imgRes.get(position) );
        return imgRes.get(position);
    }
}
