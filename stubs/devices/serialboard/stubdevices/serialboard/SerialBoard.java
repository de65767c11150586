// Stand-in for the Bluetooth serial adapter with a door-motor driver board and a flashable
// controller board behind it (BLE profile, reached through FastBle's stand-in).
package stubdevices.serialboard;

import com.clj.fastble.BleManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers what the app writes on the adapter's write characteristic:
 * <ul>
 * <li>motor frames {@code STX "FFZZ" "0"type "A1" "52"|"57" addr(2) value(4, pairs swapped) "0000" sum ETX}:
 * registers live in a table, so reads return what writes set; commands (233..240) change door,
 * fault, run, learn and demo state, which progresses on each poll;</li>
 * <li>flash frames {@code STX addr(2) 'G' mode group(2) payload(escaped) SUM ETX}: version, IAP jump,
 * chip id, AES handshake, erase, 512-byte pages and the final CRC check of the written image; the
 * started image reports the version in its first 16 bytes.</li>
 * </ul>
 * Replies go back on the notify characteristic. Configuration writes (baud) are recorded.
 */
public class SerialBoard implements BleManager.Peer {
    public static final String SERVICE = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String WRITE = "f033fff1-0111-0808-0427-00001016ffff";
    public static final String NOTIFY = "f033fff2-0111-0808-0427-00001016ffff";
    public static final String CONFIG = "f033fff3-0111-0808-0427-00001016ffff";
    private static final byte STX = 0x02, ETX = 0x03;
    private static final int PAGE = 512;

    private static final List<SerialBoard> POWERED = new ArrayList<>();

    public final String mac;
    public final String name;
    /** 4-char hardware and customer codes and the application version the board reports. */
    public final String hardware, customer;
    public String version;

    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    private final Map<Integer, Integer> regs = new HashMap<>();
    private final Map<Integer, Integer> formats = new HashMap<>();
    /** Every configuration write, in order (baud settings of the adapter). */
    public final List<byte[]> configWrites = new ArrayList<>();
    /** Every complete frame received, in order. */
    public final List<byte[]> frames = new ArrayList<>();

    // door and run state
    private int doorTarget = 2;      // 1 open, 2 closed
    private int doorMoving = 0;      // polls left until the target is reached
    private boolean autoCycle = false;
    private int learnPolls = -1;     // >= 0 while learning
    private boolean learnFailed = false;
    // flash state
    private boolean iap = false;
    private byte[] eid = new byte[16];
    private String rand;
    private byte[] imageCrc;
    private int imageSize = -1;
    private byte[] image;
    private int nextPage;
    public int boardBaud = 9600;

    public SerialBoard(String mac, String name, String hardware, String customer, String version) {
        this.mac = mac;
        this.name = name;
        this.hardware = hardware;
        this.customer = customer;
        this.version = version;
        for (int i = 0; i < 16; i++) eid[i] = (byte) (0x30 + (mac.hashCode() >>> (i % 8)) % 40 + i);
        defaults();
    }

    /** Makes the board reachable (FastBle connect by MAC) and discoverable by a scan. */
    public SerialBoard powerOn() {
        BleManager.getInstance().registerPeer(mac, name, this);
        synchronized (POWERED) {
            POWERED.removeIf(b -> b.mac.equalsIgnoreCase(mac));
            POWERED.add(this);
        }
        return this;
    }

    public void powerOff() {
        BleManager.getInstance().unregisterPeer(mac);
        synchronized (POWERED) {
            POWERED.remove(this);
        }
    }

    /** Boards powered on now, for the discovery stand-in. */
    public static List<SerialBoard> powered() {
        synchronized (POWERED) {
            return new ArrayList<>(POWERED);
        }
    }

    public synchronized int register(int address) {
        Integer v = regs.get(address);
        return v == null ? 0 : v;
    }

    public synchronized void setRegister(int address, int value) {
        regs.put(address, value & 0xFFFF);
    }

    /** The image written by the last flash (its declared size), or null. */
    public synchronized byte[] image() {
        return image == null || imageSize < 0 ? null : Arrays.copyOf(image, imageSize);
    }

    public synchronized boolean inIap() {
        return iap;
    }

