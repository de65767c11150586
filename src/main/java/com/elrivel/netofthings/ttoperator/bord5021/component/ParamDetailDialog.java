/*
 * Dialog for one numbered parameter: it shows the parameter's name and optional bit flags from
 * Constant, polls the device for the current value once a second while open, and writes a new
 * value when confirmed. Values travel as 16-bit hex, low byte first, scaled by 10 to the
 * parameter's Dot decimal places. Reading runs on a background thread governed by mRun, which
 * onCreateContent sets before starting the poll and the dismiss listener clears; writing runs on
 * its own thread and reports through the activity's stateDialog. Ticking bits rewrites the edit
 * box with the combined integer.
 */
package com.elrivel.netofthings.ttoperator.bord5021.component;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.ParameterBitAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ParameterBitBean;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ParamDetailDialog extends QMUIDialogBuilder {

    private Bord5021BaseAty activity;

    /**
     * Parameter number; indexes Constant.paraPrompt and forms the second byte of read and write
     * commands.
     */
    private int fposition;
    private List<ParameterBitBean> bits;
    private RecyclerView recyclerBits;
    private ParameterBitAdapter adapter;
    private TextView tvTitle;
    private TextView curValue;
    private QMUILoadingView loadingView;
    private EditText editValue;
    /**
     * volatile because the polling thread reads it while the UI thread clears it on dismiss.
     */
    private volatile boolean mRun = false;


    public ParamDetailDialog(Bord5021BaseAty context, int fposition) {
        super(context);
        activity = context;
        this.fposition = fposition;
    }



    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.fparam_view, parent, false);
        tvTitle = view.findViewById(R.id.title);
        loadingView = view.findViewById(R.id.loading_view);
        recyclerBits = view.findViewById(R.id.recycler_bit);
        curValue = view.findViewById(R.id.cur_value);
        editValue = view.findViewById(R.id.edit_modify);
        view.findViewById(R.id.close).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.btn_sure).setOnClickListener(v ->{
            write();
            QMUIKeyboardHelper.hideKeyboard(editValue);
        });
        // initView must run before read, as the poll writes into views looked up here; mRun must
        // be true before read or the loop exits at once.
        initView();
        mRun = true;
        read();
        // Stops the polling loop at its next check; write also checks it before sending.
        mDialog.setOnDismissListener(dialog1 -> mRun=false);
        return view;
    }

    private void initView() {
        Constant constant = Constant.getInstance();
        ParaPrompt paraPrompt = constant.paraPrompt[fposition];
        String title = paraPrompt.Name;
        tvTitle.setText("F" + fposition + "-" + title);
        bits = new ArrayList<>();
        // BitIndex 0 means the parameter has no bit flags, so the list stays empty and hidden;
        // otherwise each label from bitInPrompt becomes one unticked flag.
        if (paraPrompt.BitIndex != 0) {
            int bitIndex = paraPrompt.BitIndex;
            String[] strs = constant.bitInPrompt[bitIndex];
            for (String str : strs) {
                ParameterBitBean parameterBitBean = new ParameterBitBean(str, false);
                bits.add(parameterBitBean);
            }
            recyclerBits.setVisibility(View.VISIBLE);
        } else {
            recyclerBits.setVisibility(View.GONE);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerBits.setLayoutManager(gridLayoutManager);
        RecyclerSpace recyclerSpace = new RecyclerSpace(1, R.color.lineColor, 1);
        recyclerBits.addItemDecoration(recyclerSpace);
        adapter = new ParameterBitAdapter(activity, bits);
        recyclerBits.setAdapter(adapter);
        // Each tick updates the bean, redraws the list and recomputes the value shown in the edit
        // box.
        adapter.setItemClick((position, isChecked) -> {
            bits.get(position).setChecked(isChecked);
            adapter.notifyDataSetChanged();
            calculate();
        });
    }

    /**
     * Flag i adds 2^i when ticked; e.g. flags 0 and 2 ticked give 1 + 4 = 5.
     */
    private void calculate() {
        int sum = 0;
        for (int i = 0; i < bits.size(); i++) {
            ParameterBitBean parameterBitBean = bits.get(i);
            int multiple = parameterBitBean.isChecked()?1:0;
            double order = multiple*Math.pow(2,i);
            sum+=order;
        }
        editValue.setText(String.valueOf(sum));
    }

    private void read(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Stops when the dialog is dismissed or the link drops; reconnecting does not
                // restart it.
                while (mRun&&activity.getBtService().isConnected()){
                    activity.runOnUiThread(() ->loadingView.setVisibility(View.VISIBLE));
                    try {
                        // Read command is "A5" plus the parameter number in two hex digits, e.g.
                        // parameter 10 gives "A50A".
                        String orderStr = String.format("A5%02X",fposition);
                        String resend = Protocol.packageFrame(orderStr);
                        byte[] sourceBytes = activity.getBtService().writeSync(resend.getBytes(), 200);
                        if(sourceBytes!=null){
                            String targetStr = new String(sourceBytes, StandardCharsets.ISO_8859_1);
                            // Chars 7-10 hold the value as four hex digits, low byte first; e.g.
                            // "3412" swaps to "1234", which is 4660, shown as 466.0 when Dot is 1.
                            String content = targetStr.substring(7, 11);
                            String reverse = Protocol.swapStr(content);//交换高低字节
                            int reverseValue = Integer.valueOf(reverse,16);

                            ParaPrompt paraPrompt = Constant.getInstance().paraPrompt[fposition];
                            int dot = paraPrompt.Dot;//小数点位数
                            String unit = paraPrompt.Unit;//单位
                            double x = reverseValue/Math.pow(10,dot);
                            // Dot also sets the printed decimal places; the unit is trimmed before
                            // formatting.
                            String curVal = activity.getString(R.string.current_value, String.format("%." + dot + "f %s", x,unit.trim()));
                            activity.runOnUiThread(() ->curValue.setText(curVal));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() ->loadingView.setVisibility(View.GONE));
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

    }

    private void write() {
        final String editStr = editValue.getText().toString().trim();
        float value;
        try {
            value = Float.parseFloat(editStr);
        }catch (Exception e){
            // Unparsable text becomes -1, which the range check below rejects.
            value = -1;
            e.printStackTrace();
        }

        ParaPrompt paraPrompt = Constant.getInstance().paraPrompt[fposition];
        int dot = paraPrompt.Dot;//小数点位数
        // Scales to an integer with rounding: "12.36" with Dot 1 gives 123.6 + 0.5, truncated to
        // 124.
        final int sendValue = (int) (value*Math.pow(10,dot)+0.5);
        // The value must fit the 16-bit field of the command, 0 to 65535.
        if(value<0||sendValue<0||sendValue>65535){
            ToastUtils.showToast(activity,activity.getString(R.string.invalid_input));
            return;
        }
        new Thread(){
            @Override
            public void run() {
                super.run();
                activity.runOnUiThread(() ->loadingView.setVisibility(View.VISIBLE));
                try {
                    // Nothing is sent if the dialog was dismissed or the link dropped; the loading
                    // view is still hidden afterwards.
                    if(mRun&&activity.getBtService().isConnected()){
                        // The value goes out low byte first: 4660 is "1234", swapped to "3412",
                        // giving "F50A3412" for parameter 10.
                        String reverseValue = String.format("%04X", sendValue);
                        reverseValue = Protocol.swapStr(reverseValue);
                        String orderStr = String.format("F5%02X%s",fposition,reverseValue);
                        String resend = Protocol.packageFrame(orderStr);
                        byte[] sourceBytes = activity.getBtService().writeSync(resend.getBytes(), 300);
                        if(sourceBytes!=null){
                            String targetStr = new String(sourceBytes, StandardCharsets.ISO_8859_1);
                            String paraFrom = targetStr.substring(5, 6);
                            // The hex digit at index 5 of the reply is the result flag; any
                            // non-zero value counts as success.
                            boolean result = Integer.valueOf(paraFrom,16)!=0;
                            activity.runOnUiThread(() ->{
                                if(result){
                                    activity.stateDialog.showSuccess(R.string.action_success);
                                }else {
                                    activity.stateDialog.showError(R.string.action_failure);
                                }
                            });
                        }else{
                            activity.runOnUiThread(() ->{
                                activity.stateDialog.showError(R.string.action_failure);
                            });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.runOnUiThread(() ->loadingView.setVisibility(View.GONE));
            }
        }.start();

    }

}
