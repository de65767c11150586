// Stand-in for the LCD board's commissioning and added-function screens: terminal call, NO/NC
// teach, load adjust, door operation, time setup, input/output redefinition, UCM tests and
// records, manual door, and the parameter change history. LcdBoardDevice hangs them into its
// menu tree through install(); they read and change the board's own state.
package stubdevices.board;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LcdTestOpPages {
    /** A page that may show a block cursor: {column, line}, or null for none. */
    interface Cursor {
        int[] cursor();
    }

    private final LcdBoardDevice d;
    public boolean frontOpen, rearOpen;
    public int loadKg = 300, ratedKg = 1000;
    /** Input levels learned by NO/NC Teach (bit per X0-X15), -1 before a teach. */
    public int ncMask = -1;
    /** Board clock minus the system clock, ms. */
    public long clockOffset;
    /** Function codes of the input terminals X1.. and of the output terminals Y1... */
    public final int[] inputs = {3, 4, 16, 17, 21, 6}, outputs = {4, 6, 7, 11, 12};
    public boolean manualDoor;
    /** UCM test records: {direction, date, count}. */
    public final List<String[]> ucm = new ArrayList<>();
    /** Parameter changes: {parameter, before, after, time}. */
    public final List<String[]> history = new ArrayList<>();

    LcdTestOpPages(LcdBoardDevice d) {
        this.d = d;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private String stamp() {
        return new SimpleDateFormat("yy-MM-dd HH:mm", Locale.US).format(new Date(now()));
    }

    /** Adds the Commissioning menu after Param. Sort and the added functions to Add. Func. */
    void install(LcdBoardDevice.Menu root) {
        LcdBoardDevice.Menu commissioning = new LcdBoardDevice.Menu("Commissioning",
                new LcdBoardDevice.Menu("Shaft Teach"), new LcdBoardDevice.Menu("Motor Teach"),
                new Info("Term. Call", this::termCall), new LcdBoardDevice.Menu("Test Run"),
                new LcdBoardDevice.Menu("Load Adjust",
                        new LcdBoardDevice.ParamPage("Load Para.", 20, new String[]{"Full load", "Over load"},
                                new String[]{"%", "%"}, new int[]{0, 0}),
                        new LcdBoardDevice.ListPage("Load Status", "Load Status", () -> Arrays.asList("",
                                "Load " + loadKg * 100 / ratedKg + "%", "Weight " + loadKg + "kg"))),
                new Door(), new LcdBoardDevice.Menu("H-Add. Teach"),
                new Info("NO/NC Teach", this::teach), new LcdBoardDevice.Menu("List Select"));
        commissioning.parent = root;
        root.items.add(Math.min(2, root.items.size()), commissioning);
        LcdBoardDevice.Menu ucmMenu = new LcdBoardDevice.Menu("UCM Function",
                new LcdBoardDevice.ParamPage("UCM Para.", 30, new String[]{"UCM distance"},
                        new String[]{"mm"}, new int[]{0}),
                new Info("Up Test", () -> ucmTest("Up")), new Info("Down Test", () -> ucmTest("Down")),
                new Records());
        for (LcdBoardDevice.Menu m : root.items) {
            List<LcdBoardDevice.Menu> added = m.title.equals("Add. Func.") ? Arrays.asList(new Time(),
                    new Io("Input sel", "X", inputs), new Io("Output sel", "Y", outputs), ucmMenu, new Toggle())
                    : m.title.equals("Param. Sort") ? Arrays.asList(new HistoryPage()) : new ArrayList<>();
            for (LcdBoardDevice.Menu item : added) {
                item.parent = m;
                m.items.add(item);
            }
        }
        d.params[30] = 200;
    }

    void modified(int index, String before, String after) {
        if (!before.equals(after)) history.add(new String[]{String.format("F%02d", index), before, after, stamp()});
    }

    private String termCall() {
        d.calls[0] |= 1 | 1 << (LcdBoardDevice.TOP_FLOOR - 1);
        return "Car call 1," + LcdBoardDevice.TOP_FLOOR + "\nFloor " + d.floor;
    }

    private String teach() {
        ncMask = d.io[0];
        return "Teach done\nNC mask " + String.format("%04X", ncMask);
    }

    private String ucmTest(String dir) {
        int dist = d.speedMmS * 15 / 100;
        if (dist > d.params[30]) return "Result Fault\nDist " + dist + "mm";
        int times = 1;
        for (String[] r : ucm) if (r[0].equals(dir)) times++;
        ucm.add(new String[]{dir, new SimpleDateFormat("yy-MM-dd/HH:mm", Locale.US).format(new Date(now())),
                String.valueOf(times)});
        return "Result OK\nDist " + dist + "mm";
    }

    private static String lr(String label, Object value) {
        String v = String.valueOf(value);
        return String.format("%-" + Math.max(1, 16 - v.length()) + "s%s", label, v);
    }

    /** Runs its action when opened and shows the result below the title. */
    static class Info extends LcdBoardDevice.Menu {
        final java.util.function.Supplier<String> action;
        String result = "\n";

        Info(String title, java.util.function.Supplier<String> action) {
            super(title);
            this.action = action;
        }

        @Override
        void opened(LcdBoardDevice d) {
            result = action.get();
        }

        @Override
        String lines() {
            return title + "\n\n" + result;
        }
    }

    /** Front and rear door pages: LEFT/RIGHT switch the door, UP opens it, DOWN closes it. */
    class Door extends LcdBoardDevice.Menu {
        boolean rear;

        Door() {
            super("Door Operate");
        }

        @Override
        void opened(LcdBoardDevice d) {
            rear = false;
        }

        @Override
        String lines() {
            boolean open = rear ? rearOpen : frontOpen;
            return (rear ? "R" : "F") + " Open & Close\n\nDoor " + (open ? "Open" : "Closed") + "\nUP open DN close";
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice dev, int key) {
            switch (key) {
                case LcdBoardDevice.KEY_RIGHT: rear = true; break;
                case LcdBoardDevice.KEY_LEFT: rear = false; break;
                case LcdBoardDevice.KEY_UP:
                case LcdBoardDevice.KEY_DOWN:
                    if (rear) rearOpen = key == LcdBoardDevice.KEY_UP;
                    else frontOpen = key == LcdBoardDevice.KEY_UP;
                    break;
                case LcdBoardDevice.KEY_ESC: return parent;
                default: break;
            }
            return this;
        }
    }

    /** Board clock: ENTER edits year..second (LEFT/RIGHT pick the field, UP/DOWN step it), ENTER sets it. */
    class Time extends LcdBoardDevice.Menu implements Cursor {
        int[] edit;
        int field;
        private final int[] min = {2000, 1, 1, 0, 0, 0}, max = {2099, 12, 31, 23, 59, 59};

        Time() {
            super("Time Setup");
        }

        private int[] fields() {
            if (edit != null) return edit;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(now());
            return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        }

        @Override
        String lines() {
            int[] f = fields();
            return String.format(Locale.US, "Time Setup\n\n%04dY %02dM %02dD\n%02d:%02d:%02d", f[0], f[1], f[2], f[3], f[4], f[5]);
        }

        @Override
        public int[] cursor() {
            if (edit == null) return null;
            return field < 3 ? new int[]{new int[]{3, 7, 11}[field], 2} : new int[]{new int[]{1, 4, 7}[field - 3], 3};
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice dev, int key) {
            if (edit == null) {
                if (key == LcdBoardDevice.KEY_ENTER) {
                    edit = fields();
                    field = 0;
                } else if (key == LcdBoardDevice.KEY_ESC) {
                    return parent;
                }
                return this;
            }
            switch (key) {
                case LcdBoardDevice.KEY_LEFT: if (field > 0) field--; break;
                case LcdBoardDevice.KEY_RIGHT: if (field < 5) field++; break;
                case LcdBoardDevice.KEY_UP: if (edit[field] < max[field]) edit[field]++; break;
                case LcdBoardDevice.KEY_DOWN: if (edit[field] > min[field]) edit[field]--; break;
                case LcdBoardDevice.KEY_ENTER: {
                    Calendar c = Calendar.getInstance();
                    c.set(edit[0], edit[1] - 1, edit[2], edit[3], edit[4], edit[5]);
                    c.set(Calendar.MILLISECOND, 0);
                    clockOffset = c.getTimeInMillis() - System.currentTimeMillis();
                    edit = null;
                    break;
                }
                case LcdBoardDevice.KEY_ESC: edit = null; break;
                default: break;
            }
            return this;
        }
    }

    private static final String[] IN_NAMES = {"XPOFF", "XQuake", "XEmPwr", "XOL", "XFL", "XZL", "XFireMan",
            "XPark", "XLrn", "XBlckStar", "Spare", "XFireH", "XUpSlwDn3", "XDnSlwDn3", "XUpSlwDn4", "XDnSlwDn4",
            "XUpLmt", "XDnLmt", "XUpSlwDn2", "XDnSlwDn2", "XPreOpenDr", "XDZ", "XERun"};
    private static final String[] OUT_NAMES = {"Low Speed", "Fan", "Run Up", "Run Dn", "DoorLock", "LvlLz",
            "OpenA", "ClsA", "OpenB", "ClsB", "NoDzStop", "Fault", "Run", "Poff"};

    /** One terminal per screen ("X1 = 3" and its function); ENTER edits the code with UP/DOWN. */
    class Io extends LcdBoardDevice.Menu implements Cursor {
        final String prefix;
        final int[] codes;
        int at;
        int edit = -1;

        Io(String title, String prefix, int[] codes) {
            super(title);
            this.prefix = prefix;
            this.codes = codes;
        }

        @Override
        String lines() {
            int v = edit >= 0 ? edit : codes[at];
            String[] names = prefix.equals("X") ? IN_NAMES : OUT_NAMES;
            String name = v == 99 ? "No use" : v < names.length ? names[v] : "Spare";
            return title + "\n\n" + prefix + (at + 1) + " = " + v + "\n" + name;
        }

        @Override
        public int[] cursor() {
            return edit < 0 ? null : new int[]{(prefix + (at + 1) + " = ").length(), 2};
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice dev, int key) {
            if (edit < 0) {
                if (key == LcdBoardDevice.KEY_DOWN && at + 1 < codes.length) at++;
                else if (key == LcdBoardDevice.KEY_UP && at > 0) at--;
                else if (key == LcdBoardDevice.KEY_ENTER) edit = codes[at];
                else if (key == LcdBoardDevice.KEY_ESC) return parent;
                return this;
            }
            if (key == LcdBoardDevice.KEY_UP && edit < 99) edit++;
            else if (key == LcdBoardDevice.KEY_DOWN && edit > 0) edit--;
            else if (key == LcdBoardDevice.KEY_ENTER) {
                codes[at] = edit;
                edit = -1;
            } else if (key == LcdBoardDevice.KEY_ESC) edit = -1;
            return this;
        }
    }

    /** UCM test records, one per screen; DOWN the next, UP the one before. */
    class Records extends LcdBoardDevice.Menu {
        int at;

        Records() {
            super("Records");
        }

        @Override
        void opened(LcdBoardDevice dev) {
            at = 0;
        }

        @Override
        String lines() {
            if (ucm.isEmpty()) return "Records 00\n\nDate --\nTimes 0";
            String[] r = ucm.get(at);
            return String.format(Locale.US, "Records %02d\n%s\nDate %s\nTimes %s", at + 1, r[0], r[1], r[2]);
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice dev, int key) {
            if (key == LcdBoardDevice.KEY_DOWN && at + 1 < ucm.size()) at++;
            else if (key == LcdBoardDevice.KEY_UP && at > 0) at--;
            else if (key == LcdBoardDevice.KEY_ESC) return parent;
            return this;
        }
    }

    /** Manual door switch: ENTER edits ON/OFF (UP/DOWN flip), ENTER asks for a code, then sets it. */
    class Toggle extends LcdBoardDevice.Menu implements Cursor {
        Boolean edit;
        final LcdBoardDevice.CodePage confirm;

        Toggle() {
            super("ManipulateDoor");
            confirm = new LcdBoardDevice.CodePage("ManipulateDoor", () -> manualDoor = edit);
            confirm.parent = this;
        }

        @Override
        String lines() {
            return title + "\n\n" + lr("Enable", (edit != null ? edit : manualDoor) ? "ON" : "OFF") + "\n";
        }

        @Override
        public int[] cursor() {
            return edit == null ? null : new int[]{15, 2};
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice dev, int key) {
            if (edit == null) {
                if (key == LcdBoardDevice.KEY_ENTER) edit = manualDoor;
                else if (key == LcdBoardDevice.KEY_ESC) return parent;
                return this;
            }
            switch (key) {
                case LcdBoardDevice.KEY_UP:
                case LcdBoardDevice.KEY_DOWN:
                    edit = !edit;
                    return this;
                case LcdBoardDevice.KEY_ENTER:
                    confirm.opened(dev);
                    return confirm;
                case LcdBoardDevice.KEY_ESC:
                    edit = null;
                    return this;
                default:
                    return this;
            }
        }

        @Override
        void opened(LcdBoardDevice dev) {
            edit = null;
        }
    }

    /** Parameter changes, newest first when opened; UP shows the one before, DOWN the one after. */
    class HistoryPage extends LcdBoardDevice.Menu {
        int at;

        HistoryPage() {
            super("Modify Rec.");
        }

        @Override
        void opened(LcdBoardDevice dev) {
            at = history.size() - 1;
        }

        @Override
        String lines() {
            if (history.isEmpty()) return "Modify Rec.\n\nNo record\n";
            String[] r = history.get(Math.max(0, Math.min(at, history.size() - 1)));
            return String.format(Locale.US, "%02d %s\nOrig %s\nCurr %s\n%s", history.indexOf(r), r[0], r[1], r[2], r[3]);
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice dev, int key) {
            if (key == LcdBoardDevice.KEY_UP && at > 0) at--;
            else if (key == LcdBoardDevice.KEY_DOWN && at + 1 < history.size()) at++;
            else if (key == LcdBoardDevice.KEY_ESC) return parent;
            return this;
        }
    }
}
