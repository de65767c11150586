package com.elrivel.netofthings.ttoperator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.uiTT.GlobalProtocol;
import com.elrivel.netofthings.ttoperator.util.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Frame, checksum and parsing rules of the 5021 and LCD protocols. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolRulesTest {
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(Event.OnLcdDisplayEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(Event.OnVisibleChangeEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(Event.OnAddPointEvent e) {
        events.add(e);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static String lcdFrame(char cmd, char flag, String body) {
        return new String(GlobalProtocol.frame(cmd, flag, body), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void frame5021ChecksumAndTtCode() {
        // "FF"+"A5" = 70+70+65+53 = 258 -> low byte 02.
        assertEquals("\u0002FFA502\u0003", Protocol.packageFrame("A5", -1));
        // A code 0..9 travels as the hex of its digit's char code, other codes as one byte.
        assertEquals("\u0002FFAB37" + String.format("%02X", (70 + 70 + 65 + 66 + '3' + '7') & 0xFF) + "\u0003", Protocol.packageFrame("AB", 7));
        assertEquals("\u0002FFABB" + String.format("%02X", (70 + 70 + 65 + 66 + 'B') & 0xFF) + "\u0003", Protocol.packageFrame("AB", 'B'));
        assertEquals("3412", Protocol.swapStr("1234"));
    }

    @Test
    public void reply5021MustEchoTheOrder() {
        assertTrue(BtUtil.checkProtocol("\u0002FFA5000A00xx\u0003", "A50A"));
        assertFalse(BtUtil.checkProtocol("\u0002FFA6000A00xx\u0003", "A50A"));
    }

    @Test
    public void lcdScreenFrameCarriesTextAndCursor() {
        GlobalProtocol protocol = new GlobalProtocol(Robolectric.setupService(BleBluetoothServices.class));
        protocol.decode(lcdFrame('S', '1', "A2Func. Select\n  Monitor\n->Param. Sort\n中文"));
        Event.OnLcdDisplayEvent e = (Event.OnLcdDisplayEvent) events.get(0);
        assertEquals('S', e.cmd);
        assertEquals(1, e.cursorType);
        assertEquals(10, e.cursorPos.x);
        assertEquals(2, e.cursorPos.y);
        assertEquals("中文", e.lcdString.split("\n")[3]);
    }

    @Test
    public void lcdFrameWithBadChecksumIsDropped() {
        GlobalProtocol protocol = new GlobalProtocol(Robolectric.setupService(BleBluetoothServices.class));
        String good = lcdFrame('S', '0', "00Title\n\n\n");
        protocol.decode(good.substring(0, good.length() - 2) + "0\u0003");
        assertTrue(events.isEmpty());
    }

    @Test
    public void lcdCopyFrameKeepsHeaderOffsets() {
        GlobalProtocol protocol = new GlobalProtocol(Robolectric.setupService(BleBluetoothServices.class));
        protocol.decode(lcdFrame('S', '0', "00Copy Para.\n\n->Dnload to OP\n"));
        protocol.decode(lcdFrame('W', '0', "0A0104" + "3412" + "0100"));
        Event.OnLcdDisplayEvent e = (Event.OnLcdDisplayEvent) events.get(1);
        assertEquals('W', e.cmd);
        // Address low 0A, high 01 -> 266; 4 bytes -> two words, low byte first.
        assertEquals("0A", e.ackData.substring(3, 5));
        assertEquals("01", e.ackData.substring(5, 7));
        assertEquals("04", e.ackData.substring(7, 9));
        assertEquals("3412", e.ackData.substring(9, 13));
        assertTrue(e.lcdString.startsWith("Copy Para."));
    }

    @Test
    public void speedCurveFramesToggleTheCurve() {
        GlobalProtocol protocol = new GlobalProtocol(Robolectric.setupService(BleBluetoothServices.class));
        protocol.decode(lcdFrame('h', '0', "1.5,0.75,0.75m/s"));
        protocol.decode(lcdFrame('S', '0', "00Speed Curve\n\n\n"));
        assertTrue(((Event.OnVisibleChangeEvent) events.get(0)).visible);
        assertEquals(0.75f, ((Event.OnAddPointEvent) events.get(1)).point.y, 0f);
        assertFalse(((Event.OnVisibleChangeEvent) events.get(3)).visible);
    }

    @Test
    public void handshakeWithoutAnswerGivesNull() {
        BleBluetoothServices services = Robolectric.setupService(BleBluetoothServices.class);
        assertNull(services.protocol.sendInitial(5, 50));
        assertArrayEquals(("\u0002I005" + GlobalProtocol.checksum("I005") + "\u0003").getBytes(StandardCharsets.ISO_8859_1),
                GlobalProtocol.frame('I', '0', "05"));
    }
}
