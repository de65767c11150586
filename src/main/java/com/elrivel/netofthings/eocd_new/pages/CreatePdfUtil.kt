/*
 * Builds a one-page 595 x 842 PDF and saves it as pdf/report.pdf in the app's files directory. The
 * page gets two title lines, then the bitmap from getBitmap drawn at the origin. getBitmap
 * measures and lays out a bare View at page size and renders it into an ARGB_8888 bitmap.
 * IOException from writing propagates to the caller, and the document is closed in finally on
 * every path.
 */
package com.elrivel.netofthings.eocd_new.pages

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.view.View

import com.elrivel.netofthings.view.activity.MyApplication

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CreatePdfUtil {
    @Throws(IOException::class)
    fun createPdf() {
        val pdfDocument = PdfDocument()
        try {
            // 创建一个页面对象
            val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create()
            val page = pdfDocument.startPage(pageInfo)
            // 创建画布对象
            val canvas = page.canvas
            // 创建画笔对象
            val paint = Paint()
            paint.color = Color.BLACK
            paint.textSize = 16f
            // 在画布上绘制文本
            canvas.drawText("电梯乘运质量", 50f, 50f, paint)
            // The second line is drawn one fontSpacing below the first baseline.
            canvas.drawText("Ride Quantity Report", 50f, 50f + paint.fontSpacing, paint)
            // 获取绘制图标的图片
            canvas.drawBitmap(getBitmap(), 0f, 0f, paint)
            // 完成页面
            pdfDocument.finishPage(page)
            // 保存PDF文件
            val file = File(MyApplication.getInstance().getFilesDir(), "pdf/report.pdf")
            // The pdf directory is created on first use; an existing report is overwritten by
            // FileOutputStream.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs()
            }
            // use closes the stream even if writeTo throws.
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
        } finally {
            pdfDocument.close()
        }
    }


    fun getBitmap(): Bitmap {
        val view = View(MyApplication.getInstance().getApplicationContext())
        // EXACTLY specs give the view, and so the bitmap, the size of the page it is drawn on;
        // unspecified, a bare view measures 0 x 0, which createBitmap rejects.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(595, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(842, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
        // At 595 x 842 pixels and 4 bytes each, the bitmap takes 2,003,960 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
