package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;

/**
 * Stands in for the vibration calc server ({@code api/Matlab/Calc} and {@code api/Matlab/CalcFFT}).
 * Calc takes a record file (Vibrates: Frequency, Datas[{ID,X,Y,Z}] raw int16, 1 g = 16384) and answers
 * the ResultBean fields: axis series in mg (gravity/offset removed), series low-passed at HZ (zero-phase
 * 4th-order Butterworth), ISO 2631 weighted series (Wd horizontal, Wk vertical), vertical
 * velocity/acceleration/jerk/distance, half-cycle peak-to-peak maxima and 95% values (peak indexes
 * 1-based), run zone and positions. Filters are applied in the frequency domain by FFT. CalcFFT
 * answers the amplitude spectrum of W (Seconds×FS samples centred on second MPos) by FFT.
 */
final class Calc {
    static final double MG_PER_LSB = 1000.0 / 16384.0, G = 9.80665;

    private Calc() { }

    static JsonObject calc(JsonObject rec) {
        int fs = rec.has("Frequency") ? rec.get("Frequency").getAsInt() : 0;
        if (fs <= 0) throw new StubServers.HttpErr(400, "Frequency missing");
        JsonArray data = rec.has("Datas") && rec.get("Datas").isJsonArray() ? rec.getAsJsonArray("Datas") : new JsonArray();
        int n = data.size();
        if (n < 2) throw new StubServers.HttpErr(400, "Too few samples");
        double[] x = new double[n], y = new double[n], z = new double[n];
        for (int i = 0; i < n; i++) {
            JsonObject s = data.get(i).getAsJsonObject();
            x[i] = s.get("X").getAsDouble() * MG_PER_LSB;
            y[i] = s.get("Y").getAsDouble() * MG_PER_LSB;
            z[i] = s.get("Z").getAsDouble() * MG_PER_LSB;
        }
        double mz = mean(z), ave1 = mean(x);
        sub(x, mean(x)); sub(y, mean(y)); sub(z, mz);
        double cut = rec.has("HZ") && !rec.get("HZ").isJsonNull() && rec.get("HZ").getAsDouble() > 0 ? rec.get("HZ").getAsDouble() : 10;
        double[] lx = lowpass(x, fs, cut), ly = lowpass(y, fs, cut), lz = lowpass(z, fs, cut);
        double dt = 1.0 / fs;
        double[] acc = new double[n], vel = new double[n], jerk = new double[n], dist = new double[n];
        for (int i = 0; i < n; i++) acc[i] = lz[i] / 1000.0 * G;             // m/s²
        for (int i = 1; i < n; i++) {
            vel[i] = vel[i - 1] + (acc[i] + acc[i - 1]) / 2 * dt;
            jerk[i] = (acc[i] - acc[i - 1]) / dt;
        }
        // Remove the integration drift so the car ends at rest.
        for (int i = 0; i < n; i++) vel[i] -= vel[n - 1] * i / (n - 1);
        for (int i = 1; i < n; i++) dist[i] = dist[i - 1] + (vel[i] + vel[i - 1]) / 2 * dt;
        double vmax = maxAbs(vel);
        int pos1 = 0, pos2 = n - 1;
        while (pos1 < n - 1 && Math.abs(vel[pos1]) < vmax * 0.05) pos1++;
        while (pos2 > pos1 && Math.abs(vel[pos2]) < vmax * 0.05) pos2--;
        int x2 = pos1, x3 = pos2;
        while (x2 < pos2 && Math.abs(vel[x2]) < vmax * 0.95) x2++;
        while (x3 > x2 && Math.abs(vel[x3]) < vmax * 0.95) x3--;
        int p5_1 = pos1, p95_1 = x2, p5_2 = pos2, p95_2 = x3;
        // Vertical evaluation: the constant-speed part less 0.5 s at each end, clear of the ramps' tails.
        int v1 = x3 - x2 > fs ? x2 + fs / 2 : x2, v2 = x3 - x2 > fs ? x3 - fs / 2 : x3;

        JsonObject r = new JsonObject();
        r.addProperty("Limit_Speed", vmax * 1.15);
        r.addProperty("Limit_Acc", 1.5);
        r.addProperty("Limit_Jerk", 2.0);
        r.addProperty("ave", mz);
        r.addProperty("ave_1", ave1);
        r.addProperty("FS", fs);
        r.add("AXIS_X", arr(x)); r.add("AXIS_Y", arr(y)); r.add("AXIS_Z", arr(z));
        r.add("LP_X", arr(lx)); r.add("LP_Y", arr(ly)); r.add("LP_Z", arr(lz));
        r.add("velocity", arr(vel)); r.add("accm", arr(acc)); r.add("jerk", arr(jerk)); r.add("distance", arr(dist));
        double[] wx = weight(x, fs, false), wy = weight(y, fs, false), wz = weight(z, fs, true);
        r.add("xWd", arr(wx)); r.add("yWd", arr(wy)); r.add("zWk", arr(wz));
        r.addProperty("amax", maxAbs(acc));
        r.addProperty("a95", p95(acc, pos1, pos2));
        // the deceleration values: braking from the end of the constant speed (X3) to the stop (X4)
        r.addProperty("amax_1", maxAbs(Arrays.copyOfRange(acc, x3, pos2 + 1)));
        r.addProperty("a95_1", p95(acc, x3, pos2));
        r.addProperty("vmax", vmax);
        r.addProperty("v95", p95(vel, pos1, pos2));
        r.addProperty("jmax", maxAbs(jerk));
        JsonObject zone = new JsonObject();
        zone.addProperty("X1", pos1); zone.addProperty("X2", x2); zone.addProperty("X3", x3); zone.addProperty("X4", pos2);
        zone.addProperty("X11", pos1); zone.addProperty("X12", x2); zone.addProperty("X41", x3); zone.addProperty("X42", pos2);
        r.add("zone", zone);
        // Horizontal values over the whole run (X1..X4), vertical ones over the constant-speed part (Pos1..Pos2).
        r.add("pkpk_x", pk(wx, pos1, pos2, fs)); r.add("pkpk_y", pk(wy, pos1, pos2, fs)); r.add("pkpk_z", pk(wz, v1, v2, fs));
        r.add("pkpk_j", pk(jerk, pos1, pos2, fs));
        r.add("pkpk_lpx", pk(lx, pos1, pos2, fs)); r.add("pkpk_lpy", pk(ly, pos1, pos2, fs)); r.add("pkpk_lpz", pk(lz, v1, v2, fs));
        r.add("pkpk_rawx", pk(x, 0, n - 1, fs)); r.add("pkpk_rawy", pk(y, 0, n - 1, fs)); r.add("pkpk_rawz", pk(z, 0, n - 1, fs));
        r.addProperty("disVPkPk", range(dist, pos1, pos2));
        r.addProperty("disJerkVPkPk", range(dist, x2, x3));
        r.addProperty("disHPkPk", range(x, pos1, pos2));
        r.addProperty("disVLPPkPk", range(lz, pos1, pos2));
        r.addProperty("disHLPPkPk", range(lx, pos1, pos2));
        r.addProperty("Pos1", v1); r.addProperty("Pos2", v2);
        r.addProperty("xypos1", pos1); r.addProperty("xypos2", pos2);
        r.addProperty("p5_1", p5_1); r.addProperty("p5_2", p5_2); r.addProperty("p95_1", p95_1); r.addProperty("p95_2", p95_2);
        r.addProperty("LH", Math.abs(dist[n - 1]));
        JsonObject pts = new JsonObject();
        pts.addProperty("Point1", pos1); pts.addProperty("Point2", x2); pts.addProperty("Point3", x3); pts.addProperty("Point4", pos2);
        r.add("Points", pts);
        return r;
    }

