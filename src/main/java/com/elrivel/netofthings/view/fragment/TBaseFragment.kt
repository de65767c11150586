/*
 * Base fragment that inflates a layout chosen by the subclass through data binding and stores the
 * binding before calling initView, so subclasses set up their views in initView using binding.
 */
package com.elrivel.netofthings.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class TBaseFragment<T : ViewDataBinding> : Fragment() {

    protected lateinit var binding: T

    protected abstract fun resId(): Int

    protected abstract fun initView()

    
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, resId(), container, false)
        initView()
        return binding.root
    }
}
