/*
 * Lists sampling order records, each bound through data binding. Tapping a row opens an order
 * screen, and the delete icon asks for confirmation and then hands the row position to the
 * presenter. The presenter's handler is expected to finish the deletion by calling removeItem.
 */
package com.elrivel.sampling.adapter

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.elrivel.baselib.view.BaseHolder
import com.elrivel.baselib.view.BaseQuickAdapter
import com.elrivel.baselib.view.Presenter
import com.elrivel.sampling.R
import com.elrivel.sampling.activity.VolksBasicSamplingActivity
import com.elrivel.sampling.activity.VolksSamplingOrderActivity
import com.elrivel.sampling.bean.VolksPageOrderBean
import com.elrivel.sampling.databinding.VolksSamplingRecordItemBinding

class VolksSamplingRecordAdapter(val activity: FragmentActivity, val presenter: Presenter<Int>) :
    BaseQuickAdapter<VolksSamplingRecordItemBinding, VolksPageOrderBean>(R.layout.volks_sampling_record_item) {
    override fun convert(
        holder: BaseHolder<VolksSamplingRecordItemBinding>,
        item: VolksPageOrderBean,
        position: Int
    ) {
        holder.binding.bean = item
        holder.binding.executePendingBindings()
        // Status 1 opens VolksSamplingOrderActivity and any other status opens
        // VolksBasicSamplingActivity, both receiving the order id and elevator name as extras.
        holder.binding.itemView.setOnClickListener {
            val intent =
                Intent(
                    activity,
                    if (item.status == 1) VolksSamplingOrderActivity::class.java
                    else VolksBasicSamplingActivity::class.java
                )
            intent.putExtra("id", item.id)
            intent.putExtra("title", item.elevatorName)
            activity.startActivity(intent)
        }
        holder.binding.imgDelete.setOnClickListener {
            QMUIDialog.MessageDialogBuilder(activity)
                .setMessage("是否删除订单?")
                .addAction(R.string.volks_sampling_cancel) { dialog, index ->
                    dialog.dismiss()
                }
                .addAction(R.string.volks_sampling_sure) { dialog, index ->
                    presenter.onItemClick(position)
                    dialog.dismiss()
                }.create().show()
        }
    }

    /**
     * The remaining rows are rebound because their delete listeners captured positions that are
     * now one too high after the removed row.
     */
    fun removeItem(position: Int) {
        dates.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(0,itemCount)
    }


}
