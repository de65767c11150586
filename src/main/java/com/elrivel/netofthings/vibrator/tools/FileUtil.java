/*
 * Keeps the app's data as plain files inside the app's private files folder: a persistent client
 * id, cache files under vibrate_cache, saved files under vibrate_file and its subfolders,
 * parameter files under ttParams, and a route log. Files picked by the user arrive as file or
 * content URIs and are copied into these folders. isParams inspects the content to decide whether
 * a copy goes to ttParams or to the 共享 subfolder of vibrate_file. printFiles and getFileNum list
 * and count what is stored. The methods keep no state between calls; they share only the
 * folder-name constants and the application context from CommonUtil.
 */
package com.elrivel.netofthings.vibrator.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FileUtil {

    /**
     * Returns a per-install id kept in eCloud/client.txt under the files folder. The first call
     * creates a random UUID, writes it, and returns it. Later calls read the file back and join
     * its lines, so they return the same string. If an exception is thrown, the method returns
     * whatever id holds by then: an empty string if reading failed, or a new UUID that may not
     * have been written.
     */
    public static String clientId() {
        String id = "";
        InputStream is = null;
        BufferedReader reader = null;
        OutputStream os = null;
        try {
            String filePath = MyApplication.getInstance().getFilesDir() + "/eCloud/client.txt";
            File idFile = new File(filePath);
            // An entry at this path that is not a regular file is deleted first, so that the
            // exists check below only takes the read branch for a real file.
            if (!idFile.isFile()) {
                idFile.delete();
            }
            if (idFile.exists()) {
                is = new FileInputStream(idFile);
                reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                id = sb.toString();
            } else {
                File dir = idFile.getParentFile();
                // The eCloud folder has to exist before createNewFile and FileOutputStream can
                // make the file inside it.
                if (!dir.exists()) dir.mkdirs();
                if (!idFile.exists()) {
                    try {
                        idFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                id = UUID.randomUUID().toString();
                os = new FileOutputStream(idFile);
                // Writes in the platform default charset with no trailing newline, so reading the
                // file back gives exactly the UUID string.
                os.write(id.getBytes());
                os.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader wraps is, so closing both is redundant but harmless. Each close has its
            // own catch so that a failure in one still lets the others close.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    /**
     * Folder names relative to the app's files folder: vibrate_cache holds cache files,
     * vibrate_file holds saved files in named subfolders, and ttParams holds files that isParams
     * recognises.
     */
    public static final String vibrateCacheFile = "vibrate_cache";
    public static final String vibrateFileDirectory = "vibrate_file";
    public static final String ttParamsDirectory = "ttParams";

    /**
     * 保存缓存文件
     *
     * @param fileName    文件名
     * @param fileContent 文件内容
     */
    public static void saveEocdCache(String dir, String fileName, String fileContent) {
        // The file ends up at files/vibrate_cache/dir/fileName; deleteCache builds the same path
        // to remove it.
        Context app = CommonUtil.getInstance().getApp();
        File dire = new File(app.getFilesDir(), vibrateCacheFile + "/" + dir);
        // 判断文件夹是否存在，如果不存在就创建文件夹
        if (!dire.exists()) {
            dire.mkdirs();// 创建文件夹
        }
        File file = new File(dire, fileName);
        // The old file is deleted and recreated, so the append-mode stream below still starts from
        // an empty file. The content fully replaces the old cache.
        if(file.exists()){
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            // A failure to create the file escapes to the caller as an unchecked exception. Write
            // failures below are only logged.
            throw new RuntimeException(e);
        }
        BufferedWriter fileOutputStream = null;
        try {
            // 建立一个新的 FileOutputStream
            fileOutputStream = new BufferedWriter(
                    new OutputStreamWriter(
                            new FileOutputStream(file, true)
                    )
            );
            // The file starts with a line separator before the content. readTxt joins lines
            // without separators, so that separator is dropped when the file is read back.
            fileOutputStream.newLine();
            // 将字符串写入新文件
            fileOutputStream.write(fileContent);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("TAGGG", "无法保存文件：" + e.getMessage());
            Log.e("TAGGG", "无法保存文件：" + e.getCause());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    // 关闭文件输出流
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 删除缓存文件
     *
     * @param dir
     * @param fileName
     */
    public static void deleteCache(String dir, String fileName) {
        // With an empty dir the path is vibrate_cache/fileName; otherwise it is
        // vibrate_cache/dir/fileName. For example, dir "a" and fileName "b.json" give
        // vibrate_cache/a/b.json. A missing file is ignored.
        StringBuilder sb = new StringBuilder(vibrateCacheFile).append("/");
        if (!TextUtils.isEmpty(dir)) {
            sb.append(dir)
                    .append("/");
        }
        sb.append(fileName);
        Context app = CommonUtil.getInstance().getApp();
        File file = new File(app.getFilesDir(), sb.toString());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 保存图谱文件
     *
     * @param dir          文件夹名
     * @param fileName     文件名
     * @param fileContents 文件内容
     */
    public static void saveEocdFile(String dir, String fileName, String fileContents) {
        // An empty or null folder name falls back to the fixed default folder 新建文件夹, so a file is
        // never written straight into vibrate_file.
        if (TextUtils.isEmpty(dir)) {
            dir = "新建文件夹";
        }
        Context app = CommonUtil.getInstance().getApp();
        File dire = new File(app.getFilesDir(), vibrateFileDirectory + "/" + dir);
        // 判断文件夹是否存在，如果不存在就创建文件夹
        if (!dire.exists()) {
            dire.mkdirs();// 创建文件夹
        }
        File file = new File(dire, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        BufferedWriter fileOutputStream = null;
        try {
            // 建立一个新的 FileOutputStream
            fileOutputStream = new BufferedWriter(
                    new OutputStreamWriter(
                            new FileOutputStream(file, false)
                    )
            );
            fileOutputStream.newLine();
            // 将字符串写入新文件
            fileOutputStream.write(fileContents);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("TAGGG", "无法保存文件：" + e.getMessage());
            Log.e("TAGGG", "无法保存文件：" + e.getCause());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    // 关闭文件输出流
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取所有的文件夹
     */
    public List<String> getEocdFolder() {
        // Returns the names of the direct subfolders of vibrate_file only; plain files at that
        // level are skipped. If the folder does not exist or cannot be listed, the list is empty.
        List<String> fileList = new ArrayList<>();
        Context app = CommonUtil.getInstance().getApp();
        File file = new File(app.getFilesDir(), vibrateFileDirectory);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isDirectory()) {
                        fileList.add(file1.getName());
                    }
                }
            }
        }
        return fileList;
    }

    /**
     * 保存百度路径数据
     *
     * @param distance
     * @param someWaitingTime
     */
    public void saveBaiduRecord(int distance, int someWaitingTime, boolean delectRecord) {
        // Appends one line per call to baidu_record/routeInfo.txt. When delectRecord is true, the
        // file is removed instead and nothing is written.
        Context app = CommonUtil.getInstance().getApp();
        File dire = new File(app.getFilesDir(), "baidu_record");
        // 判断文件夹是否存在，如果不存在就创建文件夹
        if (!dire.exists()) {
            dire.mkdirs();// 创建文件夹
        }
        File file = new File(dire, "routeInfo.txt");
        // 判断文件是否存在,如果不存在就创建文件
        if (!file.exists()) {
            // 在文件系统中根据路径创建一个新的空文件
            try {
                // The file is created before the delectRecord check, so the delete branch below
                // always finds a file to remove.
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        if (delectRecord) {
            if (file.exists()) {
                file.delete();
            }
            return;
        }
        OutputStream fileOutputStream = null;
        String LS = "\r\n";
        try {
            // 建立一个新的 FileOutputStream
            fileOutputStream =
                    new FileOutputStream(file, true);
            // 将字符串写入新文件
            fileOutputStream.write((ToastUtils.parseTime(System.currentTimeMillis()) + ",distance=" + distance + "|i1=" + someWaitingTime + LS).getBytes());
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    // 关闭文件输出流
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 保存文件，参数文件存入 ttParams 目录
     *
     * @param fileNameWithSuffix
     * @param data
     */
    public static void saveFile(String fileNameWithSuffix, String data) {
        // Content that isParams accepts goes to files/ttParams. Everything else goes to
        // files/vibrate_file/共享. getFileUriPath repeats this same choice to compute the path it
        // returns.
        boolean isTtParams = isParams(data);
        Context app = CommonUtil.getInstance().getApp();
        File dire = new File(app.getFilesDir(), isTtParams ? ttParamsDirectory : vibrateFileDirectory + "/共享");
        File file = new File(dire.getPath(), fileNameWithSuffix);
        // 文件名含 services 时不删除已有文件
        if (!fileNameWithSuffix.contains("services") && file.exists()) {
             file.delete();
        }
        if (!dire.exists()) {
            dire.mkdirs();// 创建文件夹
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        BufferedWriter fileOutputStream = null;
        try {
            // 建立一个新的 FileOutputStream
            fileOutputStream = new BufferedWriter(
                    new OutputStreamWriter(
                            new FileOutputStream(file, true)
                    )
            );
            fileOutputStream.newLine();
            // 将字符串写入新文件
            fileOutputStream.write(data);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("TAGGG", "无法保存文件：" + e.getMessage());
            Log.e("TAGGG", "无法保存文件：" + e.getCause());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    // 关闭文件输出流
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存文件到指定路径
     *
     * @param fileNameWithSuffix
     * @param path
     * @param data
     */
    public static void saveFile(String fileNameWithSuffix, String path, String data) {
        Context app = CommonUtil.getInstance().getApp();
        // The folder is written only when external storage is reported as mounted, even though
        // path can be any folder. Otherwise only the sdCard toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dire = new File(path);
            File file = new File(dire.getPath(), fileNameWithSuffix);

            if (!dire.exists()) {
                dire.mkdirs();// 创建文件夹
            }

            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            BufferedWriter fileOutputStream = null;
            try {
                // 建立一个新的 FileOutputStream
                fileOutputStream = new BufferedWriter(
                        new OutputStreamWriter(
                                new FileOutputStream(file, true)
                        )
                );
                fileOutputStream.newLine();
                // 将字符串写入新文件
                fileOutputStream.write(data);
                fileOutputStream.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The early returns in both catches skip the success toast below, while finally
                // still closes the writer. The toast therefore appears only after a write that
                // threw nothing.
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } finally {
                try {
                    if (fileOutputStream != null) {
                        // 关闭文件输出流
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtils.showToast(app, app.getString(R.string.sdCard));
            return;
        }
        ToastUtils.showToast(app, app.getResources().getString(R.string.save_success));
    }

    /** Folder of board parameter files, relative to the vibrate_file folder that printFiles reads. */
    public static final String paramsPath = "../" + ttParamsDirectory;

    /**
     * Whether files may be written; the app's own files folder needs no permission, so only a
     * missing storage is refused (with a toast).
     */
    public static boolean checkWriteStorage(Activity activity) {
        File dir = activity.getFilesDir();
        // The || short-circuits, so mkdirs is tried only when the folder is missing.
        if (dir == null || !(dir.exists() || dir.mkdirs())) {
            ToastUtils.showToast(activity, activity.getString(R.string.sdCard));
            return false;
        }
        return true;
    }

    /**
     * Writes data to the file in the folder path (relative to vibrate_file, as printFiles reads it),
     * replacing an older file of that name.
     */
    public static void saveFile(String fileNameWithSuffix, String path, String data, Context context) {
        // Normalizing lets path leave vibrate_file. For example, paramsPath ("../ttParams")
        // resolves to files/ttParams. An empty path resolves to vibrate_file itself.
        File dire = new File(context.getFilesDir(), vibrateFileDirectory + "/" + path).toPath().normalize().toFile();
        if (!dire.exists()) {
            dire.mkdirs();
        }
        // Overwrite mode with no leading line separator, unlike the other save methods.
        // try-with-resources closes the writer even on failure. An IOException, including a folder
        // that could not be created, is only printed, and no toast is shown.
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(dire, fileNameWithSuffix), false)))) {
            writer.write(data);
            writer.flush();
            ToastUtils.showToast(context, context.getString(R.string.save_success));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Most record files kept on the phone before a new collection or upload is refused. */
    private static final int MAX_FILE_NUM = 200;

    /**
     * Whether another record file may be stored: the record files under vibrate_file, all folders,
     * are fewer than MAX_FILE_NUM.
     */
    public static boolean getFileNum() {
        int count = 0;
        // Direct entries of vibrate_file count one each, and a folder counts as the number of its
        // direct entries. For example, folders of 150 and 49 files plus one loose file give 200,
        // which is not below 200, so the result is false.
        for (File f : printFiles()) {
            if (f.isDirectory()) {
                File[] inner = f.listFiles();
                count += inner == null ? 0 : inner.length;
            } else {
                count++;
            }
        }
        return count < MAX_FILE_NUM;
    }

    /**
     * 获取所有的文件
     *
     */
    public static List<File> printFiles() {
        // An empty folder name lists vibrate_file itself. The normalize in the overload removes
        // the trailing "/" this leaves.
        return printFiles("");
    }


    /**
     * 获取指定文件夹下所有的文件
     *
     * @param fileDirectory 文件夹名称
     */
    public static List<File> printFiles(String fileDirectory) {
        List<File> allFiles = new ArrayList<>();
        try {
            Context app = CommonUtil.getInstance().getApp();
            // fileDirectory is relative to vibrate_file and may climb out of it with "..", as
            // paramsPath does. Normalizing resolves that before the exists check.
            String filePath = app.getFilesDir() + "/" + vibrateFileDirectory + "/" + fileDirectory;
            File file = new File(filePath).toPath().normalize().toFile();
            if (file.exists() && file.isDirectory()) {
                // Entries are the direct files and folders, in listFiles order, which is not
                // guaranteed to be sorted. Any exception, including a directory that cannot be
                // listed, leaves the list empty.
                allFiles.addAll(Arrays.asList(file.listFiles()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allFiles;
    }


    /**
     * 获取指定的文件名并添加到列表中返回
     *
     * @param filePath 文件夹路径
     */
    public static List<String> getFiles(String filePath) {
        // Takes a full path, unlike printFiles. Returns the names of both files and folders
        // directly inside it. If the path is not a directory, or listing throws, the list is
        // empty.
        List<String> slist = new ArrayList<String>();
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File calF : files) {
                    slist.add(calF.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slist;
    }

    /**
     * 删除文件
     *
     * @param file 文件
     */
    public static void deleteFile(File file) {
        // Deletes depth-first: each subfolder is emptied by the recursive call before it is
        // deleted, because File.delete does not remove a folder that still has entries. The folder
        // itself is deleted last.
        if (file.isDirectory()) {                       // 是否是文件夹
            File[] files = file.listFiles();            // 遍历文件夹
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory())             // 是文件夹
                    deleteFile(files[i]);               // 文件夹递归删除
                else
                    files[i].delete();
            }
            file.delete();
        } else
            file.delete();
    }

    public static String getTime() {
        //获取当前系统时间,timeStamp为毫秒
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        // Uses hyphens in the time part, so the result has no colons, unlike parseTime(). The
        // device's default time zone and locale apply.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        String time = sdf.format(date);
        return "" + time;
    }

    /**
     * format is a SimpleDateFormat pattern applied to the current time. An invalid pattern throws
     * IllegalArgumentException to the caller.
     */
    public static String parseTime(String format) {
        //获取当前系统时间,timeStamp为毫秒
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String time = sdf.format(date);
        return "" + time;
    }

    public static String parseTime() {
        //获取当前系统时间,timeStamp为毫秒
        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(date);
        return "" + time;
    }


    /**
     * 修改指定的文件名字
     *
     * @param name 文件旧命名
     */
    public static String getFileName(String name) {
        // Appends ".json" unless the name already ends with it, then trims surrounding whitespace.
        // For example, "curve" becomes "curve.json", and "curve.json" is returned unchanged.
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        if (!name.endsWith(".json")) {
            sb.append(".json");
        }
        return sb.toString().trim();
    }

    /**
     * Both supported schemes end in a path to a file under the app's files folder: file URIs are
     * copied by getFileUriPath, and content URIs are resolved by getFileFromContentUri. Any other
     * scheme returns an empty string.
     */
    public static String getFileFromUri(Uri uri, Activity activity) {
        if (uri == null) {
            return null;
        }

        String filePath = "";

        Log.e("TAGGG", "uri.getScheme()" + uri.getScheme());

        switch (uri.getScheme()) {
            case "file":
                filePath = getFileUriPath(uri, activity);
                break;
            case "content":
                filePath = getFileFromContentUri(uri, activity);
                break;
        }

        return filePath;
    }

    private static String getFileFromContentUri(Uri contentUri, Activity activity) {
        if (contentUri == null) {
            return null;
        }
        String filePath = "";
        // The query serves only as a check that the provider answers. The cursor's columns are not
        // read; the candidate path comes from the URI's encoded path instead.
        String[] filePathColumn = {MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.DISPLAY_NAME};

        ContentResolver contentResolver = activity.getContentResolver();

        Cursor cursor = contentResolver.query(contentUri,
                filePathColumn, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            filePath = contentUri.getEncodedPath();

            cursor.close();
            File file = TextUtils.isEmpty(filePath)?null:new File(filePath);

            // When the encoded path does not name an existing, non-empty local file, the content
            // is copied through the resolver's input stream into an app folder, and the copy's
            // path is returned. A null cursor leaves the result as an empty string.
            if(file==null || !file.exists() || file.length() <= 0 || TextUtils.isEmpty(filePath)){
                // from InputStream
                filePath = getPathFromInputStreamUri(activity,contentUri);
            }
        }

        return filePath;
    }

    /**
     *
     * @param uri
     * @param activity
     * @return 生成新的文件返回路径
     */
    public static String getFileUriPath(Uri uri, Activity activity) {
        if (uri == null) {
            return null;
        }
        // 读取文件内容，另存为应用目录下的新文件
        String filePath = uri.getPath();

        File file = new File(filePath);

        if (file.exists()) {
            String fileContents = readTxt(file, activity);
            String name = getFileName(new File(uri.getLastPathSegment()).getName());
            saveFile(name, fileContents);
            // The path is rebuilt with the same isParams test saveFile used, so it points at the
            // file saveFile just wrote.
            return new File(activity.getFilesDir(), (isParams(fileContents) ? ttParamsDirectory : vibrateFileDirectory + "/共享") + "/" + name).getPath();
        }

        return null;
    }

    /**
     * 创建临时文件
     *
     * @param initialStream
     * @param tempFileName
     * @return
     */
    private static File createTemporalFileFrom(InputStream initialStream, String tempFileName, byte[] header, boolean ttParams) throws IOException {
        // header comes first because the caller has already consumed those bytes from
        // initialStream. The rest of the stream is then copied in 8 KiB chunks. A null stream
        // returns null and writes nothing.
        File targetFile = null;
        if (initialStream != null) {
            byte[] buffer = new byte[8 * 1024];
            Context app = CommonUtil.getInstance().getApp();
            File dire = new File(app.getFilesDir(), ttParams ? ttParamsDirectory : vibrateFileDirectory + "/共享");
            if (!dire.exists()) {
                dire.mkdirs();// 创建文件夹
            }
            targetFile = new File(dire, tempFileName);
            // Canonical paths resolve any ".." in the name. A name whose file would land outside
            // the chosen folder, for example "../x.json", is refused with an IOException.
            if (!targetFile.getCanonicalPath().startsWith(dire.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + tempFileName);
            }
            if (targetFile.exists()) {
                targetFile.delete();
            }

            OutputStream outStream = new FileOutputStream(targetFile);
            try {
                outStream.write(header);
                int read;

                while ((read = initialStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, read);
                }

                outStream.flush();
            } finally {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return targetFile;
    }

    /**
     * Copies the URI's content into an app folder and returns the copy's path. It returns null
     * when the URI has no authority, or when anything throws, since every exception is caught
     * here.
     */
    public static String getPathFromInputStreamUri(Context context, Uri uri) {
        InputStream inputStream = null;
        String filePath = null;

        if (uri.getAuthority() != null) {
            try {
                inputStream = context.getContentResolver().openInputStream(uri); // context needed

                byte[] header = new byte[128];

                // A single read may return fewer than 128 bytes, or -1 for an empty stream.
                // Math.max turns -1 into a zero-length header, so copyOf keeps only the bytes
                // actually read.
                int headerLen = inputStream.read(header);
                header = Arrays.copyOf(header, Math.max(headerLen, 0));

                String s = new String(header);

                // Only the first bytes decide the folder. isParams is built to cope with a header
                // that cuts a JSON object off partway.
                boolean isTTParams = isParams(s);

                File photoFile = createTemporalFileFrom(inputStream, FileUtil.getFileName(uri.getLastPathSegment()), header, isTTParams);

                filePath = photoFile.getPath();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        return filePath;
    }

    public static boolean isParams(String s) {
        try {
            // 截取到最后一个逗号并补全为 JSON 对象
            int index = s.lastIndexOf(",");
            StringBuilder sb = new StringBuilder(s.substring(0, index));
            sb.append("}");
            Gson gson = new Gson();

            String realJson = sb.toString();
            Map<String, Integer> map = gson.fromJson(realJson, new TypeToken<Map<String, Integer>>() {
            }.getType());

            Integer integer = map.get("F0");
            if (integer != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 读TXT文件内容
     *
     * @param filePath
     * @return
     */
    public static String readTxt(final File filePath, Context context) {

        // Always decodes as UTF-8. Lines are joined without separators, so line breaks, including
        // the leading one the save methods write, are dropped.
        String encoding = "utf-8"; //编码格式UTF-8 或 GB2312
        StringBuilder txtContent = new StringBuilder();
        try {
            if (filePath.isFile() && filePath.exists()) {
                InputStreamReader read = new InputStreamReader(new FileInputStream(filePath), encoding); //考虑到编码格式
                BufferedReader bufferedReader = new BufferedReader(read);
                try {
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        txtContent.append(lineTxt);
                    }
                } finally {
                    bufferedReader.close();
                }

            } else {
                // A missing path or a folder shows a toast and returns an empty string. A read
                // error shows a different toast and returns the text read up to that point.
                ToastUtils.showToast(context, context.getString(R.string.file_unexists));
            }
        } catch (Exception e) {
            ToastUtils.showToast(context, context.getString(R.string.read_file_error));
        }

        return txtContent.toString();
    }

}
