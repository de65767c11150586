/*
 * Records microphone audio to the path in the "fileName" extra while imgTouch is held, and plays
 * that file back while imgPlay is held. A Handler on the main looper ticks once a second to
 * advance timeLength and show it as mm:ss. startAudioFlg marks that a recording was started: save
 * returns result code 20 only when it is set, and clear resets it. Each recording builds a fresh
 * MediaRecorder that stopAudio releases, and onDestroy releases both the recorder and the player.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.AudioViewBinding;
import com.elrivel.netofthings.tool.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 录音
 */
public class AudioActivity extends BaseTActivity<AudioViewBinding> {

    public static final String TIME_ZERO = "00:00";
    private MediaRecorder recorder;
    String fileName;
    private MediaPlayer player;
    /**
     * Elapsed recording time in milliseconds; stopAudio resets it to 0.
     */
    private long timeLength = 0;
    /**
     * Once set, further presses are ignored until btnClear resets it or a failed stop clears it.
     */
    boolean startAudioFlg;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Adds one second per tick and reposts itself until stopAudio removes it.
            timeLength += 1000;
            String audioTime = getAudioTime(timeLength);
            binding.tvTime.setText(audioTime);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void initView() {
        // Permission is only requested here; until it is granted, startAudio returns without
        // recording.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    10);
        }
        fileName = getIntent().getStringExtra("fileName");
        // Hold to record: down starts, and up or a cancelled gesture stops; returning true is
        // needed to receive the UP event.
        binding.imgTouch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopAudio();
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startAudio();
            }
            return true;
        });
        // Playback lasts only while held: down starts the file, up stops and releases the player.
        binding.imgPlay.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                stopPlayer();
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startPlayer(fileName);
            }
            return true;
        });
        binding.tvBack.setTypeface(MyApplication.getTypeface());
        binding.tvBack.setOnClickListener(v -> onBackPressed());
        binding.btnSave.setOnClickListener(v -> {
            if (startAudioFlg) {
                // The caller supplied fileName, so only result code 20 is returned.
                setResult(20);
                finish();
            } else {
                ToastUtils.showToast(this, getString(R.string.noRecording));
            }
        });
        binding.btnClear.setOnClickListener(v -> {
            // Only the flag and label reset; the file at fileName is kept and is overwritten by
            // the next recording.
            startAudioFlg = false;
            binding.tvTime.setText(TIME_ZERO);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private void startAudio() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (startAudioFlg) {
            return;
        }
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(fileName);
        try {
            recorder.prepare();
            recorder.start();
            recorder.setOnInfoListener((mr, what, extra) -> {
                Log.e("TAGGG", "what===" + what);
                Log.e("TAGGG", "extra===" + extra);
            });
            // The first tick comes one second after recording starts.
            handler.postDelayed(runnable, 1000);
            startAudioFlg = true;
        } catch (Exception e) {
            // On failure the recorder is dropped and the flag stays false, so the next press tries
            // again.
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    private void stopAudio() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
            startAudioFlg = false;
        }
        recorder.reset();
        recorder.release();
        // Nulling makes a repeated stopAudio a no-op and makes the next startAudio build a new
        // recorder.
        recorder = null;
        handler.removeCallbacks(runnable);
        timeLength = 0;
    }

    private String getAudioTime(long millisecond) {
        // UTC keeps the local offset out of mm:ss: 65000 ms gives "01:05", and minutes wrap after
        // 59.
        if (millisecond == 0) {
            return TIME_ZERO;
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat fmt = new SimpleDateFormat("mm:ss");
        fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        return fmt.format(new Date(millisecond));
    }


    private void startPlayer(String fileName) {
        // stopPlayer nulls the player, so each press normally gets a new one; errors such as a
        // missing file are only printed.
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(fileName);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder and removes the tick before the activity is torn down.
        stopAudio();
        stopPlayer();
        super.onDestroy();
    }

    @Override
    protected int resId() {
        return R.layout.audio_view;
    }
}
