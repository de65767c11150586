/*
 * Handles app-private file storage for the flashing flow. It keeps an appending timestamped log,
 * splits an encrypted .bin file into header fields and payload, appends error-protocol records in
 * the cache directory, and stores small files holding a flash id/constant pair as JSON and an oaid
 * string. Every file path is built from the app obtained through CommonUtil, so that singleton
 * must hold an app before these methods run. The I/O methods catch and print their exceptions, so
 * callers see failure only as null, an unchanged file or an empty FileInfo.
 */
package com.elrivel.flash;

import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.baselib.tools.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class FileUtil {

    /**
     * Appends one line of the form time===>text plus CRLF to filesDir/logCache/cache.txt, creating
     * the folder on first use. The text is encoded with the platform default charset.
     */
    public void saveLog(String str) {
        String content = getCurTimeStr() + "===>" + str + "\r\n";
        File dir = new File(CommonUtil.getInstance().getApp().getFilesDir(), "logCache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "cache.txt");
        FileOutputStream os = null;
        try {
            byte[] bytes = content.getBytes();
            os = new FileOutputStream(file, true);
            os.write(bytes, 0, bytes.length);
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Returns the same log file that saveLog writes, or null when nothing has been logged yet.
     */
    public File getFile() {
        File file = new File(CommonUtil.getInstance().getApp().getFilesDir() + "/logCache/cache.txt");

        return file.exists() ? file : null;
    }

    /**
     * Reads the whole file into memory and decrypts only its first 32 bytes with the file key. It
     * then takes 4-byte fields from the decrypted header at fixed offsets: hardware at 8, customer
     * at 12, size at 16 and CRC at 20. The payload after byte 32 is stored without decryption.
     */
    public FileInfo readFile(String binFileName) {
        FileInfo info = new FileInfo();
        InputStream is = null;
        try {
            // Bare names get the .bin suffix, so abc and abc.bin open the same file.
            if (!binFileName.endsWith(".bin")) {
                binFileName = binFileName + ".bin";
            }
            // Looks in the step_ota folder under the app's data directory, built from the package
            // name rather than from getFilesDir.
            File file = new File("/data/data/" + CommonUtil.getInstance().getApp().getPackageName() + "/step_ota/", binFileName);
            if (!file.exists()) {
                throw new Exception("没有找到对应的烧录文件：" + binFileName);
            }
            is = new FileInputStream(file);
            // The buffer is sized by available(). A file shorter than 32 bytes makes subBytes
            // throw, which lands in the catch and leaves an empty FileInfo.
            int available = is.available();
            byte[] bytes = new byte[available];
            is.read(bytes);
            byte[] headerData = subBytes(bytes, 0, 32); // 头

            byte[] headInfo = AesUtils.decrypt(headerData, 2);
            Logger.e("headInfo === " + ByteUtil.bytesToHexString(headInfo));
            // The size is little-endian, and each byte is masked after shifting so sign extension
            // cannot reach higher bits. For example, header bytes 0x10 0x27 0x00 0x00 give 0x10 +
            // 0x2700 = 16 + 9984 = 10000.
            byte[] buf = subBytes(headInfo, 16, 4);
            // 计算bin文件大小

            info.setBinSize((buf[0] & 0xFF) + (((buf[1] << 8) & 0xFF00)) + (((buf[2] << 16) & 0xFF0000)) + (((buf[3] << 24) & 0xFF000000)));
            // The CRC stays as raw bytes in header order and is not converted to a number.
            info.setBinCRC(subBytes(headInfo, 20, 4));
            // Hardware and customer are decoded with the platform default charset and are not
            // trimmed.
            info.setHardware(new String(subBytes(headInfo, 8, 4)));
            info.setCustomer(new String(subBytes(headInfo, 12, 4)));

            // The payload length is available - 32. binSize comes from the header and is set
            // independently of this length.
            byte[] content = subBytes(bytes, 32, available - 32);
            info.setBin(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return info;
    }

    /**
     * Copies size bytes starting at start into a new array. An out-of-range start or size throws
     * IndexOutOfBoundsException, and a negative size fails at the array allocation.
     */
    public byte[] subBytes(byte[] bs, int start, int size) throws IndexOutOfBoundsException {
        byte[] by = new byte[size];
        System.arraycopy(bs, start, by, 0, size);
        return by;
    }

    /**
     * Formats the current time to the second in the device's default time zone, for log lines.
     */
    private String getCurTimeStr() {
        long l = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(l);
        return sdf.format(date);
    }

    /**
     * Appends the protocol text and a line separator to 烧录协议.txt in a 记录 folder under the cache
     * directory, creating both when absent. Unlike the other savers it is static.
     */
    public static void saveErrorProtocol(String protocol) {
        String folderDirPath = CommonUtil.getInstance().getApp().getCacheDir().getPath() + "/记录/";

        File folderDir = new File(folderDirPath);

        File errorFile = new File(folderDir.getPath(), "烧录协议.txt");

        if (!folderDir.exists()) {
            folderDir.mkdirs();
        }
        if (!errorFile.exists()) {
            try {
                errorFile.createNewFile();
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.e("error === " + ex.getMessage());
                Logger.e("cause === " + ex.getCause());
            }

        }
        // Reached when createNewFile failed above, in which case nothing is written.
        if (!errorFile.exists()) {
            return;
        }


        BufferedWriter out = null;
        try {

            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(errorFile, true)));
            out.write(protocol);
            out.newLine();


        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Overwrites filesDir/flashInfo with a JSON object holding the keys id and const. getFlashInfo
     * reads it back and removeFile deletes it.
     */
    public void saveFlashInfo(int id, int flashConst) {
        try {
            File file = new File(CommonUtil.getInstance().getApp().getFilesDir(), "flashInfo");
            JSONObject object = new JSONObject();
            object.put("id", id);
            object.put("const", flashConst);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(object.toString().getBytes());
            fos.flush();
            fos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads flashInfo in 1024-byte chunks, joins them and parses the text as JSON. It returns null
     * when the file is absent, reading fails or the text is not valid JSON.
     */
    public JSONObject getFlashInfo() {
        FileInputStream fis = null;
        try {
            File file = new File(CommonUtil.getInstance().getApp().getFilesDir(), "flashInfo");
            if (!file.exists()) {
                return null;
            }
            fis = new FileInputStream(file);
            int i = 0;
            byte[] buf = new byte[1024];
            StringBuilder sb = new StringBuilder();
            while ((i = fis.read(buf)) != -1) {
                byte[] b = new byte[i];
                System.arraycopy(buf, 0, b, 0, i);
                sb.append(new String(b));
            }

            return new JSONObject(sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Deletes only flashInfo; the log and oaid files stay.
     */
    public void removeFile() {
        File file = new File(CommonUtil.getInstance().getApp().getFilesDir(), "flashInfo");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Replaces filesDir/ota_oaid with the string's default-charset bytes. A null oaid throws
     * inside the try and the exception is printed.
     */
    public void saveOAID(String oaid) {
        try {
            File file = new File(CommonUtil.getInstance().getApp().getFilesDir(), "ota_oaid");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(oaid.getBytes());
            fos.flush();
            fos.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the stored oaid text, or null when ota_oaid does not exist or reading fails.
     */
    public String getOaid() {
        File file = new File(CommonUtil.getInstance().getApp().getFilesDir(), "ota_oaid");
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            int i = 0;
            byte[] buf = new byte[1024];
            StringBuilder sb = new StringBuilder();
            while ((i = fis.read(buf)) != -1) {
                byte[] b = new byte[i];
                System.arraycopy(buf, 0, b, 0, i);
                sb.append(new String(b));
            }

            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
