/*
 * Holds common state for fragments that follow the device's LCD. It tracks whether the fragment is
 * resumed, throttles key presses, and detects a display that keeps repeating, which goNext uses to
 * reverse scrolling at the end of a list. Subclasses implement setBleDate and act only while
 * isResume is true and the fragment is visible.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import androidx.fragment.app.Fragment;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

public abstract class BaseTTFragment extends Fragment {
     public UITTBaseActivity activity;
    /**
     * Set in onResume and cleared in onPause, so setBleDate implementations can ignore updates
     * while the fragment is not in the foreground.
     */
    protected boolean isResume = false;
    private long receiverTime = 0;
    public int beforePosition = 0;
    /**
     * Current scroll direction for goNext; true means down.
     */
    public boolean isDown = true;
    private int equalTimes = 0;
    private String beforeText = "";

    protected abstract void initDate();

    public abstract void setBleDate(Event.OnLcdDisplayEvent event);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The first call only starts the clock and sends nothing. After that, a key is sent when at
     * least 200 ms have passed since receiverTime, which is reset on each send. For example, calls
     * at 0, 150 and 250 ms send only at 250 ms.
     */
    public void sendPressedKey(int index) {
        if (receiverTime == 0) {
            receiverTime = System.currentTimeMillis();
        }
        long delta = System.currentTimeMillis() - receiverTime;
        if (delta < 200) {
            return;
        }
        sendPressed(index);
        receiverTime = System.currentTimeMillis();
    }

    public void sendPressed(int index) {
        activity.sendPressedKey(index);
    }


    public String splitFloor(String text, int begin, int end) {
        String newText = "";
        try {
            // Arrows are swapped for single-byte brackets so that each arrow counts as one byte in
            // GBK, like the other ASCII text, and they are swapped back after slicing. For
            // example, "12↑AB" with begin 0 and end 3 gives "12↑". Any literal bracket in the text
            // also comes back as an arrow.
            String s = text.replaceAll("↑", "[").replaceAll("↓", "]");
            // begin and end are byte offsets in the GBK encoding, where a Chinese character takes
            // two bytes.
            byte[] bytes = s.getBytes("GBK");
            byte[] floor = new byte[end - begin];
            System.arraycopy(bytes, begin, floor, 0, floor.length);
            String s1 = new String(floor, "GBK");
            newText = s1.replaceAll("\\[", "↑").replaceAll("]", "↓");
        } catch (
                Exception e) {
            // Any failure, such as a range outside the text, leaves newText empty, so the method
            // returns an empty string.
            e.printStackTrace();
        }
        return newText.trim();
    }


    public void setBeforePosition(int beforePosition) {
        this.beforePosition = beforePosition;
    }

    /**
     * Returns true on the sixth identical text in a row and then resets the count. A frozen
     * display therefore yields true again after every five further repeats, and any different text
     * restarts the count.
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

    public void goNext(String lcdString) {
        if (isSampleString(lcdString)) {
            // A display that stops changing means the end of the list was reached, so the
            // direction flips.
            isDown = !isDown;
        }
        if (isDown) {
            activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
        } else {
            activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
        }
    }
}
