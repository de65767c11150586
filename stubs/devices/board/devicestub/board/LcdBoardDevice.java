// Stand-in for an elevator controller board whose 4-line LCD and keypad are mirrored over a BLE
// serial adapter: speaks the LCD/key frames of the app's GlobalProtocol and keeps a menu tree, a
// parameter table and the car state that the screens show.
package devicestub.board;

import com.clj.fastble.BleManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Frames: STX, letter, flag, body, two hex digits of checksum (sum of letter, flag and body chars),
 * ETX. It answers 'I' (handshake, only for its own TT code), 'P' (poll) and 'K' (key) with the
 * current screen ('S'), and runs a parameter copy: "Dnload to OP" sends 'Y' then the table in 'W'
 * frames of 8 words, each acknowledged by 'w'; "Upload to MB" asks for it with 'R' frames that 'r'
 * answers. Screen: line 0 the title, line 2 the selected item marked "->", lines 1 and 3 its
 * neighbours.
 */
public class LcdBoardDevice implements BleManager.Peer {
    public static final String SERVICE = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String NOTIFY = "f033fff2-0111-0808-0427-00001016ffff";
    private static final char STX = 0x02, ETX = 0x03;
    public static final int KEY_UP = 1, KEY_DOWN = 2, KEY_LEFT = 3, KEY_RIGHT = 4, KEY_ENTER = 5, KEY_ESC = 6;
    private static final int WORDS_PER_FRAME = 8;

    /** A menu: title and items; an item with children opens them on ENTER. */
    public static final class Menu {
        final String title;
        final List<Menu> items = new ArrayList<>();
        int selected;
        Menu parent;

        Menu(String title, Menu... children) {
            this.title = title;
            for (Menu c : children) {
                c.parent = this;
                items.add(c);
            }
        }
    }

    private final String mac;
    private final int ttCode;
    public final int[] params = new int[256];
    public int floor = 3;
    public int speedMmS = 1000;
    private final Menu root;
    /** null while the start page shows. */
    private Menu current;
    private final StringBuilder rx = new StringBuilder();
    /** Copy in progress: next address to send ('W') or to ask for ('R'); -1 when idle. */
    private int copyAddress = -1;
    private boolean copyToApp;
    private final int[] incoming = new int[256];

    public LcdBoardDevice(String mac, int ttCode) {
        this.mac = mac;
        this.ttCode = ttCode;
        for (int i = 0; i < params.length; i++) params[i] = i * 3;
        root = new Menu("Func. Select",
                new Menu("Monitor", new Menu("Drive Status"), new Menu("Shaft Data"), new Menu("Date & Count")),
                new Menu("Param. Sort", new Menu("LevelAdj", new Menu("Up"), new Menu("Down")), new Menu("Floor Dis"),
                        new Menu("Copy Para.", new Menu("Dnload to OP"), new Menu("Upload to MB"))),
                new Menu("Add. Func.", new Menu("Term. Call"), new Menu("NO/NC Teach")),
                new Menu("Sel English"));
    }

    public static LcdBoardDevice attach(String mac, String name, int ttCode) {
        LcdBoardDevice d = new LcdBoardDevice(mac, ttCode);
        BleManager.getInstance().registerPeer(mac, name, d);
        return d;
    }

