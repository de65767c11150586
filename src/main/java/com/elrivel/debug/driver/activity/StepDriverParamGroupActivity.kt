/*
 * Lists the parameters of one group chosen in the step driver menu. It reads the "tag" and "title"
 * extras that StepDriverMenuActivity.goAty puts on its intent, asks ParamMapping for that tag's
 * list, and opens a detail dialog for whichever ParamInfo is tapped.
 */
package com.elrivel.debug.driver.activity

import androidx.recyclerview.widget.DividerItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.elrivel.debug.R
import com.elrivel.debug.databinding.StepDriverParamGroupViewBinding
import com.elrivel.debug.driver.adapter.StepDriverParamGroupAdapter
import com.elrivel.debug.driver.data.ParamInfo
import com.elrivel.debug.driver.data.ParamMapping
import com.elrivel.debug.driver.view.StepDriverParamDetailDialog
import com.elrivel.debug.ota.activity.OtaBaseActivity
import com.elrivel.debug.ota.model.OnItemListener

class StepDriverParamGroupActivity: OtaBaseActivity<StepDriverParamGroupViewBinding>() {
    /**
     * Lazy, so it reads the intent only when first used; a missing extra yields an empty string,
     * which is still passed to getParams.
     */
    val tag by lazy { intent.getStringExtra("tag") ?: "" }
    /**
     * Lazy so the listener captures this activity only once it is in use; each tap builds a new
     * detail dialog for the tapped item.
     */
    private val adapter: StepDriverParamGroupAdapter by lazy {
        StepDriverParamGroupAdapter(object: OnItemListener<ParamInfo> {
            override fun onItemClick(data: ParamInfo) {
                StepDriverParamDetailDialog(this@StepDriverParamGroupActivity, data).create().show()
            }
        })
    }
    override fun initTopBar(): QMUITopBarLayout {
        return binding.topBar
    }

    override fun initView() {
        // The title comes straight from the extra and is null if the caller did not set one.
        binding.topBar.setTitle(intent.getStringExtra("title"))
        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        // Filled once in initView; a fresh ParamMapping is made for the lookup.
        adapter.addItems(ParamMapping().getParams(tag))
    }

    override fun resId(): Int = R.layout.step_driver_param_group_view
}
