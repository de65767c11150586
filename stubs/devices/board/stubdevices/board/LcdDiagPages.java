// Stand-in for more pages of the LCD board mirrored by LcdBoardDevice: the Monitor menu's
// Self-diagnosis (call and bind checks, balance tests) and NetWork Ctrl (floor block, control
// state), and the Param. Sort menu's Comfort Adjust group, as the app's screens walk and read them.
package stubdevices.board;

import java.util.Arrays;
import java.util.Locale;

/** Pages hooked into the board's menu tree; they read and change the board's own state. */
public final class LcdDiagPages {
    /** Floors blocked by network control, bit f-1 for floor f (64 floors). */
    public long blocked;
    /** Per floor (index f-1): levelling micro adjustment in mm, display code, service start and end. */
    public final int[] micro = new int[64];
    public final String[] display = new String[64];
    public final String[] start = new String[64], end = new String[64];
    private final LcdBoardDevice d;

    LcdDiagPages(LcdBoardDevice d, LcdBoardDevice.Menu root) {
        this.d = d;
        LcdBoardDevice.Menu monitor = root.items.get(0), sort = root.items.get(1);
        add(monitor, new LcdBoardDevice.Menu("Self-diagnosis",
                new LcdBoardDevice.Menu("CAN Com. Eval."),
                new LcdBoardDevice.Menu("Enc Evaluation"),
                new FloorFlags("Call Diagnosis", "Lock"),
                new FloorFlags("Bind Check", "Car"),
                new LcdBoardDevice.Menu("Balance Status",
                        new LcdBoardDevice.ParamPage("Balance Para.", 20, new String[]{"Balance coef."},
                                new String[]{"%"}, new int[]{0}),
                        new LcdBoardDevice.ListPage("No-load Test", "No-load Test", () -> load(0)),
                        new LcdBoardDevice.ListPage("Full-load Test", "Full-load Test", () -> load(100))),
                new LcdBoardDevice.Menu("Door Not Open")));
        add(monitor, new LcdBoardDevice.Menu("NetWork Ctrl", new Block(),
                new LcdBoardDevice.ListPage("Control Statue", "Control Statue", () -> Arrays.asList("",
                        "Net Ctrl " + (blocked != 0 ? "On" : "Off"), "Blocked " + Long.bitCount(blocked)))));
        add(sort, new LcdBoardDevice.Menu("Comfort Adjust",
                new LcdBoardDevice.ParamPage("Start Comfort", 30, new String[]{"Start time", "Start speed"},
                        new String[]{"s", "m/s"}, new int[]{1, 2}),
                new LcdBoardDevice.ParamPage("Stop Comfort", 40, new String[]{"Stop time", "Stop speed"},
                        new String[]{"s", "m/s"}, new int[]{1, 2})));
        add(sort, new LevelAdj());
        for (int f = 1; f <= 64; f++) {
            display[f - 1] = f == 1 ? "B1" : String.valueOf(f - 1);
            start[f - 1] = "00:00";
            end[f - 1] = "23:59";
        }
        add(sort, new Floors("Lvl.Micro Adj", f -> "\n\n" + String.format("%02d %s", f, signed(micro[f - 1])) + "\n"));
        add(sort, new Floors("Floor Dis", f -> "\n\n" + String.format("%13s", display[f - 1]) + "\n"
                + String.format("%-6sFloor", f)));
        add(sort, new Floors("Time Block Flr", f -> "\nStart     " + start[f - 1] + "\nEnd       " + end[f - 1]
                + "\n" + String.format("%-7sFloor", f)));
    }

    private static String signed(int v) {
        return String.format("%s%03dmm", v < 0 ? "-" : " ", Math.abs(v));
    }

    /**
     * One floor of 64 per screen (lines after the title from a function of the floor); UP and
     * DOWN step the floor. The micro adjust list also edits its value: ENTER, digits by UP/DOWN
     * (signed, the cursor digit's unit), LEFT/RIGHT, ENTER stores.
     */
    final class Floors extends LcdBoardDevice.Menu implements Cursor {
        final java.util.function.IntFunction<String> rest;
        int floor = 1, edit = Integer.MIN_VALUE, col;

        Floors(String title, java.util.function.IntFunction<String> rest) {
            super(title);
            this.rest = rest;
        }

        /** Display code being edited (3 cells, cols 10..12 of line 2), null otherwise. */
        char[] code;
        /** Service times being edited: digits HHMM of start then end, null otherwise; at = cursor digit. */
        char[] times;
        int at;

        @Override
        String lines() {
            if (times != null) {
                String t = new String(times);
                return title + "\nStart     " + t.substring(0, 2) + ":" + t.substring(2, 4) + "\nEnd       "
                        + t.substring(4, 6) + ":" + t.substring(6) + "\n" + String.format("%-7sFloor", floor);
            }
            if (code != null) return title + "\n\n" + String.format("%13s", new String(code)) + "\n"
                    + String.format("%-6sFloor", floor);
            if (edit == Integer.MIN_VALUE) return title + rest.apply(floor);
            return title + "\n\n" + String.format("%02d %s", floor, signed(edit)) + "\n";
        }

