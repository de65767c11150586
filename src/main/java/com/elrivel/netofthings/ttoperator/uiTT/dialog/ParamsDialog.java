/*
 * Drives the device to one parameter, reads it, and writes a new value, all through simulated key
 * presses to the activity and the LCD frames it feeds back. setBleData stores each frame in the
 * volatile event field and refreshes the shown value. Worker threads from selectParamItem,
 * inputPls and inputBitChecked poll that field to see what their presses did. onCreateContent sets
 * mRun and starts selectParamItem, which moves to the parameter, enters it and decides whether it
 * is a bit field or a number. The dismiss listener clears mRun. The two writers lock the dialog,
 * so a bit write and a value write do not interleave.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.graphics.Point;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.NumberBean;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.ParameterBitAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ParameterBitBean;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ParamsBean;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 参数详情对话框
 */
public class ParamsDialog extends QMUIDialogBuilder {

    private ParamGroupActivity activity;
    private ParamsBean paramsBean;

    private TextView tvTitle, bitInput, tvSure, curValue;
    private QMUIEmptyView emptyView;
    private LinearLayout lnModify;
    private RecyclerView recyclerBits;
    private ImageView imgClose;
    private QMUILoadingView loadingView;
    private ParameterBitAdapter adapter;
    private EditText editValue;
    /**
     * Sixteen entries, one per bit column. They are shared by the adapter, the bit scan in
     * selectParamItem and the bitInput click handler.
     */
    private List<ParameterBitBean> bits;
    /**
     * Set when content is created and cleared by the dismiss listener. Worker threads read it,
     * hence volatile.
     */
    private volatile boolean mRun = false;
    /**
     * Latest LCD frame, written by setBleData and read from worker threads. It stays null until a
     * frame arrives after creation, so the workers check for it or rely on their catch blocks.
     */
    private volatile Event.OnLcdDisplayEvent event;
    /**
     * Written by the selectParamItem thread before it posts its UI runnable, which reads it to
     * choose between the bit grid and the text field.
     */
    private boolean isBit = false;

    public ParamsDialog(ParamGroupActivity activity, ParamsBean paramsBean) {
        super(activity);
        this.activity = activity;
        this.paramsBean = paramsBean;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.params_detail_view, parent, false);

        tvTitle = view.findViewById(R.id.title);
        loadingView = view.findViewById(R.id.loading_view);
        emptyView = view.findViewById(R.id.empty_view);
        imgClose = view.findViewById(R.id.close);
        lnModify = view.findViewById(R.id.ln_modify);
        recyclerBits = view.findViewById(R.id.recycler_bit);
        // Must run after recyclerBits is looked up, since it sets that view's layout manager and
        // adapter.
        initBits();
        curValue = view.findViewById(R.id.cur_value);
        editValue = view.findViewById(R.id.edit_modify);
        tvSure = view.findViewById(R.id.btn_sure);
        bitInput = view.findViewById(R.id.bit_input);

        // Starts from the bean's value; setBleData replaces it once a frame for this parameter
        // number arrives.
        String curStr = activity.getString(R.string.current_value, paramsBean.getValue() + paramsBean.getUnits());
        curValue.setText(curStr);
        tvTitle.setText(paramsBean.getNo() + "-" + paramsBean.getDesc());

        imgClose.setOnClickListener(v -> mDialog.dismiss());
        tvSure.setOnClickListener(v -> {
            String value = editValue.getText().toString().trim();
            inputPls(value);
            QMUIKeyboardHelper.hideKeyboard(editValue);
        });
        bitInput.setOnClickListener(v -> {
            // Builds one character per bean in list order: '*' for checked, '-' for not. For
            // example, only bits 0 and 2 checked gives "*-*-------------", the same format
            // inputBitChecked compares against the cursor row.
            StringBuilder bitBuilder = new StringBuilder();
            for (ParameterBitBean bit : bits)
                bitBuilder.append(bit.isChecked() ? "*" : "-");
            inputBitChecked(bitBuilder.toString());
        });
        // Must be set before selectParamItem starts. Its loop and every later step stop as soon as
        // the flag is false.
        mRun = true;
        mDialog.setOnDismissListener(dialog1 -> mRun = false);

