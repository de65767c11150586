// Stand-in for an elevator controller board whose 4-line LCD and keypad are mirrored over a BLE
// serial adapter: speaks the LCD/key frames of the app's GlobalProtocol and keeps a menu tree, a
// parameter table and the car state that the screens show.
package stubdevices.board;

import com.clj.fastble.BleManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Frames: STX, letter, flag, body, two hex digits of checksum (sum of letter, flag and body chars),
 * ETX. It answers 'I' (handshake, only for its own TT code), 'P' (poll) and 'K' (key) with the
 * current screen ('S': flag = cursor type, body = cursor column and line, then the 4 lines; a key
 * that changes nothing gets no answer), and
 * runs a parameter copy: "Dnload to OP" sends 'Y' then the table in 'W' frames of 8 words, each
 * acknowledged by 'w'; "Upload to MB" asks for it with 'R' frames that 'r' answers.
 * <p>
 * Screens: the start page; from it F1 and F2 step forward and back through the monitor pages
 * (faults, encoder, CAN, rear and front calls, IO), DOWN opens the drive values, F3 the speed curve
 * (answered with 'h' frames while it shows), ENTER the function menu. A menu shows its title on
 * line 0 and the selected item marked "->" on line 2 between its neighbours; a list page shows
 * its title and three rows; a parameter page one parameter ("F01  value unit" and its name), which
 * ENTER opens for editing digit by digit with a block cursor. Copy and reset ask for the code
 * that their screen names before they run. Relogin takes a password (F37..F39 give levels 1..3),
 * Chg. Pwd. lists the passwords up to the level; an unactivated board lists Activation, whose page
 * shows the machine code and takes no code (no activation key exists here). A logged-out board
 * (level 0) shows its version page at each connection; ENTER asks for the password, a right one
 * opens the start page, a wrong one shows "Password Error" without a cursor.
 */
public class LcdBoardDevice implements BleManager.Peer {
    public static final String SERVICE = "f033fff0-0111-0808-0427-00001016ffff";
    public static final String NOTIFY = "f033fff2-0111-0808-0427-00001016ffff";
    private static final char STX = 0x02, ETX = 0x03;
    public static final int KEY_UP = 1, KEY_DOWN = 2, KEY_LEFT = 3, KEY_RIGHT = 4, KEY_ENTER = 5, KEY_ESC = 6,
            KEY_F1 = 7, KEY_F2 = 8, KEY_F3 = 9;
    private static final int WORDS_PER_FRAME = 8;
    public static final int TOP_FLOOR = 16;
    private static final String VERSION = "V1.20 2612";

    /** A screen of the menu tree. A plain one is a menu: title and items; an item opens on ENTER. */
    public static class Menu {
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

        String lines() {
            if (items.isEmpty()) return title + "\n\n\n";
            int s = selected;
            String prev = s > 0 ? "  " + items.get(s - 1).title : "";
            String next = s + 1 < items.size() ? "  " + items.get(s + 1).title : "";
            return title + "\n" + prev + "\n->" + items.get(s).title + "\n" + next;
        }

        /** Handles a key; returns the screen shown next. */
        Menu key(LcdBoardDevice d, int key) {
            switch (key) {
                case KEY_UP:
                    if (selected > 0) selected--;
                    return this;
                case KEY_DOWN:
                    if (selected + 1 < items.size()) selected++;
                    return this;
                case KEY_ENTER:
                    if (items.isEmpty()) return this;
                    Menu item = items.get(selected);
                    item.opened(d);
                    return item;
                case KEY_ESC:
                    return parent;
                default:
                    return this;
            }
        }

        void opened(LcdBoardDevice d) {
        }
    }

    /** A title and rows computed when shown; three rows at a time, UP and DOWN scroll. */
    static class ListPage extends Menu {
        final Supplier<List<String>> rows;
        int offset;

        ListPage(String item, String title, Supplier<List<String>> rows) {
            super(item);
            this.pageTitle = title;
            this.rows = rows;
        }

        final String pageTitle;

        @Override
        String lines() {
            List<String> r = rows.get();
            StringBuilder sb = new StringBuilder(pageTitle);
            for (int i = 0; i < 3; i++) sb.append('\n').append(offset + i < r.size() ? r.get(offset + i) : "");
            return sb.toString();
        }