    /** Amplitude spectrum by radix-2 FFT of the chosen segment, zero-padded to a power of two. */
    static JsonObject fft(JsonObject req) {
        int fs = req.get("FS").getAsInt();
        int mpos = req.has("MPos") ? req.get("MPos").getAsInt() : 0;
        int secs = req.has("Seconds") ? req.get("Seconds").getAsInt() : 0;
        JsonArray w = req.getAsJsonArray("W");
        if (fs <= 0 || w == null || w.size() == 0) throw new StubServers.HttpErr(400, "FS and W required");
        // MPos is the window's centre in seconds, Seconds its length.
        int len = secs > 0 ? Math.min(fs * secs, w.size()) : w.size();
        int from = Math.max(0, Math.min(w.size() - len, (int) Math.round((mpos - secs / 2.0) * fs)));
        if (len < 2) throw new StubServers.HttpErr(400, "Window too short");
        int n = 1;
        while (n < len) n <<= 1;
        double[] re = new double[n], im = new double[n];
        double m = 0;
        for (int i = 0; i < len; i++) m += w.get(from + i).getAsDouble();
        m /= len;
        for (int i = 0; i < len; i++) re[i] = w.get(from + i).getAsDouble() - m;
        fftInPlace(re, im);
        JsonArray f = new JsonArray(), mag = new JsonArray();
        for (int k = 0; k <= n / 2; k++) {
            f.add((double) k * fs / n);
            mag.add(Math.hypot(re[k], im[k]) * (k == 0 ? 1.0 : 2.0) / len);
        }
        JsonObject r = new JsonObject();
        r.addProperty("N", n);
        r.add("F", f);
        r.add("MagZ", mag);
        return r;
    }

