/*
 * Shows the stored communication log in a list and lets the user clear it. The adapter is built
 * lazily and filled from BlueLogData.getDatas() on its first use, which happens in initView when
 * it is attached to the recycler view.
 */
package com.elrivel.debug.log

import com.elrivel.baselib.BlueLogData
import com.elrivel.baselib.view.BaseActivity
import com.elrivel.debug.R
import com.elrivel.debug.databinding.OtaBlueLogViewBinding

class OtaBlueLogActivity : BaseActivity<OtaBlueLogViewBinding>() {
    private val adapter: OtaBlueLogAdapter by lazy {
        val adapter = OtaBlueLogAdapter()
        adapter.addItems(BlueLogData.getDatas())
        adapter
    }

    override fun resId(): Int {
        return R.layout.ota_blue_log_view
    }

    override fun initView() {
        binding!!.topBar.setTitle("通讯记录")
        binding!!.topBar.addLeftBackImageButton().setOnClickListener{onBackPressed()}
        binding!!.recyclerView.adapter = adapter
        binding!!.tvClear.setOnClickListener{
            // The shared store is cleared first and then the adapter, so the list on screen and
            // BlueLogData stay in step.
            BlueLogData.clear()
            adapter.clear()
        }
    }
}