        @Override
        Menu key(LcdBoardDevice d, int key) {
            int size = rows.get().size();
            if (key == KEY_DOWN && offset + 3 < size) offset++;
            else if (key == KEY_UP && offset > 0) offset--;
            else if (key == KEY_ESC) return parent;
            return this;
        }

        @Override
        void opened(LcdBoardDevice d) {
            offset = 0;
        }
    }

    /** One parameter of a group per screen; ENTER edits its value digit by digit. */
    static class ParamPage extends Menu {
        final int[] index;
        final String[] names, units;
        final int[] dots;
        int at;
        /** Digits while editing, null otherwise; cursor column on line 2. */
        char[] edit;
        int cursor;

        ParamPage(String title, int first, String[] names, String[] units, int[] dots) {
            super(title);
            this.names = names;
            this.units = units;
            this.dots = dots;
            index = new int[names.length];
            for (int i = 0; i < names.length; i++) index[i] = first + i;
        }

        String value(LcdBoardDevice d, int i, boolean padded) {
            int raw = d.params[index[i]];
            int dot = dots[i];
            String v = dot == 0 ? String.valueOf(raw)
                    : String.format(Locale.US, "%d.%0" + dot + "d", raw / pow(dot), raw % pow(dot));
            if (!padded) return v;
            StringBuilder sb = new StringBuilder(v);
            while (sb.length() < 6) sb.insert(0, '0');
            return sb.toString();
        }

        @Override
        String lines() {
            return "";
        }

        String lines(LcdBoardDevice d) {
            String v = edit != null ? new String(edit) : value(d, at, false);
            return title + "\n\n" + String.format("F%02d  %6s %s", index[at], v, units[at]) + "\n" + names[at];
        }

        @Override
        Menu key(LcdBoardDevice d, int key) {
            if (edit == null) {
                if (key == KEY_DOWN && at + 1 < index.length) at++;
                else if (key == KEY_UP && at > 0) at--;
                else if (key == KEY_ESC) return parent;
                else if (key == KEY_ENTER) {
                    edit = value(d, at, true).toCharArray();
                    cursor = edit.length - 1;
                }
                return this;
            }
            switch (key) {
                case KEY_LEFT:
                    do cursor--; while (cursor > 0 && edit[cursor] == '.');
                    if (cursor < 0) cursor = 0;
                    break;
                case KEY_RIGHT:
                    do cursor++; while (cursor < edit.length - 1 && edit[cursor] == '.');
                    if (cursor >= edit.length) cursor = edit.length - 1;
                    break;
                case KEY_UP:
                    edit[cursor] = (char) ('0' + (edit[cursor] - '0' + 1) % 10);
                    break;
                case KEY_DOWN:
                    edit[cursor] = (char) ('0' + (edit[cursor] - '0' + 9) % 10);
                    break;
                case KEY_ENTER:
                    String before = value(d, at, false);
                    d.params[index[at]] = Integer.parseInt(new String(edit).replace(".", "")) & 0xFFFF;
                    d.testOp.modified(index[at], before, value(d, at, false));
                    edit = null;
                    break;
                case KEY_ESC:
                    edit = null;
                    break;
                default:
                    break;
            }
            return this;
        }

        private static int pow(int dot) {
            int p = 1;
            for (int i = 0; i < dot; i++) p *= 10;
            return p;
        }
    }

    /** LEFT/RIGHT move the block cursor over the digits, UP/DOWN step the digit under it; returns the cursor. */
    static int editDigits(char[] digits, int cursor, int key) {
        if (key == KEY_LEFT && cursor > 0) return cursor - 1;
        if (key == KEY_RIGHT && cursor < digits.length - 1) return cursor + 1;
        if (key == KEY_UP) digits[cursor] = (char) ('0' + (digits[cursor] - '0' + 1) % 10);
        if (key == KEY_DOWN) digits[cursor] = (char) ('0' + (digits[cursor] - '0' + 9) % 10);
        return cursor;
    }

    /**
     * Confirmation by code: line 2 asks for the 4-digit code it names, line 3 holds the digits the
     * keys set (block cursor); ENTER with the right code runs the action and goes back.
     */
    static class CodePage extends Menu {
        final Runnable action;
        final char[] digits = "0000".toCharArray();
        int cursor, code;
        boolean wrong;

        CodePage(String title, Runnable action) {
            super(title);
            this.action = action;
        }

        @Override
        void opened(LcdBoardDevice d) {
            code = 1000 + (d.codeSeed = (d.codeSeed * 7 + 13) % 9000);
            Arrays.fill(digits, '0');
            cursor = 0;
            wrong = false;
        }

