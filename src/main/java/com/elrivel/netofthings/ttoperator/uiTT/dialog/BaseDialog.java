/*
 * Base for dialogs that steer the device's LCD menu by sending key presses and reading back screen
 * text. Subclasses receive each LCD update in setBleMessage. They move through menus with goNext,
 * which scrolls down or up and reverses direction once isSampleString reports that the screen has
 * stopped changing. mRun tells subclasses whether to process updates, and isDown holds the scroll
 * direction shared by goNext and subclasses. The remaining helpers align, pad and extract numeric
 * text.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.elrivel.netofthings.model.bean.NumberBean;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseDialog extends QMUIDialogBuilder {

    public UITTBaseActivity activity;

    public BaseDialog(UITTBaseActivity context) {
        super(context);
        this.activity = context;
    }

    public boolean isShowing() {
        if (mDialog == null) {
            return false;
        }
        return mDialog.isShowing();
    }
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Read by setBleMessage implementations to ignore updates while the dialog is not running;
     * subclasses set it from show and dismiss listeners.
     */
    public volatile boolean mRun = true;
    /**
     * Current scroll direction for goNext; subclasses reset it to true after entering a submenu.
     */
    public boolean isDown = true;

    abstract public void setBleMessage(Event.OnLcdDisplayEvent lcdDisplay) ;

    /**
     * equalTimes and beforeText are state shared across isSampleString calls.
     */
    private int equalTimes = 0;
    private String beforeText = "";

    /**
     * Returns true on the sixth identical text in a row: the first "A" sets the count to 0, and
     * the next five raise it to 5. The counter then resets but beforeText is kept, so the next
     * true needs five more repeats.
     */
    public boolean isSampleString(String text) {
        if (beforeText.equals(text)) {
            equalTimes++;
        } else {
            equalTimes = 0;
        }
        beforeText = text;
        if (equalTimes >= 5) {
            equalTimes = 0;
            return true;
        }
        return false;
    }

    /**
     * A screen that stays the same after repeated key presses means the end of the list was
     * reached, so the direction flips before the next key is sent.
     */
    public void goNext (String lcdDisplayText) {
        if (isSampleString(lcdDisplayText)) {
            isDown = !isDown;
        }
        if (isDown) {
            activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
        } else {
            activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
        }

    }

    // Formats precision with the digit layout of value and left-pads both to the same length
    public String[] constructTwoStr(String value, String precision) {
        // Builds a DecimalFormat pattern of '0's as long as value.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            sb.append("0");
        }
        // Puts the decimal point at the same distance from the right as in value, so "12.50" gives
        // the pattern "00.00" and precision "0.1" formats as "00.10".
        if (value.contains(".")) {
            StringBuilder precisionSB = new StringBuilder(value);
            String s = precisionSB.reverse().toString();
            int indexOf = s.indexOf(".");
            sb.reverse().replace(indexOf, indexOf + 1, ".").reverse();
        }

        DecimalFormat decimalFormat = new DecimalFormat(sb.toString());
        String format = decimalFormat.format(Double.parseDouble(precision));

        int max = Math.max(value.length(), format.length());

        StringBuilder afterFomatBuilder = new StringBuilder();
        for (int i = 0; i < Math.abs(value.length() - format.length()); i++) {
            afterFomatBuilder.append("0");
        }

        // Both strings are left-padded with zeros to the longer length, so precision "123.4"
        // formats as "123.40" and value becomes "012.50".
        String valueString = addSymbol(value, max);
        String resultString = addSymbol(format, max);

        String[] result = {valueString, resultString};
        return result;
    }

    public String addSymbol(String str, int targetLength) {
        return addSymbol(str, targetLength, "0");
    }

    /**
     * Left-pads str with symbol up to targetLength; a string already that long or longer is
     * returned unchanged, not truncated.
     */
    public String addSymbol(String str, int targetLength, String symbol) {
        StringBuilder tempSb = new StringBuilder();
        for (int i = 0; i < targetLength - str.length(); i++) {
            tempSb.append(symbol);
        }
        tempSb.append(str);
        return tempSb.toString();
    }

    /**
     * The pattern accepts the empty string, so "" counts as a number.
     */
    public boolean isNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher m = pattern.matcher(str);
        if (!m.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the run of digits and dots that contains position index, plus the position of its
     * last character. Content is re-encoded from GBK bytes into ISO-8859-1, so one char stands for
     * one byte and index is a byte offset. For "ab12.5x" with index 3, the forward scan takes
     * "2.5" and stops at 'x', setting lastIndex to 5. The backward scan then adds "1", giving
     * "12.5".
     */
    public NumberBean getLineNumber(String content, int index) {
        NumberBean bean = new NumberBean();
        try {
            byte[] gbks = content.getBytes("GBK");
            content = new String(gbks, StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder sb = new StringBuilder();
        int indexlast = index;
        for (indexlast = index; indexlast < content.length(); indexlast++) {
            String temp = String.valueOf(content.charAt(indexlast));
            if (isNumber(temp) || ".".equals(temp)) {
                sb.append(temp);
            } else {
                indexlast--;
                break;
            }
        }
        // reaching the end of the content sets the last index to the final position of the content
        if (indexlast >= content.length()) {
            indexlast = content.length() - 1;
        }
        // The forward part is reversed before the backward scan appends its characters in reverse
        // order, so the final reverse puts the whole run back in reading order.
        sb.reverse();


        for (int indextop = index - 1; indextop >= 0; indextop--) {
            String temp = String.valueOf(content.charAt(indextop));
            if (isNumber(temp) || ".".equals(temp)) {
                sb.append(temp);
            } else {
                break;
            }
        }
        bean.setLastIndex(indexlast);
        bean.setText(sb.reverse().toString());
        return bean;
    }
}
