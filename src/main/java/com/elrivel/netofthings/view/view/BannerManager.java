/*
 * Drives an auto-rotating image banner in a ViewPager, with one indicator button per page in a
 * RadioGroup. setImages rebuilds the pages from image paths appended to SPTool.getHostUrl(), or
 * from four built-in images when the list is empty. Each page reports its index through
 * OnIndexPageClick. A Handler runnable advances the pager on a fixed interval. The page-change
 * listener keeps currentPage and the checked indicator in step, so each tick moves one past the
 * page last selected.
 */
package com.elrivel.netofthings.view.view;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.presenter.ViewPagerPageChange;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.adapter.BannerImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerManager {
    private ViewPager viewPager;
    private RadioGroup indicator;
    private Activity activity;
    private List<View> viewLists;
    private BannerImageAdapter imageAdapter;
    private List<String> bannerImg;
    /**
     * Written by the page-change listener and read by the runnable to choose the next page.
     */
    private int currentPage =0;
    /**
     * Delay in milliseconds between reposts of the runnable once it is running.
     */
    private long interval = 5*1000;
    /**
     * Created with the constructing thread's looper; the runnable touches the ViewPager, so the
     * manager must be constructed on the main thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The empty check avoids a modulo by zero. With four pages and currentPage 3, (3+1)%4
            // gives 0, so the banner wraps to the first page.
            if (!viewLists.isEmpty()){
                int index = (currentPage+1)%viewLists.size();
                viewPager.setCurrentItem(index);
             }
            // Reposts itself on every run, even with no pages, so it keeps ticking until stop
            // removes it.
            handler.postDelayed(this,interval);
        }
    };
    private OnIndexPageClick pageClick;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public BannerManager(ViewPager viewPager, RadioGroup indicator, Activity activity) {
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.activity = activity;
        viewLists = new ArrayList<>();
        bannerImg = new ArrayList<>();
    }

    public void setPageClick(OnIndexPageClick pageClick) {
        this.pageClick = pageClick;
    }

    public interface OnIndexPageClick{
        void pageClick(int i);
    }

    /**
     * Appends the four built-in pages and their indicators to the current lists without clearing
     * them and without setting an adapter.
     */
    public void initPager(){
        for (int x = 0;x<4;x++){
            // Copied into a final local so each click listener reports its own page index.
            final int index = x;
            View pView = activity.getLayoutInflater().inflate(R.layout.banner_view,viewPager,false);
            ImageView imageView = pView.findViewById(R.id.img_banner);
            // Initial value for the switch; each x from 0 to 3 overwrites it.
            int resId = R.mipmap.call_ele;
            switch (x){
                case 0:
                    resId = R.mipmap.call_ele;
                    break;
                case 1:
                    resId = R.mipmap.banner1;
                    break;
                case 2:
                    resId = R.mipmap.banner2;
                    break;
                case 3:
                    resId = R.mipmap.banner3;
                    break;
            }
            Glide.with(activity).asBitmap().load(resId).centerCrop().into(imageView);
            viewLists.add(pView);
            indicator.addView(getIndicatorItem(x));
            imageView.setOnClickListener(v->{
                if (pageClick!=null)
                    pageClick.pageClick(index);
            });
        }
    }

    /**
     * Stops the timer before tearing down the old pages, indicators and listener state, then
     * rebuilds and restarts the timer, so no tick lands on a half-built pager.
     */
    public void setImages(List<String> imgs){
        stop();
        currentPage = 0;
        viewLists.clear();
        bannerImg.clear();
        indicator.removeAllViews();
        viewPager.removeAllViews();
        bannerImg.addAll(imgs);
        refreshBanner();
        viewPager.setOffscreenPageLimit(viewLists.size());
        start();
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter the stored image paths.
     */
    public List<String> getBannerImg() {
        if (bannerImg == null){
            return new ArrayList<>();
        }
        return bannerImg;
    }

    /**
     * Fills viewLists and the indicator group in the same order, so page position n and indicator
     * child n always describe the same image.
     */
    private void refreshBanner(){
        Log.e("TAGGG","bannerImg="+bannerImg.size());
        if (bannerImg.isEmpty()){
            for (int x = 0;x<4;x++){
                final int index = x;
                View pView = activity.getLayoutInflater().inflate(R.layout.banner_view,viewPager,false);
                ImageView imageView = pView.findViewById(R.id.img_banner);
                int resId = R.mipmap.call_ele;
                switch (x){
                    case 0:
                        resId = R.mipmap.call_ele;
                        break;
                    case 1:
                        resId = R.mipmap.banner1;
                        break;
                    case 2:
                        resId = R.mipmap.banner2;
                        break;
                    case 3:
                        resId = R.mipmap.banner3;
                        break;
                }
                Glide.with(activity).asBitmap().load(resId).centerCrop().into(imageView);
                viewLists.add(pView);
                indicator.addView(getIndicatorItem(x));
                imageView.setOnClickListener(v->{
                    if (pageClick!=null)
                        pageClick.pageClick(index);
                });
            }
            viewPager.setOffscreenPageLimit(4);
        }else{
            for (int x = 0;x< bannerImg.size();x++){
                final int index = x;
                View pView = activity.getLayoutInflater().inflate(R.layout.banner_view,viewPager,false);
                ImageView imageView = pView.findViewById(R.id.img_banner);
                // The host and the stored path are joined with no separator added.
                String url = SPTool.getHostUrl()+bannerImg.get(x);
                Log.e("TAGGG","url="+url);
                Glide.with(activity).asBitmap().load(url).centerCrop().into(imageView);
                viewLists.add(pView);
                indicator.addView(getIndicatorItem(x));
                imageView.setOnClickListener(v->{
                    if (pageClick!=null)
                        pageClick.pageClick(index);
                });
            }
            viewPager.setOffscreenPageLimit(bannerImg.size());
        }
        imageAdapter = new BannerImageAdapter(viewLists);
        viewPager.setAdapter(imageAdapter);
        // Removes the previous listener so that repeated rebuilds leave exactly one listener on
        // the pager.
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPagerPageChange(){

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Relies on indicator children being added in page order; checking one RadioButton
                // unchecks the others in the group.
                RadioButton button = (RadioButton) indicator.getChildAt(position);
                button.setChecked(true);
                currentPage = position;
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public void stop(){
        handler.removeCallbacks(runnable);
    }
    public void start(){
        // The first advance happens one interval after start; later ones are timed by the
        // runnable's own repost.
        handler.postDelayed(runnable,5*1000);
    }

    /**
     * The button's id equals its page index, and only the first button starts out checked, which
     * matches currentPage being reset to 0.
     */
    private RadioButton getIndicatorItem(int index){
        RadioButtonIndicator button = new RadioButtonIndicator(activity);
        button.setId(index);
        button.setChecked(index==0);
        return button;
    }
}