        @Override
        String lines() {
            return title + "\n\n" + (wrong ? "Code error" : "Pls. Input " + code) + "\n" + new String(digits);
        }

        @Override
        Menu key(LcdBoardDevice d, int key) {
            switch (key) {
                case KEY_ENTER:
                    if (Integer.parseInt(new String(digits)) == code) {
                        action.run();
                        return parent;
                    }
                    wrong = true;
                    break;
                case KEY_ESC:
                    return parent;
                default:
                    cursor = editDigits(digits, cursor, key);
                    break;
            }
            return this;
        }
    }

    /**
     * A number typed on line 2 with a block cursor from the given column (UP/DOWN step the digit,
     * LEFT/RIGHT move); ENTER hands it to the check, whose answer shows without a cursor until ESC.
     */
    static class EntryPage extends Menu {
        final String label;
        final int column;
        final char[] digits;
        final java.util.function.IntFunction<String> check;
        final Supplier<String> last;
        int cursor;
        String answer;

        EntryPage(String item, String label, int column, int length, java.util.function.IntFunction<String> check, Supplier<String> last) {
            super(item);
            this.label = label;
            this.column = column;
            this.digits = new char[length];
            this.check = check;
            this.last = last;
        }

        @Override
        void opened(LcdBoardDevice d) {
            Arrays.fill(digits, '0');
            cursor = 0;
            answer = null;
        }

        @Override
        String lines() {
            String entry = answer != null ? answer : String.format("%" + column + "s", "") + new String(digits);
            return "LOGIN IN\n" + label + "\n" + entry + "\n" + last.get();
        }

        @Override
        Menu key(LcdBoardDevice d, int key) {
            if (key == KEY_ESC) return parent;
            if (answer != null) return this;
            switch (key) {
                case KEY_ENTER:
                    answer = check.apply(Integer.parseInt(new String(digits)));
                    break;
                default:
                    cursor = editDigits(digits, cursor, key);
                    break;
            }
            return this;
        }
    }

    /** The passwords F37..F39 of the login levels up to the one logged in, edited like parameters. */
    static class PasswordPage extends ParamPage {
        PasswordPage() {
            super("Chg. Pwd.", 37, new String[]{"Password 1", "Password 2", "Password 3"}, new String[]{"", "", ""}, new int[3]);
        }

        @Override
        Menu key(LcdBoardDevice d, int key) {
            if (edit == null && key == KEY_DOWN && at + 1 >= d.loginLevel) return this;
            return super.key(d, key);
        }
    }

    /** Fault record: code, floor, time. */
    public static final class Fault {
        final int code, floor;
        /** When it happened, in epoch milliseconds: the board shows the number. */
        final long time;

        public Fault(int code, int floor, long time) {
            this.code = code;
            this.floor = floor;
            this.time = time;
        }
    }

    private final String mac;
    private final int ttCode;
    public final int[] params = new int[256];
    public int floor = 3;
    public int speedMmS = 1000;
    /** Login level 1..3, set by the password entered on the Relogin page (F37..F39); 0 logged out. */
    public int loginLevel = 1;
    /** The Activation entry, listed second in Func. Select while the board is not activated. */
    private final EntryPage activation = new EntryPage("Activation", "Active code", 5, 8, code -> "Activation fail",
            this::machineCode);
    /** Registered calls: [0] car, [1] up, [2] down, bit f-1 for floor f. */
    public final int[] calls = new int[3];
    /** Input/output bits by group: X0-X15, X16-X31, GX, HX, Y0-Y15, HY. */
    public final int[] io = {0b0000000000100101, 0b11, 0, 0b1, 0b1000000000010010, 0};
    public final List<Fault> faults = new ArrayList<>();
    private static final String[] IO_GROUPS = {"X0-X15", "X16-X31", "GX0-GX15", "HX0-HX15", "Y0-Y15", "HY0-HY15"};
    private static final String[] RING = {"start", "fault", "encoder", "can", "rear", "front", "io"};

