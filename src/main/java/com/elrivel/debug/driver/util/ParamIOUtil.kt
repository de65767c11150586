/*
 * Stores lists of StepDriveExportParam as JSON files in a driver_param folder under the app's
 * files directory, and lists, reads and deletes them by file name. saveParameter serialises with
 * Gson and writes to a file chosen by getEnableFileName, which uses the given name or a timestamp
 * and appends a second timestamp if that file already exists. getParamFiles, getDesFile and
 * deleteFile resolve plain names against the same folder, so the name saveParameter returns can be
 * passed straight to them.
 */
package com.elrivel.debug.driver.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.driver.data.StepDriveExportParam
import com.elrivel.debug.driver.data.StepDriverParamItem
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ParamIOUtil {



    fun saveParameter(lines: List<StepDriveExportParam>, fileName: String): String {

        try {
            var newD = Gson().toJson(lines)
            // A newline goes before every "{" so each object starts its own line.
            newD = newD.replace("{", "\n{")

            val enableFileName = getEnableFileName(fileName)

            // Only the bare name is returned, not the full path.
            val enableName = enableFileName.name
            // The file name is returned when the write succeeds. "" is returned when building the
            // JSON or the name, opening or writing throws.
            val file = try {
                BufferedWriter(FileWriter(enableFileName))

            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            // use closes the writer even when write throws and the method returns early.
            file.use {
                try {
                    file.write(newD)
                    file.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            }
            return enableName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    private fun getEnableFileName(fileName: String): File {
        val filePath = File(CommonUtil.getInstance().app.filesDir, "driver_param")
        val exists = filePath.exists()
        if (!exists) {
            filePath.mkdirs()
        }

        val currentTime = getCurrentTime(fileName)
        // With fileName "abc" this gives drive_param_abc.json; with "" it gives drive_param_
        // followed by a yyMMddHHmmss stamp.
        val file = File(filePath, "drive_param_${currentTime}.json")
        val exists1 = file.exists()
        // An existing file is not overwritten: a fresh yyMMddHHmmss stamp is appended after the
        // first part of the name.
        return if (exists1) {
            File(filePath, "drive_param_${currentTime}${getCurrentTime("")}.json")
        } else {
            file
        }
    }

    private fun getCurrentTime(fileName: String): String {
        // A non-empty name is returned unchanged; only "" produces a timestamp.
        if (fileName != "") {
            return fileName
        }
        try {
            val currentTime = System.currentTimeMillis()
            return SimpleDateFormat("yyMMddHHmmss").format(Date(currentTime))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    fun getParamFiles(): MutableList<StepDriverParamItem> {
        val list = ArrayList<StepDriverParamItem>()
        val filePath = CommonUtil.getInstance().app.filesDir
        val file = File(filePath, "driver_param")
        val exists = file.exists()
        if (exists) {
            // Every entry in the folder is listed by name, with no filter on extension and in
            // whatever order listFiles gives; a missing folder or a null result gives an empty
            // list.
            val files = file.listFiles()
            files?.forEach {
                list.add(StepDriverParamItem(it.name))
            }
        }
        return list
    }

    fun getDesFile(fileName: String): MutableList<StepDriveExportParam>? {
        val filePath = File(CommonUtil.getInstance().app.filesDir, "driver_param")
        val exists = filePath.exists()
        if (!exists) return null
        val file = File(filePath, fileName)
        if (!file.exists()) return null
        // A read failure leaves empty text, which Gson turns into null rather than an exception.
        val fileBuilder = try {
            BufferedReader(FileReader(file)).use {
                it.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // The result is null when the folder or file is missing, the text is empty, or it does not
        // parse as a list.
        return try {
            Gson().fromJson<MutableList<StepDriveExportParam>>(
                fileBuilder,
                object : TypeToken<MutableList<StepDriveExportParam>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


    }

    fun deleteFile(fileName: String) {
        val filePath = File(CommonUtil.getInstance().app.filesDir, "driver_param")
        val exists = filePath.exists()
        if (!exists) return
        val file = File(filePath, fileName)
        if (!file.exists()) return
        // The boolean from delete is ignored, so a failed delete passes silently, as does a
        // missing file.
        file.delete()
    }

}
