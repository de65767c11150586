package com.elrivel.netofthings.ui_new.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base of the monitor tabs: the subclass inflates its binding and sets up its views; when it asks
 * for EventBus, it is registered with its view and unregistered when the view goes.
 */
abstract class StepBaseUiFragment<T : ViewDataBinding> : Fragment() {

    protected lateinit var binding: T

    abstract fun convertView(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initView()

    open fun registerEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = convertView(inflater, container)
        initView()
        if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (registerEventBus()) EventBus.getDefault().unregister(this)
    }
}