    /** The four LCD lines now shown, each 16 cells wide. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (String line : lines().split("\n", -1)) {
            sb.append(sb.length() == 0 ? "" : "\n").append(String.format("%-16s", line));
        }
        return sb.toString();
    }

    private String lines() {
        if (current == null) {
            return "Auto Simplex\nElevator Ctrl\n" + String.format(java.util.Locale.US, "%-6s %.2fm/s", floor + "F", speedMmS / 1000.0) + "\nRun Code 00";
        }
        List<Menu> items = current.items;
        int s = current.selected;
        String prev = s > 0 ? "  " + items.get(s - 1).title : "";
        String next = s + 1 < items.size() ? "  " + items.get(s + 1).title : "";
        return current.title + "\n" + prev + "\n->" + items.get(s).title + "\n" + next;
    }

    public static String sum(String s) {
        int sum = 0;
        for (int i = 0; i < s.length(); i++) sum += s.charAt(i);
        return String.format("%02X", sum & 0xFF);
    }

    private void send(char cmd, char flag, String body) {
        String content = cmd + "" + flag + new String(body.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        String frame = STX + content + sum(content) + ETX;
        BleManager.getInstance().notifyFromPeer(mac, SERVICE, NOTIFY, frame.getBytes(StandardCharsets.ISO_8859_1));
    }

    private void sendScreen() {
        send('S', '0', "00" + screen());
    }

    @Override
    public void onWrite(String service, String characteristic, byte[] data) {
        rx.append(new String(data, StandardCharsets.ISO_8859_1));
        int end;
        while ((end = rx.indexOf(String.valueOf(ETX))) >= 0) {
            int start = rx.lastIndexOf(String.valueOf(STX), end);
            String frame = start < 0 ? null : rx.substring(start, end + 1);
            rx.delete(0, end + 1);
            if (frame != null && frame.length() >= 6) handle(frame);
        }
    }

    private void handle(String frame) {
        String content = frame.substring(1, frame.length() - 3);
        if (!sum(content).equals(frame.substring(frame.length() - 3, frame.length() - 1))) return;
        char cmd = content.charAt(0);
        String body = content.substring(2);
        String code = ttCode == -1 ? "" : String.format("%02X", ttCode & 0xFF);
        switch (cmd) {
            case 'I':
                if (body.equals(code)) send('I', '0', "OK");
                break;
            case 'P':
                if (body.equals(code)) sendScreen();
                break;
            case 'K':
                key(Integer.parseInt(body, 16));
                sendScreen();
                break;
            case 'w':
                if (copyToApp && copyAddress >= 0 && body.length() >= 6) {
                    copyAddress += Integer.parseInt(body.substring(4, 6), 16) / 2;
                    nextCopyFrame();
                }
                break;
            case 'r':
                if (!copyToApp && copyAddress >= 0 && body.length() >= 6) {
                    int addr = Integer.parseInt(body.substring(2, 4) + body.substring(0, 2), 16);
                    int words = Integer.parseInt(body.substring(4, 6), 16) / 2;
                    for (int i = 0; i < words && 6 + i * 4 + 4 <= body.length(); i++) {
                        String w = body.substring(6 + i * 4, 10 + i * 4);
                        incoming[addr + i] = Integer.parseInt(w.substring(2) + w.substring(0, 2), 16);
                    }
                    copyAddress = addr + words;
                    nextCopyFrame();
                }
                break;
            default:
                break;
        }
    }

    private void key(int key) {
        if (current == null) {
            if (key == KEY_ENTER) current = root;
            return;
        }
        switch (key) {
            case KEY_UP:
                if (current.selected > 0) current.selected--;
                break;
            case KEY_DOWN:
                if (current.selected + 1 < current.items.size()) current.selected++;
                break;
            case KEY_ENTER: {
                Menu item = current.items.get(current.selected);
                if (!item.items.isEmpty()) {
                    current = item;
                } else if (item.title.equals("Dnload to OP") || item.title.equals("Upload to MB")) {
                    startCopy(item.title.equals("Dnload to OP"));
                }
                break;
            }
            case KEY_ESC:
                current = current.parent;
                break;
            default:
                break;
        }
    }

    private void startCopy(boolean toApp) {
        copyToApp = toApp;
        copyAddress = 0;
        send('Y', '0', toApp ? "Dnload to OP" : "Upload to MB");
        nextCopyFrame();
    }

    /** Sends the next 'W' data frame or 'R' request; when the table is done, shows the menu again. */
    private void nextCopyFrame() {
        if (copyAddress >= params.length) {
            if (!copyToApp) System.arraycopy(incoming, 0, params, 0, params.length);
            copyAddress = -1;
            sendScreen();
            return;
        }
        String header = String.format("%02X%02X%02X", copyAddress & 0xFF, copyAddress >> 8, WORDS_PER_FRAME * 2);
        if (copyToApp) {
            StringBuilder sb = new StringBuilder(header);
            for (int i = 0; i < WORDS_PER_FRAME; i++) {
                String w = String.format("%04X", params[copyAddress + i]);
                sb.append(w, 2, 4).append(w, 0, 2);
            }
            send('W', '0', sb.toString());
        } else {
            send('R', '0', header);
        }
    }

    public List<String> menuPath() {
        List<String> path = new ArrayList<>();
        for (Menu m = current; m != null; m = m.parent) path.add(0, m.title);
        return Arrays.asList(path.toArray(new String[0]));
    }
}
