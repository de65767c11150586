/*
 * Plain value holders passed between parts of the app as events, each a nested static class whose
 * fields are filled by its constructor. None has behavior beyond holding what it was built with.
 * Receivers read the public fields directly, except PublishEvent, whose frame is package-visible
 * and read through getFrame.
 */
package com.elrivel.netofthings.ttoperator.util;

import android.graphics.Point;
import android.graphics.PointF;

public class Event {

    //上行发送消息
    public static class PublishEvent {
        /**
         * Package-visible, so code outside this package reads it only through getFrame.
         */
        String frame;

        public PublishEvent(String frame) {
            this.frame = frame;
        }

        public String getFrame() {
            return frame;
        }

    }

    //收到LCD显示的信息
    public static class OnLcdDisplayEvent {

        public char cmd;
        public String lcdString;
        public String ackData;  //如果是0x14 这个是确认要发送的信息

        //0x10
        public int cursorType;
        public Point cursorPos;

        /**
         * Leaves ackData null, cursorType 0 and cursorPos null, so a receiver must check cmd
         * before relying on those fields.
         */
        public OnLcdDisplayEvent(char cmd, String lcdString) {
            this.cmd = cmd;
            this.lcdString = lcdString;
        }

        public OnLcdDisplayEvent(char cmd, String lcdString,String ackData) {
            this.cmd = cmd;
            this.lcdString = lcdString;
            this.ackData = ackData;
        }

        /**
         * Leaves ackData null. cursorPos is stored as given, so a later change to that Point is
         * seen by the receiver.
         */
        public OnLcdDisplayEvent(char cmd, String lcdString, int cursorType, Point cursorPos) {
            this.cmd = cmd;
            this.lcdString = lcdString;
            this.cursorType = cursorType;
            this.cursorPos = cursorPos;
        }
    }

    //点击Excel文件上传
    public static class DownParamExcel {
        public String frame;

        public DownParamExcel(String frame) {
            this.frame = frame;
        }
    }

    //Excel文件上传后发的Map
    public static class UploadParamMap {
        public String frame;
        public UploadParamMap(String frame) {
            this.frame = frame;
        }
    }

    //游戏自绘时收到点击
    public static class OnAddPointEvent {
        /**
         * Float coordinates, unlike the integer cursorPos of OnLcdDisplayEvent.
         */
        public PointF point;
        public String lcdStr;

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

    public static class OnActivation{
        /**
         * Capitalized field name, so the constructor assigns it without this because the parameter
         * name differs in case.
         */
        public String ActivationCode;
        public int ttCode;

        public OnActivation(String activationCode, int ttCode) {
            ActivationCode = activationCode;
            this.ttCode = ttCode;
        }

    }

    //变频器led arrayString 的show 和<-转换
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

    public static class ProtocolChangedEvent {
        /**
         * Stored as given, with no range check.
         */
        public int mProtocol;

        public ProtocolChangedEvent(int protocol) {
            mProtocol = protocol;
        }
    }

    public static class InputCode {
        /**
         * Flag stored together with the code string; the constructor does not check one against
         * the other.
         */
        public boolean isInput;
        public String code;

        public InputCode(boolean isInput, String code) {
            this.isInput = isInput;
            this.code = code;
        }
    }
}
