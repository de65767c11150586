/*
 * Wraps a File as a tree node with child nodes and expand state; addFiles fills one level of
 * children and flags each whose copy exists under filesDir/vibrate_cache.
 */
package com.elrivel.netofthings.eocd_new.bean

import com.elrivel.netofthings.view.activity.MyApplication
import java.io.File

class EocdFileBean(val file: File) {
    var files: MutableList<EocdFileBean> = mutableListOf()
    var expand = false
    var cacheExist = false

    fun addFiles() {
        if (file.isDirectory) {
            file.listFiles()?.forEach {
                files.add(EocdFileBean(it).apply {
                    // Cache path mirrors the parent folder name, except for the root "vibrate_file" folder
                    val path = run {
                        // A file x/a.bin maps to vibrate_cache/x/a.bin; directly under
                        // vibrate_file the path is "/a.bin", so no extra slash is added.
                        var parent = it.parentFile?.name.takeIf { p->p != "vibrate_file" } ?: ""
                        "$parent/${it.name}"
                    }
                    cacheExist = File(MyApplication.getInstance().filesDir,
                        "vibrate_cache${ if (path.startsWith("/")) "" else "/" }$path").exists()
                })
            }
        }
    }
}