    private void defaults() {
        regs.clear();
        // parameters 1..157: a plain value each (F1.00 run command 3 = CAN, speeds, torques ...)
        for (int a = 1; a <= 157; a++) regs.put(a, a * 10);
        regs.put(1, 3);
        regs.put(5, 0);
        regs.put(8, 22);
        regs.put(9, 0);
        regs.put(36, 9000);   // door width 900.0 mm
        regs.put(107, 0);
        for (int a = 145; a < 150; a++) regs.put(a, 0);
        regs.put(201, 1234);
        regs.put(202, 0);
        regs.put(203, 120);
        regs.put(204, 2200);
        regs.put(205, 35);
        regs.put(206, 31);
        regs.put(207, 0x0105);
        regs.put(208, 0);
        regs.put(209, 0x0005);
        regs.put(210, 0x0002);
        regs.put(211, 900);
        // door height 2100 mm as two bytes: 212 the high byte, 213 the low byte
        regs.put(212, 2100 >> 8);
        regs.put(213, 2100 & 0xFF);
        regs.put(214, 23);
        regs.put(215, 0);
        regs.put(216, 0);
        regs.put(218, 1);
        regs.put(219, 0);
        regs.put(220, 0);
        regs.put(221, 28);
        regs.put(222, 31);
        // format byte: high 3 bits decimals, low 5 bits unit index
        formats.put(36, (1 << 5) | 6);
        formats.put(202, (3 << 5) | 4);
        formats.put(203, (2 << 5) | 11);
        formats.put(204, (1 << 5) | 10);
        formats.put(205, 15);
        formats.put(206, 15);
        formats.put(208, 6);
        formats.put(211, 6);
        formats.put(221, (1 << 5) | 2);
        formats.put(222, (1 << 5) | 2);
        doorState();
    }

    // ------------------------------------------------------------------ transport

