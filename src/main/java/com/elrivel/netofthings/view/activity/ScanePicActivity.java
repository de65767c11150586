/*
 * Has no layout: onCreate opens the system picker for any image, and onActivityResult decodes the
 * chosen picture with ZXing, then finishes with the text or a cancel. Every path through
 * onActivityResult ends in finish, so the screen lasts only as long as the picker.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * Capture screen of the old home's scan: the user picks a picture of the code, which is decoded
 * and returned as the scan result (extra "SCAN_RESULT", RESULT_OK).
 */
public class ScanePicActivity extends AppCompatActivity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker, another request code or a missing URI counts as a cancel,
        // with no toast.
        if (requestCode != PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // ZXing reads packed ARGB ints, one per pixel, row by row; the stride equals the
            // width, so the rows are contiguous.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // HybridBinarizer turns luminance into black and white; MultiFormatReader tries each
            // supported format and throws when no code is found, which lands in the catch.
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        } catch (Exception e) {
            // Any failure, whether an unreadable stream, an image that does not decode or no code
            // in it, shows a toast and cancels.
            ToastUtils.showToast(this, getString(R.string.scan_failed));
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
