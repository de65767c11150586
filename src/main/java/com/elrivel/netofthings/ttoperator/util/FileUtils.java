/*
 * Reads folder listings and text files under a fixed para folder on external storage.
 * getDirectoryList and getFileLists both fill and return the same static list. A caller that keeps
 * one result sees it change on the next listing call. readText builds a new list on each call and
 * returns the lines read so far when reading fails.
 */
package com.elrivel.netofthings.ttoperator.util;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * Built once at class load and ends with a slash, so relative names are appended with no
     * separator.
     */
    private static final String originalFilePath = Environment.getExternalStorageDirectory().toString() + "/para/";
    private static List<String> files = new ArrayList<>();

    public static void saveShakeKey(String key, boolean data) {

    }

    public boolean fileIsexist(){
        File file = new File(originalFilePath);
        return file.exists();
    }

    /**
     *   第一个参数：文件名称
     *   第二个参数：1 读取 xx 文件夹目录下的文件夹名称   2 读取 xx 文件夹目录下的文件名称
     */
    public static List<String> getDirectoryList(String folderName,int type){
        // folderName is relative to the root, so "sub" becomes the root path followed by "sub".
        StringBuilder sb = new StringBuilder(originalFilePath);
        sb.append(folderName);
        // Cleared first, so a missing folder or a type other than 1 or 2 returns an empty list.
        files.clear();
        File file = new File(sb.toString());
        if (file.exists()&&file.isDirectory()){
            File files1[] = file.listFiles();
            for (int index=0;index<files1.length;index++){
                if (type == 1 && files1[index].exists() && files1[index].isDirectory()){
                    files.add(files1[index].getName());
                }else if (type == 2 && files1[index].exists() && files1[index].isFile()){
                    String fileName = files1[index].getName();
                    // replace removes every ".txt", not only the suffix: "a.txt.txt" becomes "a".
                    files.add(fileName.replace(".txt",""));
                }
            }
        }
        return files;
    }


    /**
     * 读取txt
     */
    public static  List<String> readText(String fileName){
        List<String> readText = new ArrayList<>();
        StringBuilder sb = new StringBuilder(originalFilePath);
        sb.append(fileName);

        File file = new File(sb.toString());
        BufferedReader bf = null;
        try {
            if (file.isFile() && file.exists()) {
               InputStreamReader reader = new InputStreamReader(new FileInputStream(file),"utf-8");
               bf = new BufferedReader(reader);
                String lineTxt = null;
               while((lineTxt = bf.readLine()) != null) {
                   // Removes all spaces inside the line, so "A 1 2" becomes "A12". Blank lines are
                   // kept as empty strings.
                   lineTxt = lineTxt.replaceAll(" ","");
                   readText.add(lineTxt);
               }
               // Closed here and again in finally; a second close of a BufferedReader does
               // nothing.
               bf.close();
            }
        } catch (Exception e) {
            // Any failure ends reading, and the lines gathered before it are still returned.
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return readText;
    }



    /**
     * 指定目录下的文件路径和文件名称
     * @param flodername 文件目录路径
     */
    public List<String> getFileLists(String flodername){
        // Clears only when the argument equals the root path exactly. Any other folder appends to
        // the previous results, so listing two subfolders in a row returns both sets of names.
        if (originalFilePath.equals(flodername)){
            files.clear();
        }
        // Takes a full path, unlike getDirectoryList, which takes a name relative to the root.
        File file = new File(flodername);
        if (file.exists() && file.isDirectory()){
            File files1[] = file.listFiles();
            for (int index=0;index<files1.length;index++){
                files.add(files1[index].getName());
            }
        }

        return files;
    }

}
