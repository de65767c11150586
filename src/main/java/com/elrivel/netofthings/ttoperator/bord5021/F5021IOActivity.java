/*
 * Displays the board's input and output bits on four tabs: X, TX, Y and TY. While the screen is
 * resumed, a worker thread sends A4 about every half second through BtUtil.write. onIO decodes the
 * reply into four bit masks, with the layout and polarity chosen by Constant's mode and board, and
 * passes only the visible tab's mask to its fragment. onPause clears isResume, so the loop ends
 * after its current turn.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.BaseIOFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.IOTXFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.IOTYFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.IOXFragment;
import com.elrivel.netofthings.ttoperator.bord5021.fragment.IOYFragment;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * IO
 */

public class F5021IOActivity extends Bord5021BaseAty {
    QMUITopBarLayout topBarLayout;
    TabLayout tabLayout;
    ViewPager vip;
    QMUILoadingView loadingView;

    @Override
    protected int contentView() {
        return R.layout.main_io_view;
    }

    /**
     * One title per fragment, in the same order as fragments is filled.
     */
    private String[] titles = {"X0-X31","TX0-TX31","Y0-Y15","TY0-TY15"};
    private VipFragmentAdapter<BaseIOFragment> adapter;
    private List<BaseIOFragment> fragments;
    private volatile boolean isResume = false;
    /**
     * Holds the newest polling thread; an older thread sees it replaced and exits.
     */
    private volatile Thread ioThread;

    @Override
    protected void initView() {
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBarLayout.setTitle(R.string.tt_n_call_io);
        fragments = new ArrayList<>();
        fragments.add(IOXFragment.newInstance());
        fragments.add(IOTXFragment.newInstance());
        fragments.add(IOYFragment.newInstance());
        fragments.add(IOTYFragment.newInstance());
        adapter = new VipFragmentAdapter<>(getSupportFragmentManager(),fragments,titles);
        vip.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every fragment alive, so setBitDate can reach any of
        // them.
        vip.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(vip);
        tabLayout.setTabTextColors(getResources().getColor(R.color.black),getResources().getColor(R.color.colorPrimaryDark));
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        readIO();
    }

    private void readIO(){
        ioThread = new Thread(){
            @Override
            public void run() {
                super.run();
                // Checking ioThread == this stops a thread left over from an earlier resume, so
                // only one loop keeps writing.
                while (isResume && ioThread == this){
                    BtUtil.write(F5021IOActivity.this, "A4", new BtUtil.CallBack() {
                        @Override
                        public void onStart() {
                            loadingView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(String data) {
                            onIO(data);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onComplete() {
                            loadingView.setVisibility(View.GONE);
                        }

                    });
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ioThread.start();
    }

    private void onIO(String data){
        //A419E00009A7FF00D000B80C0100
        //A41600007FFF0000000064000000
        int x;
        int xt;
        int y;
        int yt;
        Constant constant = Constant.getInstance();
        if(constant.mode == Constant.MODE_NEW){
            // Each field is read as hex by character range after Protocol.swapStr. The 8 chars
            // here give 32 bits, parsed unsigned because bit 31 may be set.
            x = Integer.parseUnsignedInt(Protocol.swapStr(data.substring(5,13)),16);
            // In the new layout, TX takes 6 chars (24 bits), Y takes 4 and TY takes 2.
            xt = Integer.valueOf(Protocol.swapStr(data.substring(13,19)),16);
            y = Integer.valueOf(Protocol.swapStr(data.substring(19,23)),16);
            yt = Integer.valueOf(Protocol.swapStr(data.substring(23,25)),16);
        }else{
            x = Integer.parseUnsignedInt(Protocol.swapStr(data.substring(5,13)),16);
            // All 24 TX bits are inverted.
            xt = (0xFFFFFF ^ Integer.valueOf(Protocol.swapStr(data.substring(13,19)),16));
            if(constant.board == Constant.BOARD_DPB){
                // On a DPB board the top 8 bits are flipped back, so only the low 16 end up
                // inverted; e.g. a parsed 0x00FF00 becomes 0xFF00FF, then 0x0000FF.
                xt = (0xFF0000 ^ xt);
            }
            // The old layout skips char 19 and takes 4 chars each for Y and TY.
            y = Integer.valueOf(Protocol.swapStr(data.substring(20,24)),16);
            yt = Integer.valueOf(Protocol.swapStr(data.substring(24,28)),16);

        }

        // Tabs not on screen keep their last values until they are selected and the next reply
        // arrives.
        int choose = vip.getCurrentItem();
        if(choose == 0){
            fragments.get(choose).setBitDate(x);
        }else if(choose == 1){
            fragments.get(choose).setBitDate(xt);
        }else if(choose == 2){

            fragments.get(choose).setBitDate(y);
        }else if(choose == 3){
            fragments.get(choose).setBitDate(yt);
        }

    }


}
