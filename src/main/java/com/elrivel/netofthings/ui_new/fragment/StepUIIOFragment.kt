/*
 * Lists the device's I/O ports in groups and updates each port's status from incoming Request
 * events. initView seeds every key from IOSort with status 0 and lets IOSort group and order them.
 * getIODate then changes statuses in place and redraws only when at least one status differs.
 */
package com.elrivel.netofthings.ui_new.fragment

import com.elrivel.netofthings.model.bean.Request
import com.elrivel.netofthings.tool.IOSort
import com.elrivel.netofthings.view.adapter.IOStatueAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepUIIOFragment : StepUIBaseInfoFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): StepUIIOFragment = StepUIIOFragment()
    }

    private val ioAdapter: IOStatueAdapter by lazy {
        IOStatueAdapter(requireActivity())
    }

    override fun initView() {
        binding.recyclerView.adapter = ioAdapter
        binding.emptyView.hide()
        // A linked map keeps ioKey's order before sortMap arranges the keys into the adapter's
        // groups.
        val linkedHashMapOf = linkedMapOf<String, Int>()
        IOSort().ioKey.forEach {
            linkedHashMapOf[it] = 0
        }
        ioAdapter.addAll(IOSort().sortMap(linkedHashMapOf))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getIODate(ioMap: Request) {
        var isNeedRefresh = false
        val adapterCount = ioAdapter.itemCount
        for (n in 0 until adapterCount) {
            // Groups with a null item list are skipped.
            ioAdapter.getItem(n).items?.let { items ->
                for (i in items) {
                    if (ioMap.containsKey(i.port)) {
                        var status = 0
                        try {
                            // A value that is not an Int makes the cast throw, so status stays 0
                            // for that port.
                            status = ioMap[i.port] as Int
                        } catch (e: Exception) {

                        }
                        // A null status counts as a change, so the first reported value for any
                        // port always triggers a refresh.
                        if (i.ioStatue == null || status != i.ioStatue) {
                            isNeedRefresh = true
                            i.ioStatue = status
                        }
                    }
                }
            }
        }
        if (isNeedRefresh)
            // A single refresh of every row covers all the changes found in this event.
            ioAdapter.notifyItemRangeChanged(0, ioAdapter.itemCount)
    }
}
