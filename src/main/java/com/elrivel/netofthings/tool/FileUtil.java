package com.elrivel.netofthings.tool;

import com.elrivel.netofthings.view.activity.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * The privacy consent flag and the app's folder for photos, signatures and voice notes.
 */
public class FileUtil {
    /** Folder for the app's pictures and recordings, ending with a separator. */
    public static String directory = MyApplication.getInstance().getExternalFilesDir(null) + "/netofthings/";

    /** True once the user agreed to the privacy policy (filesDir/privacy.txt exists). */
    public static boolean judgePrivacy() {
        return new File(MyApplication.getInstance().getFilesDir(), "privacy.txt").exists();
    }

    public static void savePrivacy() {
        try {
            new File(MyApplication.getInstance().getFilesDir(), "privacy.txt").createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String generateImgePath() {
        return generatePath(".jpg");
    }

    public static String generateAudioPath() {
        return generatePath(".amr");
    }

    private static String generatePath(String suffix) {
        new File(directory).mkdirs();
        return directory + System.currentTimeMillis() + suffix;
    }
}
