/*
 * Groups plain data holders used as messages. Each nested class only stores its constructor
 * arguments in public fields and has no behaviour, so senders and receivers share state simply by
 * reading those fields.
 */
package com.elrivel.baselib.tools;

import android.graphics.Point;
import android.graphics.PointF;

public class Event {

    public static class OnLcdDisplayEvent {
        public char cmd;
        public int cursorType;
        public Point cursorPos;
        public String lcdString;
        public String ackData;

        /**
         * Only this constructor sets cursorType and cursorPos; it leaves ackData null.
         */
        public OnLcdDisplayEvent(char cmd, String lcdStr, int cursorType, Point cursorPos ) {
            this.cmd = cmd;
            this.lcdString = lcdStr;
            this.cursorType = cursorType;
            this.cursorPos = cursorPos;
        }

        /**
         * Leaves cursorType at 0 and both cursorPos and ackData null, so readers must allow for
         * them being unset.
         */
        public OnLcdDisplayEvent(char cmd, String lcdStr ) {
            this.cmd = cmd;
            this.lcdString = lcdStr;
        }
        /**
         * Sets ackData but leaves cursorType at 0 and cursorPos null.
         */
        public OnLcdDisplayEvent(char cmd, String lcdStr,String ack ) {
            this.cmd = cmd;
            this.lcdString = lcdStr;
            this.ackData = ack;
        }
    }

    /**
     * DownParamExcel and UploadParamMap have the same shape, a single frame string, so only the
     * class type tells them apart.
     */
    public static class DownParamExcel {
        public String frame;

        public DownParamExcel(String frame) {
            this.frame = frame;
        }
    }

    public static class UploadParamMap {
        public String frame;

        public UploadParamMap(String frame) {
            this.frame = frame;
        }
    }

    public static class OnAddPointEvent {
        public String lcdStr;
        public PointF point;

        public OnAddPointEvent(PointF point, String lcdStr) {
            this.lcdStr = lcdStr;
            this.point = point;
        }
    }


    public static class OnVisibleChangeEvent {
        public boolean visible;

        public OnVisibleChangeEvent(boolean visible) {
            this.visible = visible;
        }
    }

    public static class OnActivation {
        public String ActivationCode;
        public int ttCode;

        /**
         * The appEui argument is what gets stored in the ActivationCode field.
         */
        public OnActivation(String appEui, int ttCode) {
            this.ActivationCode = appEui;
            this.ttCode = ttCode;
        }
    }

    public static class ProtocolChangedEvent {
        public int mProtocol;

        public ProtocolChangedEvent(int protocol) {
            this.mProtocol = protocol;
        }
    }

    public static class InverterDisplayUpdateEvent {
        public int light;
        public String ledString;
        public String lcdString;

        public InverterDisplayUpdateEvent(int light, String ledString, String lcdString) {
            this.light = light;
            this.ledString = ledString;
            this.lcdString = lcdString;
        }

    }

    /**
     * isInput and code are set together; nothing here ties code to isInput being true.
     */
    public static class InputCode {
        public boolean isInput;
        public String code;

        public InputCode(boolean isInput, String code) {
            this.isInput = isInput;
            this.code = code;
        }
    }

}