    static void fftInPlace(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) j ^= bit;
            j ^= bit;
            if (i < j) { double t = re[i]; re[i] = re[j]; re[j] = t; t = im[i]; im[i] = im[j]; im[j] = t; }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double ang = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len)
                for (int k = 0; k < len / 2; k++) {
                    double c = Math.cos(ang * k), s = Math.sin(ang * k);
                    int a = i + k, b = i + k + len / 2;
                    double tr = re[b] * c - im[b] * s, ti = re[b] * s + im[b] * c;
                    re[b] = re[a] - tr; im[b] = im[a] - ti;
                    re[a] += tr; im[a] += ti;
                }
        }
    }

    /**
     * Half-cycle peak-to-peak over [from, to]: the signal is cut at its zero crossings, each half cycle
     * gives its extreme, and each pair of neighbouring extremes a peak-to-peak value. maxvalue is the
     * largest, a95value the 95th percentile; pk1/pk2 the pair of the largest; o_pk the largest |extreme|.
     */
    private static JsonObject pk(double[] v, int from, int to, int fs) {
        java.util.List<Integer> peaks = new java.util.ArrayList<>();
        int best = from;
        for (int i = from; i <= to; i++) {
            if (i > from && Math.signum(v[i]) != Math.signum(v[i - 1]) && v[i] != 0 && v[i - 1] != 0) {
                peaks.add(best);
                best = i;
            }
            if (Math.abs(v[i]) > Math.abs(v[best])) best = i;
        }
        peaks.add(best);
        double[] pp = new double[Math.max(1, peaks.size() - 1)];
        int at = 0;
        double opk = 0;
        for (int k = 0; k < peaks.size(); k++) {
            opk = Math.max(opk, Math.abs(v[peaks.get(k)]));
            if (k == 0) continue;
            pp[k - 1] = Math.abs(v[peaks.get(k)] - v[peaks.get(k - 1)]);
            if (pp[k - 1] > pp[at]) at = k - 1;
        }
        if (peaks.size() == 1) pp[0] = Math.abs(v[peaks.get(0)]);
        double[] sorted = pp.clone();
        Arrays.sort(sorted);
        int a = peaks.get(at), b = peaks.size() > 1 ? peaks.get(at + 1) : a;
        JsonObject o = new JsonObject();
        o.addProperty("maxvalue", sorted[sorted.length - 1]);
        o.addProperty("a95value", sorted[(int) Math.floor(0.95 * (sorted.length - 1))]);
        o.add("pk1", point(a, v[a], v[a] >= 0 ? 1 : 2));
        o.add("pk2", point(b, v[b], v[b] >= 0 ? 1 : 2));
        o.addProperty("o_pk", opk);
        return o;
    }

    private static JsonObject point(int i, double v, int type) {
        JsonObject p = new JsonObject();
        p.addProperty("Index", i + 1); p.addProperty("Value", v); p.addProperty("type", type);   // 1-based, as the app reads it
        return p;
    }

    private static double mean(double[] v) { double s = 0; for (double d : v) s += d; return s / v.length; }
    private static void sub(double[] v, double m) { for (int i = 0; i < v.length; i++) v[i] -= m; }
    private static double maxAbs(double[] v) { double m = 0; for (double d : v) m = Math.max(m, Math.abs(d)); return m; }

    private static double range(double[] v, int from, int to) {
        double hi = -Double.MAX_VALUE, lo = Double.MAX_VALUE;
        for (int i = from; i <= to; i++) { hi = Math.max(hi, v[i]); lo = Math.min(lo, v[i]); }
        return hi - lo;
    }

    private static double p95(double[] v, int from, int to) {
        double[] a = new double[to - from + 1];
        for (int i = from; i <= to; i++) a[i - from] = Math.abs(v[i]);
        Arrays.sort(a);
        return a[(int) Math.floor(0.95 * (a.length - 1))];
    }

    /** Zero-phase low-pass: gain 1/sqrt(1+(f/fc)^8) (4th-order Butterworth magnitude). */
    private static double[] lowpass(double[] v, int fs, double fc) {
        return filter(v, fs, f -> new double[]{1 / Math.sqrt(1 + Math.pow(f / fc, 8)), 0});
    }

    /**
     * ISO 2631-1 frequency weighting, as the analog response H(j2πf): band limit (0.4–100 Hz,
     * 2nd-order Butterworth) × acceleration–velocity transition × (Wk only) upward step.
     */
    static double[] weight(double[] v, int fs, boolean wk) {
        double f1 = 0.4, f2 = 100, f3 = wk ? 12.5 : 2.0, f4 = wk ? 12.5 : 2.0, q4 = 0.63, f5 = 2.37, q5 = 0.91, f6 = 3.35, q6 = 0.91;
        return filter(v, fs, f -> {
            double w = 2 * Math.PI * f, w1 = 2 * Math.PI * f1, w2 = 2 * Math.PI * f2, w3 = 2 * Math.PI * f3, w4 = 2 * Math.PI * f4;
            double q1 = 1 / Math.sqrt(2);
            double[] s = {0, w};
            double[] h = div(mul(s, s), quad(s, w1, q1));                                   // high-pass
            h = mul(h, div(new double[]{w2 * w2, 0}, quad(s, w2, q1)));                     // low-pass
            h = mul(h, div(new double[]{w4 * w4, w4 * w4 * w / w3}, quad(s, w4, q4)));  // transition
            if (wk) {
                double w5 = 2 * Math.PI * f5, w6 = 2 * Math.PI * f6;
                h = mul(h, div(mul(quad(s, w5, q5), new double[]{w6 * w6, 0}), mul(quad(s, w6, q6), new double[]{w5 * w5, 0})));
            }
            return h;
        });
    }

    /** s² + s·w/q + w² at s = jω. */
    private static double[] quad(double[] s, double w, double q) {
        return new double[]{s[0] * s[0] - s[1] * s[1] + s[0] * w / q + w * w, 2 * s[0] * s[1] + s[1] * w / q};
    }

    private static double[] mul(double[] a, double[] b) { return new double[]{a[0] * b[0] - a[1] * b[1], a[0] * b[1] + a[1] * b[0]}; }

    private static double[] div(double[] a, double[] b) {
        double d = b[0] * b[0] + b[1] * b[1];
        return d == 0 ? new double[]{0, 0} : new double[]{(a[0] * b[0] + a[1] * b[1]) / d, (a[1] * b[0] - a[0] * b[1]) / d};
    }

    /** Applies a frequency response H(f) (complex) to v by FFT, zero-padded to avoid wrap-around. */
    private static double[] filter(double[] v, int fs, java.util.function.DoubleFunction<double[]> h) {
        int n = 1;
        while (n < 2 * v.length) n <<= 1;
        double[] re = Arrays.copyOf(v, n), im = new double[n];
        fftInPlace(re, im);
        for (int k = 0; k <= n / 2; k++) {
            double[] g = h.apply((double) k * fs / n);
            double a = re[k] * g[0] - im[k] * g[1], b = re[k] * g[1] + im[k] * g[0];
            re[k] = a; im[k] = b;
            if (k > 0 && k < n / 2) { re[n - k] = a; im[n - k] = -b; }
        }
        for (int k = 0; k < n; k++) im[k] = -im[k];   // inverse FFT = conj(FFT(conj)) / n
        fftInPlace(re, im);
        double[] out = new double[v.length];
        for (int i = 0; i < out.length; i++) out[i] = re[i] / n;
        return out;
    }

    private static JsonArray arr(double[] v) {
        JsonArray a = new JsonArray();
        for (double d : v) a.add(Math.round(d * 1e6) / 1e6);
        return a;
    }

    static double num(JsonElement e) { return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
}
