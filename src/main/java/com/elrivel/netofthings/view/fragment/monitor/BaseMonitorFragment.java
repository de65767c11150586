/*
 * Base fragment for monitor screens that opens a socket session as soon as its view is built and
 * shows that session's progress and failures. onCreateView registers on EventBus, inflates the
 * layout named by contentView, sends the registration request through connectSocket and only then
 * calls initView. connectSocket reads elevatorBean, so a subclass must set it before the view is
 * created. The SocketView callbacks show status text in the loading dialog and, on failure,
 * destroy the current SocketModel and offer a retry. onDestroyView unregisters from EventBus and
 * destroys the model.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.SocketModel;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.GroupZ;
import com.elrivel.netofthings.presenter.SocketView;
import com.elrivel.netofthings.view.dialog.ConnectSocketDialog;
import com.elrivel.netofthings.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseMonitorFragment<T extends ViewDataBinding> extends Fragment implements SocketView {
    protected T binding;
    protected ElevatorBean elevatorBean;
    private SocketModel socketModel;
    /**
     * True only between onResume and onStop; connectSocketFailed checks it so the retry dialog is
     * offered only while the fragment is in the foreground.
     */
    private boolean isRunnable = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclass @Subscribe handlers receive events from here until onDestroyView unregisters,
        // so a recreated view registers again.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, contentView(), container, false);
        initOrignal();
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        isRunnable = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isRunnable = false;
    }

    private void initOrignal() {
        connectSocket();
    }

    /**
     * Sends {"t":"B00","d":{"regCode":<register number>}} through a new SocketModel that gets this
     * fragment as its view. If a put throws, the partly built object is still passed on.
     */
    public void connectSocket() {
        JSONObject object = new JSONObject();
        try {
            object.put("t", "B00");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("regCode", elevatorBean.getRegisterNo());
            object.put("d", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call replaces the stored model, including retries started from the failure dialog.
        socketModel = new SocketModel(this.getContext(), this, object);
    }

    /**
     * Loading dialog from showDialog; dismissDialog hides it and clears the reference, so a second
     * dismiss does nothing.
     */
    Dialog dialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (socketModel != null) {
            socketModel.onDestory();
        }
    }

    @Override
    public void setRemindTextView(int t, String msg) {
        LoadingDialog.setTextRemind(msg);
    }

    @Override
    public void connectSocketFailed(String msg) {
        // The failed model is destroyed before any retry, so a retry starts with a fresh
        // SocketModel from connectSocket.
        if (socketModel != null) {
            socketModel.onDestory();
        }
        if (isRunnable) {
            ConnectSocketDialog connectSocketDialog = new ConnectSocketDialog();
            connectSocketDialog.show(getChildFragmentManager(), msg);
            // The retry runs connectSocket again, which sends the same B00 registration.
            connectSocketDialog.setRetryConnect(() -> connectSocket());
        }
    }

    @Override
    public void showDialog(String msg) {
        // Each call creates a new dialog with the fixed "connecting" text and overwrites the
        // stored reference.
        dialog = LoadingDialog.createDialog(getActivity(), getString(R.string.connecting));
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            LoadingDialog.hideLoadingDialog(dialog);
            dialog = null;
        }
    }

    @Override
    public void acceptGroupZ1(GroupZ groupZ) {

    }

    /**
     * Layout resource id handed to DataBindingUtil in onCreateView; its binding type must match T.
     */
    protected abstract int contentView();

    /**
     * Runs after inflation and after connectSocket, so binding and socketModel are already set.
     */
    protected abstract void initView();

    protected abstract void setElevatorBean(String message);
}
