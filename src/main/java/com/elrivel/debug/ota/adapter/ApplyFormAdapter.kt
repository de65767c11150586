/*
 * Binds each Soft into a form row and decides whether its flash button is shown and what a tap on
 * it does.
 */
package com.elrivel.debug.ota.adapter

import android.util.Log
import android.view.View
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaFormInfoItemBinding
import com.elrivel.debug.ota.bean.Soft
import com.elrivel.debug.ota.model.OnItemListener

/**
 * 烧录表单，用户界面
 */
class ApplyFormAdapter(private val rawType:Int): BaseQuickAdapter<OtaFormInfoItemBinding,Soft>() {
    override fun resId(): Int = R.layout.ota_form_info_item
    override fun converter(binding: OtaFormInfoItemBinding, position: Int) {
        val item = getItem(position)
        binding.soft = item
        binding.executePendingBindings()
        // itemClick is read at tap time, so a listener set after binding still works; with none
        // set, the tap only logs.
        binding.tvFlash.setOnClickListener {
            if(itemClick!=null){
                itemClick?.onItemClick(item)
            }else{
                Log.e("TAGGG","未设置事件")
            }
        }
        // Shown only when rawType isn't 2, statue is true and residue is nonzero; for example
        // rawType 1, statue true, residue 0 gives GONE. statue is read only during binding, so
        // changing it needs a rebind.
        binding.tvFlash.visibility = if (rawType!=2&&statue&&item.residue!=0){ View.VISIBLE }else{ View.GONE }
    }
    var itemClick: OnItemListener<Soft>?=null
    var statue = false

}