    @Override
    public void onWrite(String service, String characteristic, byte[] data) {
        if (CONFIG.equalsIgnoreCase(characteristic)) {
            synchronized (this) {
                configWrites.add(data.clone());
            }
            return;
        }
        if (!WRITE.equalsIgnoreCase(characteristic)) return;
        byte[] reply = null;
        synchronized (this) {
            for (byte b : data) {
                if (b == STX) rx.reset();
                rx.write(b);
                if (b == ETX && rx.size() > 0 && rx.toByteArray()[0] == STX) {
                    byte[] frame = rx.toByteArray();
                    rx.reset();
                    frames.add(frame);
                    reply = handle(frame);
                }
            }
        }
        if (reply != null) {
            // chunks of at most 20 bytes, as the adapter notifies them
            for (int i = 0; i < reply.length; i += 20) {
                BleManager.getInstance().notifyFromPeer(mac, SERVICE, NOTIFY,
                        Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20)));
            }
        }
    }

    private byte[] handle(byte[] f) {
        if (f.length > 10 && f[1] == 'F' && f[2] == 'F' && f[3] == 'Z' && f[4] == 'Z') return motor(f);
        if (f.length >= 9 && f[3] == 'G') return flash(f);
        return null;
    }

    // ------------------------------------------------------------------ motor protocol

    private byte[] motor(byte[] f) {
        String s = new String(f, StandardCharsets.ISO_8859_1);
        // sum of bytes 1 .. before the two checksum chars, low byte, two hex chars
        if (!sumHex(f, 1, f.length - 3).equalsIgnoreCase(s.substring(f.length - 3, f.length - 1))) return null;
        if (f.length != 24) return null;
        String type = s.substring(5, 7);
        String cmd = s.substring(9, 11);
        int addr = Integer.parseInt(s.substring(11, 13), 16);
        int value = Integer.parseInt(swap(s.substring(13, 17)), 16);
        if ("57".equals(cmd)) {
            write(addr, value);
        } else if (!"52".equals(cmd)) {
            return null;
        }
        int out = read(addr, "57".equals(cmd));
        Integer fmt = formats.get(addr);
        String body = "FFZZ" + type + "A1" + cmd + hex(addr, 2) + swap(hex(out, 4)) + hex(fmt == null ? 0 : fmt, 2) + "00";
        return ((char) STX + body + sumHex(body.getBytes(StandardCharsets.ISO_8859_1), 0, body.length()) + (char) ETX)
                .getBytes(StandardCharsets.ISO_8859_1);
    }

    private void write(int addr, int value) {
        switch (addr) {
            case 233: // parameter init
                if (value == 1) defaults();
                return;
            case 234: // reset
            case 239: // self reset
                if (value == 1) {
                    autoCycle = false;
                    doorTarget = 2;
                    doorMoving = 2;
                    regs.put(219, 1);
                }
                return;
            case 235: // interrupt the run
                if (value == 1) {
                    autoCycle = false;
                    doorMoving = 0;
                    learnPolls = -1;
                    regs.put(219, 0);
                }
                return;
            case 236: // clear faults
                if (value == 1) {
                    regs.put(214, 0);
                    regs.put(215, 0);
                    regs.put(216, 0);
                }
                return;
            case 237: // start self-learn; it fails when the door is still running
                if (value == 1) {
                    learnFailed = regs.get(219) != 0;
                    learnPolls = 3;
                    regs.put(220, 1 << 12);
                }
                return;
            case 238: // demo: the door opens and closes by itself
                if (value == 1) {
                    autoCycle = true;
                    doorTarget = 1;
                    doorMoving = 2;
                    regs.put(219, 1);
                }
                return;
            case 240: // door command: 1 open, 2 close, 3 automatic
                if (value == 1 || value == 2) {
                    autoCycle = false;
                    doorTarget = value;
                } else if (value == 3) {
                    autoCycle = true;
                    doorTarget = doorTarget == 1 ? 2 : 1;
                }
                doorMoving = 2;
                regs.put(219, 1);
                return;
            default:
                regs.put(addr, value & 0xFFFF);
        }
    }

    /** Value of a register; reading the door, run or learn state advances it by one step. */
    private int read(int addr, boolean afterWrite) {
        if (!afterWrite && (addr == 217 || addr == 219 || addr == 208)) step();
        if (!afterWrite && addr == 220 && learnPolls >= 0) {
            if (learnPolls-- == 0) {
                learnPolls = -1;
                regs.put(220, learnFailed ? 1 << 7 : 0);
                if (!learnFailed) {
                    regs.put(211, regs.get(36) / 10);
                }
            }
        }
        Integer v = regs.get(addr);
        return v == null ? 0 : v;
    }

    private void step() {
        if (doorMoving > 0) {
            doorMoving--;
            regs.put(208, doorTarget == 1 ? regs.get(211) * (2 - doorMoving) / 2 : regs.get(211) * doorMoving / 2);
            if (doorMoving == 0) {
                if (autoCycle) {
                    doorTarget = doorTarget == 1 ? 2 : 1;
                    doorMoving = 2;
                } else {
                    regs.put(219, 0);
                }
            }
        }
        doorState();
    }

    private void doorState() {
        int bits = 0;
        if (doorMoving == 0) bits |= doorTarget == 1 ? 1 : 1 << 1;
        else bits |= doorTarget == 1 ? 1 << 2 : 1 << 3;
        bits |= doorTarget == 1 ? 1 << 4 : 1 << 5;
        regs.put(217, bits);
        regs.put(202, doorMoving > 0 ? 250 : 0);
    }

    // ------------------------------------------------------------------ flash protocol

    private byte[] flash(byte[] escaped) {
        if (!sumHex(escaped, 1, escaped.length - 3).equals(new String(escaped, escaped.length - 3, 2, StandardCharsets.ISO_8859_1))) {
            return null;
        }
        String addr = new String(escaped, 1, 2, StandardCharsets.ISO_8859_1);
        char mode = (char) escaped[4];
        String group = new String(escaped, 5, 2, StandardCharsets.ISO_8859_1);
        byte[] p = unescape(Arrays.copyOfRange(escaped, 7, escaped.length - 3));
        byte[] data;
        try {
            switch (mode) {
                case '0':
                    data = ((iap ? "B" : "A") + hardware + customer + (iap ? "IAP" : version)).getBytes(StandardCharsets.ISO_8859_1);
                    break;
                case '1': {
                    String target = new String(p, StandardCharsets.ISO_8859_1);
                    boolean ok = target.length() == 5 && target.substring(1).equals(hardware)
                            && (target.charAt(0) == 'B' || (target.charAt(0) == 'A' && (image == null || verified)));
                    if (ok) iap = target.charAt(0) == 'B';
                    // the flashed application starts: it reports the version in the image's first 16 bytes
                    if (ok && target.charAt(0) == 'A' && image != null) version = new String(image, 0, 16, StandardCharsets.ISO_8859_1).trim();
                    data = new byte[]{(byte) (ok ? 'F' : 'E')};
                    break;
                }
                case '2': {
                    String hw = new String(p, 0, 4, StandardCharsets.ISO_8859_1);
                    if (!iap || !hw.equals(hardware) || p.length != 20) {
                        data = new byte[]{'E'};
                        break;
                    }
                    rand = new String(p, 4, 16, StandardCharsets.ISO_8859_1);
                    data = new byte[24];
                    byte[] r = rand.getBytes(StandardCharsets.ISO_8859_1);
                    for (int i = 0; i < 16; i++) data[i] = (byte) (eid[i] ^ r[i]);
                    System.arraycopy(le(PAGE, 4), 0, data, 16, 4);
                    System.arraycopy(le(256 * 1024, 4), 0, data, 20, 4);
                    break;
                }
                case '3': {
                    byte[] plain = aes(Cipher.DECRYPT_MODE, p);
                    boolean ok = plain.length == 32 && Arrays.equals(Arrays.copyOfRange(plain, 0, 4), xorWords(plain))
                            && new String(plain, 4, 4, StandardCharsets.ISO_8859_1).equals(hardware)
                            && Arrays.equals(Arrays.copyOfRange(plain, 8, 24), eid);
                    if (ok) {
                        imageCrc = Arrays.copyOfRange(plain, 24, 28);
                        imageSize = fromLe(plain, 28);
                    }
                    data = aes(Cipher.ENCRYPT_MODE, (ok ? rand : "????????????????").getBytes(StandardCharsets.ISO_8859_1));
                    break;
                }
                case '4': {
                    boolean ok = p.length == 12 && imageCrc != null
                            && new String(p, 0, 4, StandardCharsets.ISO_8859_1).equals(hardware)
                            && Arrays.equals(Arrays.copyOfRange(p, 4, 8), imageCrc) && fromLe(p, 8) == imageSize;
                    if (ok) {
                        image = new byte[((imageSize + PAGE - 1) / PAGE) * PAGE];
                        Arrays.fill(image, (byte) 0xFF);
                        nextPage = 0;
                        verified = false;
                    }
                    data = new byte[]{(byte) (ok ? 'F' : 'E')};
                    break;
                }
                case '5': {
                    int page = (p[0] & 0xFF) | (p[1] & 0xFF) << 8;
                    if (image != null && page == nextPage && p.length == 2 + PAGE && (page + 1) * PAGE <= image.length) {
                        System.arraycopy(p, 2, image, page * PAGE, PAGE);
                        nextPage = page + 1;
                    }
                    data = le(nextPage, 2);
                    break;
                }
                case '6': {
                    boolean ok = image != null && nextPage * PAGE >= imageSize;
                    if (ok) {
                        CRC32 crc = new CRC32();
                        crc.update(image, 0, imageSize);
                        ok = Arrays.equals(le((int) crc.getValue(), 4), imageCrc);
                    }
                    verified = ok;
                    data = new byte[]{(byte) (ok ? 'F' : 'E')};
                    break;
                }
                case '9':
                    boardBaud = fromLe(p, 0);
                    data = new byte[]{'F'};
                    break;
                default:
                    return null;
            }
        } catch (Exception e) {
            data = new byte[]{'E'};
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(STX);
        byte[] head = (addr + "g" + mode + group).getBytes(StandardCharsets.ISO_8859_1);
        out.write(head, 0, head.length);
        byte[] esc = escape(data);
        out.write(esc, 0, esc.length);
        byte[] body = out.toByteArray();
        byte[] sum = sumHex(body, 1, body.length).getBytes(StandardCharsets.ISO_8859_1);
        out.write(sum, 0, 2);
        out.write(ETX);
        return out.toByteArray();
    }

    private boolean verified;

    // ------------------------------------------------------------------ helpers

    /** Low byte of the sum of bytes [from, to) as two uppercase hex chars. */
    static String sumHex(byte[] b, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) sum += b[i] & 0xFF;
        return String.format("%02X", sum & 0xFF);
    }

    static String hex(int v, int chars) {
        StringBuilder s = new StringBuilder(Integer.toHexString(v).toUpperCase());
        while (s.length() < chars) s.insert(0, '0');
        return s.toString();
    }

    /** Reverses the two-char pairs: "1234" to "3412". */
    static String swap(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = s.length() - 2; i >= 0; i -= 2) b.append(s, i, i + 2);
        return b.toString();
    }

    static byte[] le(int v, int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (v >>> (8 * i));
        return b;
    }

    static int fromLe(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }

    /** XOR of the 32-bit big-endian words 1..7 of a 32-byte block. */
    private static byte[] xorWords(byte[] b) {
        int x = 0;
        for (int i = 4; i < 32; i += 4) {
            x ^= (b[i] & 0xFF) << 24 | (b[i + 1] & 0xFF) << 16 | (b[i + 2] & 0xFF) << 8 | (b[i + 3] & 0xFF);
        }
        return new byte[]{(byte) (x >>> 24), (byte) (x >>> 16), (byte) (x >>> 8), (byte) x};
    }

    /** AES-256/CBC/NoPadding with the protocol key and IV the app uses. */
    static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
        c.init(mode, new SecretKeySpec(new byte[32], "AES"), new IvParameterSpec(new byte[16]));
        return c.doFinal(data);
    }

    /** 04 04 to 04, 04 06 to 02, 04 07 to 03. */
    static byte[] unescape(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            if (in[i] == 0x04 && i + 1 < in.length) {
                byte n = in[++i];
                out.write(n == 0x06 ? 0x02 : n == 0x07 ? 0x03 : 0x04);
            } else {
                out.write(in[i]);
            }
        }
        return out.toByteArray();
    }

    static byte[] escape(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte b : in) {
            if (b == 0x02) { out.write(0x04); out.write(0x06); }
            else if (b == 0x03) { out.write(0x04); out.write(0x07); }
            else if (b == 0x04) { out.write(0x04); out.write(0x04); }
            else out.write(b);
        }
        return out.toByteArray();
    }
}