        selectParamItem();
        return view;
    }

    /**
     * 显示bit list
     */
    private void initBits() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerBits.setLayoutManager(layoutManager);
        recyclerBits.addItemDecoration(new RecyclerSpace(1, R.color.black, 1));
        bits = new ArrayList<>();
        adapter = new ParameterBitAdapter(activity, bits);
        recyclerBits.setAdapter(adapter);

        // Placeholder entries with no label. The scan in selectParamItem fills label and state by
        // cursor column.
        for (int i = 0; i < 16; i++) {
            ParameterBitBean bit = new ParameterBitBean("", false);
            bits.add(bit);
        }
        adapter.notifyDataSetChanged();
        // A click only changes local state. Nothing reaches the device until bitInput is pressed.
        adapter.setItemClick(((position, isChecked) -> {
            bits.get(position).setChecked(isChecked);
            adapter.notifyDataSetChanged();
        }));
    }

    public boolean isShowing() {
        // False before the dialog has been built.
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Stores every frame while the dialog runs. Frames taken with the edit cursor shown
     * (cursorType 1) are stored but do not update the current value.
     */
    public void setBleData(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;
        this.event = event;

        if (event.cursorType == 1) return;

        // LCD row 2 has fixed columns: characters 0-3 are the number, 5-10 the value, and 12
        // onward the unit. For example, "A012  50.00 Hz" gives "A012", "50.00" and "Hz".
        String message3 = event.lcdString.split("\n")[2];
        try {
            String paramNo = message3.substring(0, 4).trim();
            String paramValue = message3.substring(5, 11).trim();
            String paramUnit = message3.substring(12).trim();
            if (paramNo.equals(paramsBean.getNo())) {
                String value = activity.getString(R.string.current_value, paramValue + paramUnit);
                curValue.setText(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void selectParamItem() {
        // The confirm button stays unclickable until this thread posts its final UI update.
        tvSure.setClickable(false);
        new Thread() {
            @Override
            public void run() {
                super.run();
                activity.runOnUiThread(() -> {
                    emptyView.show(activity.getString(R.string.tt_n_read_content), "");
                    emptyView.setLoadingShowing(true);
                });
                try {
                    // Each pass reads the newest frame and compares the list positions of the
                    // shown and target parameter numbers. It presses up or down that many times,
                    // then waits 300 ms for the display to settle before checking again.
                    while (mRun) {
                        if (event == null) {
                            sleep(50);
                            continue;
                        }
                        // 目标参数编号
                        String upStr = paramsBean.getNo();
                        // 当前显示的参数编号
                        String curStr = event.lcdString.split("\n")[2].substring(0, 4).trim();

                        int curIndex = activity.getIndexInList(upStr);
                        int keyIndex = activity.getIndexInList(curStr);

                        // A shown number not in the activity's list gets one up press and a retry.
                        if (keyIndex == -1) {
                            activity.sendPressedKey(PressedKeyIndex.up.index);
                            sleep(150);
                            continue;
                        }
                        int count = Math.abs(curIndex - keyIndex);
                        // Equal positions mean the target is on screen, so the loop ends.
                        if (count == 0) break;
                        // Example: target at index 3 and shown at index 7 gives four up presses.
                        // Target at 7 and shown at 3 gives four down presses. A dismiss stops the
                        // presses early.
                        for (int i = 0; i < count && mRun; i++) {
                            if (curIndex < keyIndex)
                                activity.sendPressedKey(PressedKeyIndex.up.index);
                            else
                                activity.sendPressedKey(PressedKeyIndex.down.index);
                            sleep(50);
                        }
                        sleep(300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Nothing more is sent once the dialog has been dismissed.
                    if (!mRun) return;
                    // Enter opens the parameter. The 300 ms wait lets a new frame arrive before
                    // the cursor is inspected.
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                    Thread.sleep(300);

                    // The character under the cursor picks the mode: '*' or '-' means a bit field,
                    // anything else a number. With no cursor shown, isBit keeps its value.
                    if (event.cursorType == 1) {
                        Point point = event.cursorPos;
                        int y = point.y, x = point.x;
                        String cursorStr = event.lcdString.split("\n")[y];
                        char curChar = cursorStr.charAt(x);
                        isBit = curChar == '*' || curChar == '-';
                    }
                    if (isBit) {
                        // Thirty-two right presses, each preceded by reading the newest frame. The
                        // cursor column x indexes both LCD row 1, for the state character, and
                        // bits. Row 3 supplies that bit's label. The column must stay below 16,
                        // the size of bits; a larger one throws and the catch ends the scan.
                        final int count = 32;
                        for (int i = 0; i < count && mRun; i++) {
                            int x = event.cursorPos.x;
                            String lcdString = event.lcdString;
                            String[] lcdLine = lcdString.split("\n");
                            String lcdString3 = lcdLine[3].trim();
                            String lcdString1 = lcdLine[1];
                            char bitChar = lcdString1.charAt(x);
                            boolean isChecked = bitChar == '*';
                            ParameterBitBean bitBean = bits.get(x);
                            bitBean.setBitText(lcdString3.trim());
                            bitBean.setChecked(isChecked);
                            activity.sendPressedKey(PressedKeyIndex.right.index);
                            sleep(200);
                        }
                    }
                    // A second enter press is sent in both modes before the UI is switched.
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted to the UI thread because the views cannot be touched from this worker.
                activity.runOnUiThread(() -> {
                    tvSure.setClickable(true);
                    emptyView.hide();
                    if (isBit) {
                        recyclerBits.setVisibility(View.VISIBLE);
                        bitInput.setVisibility(View.VISIBLE);
                        lnModify.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        recyclerBits.setVisibility(View.GONE);
                        bitInput.setVisibility(View.GONE);
                        lnModify.setVisibility(View.VISIBLE);
                    }
                });
            }
        }.start();
    }

    /**
     * 参数值修改
     *
     * @param bitArr 每一位的目标状态（* 选中，- 未选中）
     */
    private void inputBitChecked(String bitArr) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Holding the dialog's lock keeps this sequence from overlapping inputPls.
                synchronized (ParamsDialog.this) {
                    activity.runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
                    try {
                        //进入输入模式
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                        sleep(300);
                        final int MAX_COUNT = 3;
                        // Up to three passes, each comparing the cursor row with bitArr and
                        // stopping once they match. A pass that sees no cursor sends nothing but
                        // still uses up an attempt.
                        for (int k = 0; k < MAX_COUNT; k++) {
                            if (event.cursorType == 1) {
                                String[] data = event.lcdString.split("\n");
                                Point cursorPos = event.cursorPos;
                                String cursorLine = data[cursorPos.y];
                                //排除值正确的
                                if (cursorLine.equals(bitArr)) {
                                    break;
                                } else {
                                    int curX = cursorPos.x;
                                    final int j = 16;
                                    // Visits all 16 positions starting at the cursor column and
                                    // wrapping. With the cursor at 5, it visits 5 through 15, then
                                    // 0 through 4. A mismatching position gets one up press before
                                    // the right press moves on.
                                    for (int i = 0; i < j; i++) {
                                        int second = (curX + i) % 16;
                                        char c2 = cursorLine.charAt(second);
                                        char c1 = bitArr.charAt(second);
                                        if (c2 != c1) {
                                            activity.sendPressedKey(PressedKeyIndex.up.index);
                                            sleep(50);
                                        }
                                        activity.sendPressedKey(PressedKeyIndex.right.index);
                                        sleep(50);
                                    }
                                    // Gives the device time to send a new frame before the next
                                    // comparison.
                                    sleep(300);
                                }
                            }
                        }
                        // Sent after the passes, whether or not a match was seen. An exception
                        // skips it.
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                }
            }
        }.start();
    }

    /**
     * 输入参数值  将光标移动到数值末尾，然后逐位比较当前值和目标值进行光标移动和加减操作
     *
     * @param inputPwd String
     */
    private void inputPls(String inputPwd) {
        // Shown on the calling UI thread; the worker hides it when done.
        loadingView.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (ParamsDialog.this) {
                    try {
                        // Enter opens edit mode only when no cursor is shown yet.
                        if (event.cursorType != 1) {
                            activity.sendPressedKey(PressedKeyIndex.enter.index);
                            sleep(200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final int MAX_COUNT = 5;
                    try {
                        // Up to five attempts. A frame without a cursor (type 0) costs one attempt
                        // after a 150 ms wait.
                        for (int i = 0; i < MAX_COUNT; i++) {
                            if (event.cursorType == 0) {
                                sleep(150);
                                continue;
                            }
                            Point point = event.cursorPos;
                            String scInfo = event.lcdString;
                            String[] lcdInfo = scInfo.split("\n");
                            String cursorLine = lcdInfo[point.y];
                            //获取光标下数字索引
                            NumberBean numberInfo = getLineNumber(cursorLine, point.x);
                            String cursorNum = numberInfo.text;
                            //判断当前的值和要输入的值是否一致
                            String finalPassword = inputPwd.replaceAll("-", "");
                            if (cursorNum.equals(finalPassword)) break;
                            // Aligns both strings to equal length and dot position. Input that
                            // does not parse as a double throws here, which ends the attempts and
                            // moves on to the confirm step.
                            String[] newTwoStr = constructTwoStr(cursorNum, finalPassword);
                            String finalCurStr = newTwoStr[0];
                            String finalExpectStr = newTwoStr[1];
                            if (finalCurStr.equals(finalExpectStr)) break;
                            //将光标定位至尾部
                            int n = event.cursorPos.x;
                            int lastIndex = numberInfo.lastIndex;
                            while (n < lastIndex) {
                                activity.sendPressedKey(PressedKeyIndex.right.index);
                                sleep(50);
                                n++;
                            }
                            //从末位开始逐位调整
                            for (int j = finalExpectStr.length(); j > 0; j--) {
                                String expectValue = finalExpectStr.substring(j - 1, j);
                                String curValue = finalCurStr.substring(j - 1, j);
                                if (!isNumber(expectValue) || !isNumber(curValue)) continue;
                                int curInt = 0, expectInt = Integer.parseInt(expectValue);
                                try {
                                    curInt = Integer.parseInt(curValue);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (expectInt > curInt) {
                                    int k = curInt;
                                    while (k < expectInt) {
                                        activity.sendPressedKey(PressedKeyIndex.up.index);
                                        sleep(50);
                                        k++;
                                    }
                                } else if (expectInt < curInt) {
                                    int k = expectInt;
                                    while (k < curInt) {
                                        activity.sendPressedKey(PressedKeyIndex.down.index);
                                        sleep(50);
                                        k++;
                                    }
                                }
                                // No left press after the first character, so the cursor is not
                                // moved past the number's start.
                                if (j > 1) {
                                    activity.sendPressedKey(PressedKeyIndex.left.index);
                                    sleep(50);
                                }
                            }
                            // Waits a second for the display to show the edited number before the
                            // next check.
                            sleep(1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Enter confirms only if the device is still in edit mode.
                        if (event.cursorType == 1) {
                            activity.sendPressedKey(PressedKeyIndex.enter.index);
                            sleep(100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                }
            }
        }.start();
    }

    /**
     * 获取光标所在位置的数字
     *
     * @param lineStr String
     * @param index   int
     * @return NumberBean 数字文本及其末位索引
     */
    private NumberBean getLineNumber(String lineStr, int index) {
        final String GBK = "GBK";
        NumberBean numberBean = new NumberBean();
        try {
            // GBK puts a double-byte character across two bytes, so after the next step it spans
            // two indices. If encoding fails, the line is used unchanged.
            byte[] bytes = lineStr.getBytes(GBK);
            //ISO-8859-1 按单字节映射，使每个字节对应一个字符位置
            lineStr = new String(bytes, StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder words = new StringBuilder();
        //获取光标下的数字（字母）
        final int len = lineStr.length();
        // Forward scan from the cursor index, collecting digits and dots.
        int i = index;
        //向后遍历，若不是数字退出循环
        while (i < len) {
            String value = String.valueOf(lineStr.charAt(i));
            if (isNumber(value) || ".".equals(value))
                words.append(value);
            else {
                // Steps back so i is the last numeric index. If the character at index itself is
                // not numeric, i ends at index - 1.
                i--;
                break;
            }
            i++;
        }
        //遍历到行尾时末位索引取行尾位置
        if (i >= len) {
            // When the number runs to the line end, the last index is the final character.
            i = len - 1;
        }
        // Example: "ab12.5c" with index 3 collects "2.5" going forward with i = 5. The backward
        // scan then adds "1" and stops at "b". Reversing yields "12.5" with lastIndex 5.
        words.reverse();
        //向前遍历，若不是数字退出循环
        int j = index - 1;
        while (j >= 0) {
            String value = String.valueOf(lineStr.charAt(j));
            if (isNumber(value) || ".".equals(value))
                words.append(value);
            else {
                break;
            }
            j--;
        }
        numberBean.setLastIndex(i);
        numberBean.setText(words.reverse().toString());
        return numberBean;
    }

    /**
     * 判断字符串是否是数字
     */
    private boolean isNumber(String str) {
        // Matches strings of ASCII digits only, including the empty string. "." and "-" fail. The
        // pattern is compiled on every call.
        String reg = "[0-9]*";
        //模式对象
        Pattern pattern = Pattern.compile(reg);
        //模式匹配对象
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 判断字符串格式，输出两个字符串。返回的字符串使两个字符串同样的长度，同时小数点在同一个位置。
     *
     * @param curStr    字符串1
     * @param expectStr 字符串2
     * @return 调整格式后的两个字符串
     */
    private static String[] constructTwoStr(String curStr, String expectStr) {
        // Builds a DecimalFormat pattern of zeros as long as curStr, with the dot at the same
        // distance from the end. For curStr "12.5", the pattern is "00.0", so expectStr "3"
        // becomes "03.0". Both strings are then left-padded to the longer length. For example,
        // "05" and "123" become "005" and "123".
        StringBuilder format = new StringBuilder();
        final String zero = "0";
        for (int i = 0; i < curStr.length(); i++)
            format.append(zero);
        final String dot = ".";
        if (curStr.contains(dot)) {
            // The dot's position is counted from the end, so the pattern is edited in reverse.
            int index = new StringBuilder(curStr).reverse().toString().indexOf(dot);
            format = format.reverse().replace(index, index + 1, dot).reverse();
        }
        DecimalFormat decimalFormat = new DecimalFormat(format.toString());
        // expectStr must parse as a double, or this throws.
        String newExpectStr = decimalFormat.format(Double.parseDouble(expectStr));
        int maxLen = Math.max(curStr.length(), newExpectStr.length());
        StringBuilder prefextStr = new StringBuilder();
        int limit = Math.abs(curStr.length() - newExpectStr.length());
        for (int i = 0; i < limit; i++)
            prefextStr.append(zero);
        curStr = addSymbol(curStr, maxLen);
        newExpectStr = addSymbol(newExpectStr, maxLen);
        return new String[]{curStr, newExpectStr};
    }

    /**
     * Left-pads with zeros up to len. A string already that long is returned unchanged.
     */
    private static String addSymbol(String str, int len) {
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < len - str.length(); i++)
            prefix.append("0");
        return prefix.append(str).toString();
    }
}