    private final Menu root;
    /** The version page a logged-out board shows at connection; ENTER opens the password entry. */
    private final Menu gate;
    public final LcdTestOpPages testOp = new LcdTestOpPages(this);
    /** Diagnosis, network control and comfort pages (LcdDiagPages). */
    public final LcdDiagPages diag;
    /** The menu screen shown, or null while a monitor page shows. */
    private Menu current;
    /** Monitor page shown (index into RING) when current is null. */
    private int ring;
    /** Drive value page under the start page: -1 none, else its index. */
    private int detail = -1;
    private int faultAt, ioAt;
    private int codeSeed = 2825;
    /** Call page: cursor row 1..3 (car, up, down) and the floor it points at. */
    private int callRow = 1, callFloor = 1;
    private boolean curve;
    private int curveT;
    private final StringBuilder rx = new StringBuilder();
    /** Copy in progress: next address to send ('W') or to ask for ('R'); -1 when idle. */
    private int copyAddress = -1;
    private boolean copyToApp;
    private final int[] incoming = new int[256];

    public LcdBoardDevice(String mac, int ttCode) {
        this.mac = mac;
        this.ttCode = ttCode;
        resetParams();
        faults.add(new Fault(35, 3, testOp.now() - 3_600_000L));
        faults.add(new Fault(18, 7, testOp.now() - 54_000_000L));
        faults.add(new Fault(2, 1, testOp.now() - 432_000_000L));
        String[] basic = {"Rated speed", "Floors", "Door open time", "Parking floor", "Fire floor", "Acceleration"};
        String[] basicUnits = {"m/s", "", "s", "", "", "m/s2"};
        int[] basicDots = {2, 0, 0, 0, 0, 2};
        String[] model = {"Motor poles", "Rated current", "Encoder PPR"};
        root = new Menu("Func. Select",
                new Menu("Monitor",
                        new ListPage("Drive Status", "Driver  Status", this::driveRows),
                        new Menu("Shaft Data",
                                new ListPage("Floor Pos", "Floor Pos", this::floorRows),
                                new ListPage("Switch Pos", "Switch Pos", this::switchRows)),
                        new ListPage("Date & Count", "Date &Run Count", this::dateRows),
                        new ListPage("VERSION", "VERSION", () -> Arrays.asList("Main board", "", VERSION))),
                new Menu("Param. Sort",
                        new ParamPage("Basic Para.", 0, basic, basicUnits, basicDots),
                        new ParamPage("Lift Model", 10, model, new String[]{"", "A", ""}, new int[]{0, 1, 0}),
                        new Menu("Copy Para.", new CodePage("Dnload to OP", () -> startCopy(true)),
                                new CodePage("Upload to MB", () -> startCopy(false))),
                        new CodePage("Reset Lift Pa.", this::resetParams)),
                new Menu("Add. Func.", new Menu("Term. Call"), new Menu("NO/NC Teach")),
                new EntryPage("Relogin", "Password", 5, 5, this::login, () -> "Level " + loginLevel),
                new PasswordPage(),
                new Menu("Sel English"));
        testOp.install(root);
        diag = new LcdDiagPages(this, root);
        EntryPage password = new EntryPage("LOGIN IN", "Password", 5, 5, this::login, () -> "Level " + loginLevel) {
            @Override
            Menu key(LcdBoardDevice d, int key) {
                Menu next = super.key(d, key);
                return loginLevel > 0 ? null : next;
            }
        };
        gate = new Menu("VERSION", password) {
            @Override
            String lines() {
                return "VERSION\nMain board\n\n" + VERSION;
            }

            @Override
            Menu key(LcdBoardDevice d, int key) {
                return key == KEY_ENTER ? super.key(d, key) : this;
            }
        };
    }

    public static LcdBoardDevice attach(String mac, String name, int ttCode) {
        LcdBoardDevice d = new LcdBoardDevice(mac, ttCode);
        BleManager.getInstance().registerPeer(mac, name, d);
        return d;
    }

    /** Lists the Activation entry: the board is not activated, and no code it could take is issued. */
    public void unactivated() {
        if (activation.parent == null) {
            activation.parent = root;
            root.items.add(1, activation);
        }
    }

    /** Nobody logged in (level 0): the board shows its version page and asks for a password. */
    public void loggedOut() {
        loginLevel = 0;
        current = gate;
    }

    public boolean activated() {
        return activation.parent == null;
    }

    /** The machine code the activation page shows, from the board's address. */
    private String machineCode() {
        return String.format("%010d", Long.parseLong(mac.replace(":", ""), 16) % 10_000_000_000L);
    }

    /** The highest level whose password (F37..F39) the number is; a wrong one leaves the level. */
    private String login(int password) {
        for (int level = 3; level >= 1; level--) {
            if (params[36 + level] == password) {
                loginLevel = level;
                return "Login OK";
            }
        }
        return "Password Error";
    }