        /** Display code editing: UP and DOWN step the cursor cell through printable ASCII. */
        private void codeKey(int key) {
            if (key == LcdBoardDevice.KEY_UP) code[col - 10] = (char) (' ' + (code[col - 10] - ' ' + 1) % 95);
            else if (key == LcdBoardDevice.KEY_DOWN) code[col - 10] = (char) (' ' + (code[col - 10] - ' ' + 94) % 95);
            else if (key == LcdBoardDevice.KEY_LEFT && col > 10) col--;
            else if (key == LcdBoardDevice.KEY_RIGHT && col < 12) col++;
            else if (key == LcdBoardDevice.KEY_ENTER || key == LcdBoardDevice.KEY_ESC) {
                if (key == LcdBoardDevice.KEY_ENTER) display[floor - 1] = new String(code).trim();
                code = null;
            }
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice d, int key) {
            boolean micro = title.startsWith("Lvl");
            if (code != null) {
                codeKey(key);
                return this;
            }
            if (times != null) {
                // LEFT and RIGHT go round the eight digits; UP and DOWN step the cursor digit.
                if (key == LcdBoardDevice.KEY_LEFT) at = (at + 7) % 8;
                else if (key == LcdBoardDevice.KEY_RIGHT) at = (at + 1) % 8;
                else if (key == LcdBoardDevice.KEY_UP) times[at] = (char) ('0' + (times[at] - '0' + 1) % 10);
                else if (key == LcdBoardDevice.KEY_DOWN) times[at] = (char) ('0' + (times[at] - '0' + 9) % 10);
                else if (key == LcdBoardDevice.KEY_ENTER || key == LcdBoardDevice.KEY_ESC) {
                    if (key == LcdBoardDevice.KEY_ENTER) {
                        String t = new String(times);
                        start[floor - 1] = t.substring(0, 2) + ":" + t.substring(2, 4);
                        end[floor - 1] = t.substring(4, 6) + ":" + t.substring(6);
                    }
                    times = null;
                }
                return this;
            }
            if (edit == Integer.MIN_VALUE && key == LcdBoardDevice.KEY_ENTER && title.startsWith("Time")) {
                times = (start[floor - 1] + end[floor - 1]).replace(":", "").toCharArray();
                at = 0;
                return this;
            }
            if (edit == Integer.MIN_VALUE && key == LcdBoardDevice.KEY_ENTER && title.startsWith("Floor")) {
                code = String.format("%3s", display[floor - 1]).toCharArray();
                col = 12;
                return this;
            }
            if (edit == Integer.MIN_VALUE) {
                if (key == LcdBoardDevice.KEY_DOWN && floor < 64) floor++;
                else if (key == LcdBoardDevice.KEY_UP && floor > 1) floor--;
                else if (key == LcdBoardDevice.KEY_ENTER && micro) {
                    edit = LcdDiagPages.this.micro[floor - 1];
                    col = 6;
                } else if (key == LcdBoardDevice.KEY_ESC) return parent;
                return this;
            }
            int unit = col == 4 ? 100 : col == 5 ? 10 : 1;
            if (key == LcdBoardDevice.KEY_UP) edit = Math.min(999, edit + unit);
            else if (key == LcdBoardDevice.KEY_DOWN) edit = Math.max(-999, edit - unit);
            else if (key == LcdBoardDevice.KEY_LEFT && col > 4) col--;
            else if (key == LcdBoardDevice.KEY_RIGHT && col < 6) col++;
            else if (key == LcdBoardDevice.KEY_ENTER || key == LcdBoardDevice.KEY_ESC) {
                if (key == LcdBoardDevice.KEY_ENTER) LcdDiagPages.this.micro[floor - 1] = edit;
                edit = Integer.MIN_VALUE;
            }
            return this;
        }

        @Override
        public int[] cursor() {
            if (times != null) return new int[]{10 + at % 4 + (at % 4 >= 2 ? 1 : 0), at < 4 ? 1 : 2};
            return edit == Integer.MIN_VALUE && code == null ? null : new int[]{col, 2};
        }
    }

    private static void add(LcdBoardDevice.Menu menu, LcdBoardDevice.Menu item) {
        item.parent = menu;
        menu.items.add(item);
    }

    /** Motor current going up and down at a load in percent, from the balance coefficient F20. */
    private java.util.List<String> load(int percent) {
        double diff = (percent - d.params[20]) * 0.1;
        return Arrays.asList("", String.format(Locale.US, "Up   I=%.1fA", 8 + diff),
                String.format(Locale.US, "Down I=%.1fA", 8 - diff));
    }

