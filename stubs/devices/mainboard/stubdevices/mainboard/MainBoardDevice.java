// Stand-in for an elevator main board reached over its BLE serial adapter for part binding
// (the app's "PH/PK/PA/PQ" frames) and the part status queries ("P6/P8"); a FastBle peer.
package stubdevices.mainboard;

import com.clj.fastble.BleManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Frames (both ways): 0x02, body escaped (02→04 06, 03→04 07, 04→04 04), the low byte of the sum of
 * the escaped body as two lowercase hex chars in ASCII, 0x03. Body: two header bytes, a two-letter
 * ASCII order, data. Replies carry header 00 00.
 * <ul>
 * <li>PH → QH: the board's 17-byte SN and its 16-byte key (the server learns the key from it).</li>
 * <li>PK (k byte + 16-byte nonce from the server's makePk) → QC: 3 header bytes + the first 16 bytes
 * of HMAC-SHA256(key, nonce).</li>
 * <li>PA (3 header bytes + HMAC-SHA256(key, "PA" + nonce)[0..16) from the server's decryptVerify) → QA
 * when it matches; the parts chosen by k (bit 1 main board, 2 car top, 4 car box, 8 hall call,
 * 16 car display) become authorized, or, for k 0, all are released. A wrong PA gives QE.</li>
 * <li>PQ (page index; 0 restarts) → one part per reply, QQ with {index, total, part bit} + its
 * 17-byte SN, then QA. Allowed after a verified PA, or for k 128 (gather) without one; else QR.</li>
 * <li>P6 → Q6: outer, rear and disabled hall-call fault masks (8 bytes each, bit per floor, LSB
 * first) and a byte with a bit per fitted part. P8 → Q8: super lock, work lock (bit per authorized
 * part), car-call, hall-call and disabled-call lock masks, one spare byte.</li>
 * </ul>
 * {@link #busy} answers every order with QR.
 */
public class MainBoardDevice implements BleManager.Peer {
    public static final String SERVICE = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String WRITE = "f033fff1-0111-0808-0427-00001016ffff";
    public static final String NOTIFY = "f033fff2-0111-0808-0427-00001016ffff";

    private final String mac;
    private final byte[] key;
    /** Part bit → 17-character SN; the main board (bit 1) first. */
    public final Map<Integer, String> parts = new LinkedHashMap<>();
    /** Bits of the parts authorized by the last verified binding. */
    public int authorized;
    /** Floors (1-based) whose outer hall call reports a fault. */
    public final TreeSet<Integer> outerCallFaults = new TreeSet<>();
    public boolean busy;

    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();
    private int k = -1;
    private byte[] nonce;
    private boolean verified;
    private List<Integer> paging = new ArrayList<>();
    private int cursor;

    public MainBoardDevice(String mac, String mainSn, byte[] key) {
        this.mac = mac;
        this.key = key.clone();
        parts.put(1, sn(mainSn));
    }

    /** Registers the board with the FastBle stand-in under its adapter's MAC and name. */
    public static MainBoardDevice attach(String mac, String name, String mainSn) {
        byte[] key = new byte[16];
        new java.util.Random(mainSn.hashCode()).nextBytes(key);
        MainBoardDevice d = new MainBoardDevice(mac, mainSn, key);
        BleManager.getInstance().registerPeer(mac, name, d);
        return d;
    }

    private static String sn(String s) {
        return String.format("%-17s", s).substring(0, 17);
    }

    public MainBoardDevice addPart(int bit, String sn) {
        parts.put(bit, sn(sn));
        return this;
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        rx.reset();
        k = -1;
        verified = false;
    }

    @Override
    public void onWrite(String service, String characteristic, byte[] data) {
        if (!WRITE.equals(characteristic)) return;   // the adapter's config writes
        for (byte b : data) {
            if (b == 0x02) rx.reset();
            rx.write(b);
            if (b == 0x03) {
                byte[] frame = rx.toByteArray();
                rx.reset();
                if (frame.length >= 8 && frame[0] == 0x02) handle(frame);
            }
        }
    }

    private void handle(byte[] frame) {
        byte[] escaped = Arrays.copyOfRange(frame, 1, frame.length - 3);
        String sum = new String(frame, frame.length - 3, 2, StandardCharsets.US_ASCII);
        if (!sum.equalsIgnoreCase(checksum(escaped))) return;
        byte[] body = unescape(escaped);
        if (body.length < 4) return;
        String order = new String(body, 2, 2, StandardCharsets.US_ASCII);
        byte[] d = Arrays.copyOfRange(body, 4, body.length);
        if (busy) {
            reply("QR");
            return;
        }
        switch (order) {
            case "PH":
                k = -1;
                verified = false;
                reply("QH", parts.get(1).getBytes(StandardCharsets.US_ASCII), key);
                break;
            case "PK":
                if (d.length < 17) { reply("QE"); return; }
                k = d[0] & 0xFF;
                nonce = Arrays.copyOfRange(d, 1, 17);
                verified = false;
                reply("QC", new byte[]{(byte) k, 0, 16}, mac(key, nonce, ""));
                break;
            case "PA":
                if (nonce == null || d.length < 19 || !Arrays.equals(Arrays.copyOfRange(d, 3, 19), mac(key, nonce, "PA"))) {
                    reply("QE");
                    return;
                }
                verified = true;
                if (k == 0) authorized = 0;
                else if (k != 128) authorized |= k & mask();
                reply("QA");
                break;
            case "PQ":
                if (!verified && k != 128) { reply("QR"); return; }
                if (d.length > 0 && d[0] == 0) {
                    paging = new ArrayList<>();
                    for (int bit : parts.keySet()) if (k == 0 || k == 128 || (k & bit) != 0) paging.add(bit);
                    cursor = 0;
                }
                if (cursor >= paging.size()) { reply("QA"); return; }
                int bit = paging.get(cursor++);
                reply("QQ", new byte[]{(byte) cursor, (byte) paging.size(), (byte) bit}, parts.get(bit).getBytes(StandardCharsets.US_ASCII));
                break;
            case "P6": {
                byte[] q = new byte[25];
                for (int f : outerCallFaults) if (f >= 1 && f <= 64) q[(f - 1) / 8] |= (byte) (1 << ((f - 1) % 8));
                q[24] = (byte) mask();
                reply("Q6", q);
                break;
            }
            case "P8": {
                byte[] q = new byte[26];
                q[1] = (byte) authorized;
                if ((authorized & 8) != 0) Arrays.fill(q, 10, 18, (byte) 0xFF);   // hall-call boards locked to this board
                reply("Q8", q);
                break;
            }
            default:
                reply("QE");
        }
    }

    private int mask() {
        int m = 0;
        for (int bit : parts.keySet()) m |= bit;
        return m;
    }

    private void reply(String order, byte[]... data) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(0);
        body.write(0);
        body.writeBytes(order.getBytes(StandardCharsets.US_ASCII));
        for (byte[] b : data) body.writeBytes(b);
        byte[] escaped = escape(body.toByteArray());
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x02);
        f.writeBytes(escaped);
        f.writeBytes(checksum(escaped).getBytes(StandardCharsets.US_ASCII));
        f.write(0x03);
        BleManager.getInstance().notifyFromPeer(mac, SERVICE, NOTIFY, f.toByteArray());
    }

    static String checksum(byte[] escaped) {
        int s = 0;
        for (byte b : escaped) s += b & 0xFF;
        return String.format("%02x", s & 0xFF);
    }

    static byte[] escape(byte[] in) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte b : in) {
            if (b == 0x02) { o.write(4); o.write(6); }
            else if (b == 0x03) { o.write(4); o.write(7); }
            else if (b == 0x04) { o.write(4); o.write(4); }
            else o.write(b);
        }
        return o.toByteArray();
    }

    static byte[] unescape(byte[] in) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            if (in[i] == 0x04 && i + 1 < in.length) {
                byte n = in[++i];
                o.write(n == 6 ? 2 : n == 7 ? 3 : 4);
            } else {
                o.write(in[i]);
            }
        }
        return o.toByteArray();
    }

    /** The server's signing scheme (ec/v2): first 16 bytes of HMAC-SHA256(key, prefix + data). */
    static byte[] mac(byte[] key, byte[] data, String prefix) {
        try {
            javax.crypto.Mac m = javax.crypto.Mac.getInstance("HmacSHA256");
            m.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
            m.update(prefix.getBytes(StandardCharsets.US_ASCII));
            return Arrays.copyOf(m.doFinal(data), 16);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