    private List<String> driveRows() {
        int hz = speedMmS * 50 / Math.max(params[0] * 10, 1);
        return Arrays.asList("Vset = " + speedMmS + "mm/s", "Freq = " + hz + "Hz", "Iout = " + (hz / 5 + 3) + "A",
                "Udc = 540V", "Torque = " + (hz / 2) + "%", "Temp = 35C");
    }

    private int position(int f) {
        return (f - 1) * 3000 + 1000;
    }

    private List<String> floorRows() {
        List<String> rows = new ArrayList<>();
        for (int f = 1; f <= TOP_FLOOR; f++) rows.add(String.format("%02d Pos %d", f, position(f)));
        return rows;
    }

    private List<String> switchRows() {
        return Arrays.asList("DL1 Pos " + (position(1) - 150), "UL1 Pos " + (position(TOP_FLOOR) + 150),
                "DL2 Pos " + (position(1) + 900), "UL2 Pos " + (position(TOP_FLOOR) - 900));
    }

    private List<String> dateRows() {
        return Arrays.asList("", new SimpleDateFormat("yy-MM-dd HH:mm", Locale.US).format(new Date(testOp.now())),
                "Runs " + (12000 + params[2]));
    }

    /** The four LCD lines now shown, each 16 cells wide. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (String line : lines().split("\n", -1)) {
            sb.append(sb.length() == 0 ? "" : "\n").append(String.format("%-16s", line));
        }
        return sb.toString();
    }

    private static String mask(int bits) {
        StringBuilder sb = new StringBuilder();
        for (int f = 1; f <= TOP_FLOOR; f++) if ((bits & (1 << (f - 1))) != 0) sb.append(' ').append(f);
        return sb.toString();
    }

    private String lines() {
        if (current instanceof ParamPage) return ((ParamPage) current).lines(this);
        if (current != null) return current.lines();
        if (detail == 0) {
            return String.format(Locale.US, "Vref= %.2fm/s\nUdc= 540V\nTemp= 35C\nREFA= %.1fHz",
                    speedMmS / 1000.0, speedMmS * 50.0 / Math.max(params[0] * 10, 1));
        }
        if (detail == 1) return "REFD= 0.0Hz\nCompens= 0.0%\nIq= " + (speedMmS / 100) + ".0A\nId= 0.0A";
        switch (RING[ring]) {
            case "fault": {
                if (faults.isEmpty()) return "Num. 00\nCode 00\nFloor 0\nTime --";
                Fault f = faults.get(faultAt);
                return String.format("Num. %02d\nCode %02d\nFloor %d\nTime %d", faultAt + 1, f.code, f.floor, f.time);
            }
            case "encoder":
                return "Enc. Evaluation\n" + lr("Origin", position(1)) + "\n" + lr("Fixed", position(TOP_FLOOR))
                        + "\n" + lr("Current", position(floor));
            case "can":
                return "CAN Com. Eval.\nOvr Tec Rec TxBo\n0 " + (floor % 3) + " 0 0\n0 0 " + (floor % 2) + " 0";
            case "rear":
            case "front": {
                String dir = speedMmS > 0 ? "↑ " : "  ";
                String head = String.format("%s%3d %-5s%02d", dir, floor, RING[ring].equals("rear") ? "Rear" : "Front", callFloor);
                return head + "\nCar :" + mask(calls[0]) + "\nUp  :" + mask(calls[1]) + "\nDown:" + mask(calls[2]);
            }
            case "io": {
                StringBuilder bits = new StringBuilder();
                for (int i = 0; i < 16; i++) bits.append((io[ioAt] & (1 << i)) != 0 ? '1' : '0');
                return IO_GROUPS[ioAt] + "\n" + bits + "\n\n";
            }
            default:
                return "Auto Simplex\nElevator Ctrl\n" + String.format(Locale.US, "%-6s %.2fm/s", floor + "F", speedMmS / 1000.0) + "\nRun Code 00";
        }
    }

    /** A label on the left and its value on the right of a 16-cell line. */
    private static String lr(String label, Object value) {
        String v = String.valueOf(value);
        return String.format("%-" + Math.max(1, 16 - v.length()) + "s%s", label, v);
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
        if (copyAddress >= 0) return;   // the copy frames hold the line until the table is through
        if (curve) {
            curveT++;
            float v = speedMmS / 1000f * (float) Math.min(1.0, curveT / 10.0);
            send('h', '0', String.format(Locale.US, "%d,%.2f,%.2fm/s", curveT, v, v));
            return;
        }
        String body = screenBody();
        send('S', body.charAt(0), body.substring(1));
    }

