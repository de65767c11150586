/*
 * Shows the software signature layout as is; initView is empty, so everything displayed comes from
 * the layout.
 */
package com.elrivel.netofthings.view.activity

import com.elrivel.netofthings.R
import com.elrivel.netofthings.databinding.SoftwareSignatureViewBinding

class SoftwareSignatureActivity : BaseTActivity<SoftwareSignatureViewBinding>() {

    override fun resId() =R.layout.software_signature_view
    override fun initView() {

    }
}
