/*
 * Screen that inflates the baidu_nvi_view layout through BaseTActivity and sets up nothing in
 * initView.
 */
package com.elrivel.netofthings.baidu_guid

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.BaiduNviViewBinding
import com.elrivel.netofthings.view.activity.BaseTActivity

class BaiduNviActivity : BaseTActivity<BaiduNviViewBinding>() {
    override fun initView() {

    }

    override fun resId(): Int = R.layout.baidu_nvi_view
}