    /** Cursor type, cursor column (hex) and line, then the four lines. */
    private String screenBody() {
        char type = '0';
        int x = 0, y = 0;
        if (current instanceof ParamPage && ((ParamPage) current).edit != null) {
            type = '1';
            x = 5 + ((ParamPage) current).cursor;
            y = 2;
        } else if (current instanceof EntryPage && ((EntryPage) current).answer == null) {
            type = '1';
            x = ((EntryPage) current).column + ((EntryPage) current).cursor;
            y = 2;
        } else if (current instanceof CodePage) {
            type = '1';
            x = ((CodePage) current).cursor;
            y = 3;
        } else if (current instanceof LcdTestOpPages.Cursor && ((LcdTestOpPages.Cursor) current).cursor() != null) {
            type = '1';
            x = ((LcdTestOpPages.Cursor) current).cursor()[0];
            y = ((LcdTestOpPages.Cursor) current).cursor()[1];
        } else if (current instanceof LcdDiagPages.Cursor && ((LcdDiagPages.Cursor) current).cursor() != null) {
            type = '1';
            x = ((LcdDiagPages.Cursor) current).cursor()[0];
            y = ((LcdDiagPages.Cursor) current).cursor()[1];
        } else if (current == null && detail < 0 && (RING[ring].equals("rear") || RING[ring].equals("front"))) {
            type = '1';
            x = 11;
            y = callRow;
        }
        return type + "" + Character.forDigit(x, 16) + y + screen();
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
                if (body.equals(code) && loginLevel == 0) current = gate;
                if (body.equals(code)) send('I', '0', VERSION);
                break;
            case 'P':
                if (body.equals(code)) sendScreen();
                break;
            case 'K':
                // Like the real LCD, a key that changes nothing draws nothing; the poll still shows it.
                String before = curve + screenBody();
                key(Integer.parseInt(body, 16));
                if (curve || !before.equals(curve + screenBody())) sendScreen();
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
        if (curve) {
            curve = false;
            if (key == KEY_F3 || key == KEY_ESC) return;
        }
        if (current != null) {
            current = current.key(this, key);
            return;
        }
        if (detail >= 0) {
            if (key == KEY_DOWN && detail == 0) detail = 1;
            else if (key == KEY_UP && detail == 1) detail = 0;
            else if (key == KEY_ESC) detail = -1;
            if (key < KEY_F1) return;
            detail = -1;
        }
        switch (key) {
            case KEY_F1:
                ring = (ring + 1) % RING.length;
                return;
            case KEY_F2:
                ring = (ring + RING.length - 1) % RING.length;
                return;
            case KEY_F3:
                curve = true;
                curveT = 0;
                return;
            case KEY_ESC:
                ring = 0;
                return;
            default:
                break;
        }
        switch (RING[ring]) {
            case "start":
                if (key == KEY_ENTER) current = root;
                else if (key == KEY_DOWN) detail = 0;
                break;
            case "fault":
                if (key == KEY_DOWN && faultAt + 1 < faults.size()) faultAt++;
                else if (key == KEY_UP && faultAt > 0) faultAt--;
                break;
            case "io":
                if (key == KEY_DOWN && ioAt + 1 < io.length) ioAt++;
                else if (key == KEY_UP && ioAt > 0) ioAt--;
                break;
            case "rear":
            case "front":
                if (key == KEY_UP && callRow > 1) callRow--;
                else if (key == KEY_DOWN && callRow < 3) callRow++;
                else if (key == KEY_LEFT && callFloor > 1) callFloor--;
                else if (key == KEY_RIGHT && callFloor < TOP_FLOOR) callFloor++;
                else if (key == KEY_ENTER) calls[callRow - 1] |= 1 << (callFloor - 1);
                break;
            default:
                break;
        }
    }

    /** Factory values of the parameter table. */
    private void resetParams() {
        for (int i = 0; i < params.length; i++) params[i] = i * 3;
        params[0] = 100;
        params[1] = TOP_FLOOR;
        params[37] = 1111;
        params[38] = 2222;
        params[39] = 3333;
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