    /** A page with a block cursor: column and line. */
    interface Cursor {
        int[] cursor();
    }

    /**
     * Four lines of floor flags: label, cursor floor (0-based) and '*' per floor of the block of 8
     * that holds it; LEFT and RIGHT move the cursor.
     */
    final class FloorFlags extends LcdBoardDevice.Menu implements Cursor {
        final String last;
        int at;

        FloorFlags(String title, String last) {
            super(title);
            this.last = last;
        }

        @Override
        String lines() {
            boolean call = title.startsWith("Call");
            long served = (1L << LcdBoardDevice.TOP_FLOOR) - 1;
            return line("Frnt", call ? d.calls[1] | d.calls[2] : served) + "\n" + line("Rear", 0) + "\n"
                    + line("Dis", ~served) + "\n" + line(last, call ? blocked : d.calls[0]);
        }

        private String line(String label, long bits) {
            StringBuilder sb = new StringBuilder(String.format("%-5s%02d ", label, at));
            for (int i = at / 8 * 8; i < at / 8 * 8 + 8; i++) sb.append((bits >> i & 1) != 0 ? '*' : '-');
            return sb.toString();
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice d, int key) {
            if (key == LcdBoardDevice.KEY_RIGHT && at < 63) at++;
            else if (key == LcdBoardDevice.KEY_LEFT && at > 0) at--;
            else if (key == LcdBoardDevice.KEY_ESC) return parent;
            return this;
        }

        @Override
        public int[] cursor() {
            return new int[]{5, 0};
        }
    }

    /**
     * LevelAdj: the up or down levelling offset in mm (F50, F51, signed) on line 3 under its name;
     * UP and DOWN switch between them, ENTER edits the value: UP and DOWN add or take the cursor
     * digit's unit, LEFT and RIGHT move the block cursor, ENTER stores it.
     */
    final class LevelAdj extends LcdBoardDevice.Menu implements Cursor {
        int row, edit = Integer.MIN_VALUE, col = 3;

        LevelAdj() {
            super("LevelAdj");
        }

        private int value() {
            return edit != Integer.MIN_VALUE ? edit : (short) d.params[50 + row];
        }

        @Override
        String lines() {
            int v = value();
            return title + "\n\n" + (row == 0 ? "Up" : "Down") + "\n"
                    + String.format("%s%03dmm", v < 0 ? "-" : " ", Math.abs(v));
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice d, int key) {
            if (edit == Integer.MIN_VALUE) {
                if (key == LcdBoardDevice.KEY_DOWN) row = 1;
                else if (key == LcdBoardDevice.KEY_UP) row = 0;
                else if (key == LcdBoardDevice.KEY_ENTER) {
                    edit = value();
                    col = 3;
                } else if (key == LcdBoardDevice.KEY_ESC) return parent;
                return this;
            }
            int unit = col == 1 ? 100 : col == 2 ? 10 : 1;
            if (key == LcdBoardDevice.KEY_UP) edit = Math.min(999, edit + unit);
            else if (key == LcdBoardDevice.KEY_DOWN) edit = Math.max(-999, edit - unit);
            else if (key == LcdBoardDevice.KEY_LEFT && col > 1) col--;
            else if (key == LcdBoardDevice.KEY_RIGHT && col < 3) col++;
            else if (key == LcdBoardDevice.KEY_ENTER || key == LcdBoardDevice.KEY_ESC) {
                if (key == LcdBoardDevice.KEY_ENTER) d.params[50 + row] = edit & 0xFFFF;
                edit = Integer.MIN_VALUE;
            }
            return this;
        }

        @Override
        public int[] cursor() {
            return edit == Integer.MIN_VALUE ? null : new int[]{col, 3};
        }
    }

    /** Floor Block: 16 floors a line ('*' blocked), the cursor floor below; ENTER toggles it. */
    final class Block extends LcdBoardDevice.Menu {
        int floor = 1;

        Block() {
            super("Floor Block");
        }

        @Override
        String lines() {
            StringBuilder sb = new StringBuilder();
            int first = (floor - 1) / 16 * 16;
            for (int i = first; i < first + 16; i++) sb.append((blocked >> i & 1) != 0 ? '*' : '-');
            return title + "\n" + String.format("%02d-%02d", first + 1, first + 16) + "\n" + sb
                    + "\n" + String.format("%02d Floor", floor);
        }

        @Override
        LcdBoardDevice.Menu key(LcdBoardDevice d, int key) {
            if (key == LcdBoardDevice.KEY_DOWN && floor < 64) floor++;
            else if (key == LcdBoardDevice.KEY_UP && floor > 1) floor--;
            else if (key == LcdBoardDevice.KEY_ENTER) blocked ^= 1L << (floor - 1);
            else if (key == LcdBoardDevice.KEY_ESC) return parent;
            return this;
        }
    }
}
