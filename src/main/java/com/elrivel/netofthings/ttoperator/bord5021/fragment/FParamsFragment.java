/*
 * Shows a menu of parameter groups plus upload, download and reset actions. onCreate takes the
 * host activity when the factory did not supply one, and registers on the default EventBus.
 * onCreateView builds the list and fills it, either with the full set from initData or, once a
 * VersionEvent has arrived, with the set that updateMenus filters by Constant's board and password
 * level. Tapping a group starts ParamGroupActivity with that group's parameter indexes; the three
 * actions ask for confirmation first. The reset runs on a worker thread over the activity's
 * getBtService() link and posts its outcome back through runOnUiThread.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;
import com.elrivel.netofthings.ttoperator.bord5021.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.MenuAdapter;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.MenuItem;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.VersionEvent;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.bord5021.param.MenuPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaMenu;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.ttoperator.bord5021.tools.DownloadProgressDialog;
import com.elrivel.netofthings.vibrator.tools.FileUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FParamsFragment extends BaseFragment{


    @BindView(R.id.menus)
    RecyclerView menus;
    /**
     * This is the same list object the adapter was given. Later changes clear and refill it in
     * place, so the adapter's reference stays valid.
     */
    private List<MenuItem> menuItems;
    private MenuAdapter adapter;
    private Bord5021BaseAty baseActivity;
    /**
     * Set by onVersionChange and kept for the fragment's lifetime, so a recreated view shows the
     * filtered menu again instead of the full one.
     */
    private boolean versionReceived;

    /**
     * baseActivity is set through this factory; an instance created any other way takes it from
     * its host activity in onCreate.
     */
    public static FParamsFragment newInstance(Bord5021BaseAty baseActivity) {

        FParamsFragment fragment = new FParamsFragment();
        fragment.baseActivity = baseActivity;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The EventBus subscription lasts from here to onDestroy, not just while a view exists.
        super.onCreate(savedInstanceState);
        if (baseActivity == null) {
            baseActivity = (Bord5021BaseAty) getActivity();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root= inflater.inflate(R.layout.tt_params_view,container,false);
        ButterKnife.bind(this,root);
        initView();
        // Shows the full, unfiltered list until a VersionEvent has arrived, then the filtered one.
        if (versionReceived) {
            updateMenus();
        } else {
            initData(true);
        }
        return root;
    }

    private void initView() {
        // baseActivity serves as the Context for the layout manager, the divider and the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menus.setLayoutManager(linearLayoutManager);
        menus.addItemDecoration(new DividerItemDecoration(baseActivity,linearLayoutManager.getOrientation()));
        menuItems=new ArrayList<>();
        adapter=new MenuAdapter(menuItems,baseActivity);
        menus.setAdapter(adapter);
        // Items are matched by their tag. Each of the three action tags opens a confirmation
        // dialog and returns early, so those tags never reach the ParaMenu lookup below.
        adapter.setItemClick(i->{
            MenuItem menuItem= menuItems.get(i);
            MenuPrompt.Menus menuFlag = menuItem.getTag();
            if(menuFlag==MenuPrompt.Menus.uploadParams){
                new QMUIDialog.MessageDialogBuilder(baseActivity)
                        .setMessage(R.string.upload_param)
                        .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.queding, (dialog, index) -> {
                            uploadParams();
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                return;
            }
            if(menuFlag==MenuPrompt.Menus.downParams){
                // Download continues only when FileUtil.checkWriteStorage returns true; otherwise
                // this click does nothing further here.
                if(!FileUtil.checkWriteStorage(getActivity())){
                    return;
                }
                new QMUIDialog.MessageDialogBuilder(baseActivity)
                        .setMessage(R.string.download_param)
                        .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.queding, (dialog, index) -> {
                            downLoadParams();
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                return;
            }
            if(menuFlag==MenuPrompt.Menus.resetParams){
                new QMUIDialog.MessageDialogBuilder(baseActivity)
                        .setMessage(R.string.reset_param)
                        .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                        .addAction(R.string.queding, (dialog, index) -> {
                            resetParams();
                            dialog.dismiss();
                        })
                        .create()
                        .show();
                return;
            }
            // Any other tag is resolved to its ParaMenu. A tag without one is ignored.
            ParaMenu paraMenu = MenuPrompt.getParaMenu(menuFlag);
            if(paraMenu==null){
                return;
            }
            int[] paraIndexes = paraMenu.ParaIndexes;
            // Passes the item's current-language title and its parameter index array under the
            // extras keys "title" and "indexes".
            Intent intent=new Intent(baseActivity, ParamGroupActivity.class);
            intent.putExtra("title",menuItem.getLang().get());
            intent.putExtra("indexes",paraIndexes);
            startActivity(intent);
        });
    }

    /**
     * Rebuilds the fixed set of 17 entries, and their order here is their order on screen.
     * updateMenus passes false, so the unfiltered list is not drawn before it is filtered and
     * redrawn.
     */
    private void initData(boolean update) {
        menuItems.clear();
        menuItems.add(new MenuItem(new Lang("F参数设置","Para F"),MenuPrompt.Menus.fParams));
        menuItems.add(new MenuItem(new Lang("常用参数","Main Para"),MenuPrompt.Menus.commonParams));
        menuItems.add(new MenuItem(new Lang("电梯规格","Lift Model"), MenuPrompt.Menus.eleSpecial));
        menuItems.add(new MenuItem(new Lang("S曲线","S Curve"), MenuPrompt.Menus.carveS));
        menuItems.add(new MenuItem(new Lang("电机规格","Motor Model"), MenuPrompt.Menus.motorSpecific));
        menuItems.add(new MenuItem(new Lang("PID调整","PID Adjust"), MenuPrompt.Menus.pidAdjust));
        menuItems.add(new MenuItem(new Lang("楼层显示","Floor Display"), MenuPrompt.Menus.showFloor));
        menuItems.add(new MenuItem(new Lang("测试运行","Test Run"), MenuPrompt.Menus.testRun));
        menuItems.add(new MenuItem(new Lang("门机规格","Door Motor"), MenuPrompt.Menus.machineSpecific));
        menuItems.add(new MenuItem(new Lang("平层调整","Level Adjust"), MenuPrompt.Menus.levelAdjust));
        menuItems.add(new MenuItem(new Lang("平层微调","Level Micro Adjust"), MenuPrompt.Menus.FineTuning));
        menuItems.add(new MenuItem(new Lang("输入类型","Input Type"), MenuPrompt.Menus.inputType));
        menuItems.add(new MenuItem(new Lang("服务层站","Service Floor"), MenuPrompt.Menus.serviceBaseStation));
        menuItems.add(new MenuItem(new Lang("开门允许","Door Open Allow"), MenuPrompt.Menus.openAllow));
        menuItems.add(new MenuItem(new Lang("上传参数","Upload Para"), MenuPrompt.Menus.uploadParams));
        menuItems.add(new MenuItem(new Lang("下载参数","Download Para"), MenuPrompt.Menus.downParams));
        menuItems.add(new MenuItem(new Lang("复位参数","Reset Allow"), MenuPrompt.Menus.resetParams));
        if(update){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread because updateMenus changes the adapter's data and notifies it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionChange(VersionEvent versionEvent){
        versionReceived = true;
        updateMenus();
    }

    /**
     * Keeps an item only when its ParaMenu's BoardTypes mask shares a bit with Constant.board and
     * passwordLevel is at least PWDLevel. For example, BoardTypes 6 (binary 110) with board 4
     * gives 4, so the item is kept; with board 1 it gives 0, so the item is dropped. A PWDLevel of
     * 2 against a passwordLevel of 1 also drops it.
     */
    private void updateMenus(){
        initData(false);
        List<MenuItem> useMenuItems = new ArrayList<>();
        for (MenuItem menuItem:menuItems) {
            MenuPrompt.Menus menuFlag = menuItem.getTag();
            if(menuFlag==null){
                continue;
            }

            ParaMenu paraMenu = MenuPrompt.getParaMenu(menuFlag);
            Constant instance = Constant.getInstance();
            if((paraMenu.BoardTypes&instance.board)==0){
                continue;
            }
            if(instance.passwordLevel<paraMenu.PWDLevel){
                continue;
            }
            useMenuItems.add(menuItem);
        }
        // Filtering into a separate list and copying back keeps the adapter bound to the same list
        // object.
        menuItems.clear();
        menuItems.addAll(useMenuItems);
        adapter.notifyDataSetChanged();
    }
    /**
     * Runs off the main thread because each writeSync call waits up to 300 ms for a reply. The
     * command is sent up to three times, so it can take about 900 ms. If the link is not
     * connected, nothing is sent and no dialog appears.
     */
    private void resetParams() {
        new Thread(){
            @Override
            public void run() {
                super.run();
                byte[] bytes;
                if (baseActivity.getBtService().isConnected()) {
                    try {
                        String r00 = Protocol.packageFrame("FR0");
                        Constant instance = Constant.getInstance();
                        // BOARD_DPA boards get the "F70" frame instead of "FR0".
                        if(instance.board==Constant.BOARD_DPA){
                            r00 = Protocol.packageFrame("F70");
                        }
                        bytes = null;

                        for (int i = 0; i < 3; i++) {
                            bytes =  baseActivity.getBtService().writeSync(r00.getBytes(), 300L);
                            if (bytes != null) {
                                break;
                            }
                        }
                        // After three empty replies, the error is shown on the UI thread.
                        if (bytes == null) {
                            baseActivity.runOnUiThread(()-> baseActivity.stateDialog.showError(R.string.action_failure));
                            return;
                        }
                        // The reply is decoded as ISO-8859-1 so each byte becomes one char. The
                        // char at offset 5 is parsed as a hex digit, and any nonzero value counts
                        // as success: "1" or "A" succeed, "0" fails. A reply shorter than six
                        // chars, or a non-hex char, throws. That exception is caught below, which
                        // only prints the stack trace, so no dialog is shown.
                        String substring = new String(bytes, StandardCharsets.ISO_8859_1).substring(5, 6);
                        int i = Integer.valueOf(substring, 16);
                        boolean success=false;
                        if (i != 0) {
                            success=true;
                        }
                        // A separate final copy is needed because the lambda may only capture
                        // effectively final locals.
                        boolean finalSuccess = success;
                        baseActivity.runOnUiThread(()->{
                            if(finalSuccess){
                                baseActivity.stateDialog.showSuccess(R.string.action_success);
                            }else {
                                baseActivity.stateDialog.showError(R.string.action_failure);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    private void downLoadParams() {

        // This uses the same dialog class as the upload path, but it is built without a parameter
        // map.
        new DownloadProgressDialog(baseActivity).create().show();
    }

    private void uploadParams() {
        // An empty folder under FileUtil.paramsPath only shows the export_param message. Otherwise
        // the file names are offered as a single choice, and the first one is preselected.
        List<File> paramFiles = FileUtil.printFiles(FileUtil.paramsPath);
        if (paramFiles.isEmpty()) {
            new QMUIDialog.MessageDialogBuilder(baseActivity)
                    .setMessage(R.string.export_param)
                    .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                    .create()
                    .show();
            return;
        }
        List<String> paramNames = new ArrayList<>();
        for (File file : paramFiles) {
            paramNames.add(file.getName());
        }
        final QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(baseActivity);
        builder.setTitle(R.string.choice_file)
                .addItems(paramNames.toArray(new String[paramNames.size()]), (dialog, which) -> {

                }).setCheckedIndex(0)
                .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.queding, (dialog, index) -> {
                    // The selection is read when OK is pressed. The preselected index 0 means a
                    // valid file is used even if the user taps nothing.
                    int checkedIndex = builder.getCheckedIndex();
                    File file = paramFiles.get(checkedIndex);
                    String paramJson = FileUtil.readTxt(file, baseActivity);
                    Gson gson = new Gson();
                    Type type = new TypeToken<Map<String, Integer>>() {
                    }.getType();
                    // The file must be a JSON object whose values parse as integers, for example
                    // {"F00":5}. Its keys and values go unchanged to the dialog.
                    Map<String, Integer> parmMap = gson.fromJson(paramJson, type);
                    uploadParams(parmMap);
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void uploadParams(Map<String, Integer> parmMap) {
        new DownloadProgressDialog(baseActivity, parmMap).create().show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onCreate, so unregistered in the matching onDestroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestDate() {

    }
}
