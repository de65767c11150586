/*
 * Polls the board for the current speed while the screen is in the foreground, and shows each
 * reading as text and as a new point on a waveform graph. onResume sets isRun and starts a fresh
 * polling thread; onPause clears isRun so the loop ends. The loop also stops when pollThread no
 * longer refers to itself, so a thread left from an earlier resume exits once a newer one replaces
 * it.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import android.graphics.PointF;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.view.WaveformGraph;

import java.nio.charset.StandardCharsets;

public class SpeedCurveActivity extends Bord5021BaseAty {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.speed_curve)
    WaveformGraph speedCurve;
    /**
     * Written on the UI thread and read by the polling thread, hence volatile.
     */
    private volatile boolean isRun = false;
    /**
     * The thread started by the latest onResume; an older thread stops once it is replaced.
     */
    private volatile Thread pollThread;

    @Override
    protected void initView() {
        topBarLayout.setTitle(R.string.speed_curve);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRun = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRun = true;
        readSpeed();
    }

    private void readSpeed() {
        pollThread = new Thread() {
            @Override
            public void run() {
                super.run();
                while (isRun && pollThread == this) {
                    try {
                        String cmd = Protocol.packageFrame("A8");
                        byte[] resp = getBtService().writeSync(cmd.getBytes(), 200L);
                        if (resp != null) {
                            // ISO-8859-1 maps each byte to one char, so character offsets equal
                            // byte offsets. Chars 5 to 8 go through swapStr before the hex parse;
                            // if that yields "01F4", speed is 500. A short reply or non-hex text
                            // throws and is caught below, and the loop carries on.
                            String str = new String(resp, StandardCharsets.ISO_8859_1);
                            String substring = str.substring(5, 9);
                            String s = Protocol.swapStr(substring);
                            int speed = Integer.valueOf(s, 16);
                            runOnUiThread(() -> {
                                String sp = getString(R.string.speed);
                                sp += ":";
                                // The space flag and width 4 pad the number to four characters, so
                                // 500 becomes " 500" and 7 becomes "   7".
                                sp += String.format("% 4d mm/s", speed);
                                tvSpeed.setText(sp);
                                PointF pointF = new PointF(0, speed);
                                speedCurve.addPoint(pointF);
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        pollThread.start();
    }

    @Override
    protected int contentView() {
        return R.layout.speed_curve;
    }
}
