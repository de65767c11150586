package com.elrivel.netofthings.ttoperator.uiTT;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.ttoperator.util.Event;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * LCD/key engine of the mirror tool. A frame is text: STX, a command letter, a flag character, the
 * body, two hex digits of checksum (sum of the letter, flag and body chars &amp; 0xFF) and ETX.
 * <p>
 * Board to app: 'S' screen (flag = cursor type, body = cursor column as one hex digit, cursor line
 * digit, then the 4 LCD lines joined by '\n' in UTF-8), 'h' speed-curve point (body "x,y,text"),
 * 'W' parameters the board sends and 'R' parameters the board asks for (body: address low byte,
 * address high byte and byte length in hex, then for 'W' 16-bit little-endian words), 'Y' copy
 * starting (body text), 'I' handshake answer (body: the board's version name, kept for file names).
 * App to board: 'I' handshake with the TT code, 'P' screen poll with the TT code, 'K' key index,
 * 'w' and 'r' answers to 'W' and 'R'.
 */
public class GlobalProtocol {
    public static final char STX = 0x02;
    public static final char ETX = 0x03;
    /**
     * The screen is polled this often while no command is queued.
     */
    private static final long POLL_MS = 500;

    private final BleBluetoothServices services;
    private final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
    private volatile int ttCode = -1;
    private volatile Thread worker;
    private volatile CountDownLatch initLatch;
    private volatile String initReply;
    /**
     * Last screen text, passed with the parameter frames so the copy dialogs can show it.
     */
    private volatile String lastScreen = "";
    private boolean curveVisible;

    public GlobalProtocol(BleBluetoothServices services) {
        this.services = services;
    }

    /**
     * Checksum of a frame's content: %02X of the sum of its char codes, low byte.
     */
    public static String checksum(String content) {
        int sum = 0;
        for (int i = 0; i < content.length(); i++) {
            sum += content.charAt(i);
        }
        return String.format("%02X", sum & 0xFF);
    }

    /**
     * Builds a frame; body chars above 0xFF are sent as UTF-8.
     */
    public static byte[] frame(char cmd, char flag, String body) {
        String content = cmd + "" + flag + new String(body.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        return (STX + content + checksum(content) + ETX).getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * TT code as it travels in a frame: nothing for -1, else two hex digits of its low byte.
     */
    private static String codeText(int ttCode) {
        return ttCode == -1 ? "" : String.format("%02X", ttCode & 0xFF);
    }

    /**
     * Sends the handshake with this TT code and waits up to timeoutMs; returns the board's answer,
     * or null when it did not answer (it answers only the code it is set to).
     */
    public String sendInitial(int ttCode, int timeoutMs) {
        CountDownLatch latch = new CountDownLatch(1);
        initReply = null;
        initLatch = latch;
        services.write(frame('I', '0', codeText(ttCode)));
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        initLatch = null;
        return initReply;
    }

    /**
     * Starts the sender: queued frames go out first, otherwise the screen is polled.
     */
    public synchronized void startRunnable(int ttCode) {
        this.ttCode = ttCode;
        if (worker != null) {
            worker.interrupt();
        }
        queue.clear();
        worker = new Thread(() -> {
            Thread self = Thread.currentThread();
            while (worker == self) {
                try {
                    String next = queue.poll(POLL_MS, TimeUnit.MILLISECONDS);
                    if (worker != self) {
                        break;
                    }
                    services.write(next != null ? next.getBytes(StandardCharsets.ISO_8859_1)
                            : frame('P', '0', codeText(this.ttCode)));
                } catch (InterruptedException e) {
                    break;
                }
            }
        }, "tt-protocol");
        worker.start();
    }

    public void onKeyPressed(int keyIndex) {
        send(frame('K', '0', String.format("%02X", keyIndex)));
    }

    /**
     * Answers the board during a parameter copy: "cmd.write.para" acknowledges a 'W' frame,
     * "cmd.read.para" sends the words a 'R' frame asked for.
     */
    public void addQueue(String tag, String value) {
        if ("cmd.write.para".equals(tag)) {
            send(frame('w', '0', value));
        } else if ("cmd.read.para".equals(tag)) {
            send(frame('r', '0', value));
        }
    }

    private void send(byte[] frame) {
        if (worker != null) {
            queue.offer(new String(frame, StandardCharsets.ISO_8859_1));
        } else {
            services.write(frame);
        }
    }

    public synchronized void onStop() {
        Thread t = worker;
        worker = null;
        if (t != null) {
            t.interrupt();
        }
        queue.clear();
    }

    public int getTtCode() {
        return ttCode;
    }

    /**
     * Takes one STX…ETX frame (ISO-8859-1 text) and posts what it carries.
     */
    public void decode(String frame) {
        int len = frame.length();
        if (len < 6 || frame.charAt(0) != STX || frame.charAt(len - 1) != ETX) {
            return;
        }
        String content = frame.substring(1, len - 3);
        if (!checksum(content).equals(frame.substring(len - 3, len - 1))) {
            Log.e("GlobalProtocol", "checksum error " + frame);
            return;
        }
        char cmd = content.charAt(0);
        char flag = content.charAt(1);
        String body = new String(content.substring(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        EventBus bus = EventBus.getDefault();
        switch (cmd) {
            case 'I':
                initReply = body;
                SPTool.put(services, "BordVersionName", body);
                CountDownLatch latch = initLatch;
                if (latch != null) {
                    latch.countDown();
                }
                break;
            case 'S':
                if (body.length() < 2) {
                    return;
                }
                Point cursor = new Point(Character.digit(body.charAt(0), 16), Character.digit(body.charAt(1), 10));
                lastScreen = body.substring(2);
                if (curveVisible) {
                    curveVisible = false;
                    bus.post(new Event.OnVisibleChangeEvent(false));
                }
                bus.post(new Event.OnLcdDisplayEvent('S', lastScreen, flag - '0', cursor));
                break;
            case 'h':
                String[] parts = body.split(",", 3);
                if (parts.length < 3) {
                    return;
                }
                if (!curveVisible) {
                    curveVisible = true;
                    bus.post(new Event.OnVisibleChangeEvent(true));
                }
                bus.post(new Event.OnAddPointEvent(new PointF(Float.parseFloat(parts[0]), Float.parseFloat(parts[1])), parts[2]));
                bus.post(new Event.OnLcdDisplayEvent('h', parts[2]));
                break;
            case 'W':
            case 'R':
                // ackData keeps STX, letter and flag in front, so the address starts at index 3.
                bus.post(new Event.OnLcdDisplayEvent(cmd, lastScreen, STX + content));
                break;
            case 'Y':
                bus.post(new Event.OnLcdDisplayEvent('Y', body));
                break;
            default:
                break;
        }
    }
}
