/*
 * Shows files and folders as one flat list in which a folder's child entries are inserted right
 * after its row on expand and removed on collapse. Tapping a file marks it selected and opens
 * EocdInitialActivity with a relative name, and the share icon sends the file through a chooser.
 * The delete icon asks for confirmation before removing the file, or the folder with its children
 * and their cached data. The selected row is held in index, and every insert or removal goes
 * through addItems or shiftIndex so it keeps pointing at the same file.
 */
package com.elrivel.netofthings.eocd_new.adapter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.debug.ota.adapter.BaseQuickAdapter
import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.EocdLocaFileItemBinding
import com.elrivel.netofthings.eocd_new.EocdInitialActivity
import com.elrivel.netofthings.eocd_new.bean.EocdFileBean
import com.elrivel.netofthings.vibrator.tools.FileUtil
import java.io.File

/**
 * onCallListener receives the position just past the inserted children each time a folder is
 * expanded.
 */
class EocdLocaFileAdapter(val onCallListener: (Int) -> Unit) :
    BaseQuickAdapter<EocdLocaFileItemBinding, EocdFileBean>() {


    /**
     * Position of the selected file row, or -1 when none is selected; it drives the click flag at
     * the end of converter.
     */
    private var index: Int = -1
    override fun converter(binding: EocdLocaFileItemBinding, position: Int) {
        val fileBean = items[position]
        val file = fileBean.file
        if (file.isDirectory) {
            binding.imgFileFace.visibility = View.GONE
            binding.imgFolderFace.visibility = View.VISIBLE
            binding.folderName.text = file.name
            binding.imgFolderFace.setOnClickListener {
                // expand records whether the children are currently in the list. Only children
                // whose files still exist are inserted, directly below the folder row.
                if (!fileBean.expand) {
                    addItems(position + 1, fileBean.files.filter { it.file.exists() })
                } else {
                    // The removed count is taken as the size change, so children that are already
                    // gone from the list are not counted.
                    val sizeBefore = items.size
                    items.removeAll(fileBean.files)
                    notifyItemRangeRemoved(position +1, sizeBefore - items.size)
                    shiftIndex(position + 1, sizeBefore - items.size)
                }
                // Rows after the change have moved, and their click handlers hold the position
                // captured at bind time, so every row is rebound.
                notifyItemRangeChanged(0, itemCount)
                fileBean.expand = !fileBean.expand
            }
            binding.folderName.setOnClickListener {
                if (!fileBean.expand) {
                    addItems(position + 1, fileBean.files.filter { it.file.exists() })
                } else {
                    val sizeBefore = items.size
                    items.removeAll(fileBean.files)
                    notifyItemRangeRemoved(position + 1, sizeBefore - items.size)
                    shiftIndex(position + 1, sizeBefore - items.size)
                }
                notifyItemRangeChanged(0, itemCount)
                fileBean.expand = !fileBean.expand
            }
            binding.imgShare.visibility = View.GONE
        } else {
            binding.imgFileFace.visibility = View.VISIBLE
            binding.imgFolderFace.visibility = View.GONE
            binding.fileName.text = file.name
            binding.fileName.setOnClickListener { view ->
                val lastClick = index
                index = position
                notifyItemChanged(index)
                if (lastClick in 0..<itemCount) {
                    notifyItemChanged(lastClick)
                }

                // The name is the parent folder plus the file name, with an empty parent when that
                // folder is vibrate_file. For example, a/b.json gives "a/b.json" and
                // vibrate_file/b.json gives "/b.json".
                val fileName = "${(file.parentFile?.name.takeIf { it != "vibrate_file" } ?: "")}/${file.name}"
                Log.e("TAGGG" , "fileName === $fileName")
                val intent = Intent(view.context, EocdInitialActivity::class.java)
                intent.putExtra("fileName" ,fileName)
                view.context.startActivity(intent)
            }
            binding.imgShare.visibility = View.VISIBLE
            binding.imgShare.setOnClickListener {view ->
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "application/json"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享数据")
                val uri: Uri =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//注意provider的authorities要和Manifest里面声明的一致
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        FileProvider.getUriForFile(
                            view.context,
                            "com.elrivel.netofthings.provider",
                            items[position].file
                        )
                    } else {
                        Uri.fromFile(items[position].file)
                    }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                view.context.startActivity(Intent.createChooser(shareIntent, "分享"))
            }

        }

        binding.imgDelete.setOnClickListener { view ->
            if (file.isDirectory) {
                QMUIDialog.MessageDialogBuilder(view.context)
                    .setMessage("即将删除文件夹:${file.name}及文件夹中的所有文件，删除后无法恢复。是否删除？")
                    .addAction(R.string.cancel_btn) { dialog, _ ->
                        dialog.dismiss()
                    }.addAction(R.string.queding) { dialog, _ ->
                        val files = fileBean.files
                        // Each child's cache is cleared using its parent folder name as the key
                        // (empty for vibrate_file) before the child file is deleted.
                        files.forEach { bean ->
                            val file = bean.file
                            val packageName =
                                file.parentFile?.name?.takeIf { it != "vibrate_file" } ?: ""
                            FileUtil.deleteCache(packageName ,file.name)
                            file.delete()
                        }
                        // The folder goes after its children, since File.delete does not remove a
                        // non-empty directory.
                        file.delete()
                        val sizeBefore = items.size
                        // Children sit after the folder row, so removing them first leaves
                        // position still pointing at the folder.
                        items.removeAll(files)
                        items.removeAt(position)
                        // a collapsed folder has no child rows in the list
                        notifyItemRangeRemoved(position, sizeBefore - items.size)
                        shiftIndex(position, sizeBefore - items.size)
                        notifyItemRangeChanged(0, itemCount)
                        dialog.dismiss()
                    }.create().show()
            } else {
                QMUIDialog.MessageDialogBuilder(view.context)
                    .setMessage("即将删除文件:${file.name}，删除后无法恢复。是否删除？")
                    .addAction(R.string.cancel_btn) { dialog, _ ->
                        dialog.dismiss()
                    }.addAction(R.string.queding) { dialog, _ ->
                        file.delete()
                        // Exactly one row goes, so index is shifted by one after the removal is
                        // announced.
                        items.removeAt(position)
                        val packageName = file.parentFile?.name?.takeIf { it != "vibrate_file" } ?: ""
                        FileUtil.deleteCache(packageName ,file.name)
                        notifyItemRemoved(position)
                        shiftIndex(position, 1)
                        notifyItemRangeChanged(0, itemCount)
                        dialog.dismiss()
                    }.create().show()

            }
        }

        binding.tvAnalysis.visibility = if (fileBean.cacheExist) View.VISIBLE else View.GONE
        binding.imgClickFlag.visibility = if(index == position) View.VISIBLE else View.GONE
    }

    /**
     * Inserts files at index and shifts the selection so it stays on the same file. With the
     * selection at 4, inserting 3 rows at 2 moves it to 7.
     */
    private fun addItems(index: Int, files: List<EocdFileBean>) {
        onCallListener(index + files.size)
        if (this.index >= index) this.index += files.size
        items.addAll(index, files)
        notifyItemRangeInserted(index, files.size)
        notifyItemRangeChanged(0, itemCount)
    }


    /**
     * Accounts for count rows removed from start: a selection after the range moves back by count,
     * and one inside the range is cleared. With start 3 and count 2, index 6 becomes 4, index 4
     * becomes -1, and index 2 stays.
     */
    private fun shiftIndex(start: Int, count: Int) {
        if (index >= start + count) index -= count else if (index >= start) index = -1
    }

    override fun resId(): Int = R.layout.eocd_loca_file_item
}
