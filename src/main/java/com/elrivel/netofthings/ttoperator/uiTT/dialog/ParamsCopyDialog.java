/*
 * Copies the device's parameter table between the board and the phone by driving the board's menus
 * and answering its transfer packets. On screen ('S') events, setBleMessage steps from the
 * function menu into parameter sort and then copy parameter; the two buttons pick the board-to-app
 * or app-to-board entry through sortMenu and hand over to InputCodeDialog. During a transfer, 'W'
 * packets fill paramMap, which is offered for saving as a JSON file once a screen event arrives
 * again, while 'R' packets are answered from a map loaded from such a file. A
 * CopyParameterProgress dialog tracks the packet index.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.vibrator.tools.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParamsCopyDialog extends BaseDialog{
    private QMUILoadingView loadingView;
    private TextView bordToApp;
    private TextView appToBord;
    private TextView tvClose;
    private BaseDialog baseDialog;
    private QMUIDialog uploadDialog;
    private QMUIDialog uploadMessage;
    /**
     * Newest event, polled by the sortMenu thread; volatile so that thread sees updates.
     */
    volatile Event.OnLcdDisplayEvent event;

    /**
     * Values keyed "F" plus the decimal parameter index, such as F266; may also hold downKey.
     */
    private Map<String,Integer> paramMap;

    private CopyParameterProgress progressDialog;
    /**
     * Marker put into paramMap with value 1 when a board-to-app transfer starts at index 0; the
     * next 'S' event sees it, removes it and offers the save, so it is gone before the map is
     * written.
     */
    private final String downKey = "downKey";


    public ParamsCopyDialog(UITTBaseActivity context) {
        super(context);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View v = LayoutInflater.from(activity).inflate(R.layout.params_copy_view,parent,false);

        loadingView = v.findViewById(R.id.load_view);

        bordToApp = v.findViewById(R.id.bord_app);
        appToBord = v.findViewById(R.id.app_bord);
        tvClose = v.findViewById(R.id.tv_close);

        bordToApp.setOnClickListener(view -> sortMenu(1));
        appToBord.setOnClickListener(view -> choiceParamFile());
        tvClose.setOnClickListener(view -> {
            mDialog.dismiss();
        });

        mDialog.setOnDismissListener(dialog1 -> {
            mRun = false;
        });
        return v;
    }

    /**
     * Type 1 selects the board-to-app entry and type 2 the app-to-board one. The thread checks the
     * current screen up to 10 times, 150 ms apart (about 1.5 s), and acts only while the heading
     * is the copy-parameter menu, opening InputCodeDialog on a match or calling goNext otherwise.
     */
    private void sortMenu(int type){
        if (event == null) return;

        new Thread() {
            @Override
            public void run() {
                super.run();
                activity.runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
                int index = 0;
                while (index < 10){
                    String lcdString = event.lcdString;
                    String[] strings = lcdString.split("\n");
                    String fTitle = strings[0];
                    if (MenuCompare.isCopyParameter(fTitle)){
                        String sTitle = strings[2];
                        if (type == 1 && MenuCompare.isCopyBordToApp(sTitle) ||
                                type == 2 && MenuCompare.isCopyAppToBord(sTitle)) {
                            activity.runOnUiThread(() -> {
                                // The entry text with "->" removed becomes the child dialog's
                                // second argument.
                                baseDialog = new InputCodeDialog(activity,fTitle.trim(),strings[2].replaceAll("->","").trim(),true);
                                baseDialog.create().show();
                            });
                            isDown = true;
                            break;
                        } else {
                            goNext(lcdString);
                        }
                    }

                    try {
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    index++;
                }



                activity.runOnUiThread(() -> loadingView.setVisibility(View.INVISIBLE));

            }
        }.start();


    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        // Stored before the mRun check, so event always holds the newest screen.
        this.event = event;

        Log.e("接收的数据",event.lcdString);

        if (!mRun) return;

        switch (event.cmd){
            case 'S':
                // A screen event closes the progress dialog, ending the transfer display.
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismissDialog();

                // Removing the marker before saveParameters makes the save prompt appear once per
                // transfer.
                if (paramMap != null && !paramMap.isEmpty() && paramMap.get(downKey) != null &&
                        paramMap.get(downKey).intValue() == 1){
                    paramMap.remove(downKey);
                    saveParameters();
                }

                if (baseDialog != null && baseDialog.isShowing()) {
                    baseDialog.setBleMessage(event);
                    return;
                }

                String lcdString = event.lcdString;
                String[] strings = lcdString.split("\n");
                String fTitle = strings[0];
                // Steps down one menu level per event: function menu, then parameter sort, then
                // copy parameter, where it stops and waits for a button.
                if (MenuCompare.isFunc(fTitle)) {

                    String sTitle = strings[2].trim();
                    if (MenuCompare.isParameterSort(sTitle)) {
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                        isDown = true;
                    }else {
                        goNext(lcdString);
                    }

                } else if (MenuCompare.isParameterSort(fTitle)) {

                    String sTitle = strings[2].trim();
                    if (MenuCompare.isCopyParameter(sTitle)) {
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                        isDown = true;
                    }else {
                        goNext(lcdString);
                    }
                } else if (MenuCompare.isCopyParameter(fTitle) || MenuCompare.isCopyBordToApp(fTitle) || MenuCompare.isCopyAppToBord(fTitle)){
                    // 已在参数拷贝菜单中，不做处理
                } else {
                    // Any other screen gets a delayed esc until a known menu appears.
                    activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
                }
                break;
            case 'R':
                //读取参数
                uploadParams(event.ackData,event.lcdString);
                break;
            case 'W':
                //写参数
                saveParamsToMap(event.ackData,event.lcdString);
                break;
            // Closes the code dialog and shows the progress dialog, which is created once and
            // reused.
            case 'Y':

                if (baseDialog != null && baseDialog.isShowing()) baseDialog.dismissDialog();

                if (progressDialog == null) {
                    progressDialog = new CopyParameterProgress(activity,event.lcdString);
                }
                if (!progressDialog.isShowing()) progressDialog.create().show();

                break;
        }
    }

    private void setProgressMessage(String message,int num){
        if (progressDialog == null) {
            progressDialog = new CopyParameterProgress(activity,message);
        }
        if (!progressDialog.isShowing()) progressDialog.create().show();

        if (progressDialog != null) progressDialog.setProgressInfo(message,num);
    }

    /**
     * Hex characters 3-4 hold the low byte and 5-6 the high byte of the first index, 7-8 a length
     * halved to the value count, and from 9 on each value is four hex digits, low byte first.
     * Example: "0A","01" give 0x010A = 266, length 04 gives two values, and "3412" is stored as
     * F266 = 4660.
     */
    private void saveParamsToMap(String message,String lcdString){
        String un = message.substring(5, 7);
        String num = message.substring(3, 5);
        int index = Integer.parseInt(un + num, 16);

        setProgressMessage(lcdString,index);

        // Index 0 starts a fresh map carrying the marker; later packets add to it.
        if (index == 0){
            paramMap = new LinkedHashMap<>();
            paramMap.put(downKey,1);
        }

        int dataLen = Integer.parseInt(message.substring(7, 9), 16) / 2;

        for (int i = 0; i < dataLen; i++) {
            String key = String.format("F%d", index + i);
            int start = 9 + i * 4;
            int end = start + 4;
            String strValue = swapStr(message.substring(start, end));
            int intValue = Integer.parseInt(strValue, 16);
            paramMap.put(key,intValue);
        }

        // The six header characters are queued back as the write acknowledgement.
        String value = message.substring(3, 9);
        activity.addQueue("cmd.write.para", value);
    }

    /**
     * Reverses the order of two-character pairs, so "3412" becomes "1234", flipping a 16-bit hex
     * value between low-byte-first and normal order.
     */
    private String swapStr(String s){
        int le = s.length();
        StringBuffer sb = new StringBuffer(le);
        int i = le - 2;
        while (i >= 0){
            sb.append(s, i, i + 2);
            i -= 2;
        }
        return sb.toString();
    }

    /**
     * Answers a read request with the same six-character header, then each requested value as four
     * hex digits, low byte first: F266 = 4660 is "1234", sent as "3412". If any key is missing,
     * nothing is queued.
     */
    private void uploadParams(String message,String lcdString){
        String un = message.substring(5, 7);
        String num = message.substring(3, 5);
        int index = Integer.parseInt(un + num, 16);

        setProgressMessage(lcdString,index);

        int dataLen = Integer.parseInt(message.substring(7, 9), 16) / 2;

        StringBuffer buffer = new StringBuffer(message.substring(3, 9));

        boolean isReady = true;
        for (int i = 0; i < dataLen; i++) {
            String key = String.format("F%d", index + i);
            Integer value = paramMap.get(key);
            if (value == null){
                isReady = false;
                break;
            }
            String intToHex = String.format("%04X", value);
            buffer.append(swapStr(intToHex));
        }
        if (!isReady) return;
        activity.addQueue("cmd.read.para",buffer.toString());
    }

    /**
     * Returns while the file list is already showing; with no saved files a message dialog is
     * shown instead. File names are listed in the order of files, so the checked index picks the
     * matching File.
     */
    public void choiceParamFile(){
        if (uploadDialog != null && uploadDialog.isShowing()) return;
        List<File> files = FileUtil.printFiles(FileUtil.paramsPath);

        if (files.isEmpty()){
            //没有东西可以上传
            if (uploadMessage == null){
                uploadMessage = new QMUIDialog.MessageDialogBuilder(activity)
                        .setMessage(R.string.export_param)
                        .addAction(R.string.queding, (dialog, index) -> {
                            dialog.dismiss();
                            uploadMessage = null;
                        }).create();
                uploadMessage.setCanceledOnTouchOutside(false);
                uploadMessage.setCancelable(false);
            }
            if (!uploadMessage.isShowing()) uploadMessage.show();
            return;
        }

        List<String> fileNames = new ArrayList<>();
        for (File file : files) {
            fileNames.add(file.getName());
        }

        if (uploadDialog == null){
            QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(activity);
            uploadDialog = builder.setTitle(R.string.choice_file)
                    .addItems(fileNames.toArray(new String[0]), (dialog, which) -> {})
                    .setCheckedIndex(0)
                    .addAction(R.string.cancel_btn, (dialog, index) -> {
                        dialog.dismiss();
                        uploadDialog = null;
                    })
                    .addAction(R.string.queding, (dialog, index) -> {
                        int position = builder.getCheckedIndex();
                        String jsonData = FileUtil.readTxt(files.get(position),activity);
                        // The file's contents replace paramMap; sortMenu(2) then opens the
                        // app-to-board entry, and the board's 'R' requests are answered from this
                        // map.
                        paramMap = new Gson().fromJson(jsonData,new TypeToken<Map<String,Integer>>(){}.getType());
                        Log.e("接收的数据",new Gson().toJson(paramMap));
                        dialog.dismiss();
                        uploadDialog = null;
                        sortMenu(2);
                    }).create();

            uploadDialog.setCanceledOnTouchOutside(false);
            uploadDialog.setCancelable(false);
        }
        if (!uploadDialog.isShowing()) uploadDialog.show();
    }

    /**
     * Suggests the board version name, a dash, a month-day-hour-minute stamp and ".json". An empty
     * name shows a toast and leaves the dialog open; ".json" is appended when missing. Cancelling
     * keeps paramMap, but the marker is already gone so the prompt is not offered again.
     */
    private void saveParameters(){
        StringBuilder name = new StringBuilder(SPTool.getBordVersionName());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("MMdd-HHmm");

        name.append("-").append(format.format(new Date(System.currentTimeMillis()))).append(".json");

        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(activity);

        QMUIDialog dialog = builder.setTitle(R.string.save_params)
                .setPlaceholder(R.string.input_file)
                .setDefaultText(name)
                .addAction(R.string.cancel_btn, (dialog1, index) -> {
                    dialog1.dismiss();
                })
                .addAction(R.string.save, (dialog1, index) -> {
                    String fileName = builder.getEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(fileName)) {
                        ToastUtils.showToast(activity, activity.getString(R.string.empty_file));
                        return;
                    }
                    if (!fileName.endsWith(".json")) fileName += ".json";

                    // Gson output gets a line break after every comma, one entry per line.
                    String paramsString = new Gson().toJson(paramMap).replaceAll(",",",\n");

                    FileUtil.saveFile(fileName, FileUtil.paramsPath, paramsString, activity);

                    // The map is emptied and dropped once written.
                    paramMap.clear();
                    paramMap = null;

                    dialog1.dismiss();
                }).create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

    }


}
