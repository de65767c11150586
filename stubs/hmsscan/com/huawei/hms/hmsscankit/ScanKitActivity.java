// Stand-in for HMS ScanKit's camera scan screen: there is no camera, so it decodes a QR/barcode image file with zxing core, or takes the code typed in.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The image path comes from the Intent extra {@value #EXTRA_IMAGE} or else SharedPreferences
 * {@value #PREFS} key {@value #PREF_IMAGE}. A decoded image finishes at once with RESULT_OK and
 * extra "SCAN_RESULT" (HmsScan). Otherwise the screen shows a field: "Decode image" reads the typed
 * path, "Use text" returns the typed text as the code, "Cancel" returns RESULT_CANCELED.
 */
public class ScanKitActivity extends Activity {
    public static final String EXTRA_IMAGE = "image";
    public static final String PREFS = "stub_scan";
    public static final String PREF_IMAGE = "image";
    static final String EXTRA_TYPES = "stub_scan_types";
    static final String EXTRA_ERROR_CHECK = "stub_scan_error_check";

    private int types;
    private TextView status;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        types = getIntent().getIntExtra(EXTRA_TYPES, 0);
        buildUi();
        String path = getIntent().getStringExtra(EXTRA_IMAGE);
        // With neither an extra nor a saved path, the screen just waits for input, where ScanKit's
        // screen would open the camera at once.
        if (TextUtils.isEmpty(path)) path = getSharedPreferences(PREFS, MODE_PRIVATE).getString(PREF_IMAGE, null);
        if (!TextUtils.isEmpty(path)) {
            input.setText(path);
            decodeAndFinish(path);
        }
    }

    private void buildUi() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        status = new TextView(this);
        status.setText("No camera: give a code image path, or type the code.");
        input = new EditText(this);
        input.setHint("Image path or code");
        input.setSingleLine(true);
        Button decode = new Button(this);
        decode.setText("Decode image");
        decode.setOnClickListener(v -> decodeAndFinish(input.getText().toString().trim()));
        Button useText = new Button(this);
        useText.setText("Use text");
        useText.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) status.setText("Type the code first.");
            else finishWith(text);
        });
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT, match = ViewGroup.LayoutParams.MATCH_PARENT;
        root.addView(status, new LinearLayout.LayoutParams(match, wrap));
        root.addView(input, new LinearLayout.LayoutParams(match, wrap));
        root.addView(decode, new LinearLayout.LayoutParams(match, wrap));
        root.addView(useText, new LinearLayout.LayoutParams(match, wrap));
        root.addView(cancel, new LinearLayout.LayoutParams(match, wrap));
        setContentView(root);
    }

    private void decodeAndFinish(String path) {
        // A blank path, or one that is not a regular file, only updates the status line, and the
        // screen stays open for another try.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            status.setText("No image file at " + path);
            return;
        }
        String text = decode(path, types);
        if (text == null) status.setText("No code found in " + path);
        else finishWith(text);
    }

    private void finishWith(String text) {
        setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(text)));
        finish();
    }

    /** Text of the first code of the wanted types in the image file, or null. */
    static String decode(String path, int types) {
        String text = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                text = decode(pixels, w, h, types);
            }
        } catch (RuntimeException | LinkageError e) {
            // no usable Bitmap decoder on this host
        }
        if (text == null) {
            // Hosts whose Bitmap holds no real pixels (e.g. a JVM test run): read the file with the JDK's ImageIO, if there.
            int[][] size = new int[1][];
            int[] pixels = readWithImageIo(path, size);
            if (pixels != null) text = decode(pixels, size[0][0], size[0][1], types);
        }
        return text;
    }

    private static String decode(int[] argb, int w, int h, int types) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((types & HmsScan.QRCODE_SCAN_TYPE) != 0) formats.add(BarcodeFormat.QR_CODE);
        if ((types & HmsScan.DATAMATRIX_SCAN_TYPE) != 0) formats.add(BarcodeFormat.DATA_MATRIX);
        if ((types & HmsScan.CODE128_SCAN_TYPE) != 0) formats.add(BarcodeFormat.CODE_128);
        if ((types & HmsScan.CODE39_SCAN_TYPE) != 0) formats.add(BarcodeFormat.CODE_39);
        // A types value of 0, which is what startScan leaves when it gets no options, adds no
        // format hint, so zxing tries every format it supports and not just these four.
        if (!formats.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        LuminanceSource source = new RGBLuminanceSource(w, h, argb);
        MultiFormatReader reader = new MultiFormatReader();
        // If the hybrid binarizer finds no code, the global histogram one gets a second try on the
        // same pixels, and the reader is reset between the two.
        for (BinaryBitmap image : new BinaryBitmap[]{new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
            try {
                return reader.decode(image, hints).getText();
            } catch (ReaderException e) {
                reader.reset();
            }
        }
        return null;
    }

    private static int[] readWithImageIo(String path, int[][] size) {
        try {
            Object img = Class.forName("javax.imageio.ImageIO").getMethod("read", File.class).invoke(null, new File(path));
            if (img == null) return null;
            int w = (Integer) img.getClass().getMethod("getWidth").invoke(img);
            int h = (Integer) img.getClass().getMethod("getHeight").invoke(img);
            int[] argb = new int[w * h];
            img.getClass().getMethod("getRGB", int.class, int.class, int.class, int.class, int[].class, int.class, int.class)
                    .invoke(img, 0, 0, w, h, argb, 0, w);
            size[0] = new int[]{w, h};
            return argb;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
