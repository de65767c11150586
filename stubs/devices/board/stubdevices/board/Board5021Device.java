// Stand-in for the 5021 elevator controller board behind a BLE serial adapter: answers the ASCII
// request/reply frames the 5021 tool speaks (STX "FF" order [ttCode] SUM ETX), from a live state.
package stubdevices.board;

import com.clj.fastble.BleManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A board with a parameter table (F0..F249), three login passwords (F37..F39) for levels 1..3 and
 * the fixed factory password {@link #FACTORY_PASSWORD} for level 4, a car that moves
 * one floor per status poll toward its registered calls, fault records, IO bits, shaft positions,
 * a clock, a validity period and its expiry reminder. Reset, validity and reminder are taken at
 * level 4 only. Register it with {@link #attach}; writes arrive split in packets
 * and are joined up to ETX.
 */
public class Board5021Device implements BleManager.Peer {
    public static final String SERVICE = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String NOTIFY = "f033fff2-0111-0808-0427-00001016ffff";
    private static final char STX = 0x02, ETX = 0x03;
    /** Logs in at level 4; fixed in the board, not a parameter, so a parameter reset keeps it. */
    public static final int FACTORY_PASSWORD = 8888;

    private final String mac;
    /** TT code the board is set to; -1 = none. Frames for another code are not answered. */
    private final int ttCode;
    private final String version;
    public final int[] params = new int[250];
    /** Floor 1-based; calls: bit i = floor i+1 for car, up, down. */
    public int floor = 1;
    public long carCalls, upCalls, downCalls;
    public int passwordLevel;
    public int starts, powerOns = 1;
    public int direction;
    public final int[] faultCodes = new int[21];
    public final int[] faultFloors = new int[21];
    private long clockOffsetMs;
    public String validStart = "260101", validEnd = "271231";
    public boolean expiryReminder = true;
    private final StringBuilder rx = new StringBuilder();

    public Board5021Device(String mac, int ttCode, String version) {
        this.mac = mac;
        this.ttCode = ttCode;
        this.version = version;
        reset();
        faultCodes[1] = 12;
        faultFloors[1] = 3;
        faultCodes[2] = 105;
        faultFloors[2] = 5;
    }

    public static Board5021Device attach(String mac, String name, int ttCode, String version) {
        Board5021Device d = new Board5021Device(mac, ttCode, version);
        BleManager.getInstance().registerPeer(mac, name, d);
        return d;
    }

    /** Factory parameter values: F11 floors, F37..F39 passwords, the rest derived from the index. */
    public void reset() {
        for (int i = 0; i < params.length; i++) {
            params[i] = i * 10;
        }
        params[6] = 1000;
        params[11] = 10;
        params[37] = 1111;
        params[38] = 2222;
        params[39] = 3333;
    }

    @Override
    public void onWrite(String service, String characteristic, byte[] data) {
        rx.append(new String(data, StandardCharsets.ISO_8859_1));
        int end;
        while ((end = rx.indexOf(String.valueOf(ETX))) >= 0) {
            int start = rx.lastIndexOf(String.valueOf(STX), end);
            String frame = start < 0 ? null : rx.substring(start, end + 1);
            rx.delete(0, end + 1);
            if (frame != null) {
                String reply = answer(frame);
                if (reply != null) {
                    BleManager.getInstance().notifyFromPeer(mac, SERVICE, NOTIFY, reply.getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }
    }

    public static String sum(String s) {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) sum += s.charAt(i);
        return String.format("%02X", sum & 0xFF);
    }

    /** Hex of value, low byte first, in the given number of hex digits. */
    public static String le(long value, int digits) {
        String hex = String.format("%0" + digits + "X", value);
        hex = hex.substring(hex.length() - digits);
        StringBuilder sb = new StringBuilder();
        for (int i = digits - 2; i >= 0; i -= 2) sb.append(hex, i, i + 2);
        return sb.toString();
    }

    /** Reply frame for one request frame, or null when it is not for this board. */
    String answer(String frame) {
        if (frame.length() < 7 || !frame.startsWith(STX + "FF")) return null;
        String content = frame.substring(1, frame.length() - 3);
        if (!sum(content).equals(frame.substring(frame.length() - 3, frame.length() - 1))) return null;
        String order = content.substring(2);
        if (ttCode != -1) {
            // a code 0..9 comes as the hex of its digit's char code ("3n"), others as one byte
            String code = ttCode <= 9 ? Integer.toHexString('0' + ttCode) : String.valueOf((char) (ttCode & 0xFF));
            if (!order.endsWith(code)) return null;
            order = order.substring(0, order.length() - code.length());
        }
        String data = data(order);
        if (data == null) return null;
        String body = "FF" + order.substring(0, 2) + data;
        return STX + body + sum(body) + ETX;
    }

    private String data(String order) {
        String op = order.substring(0, 2);
        String arg = order.substring(2);
        switch (op) {
            case "AB":
                // A probe carrying a code this board is not set to (left over in arg) goes unanswered.
                return arg.isEmpty() ? String.format("%-16s", version) : null;
            case "AX":
                return String.valueOf(passwordLevel);
            case "C1": {
                int pwd = Integer.parseInt(le(Long.parseLong(arg, 16), 4), 16);
                int level = pwd == FACTORY_PASSWORD ? 4 : 0;
                for (int i = 3; i >= 1 && level == 0; i--) if (params[36 + i] == pwd) { level = i; break; }
                if (level > 0) passwordLevel = level;
                return level > 0 ? "1" : "0";
            }
            case "C0":
                passwordLevel = 0;
                return "1";
            case "A0":
                step();
                // run code: 17 running, 12 door locked (the tool's run code table); the level has two
                // bits beside the safety bits (&0xC), so level 4 shows there as 0 (the tool reads AX)
                return String.format("%02X%02X%02X%02X%02X", floor, status1(), 0xC0, passwordLevel & 3, direction == 0 ? 12 : 17);
            case "A8":
                return le(direction == 0 ? 0 : params[6], 4);
            case "A7":
            case "AA":
                return le(powerOns, 8) + le(starts, 8);
            case "A9":
                return new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date(System.currentTimeMillis() + clockOffsetMs));
            case "AE":
                return arg.equals("0") ? "0" + validStart + validEnd : "0" + (expiryReminder ? "1" : "0");
            case "F9":
                try {
                    Date d = new SimpleDateFormat("yyMMddHHmmss", Locale.US).parse(arg);
                    clockOffsetMs = d.getTime() - System.currentTimeMillis();
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            case "FE":
                if (passwordLevel < 4) return "0";
                if (arg.startsWith("1") && arg.length() == 2) {
                    // FE1 and one hex digit: the expiry reminder on (non-zero) or off, as AE1 reads it
                    expiryReminder = Integer.parseInt(arg.substring(1, 2), 16) != 0;
                    return "1";
                }
                if (arg.length() < 13) return "0";
                validStart = arg.substring(1, 7);
                validEnd = arg.substring(7, 13);
                return "1";
            case "A1": {
                int idx = Integer.parseInt(arg, 16);
                if (idx < 1 || idx > 20) return null;
                return String.format("%02X%02X%02X", idx, faultCodes[idx], faultFloors[idx])
                        + (faultCodes[idx] == 0 ? "          " : String.format("2612%02d08%02d", idx, idx));
            }
            case "A3":
                return le(carCalls, 12) + le(upCalls, 12) + le(downCalls, 12);
            case "F3": {
                int type = Integer.parseInt(arg.substring(0, 1), 16);
                int f = Integer.parseInt(arg.substring(1, 3), 16);
                if (f < 1 || f > params[11]) return "0";
                long bit = 1L << (f - 1);
                if (type == 0) carCalls |= bit; else if (type == 1) upCalls |= bit; else downCalls |= bit;
                return "1";
            }
            case "A4": {
                long x = (direction != 0 ? 1 : 0) | (carCalls != 0 ? 2 : 0) | ((long) floor << 8);
                long tx = 0x000100 | passwordLevel;
                long y = (direction > 0 ? 1 : 0) | (direction < 0 ? 2 : 0);
                return le(x, 8) + le(tx, 6) + le(y, 4) + le(floor == 1 ? 1 : 0, 2);
            }
            case "A5": {
                int idx = Integer.parseInt(arg, 16);
                if (idx >= params.length) return null;
                return String.format("%02X", idx) + le(params[idx], 4);
            }
            case "F5": {
                int idx = Integer.parseInt(arg.substring(0, 2), 16);
                if (idx >= params.length || passwordLevel == 0) return "0";
                params[idx] = Integer.parseInt(le(Long.parseLong(arg.substring(2, 6), 16), 4), 16);
                return "1";
            }
            case "A6": {
                int slot = Integer.parseInt(arg, 16);
                return String.format("%02X", slot) + le(slot * 3000L, 8);
            }
            case "FR":
                if (passwordLevel < 4) return "0";
                reset();
                return "1";
            default:
                return null;
        }
    }

    private int status1() {
        return 0x08 | (direction != 0 ? 0x04 : 0) | (direction < 0 ? 0x02 : 0) | (direction > 0 ? 0x01 : 0);
    }

    /** One floor toward the nearest registered call; the call at the reached floor is served. */
    private void step() {
        long all = carCalls | upCalls | downCalls;
        long here = 1L << (floor - 1);
        if ((all & here) != 0) {
            carCalls &= ~here;
            upCalls &= ~here;
            downCalls &= ~here;
            direction = 0;
            return;
        }
        if (all == 0) {
            direction = 0;
            return;
        }
        int target = -1;
        for (int f = 1; f <= 64; f++) {
            if ((all & (1L << (f - 1))) != 0 && (target < 0 || Math.abs(f - floor) < Math.abs(target - floor))) target = f;
        }
        if (direction == 0) starts++;
        direction = target > floor ? 1 : -1;
        floor += direction;
    }
}
