/*
 * Loads elevators near the device, page by page, for a plain user. onCreate registers with
 * EventBus, and initViews asks the hosting MixMainActivity for fine-location permission. The first
 * BDLocation event stores the coordinates and starts the first load. If no data has arrived, a
 * TimeOutEvent more than ten seconds after the wait began shows a retry screen. getData builds a
 * Request from the page, filter text, online-status choice and coordinates and gives it to TMode.
 * TMode answers through the TPresenter callbacks, which fill the list or show empty and error
 * states.
 */
package com.elrivel.netofthings.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.event.TimeOutEvent;
import com.elrivel.netofthings.event.UpdateNearElevator;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.MixMainActivity;
import com.elrivel.netofthings.view.activity.RelocationActivity;
import com.elrivel.netofthings.view.adapter.ElevatorAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class NomalUserFragment extends CallFragment implements TPresenter<List<ElevatorBean>> {
    public static NomalUserFragment newInstance() {
        NomalUserFragment nf = new NomalUserFragment();
        return nf;
    }

    /**
     * Zero in either coordinate means no location yet, and getData does nothing while that holds.
     */
    private double lat;
    private double lng;
    private TMode tMode;
    /**
     * Set after the first successful page. Later locations and timeouts then no longer start or
     * cancel a load.
     */
    private boolean alreadyRequestData = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        type = 1;
    }

    @Override
    public void initAdapter() {
        elevatorLists = new ArrayList<>();
        adapter = new ElevatorAdapter(elevatorLists, requireActivity(), 1);
    }

    /**
     * Start time of the wait for a location, which the timeout handler measures against.
     */
    private long locationFail;

    @Override
    public void initViews() {
        super.initViews();
        // Resetting here makes the ten seconds count from this call, including after a retry.
        locationFail = System.currentTimeMillis();
        binding.empty.show(getString(R.string.read_location), "");
        binding.empty.setLoadingShowing(true);
        binding.imgReloc.setVisibility(View.VISIBLE);
        binding.imgScane.setVisibility(View.VISIBLE);
        // The cast throws if the host is another activity. The exception is only printed, and no
        // permission request is made.
        try {
            ((MixMainActivity) getActivity()).startRequest(Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.imgReloc.setOnClickListener(this::onViewClicked);
        binding.imgScane.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void getData(boolean voluntarily) {
        if (lat == 0 || lng == 0) {
            return;
        }
        // TMode and the Request are created together on the first call that has a location.
        if (tMode == null) {
            tMode = new TMode();
            request = new Request(1);
        }
        // true restarts at page 1. false asks for the next page, for example page 3 followed by a
        // request for page 4.
        if (voluntarily) {
            request.put("pageIndex", 1);
        } else {
            int pageIndex = request.getPageNum();
            request.put("pageIndex", pageIndex + 1);
        }
        String filter = binding.editFilter.getText().toString();
        // An empty filter removes the key, so no filter is sent rather than an empty one.
        if (TextUtils.isEmpty(filter)) {
            request.remove("filter");
        } else {
            request.put("filter", filter);
        }

        int onlineStatus = 1;
        // rb_all maps to -1, which removes the key below, and rb_on maps to 1. Any other id,
        // including no checked button, maps to 0.
        switch (binding.rgSelect.getCheckedRadioButtonId()) {
            case R.id.rb_all:
                onlineStatus = -1;
                break;
            case R.id.rb_on:
                onlineStatus = 1;
                break;
            default:
                onlineStatus = 0;
                break;
        }
        try {
            if (onlineStatus == -1) {
                request.remove("onlineStatus");
            } else {
                request.put("onlineStatus", onlineStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        request.put("lat", lat);
        request.put("lng", lng);
        tMode.getNearElevator(request, this);
    }

    public void onViewClicked(@NotNull View view) {
        switch (view.getId()) {
            case R.id.img_reloc:
                // The loaded animation must be a TranslateAnimation or the cast throws.
                // RelocationActivity opens only after the animation ends.
                TranslateAnimation ani = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.reloc);
                binding.imgReloc.startAnimation(ani);
                ani.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(getActivity(), RelocationActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
        }
    }

    @Override
    public void getSuccess(List<ElevatorBean> elevatorBeans) {
        // Page 1 replaces the list and later pages append to it.
        if (request.getPageNum() == 1) {
            elevatorLists.clear();
        }
        elevatorLists.addAll(elevatorBeans);
        adapter.notifyDataSetChanged();

        // An empty overall list shows the empty view. An empty later page, such as page 4
        // returning nothing, only shows a toast and keeps the rows.
        if (elevatorLists.size() == 0) {
            binding.empty.show(getResources().getString(R.string.nodate), "");
        } else if (elevatorBeans.size() == 0) {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.nodate));
        }
        alreadyRequestData = true;
    }

    @Override
    public void getFailed(String s) {
        // A failed page is asked for again by the next load-more.
        if (request.getPageNum() > 1) request.put("pageIndex", request.getPageNum() - 1);
        // A failure with nothing shown gets the full error view with the message. Otherwise a
        // toast keeps the current rows visible.
        if (request.getPageNum() == 1 && elevatorLists.size() == 0) {
            binding.empty.show(getResources().getString(R.string.errorload), s);
        } else {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.errorload));
        }
    }

    @Override
    public void showDialog(String s) {
        // The loading view covers the screen only while the list is empty, so paging does not hide
        // rows already shown.
        if (elevatorLists.size() == 0) {
            binding.empty.show(getString(R.string.loading), "");
            binding.empty.setLoadingShowing(true);
        }
    }

    @Override
    public void dismissDialog() {
        // Ends whichever pull action is running, then hides the empty or loading view.
        if (binding.refresh.isLoading()) {
            binding.refresh.finishLoadmore();
        }
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh();
        }
        binding.empty.hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {
        // Every location updates the coordinates, but only the first one before any data arrives
        // starts a load.
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            if (!alreadyRequestData) {
                getData(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(TimeOutEvent event) {
        if (alreadyRequestData) {
            return;
        }
        // After more than ten seconds without data, this unregisters so no more timeouts arrive
        // and offers a retry. The retry reruns initViews, which resets the clock and asks for
        // permission again, and registers again.
        if (locationFail == 0) {
            locationFail = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - locationFail > 10 * 1000) {
                EventBus.getDefault().unregister(this);
                binding.empty.show(false, getString(R.string.un_read_position), getString(R.string.un_net), getString(R.string.re_load), view -> {
                    initViews();
                    EventBus.getDefault().register(this);
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNear(UpdateNearElevator elevator) {
        // Refreshes the list unless the event reports it is finished.
        if (!elevator.isFinish()) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreate. It also releases TMode if a load ever created it.
        EventBus.getDefault().unregister(this);
        if (tMode != null) {
            tMode.onDestory();
        }
    }
}
