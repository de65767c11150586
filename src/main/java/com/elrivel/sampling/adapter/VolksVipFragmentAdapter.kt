/*
 * Feeds a ViewPager2 from the fragment instances stored in fragments, and createFragment hands
 * back the stored instance instead of building a new one. Both addItem overloads append and then
 * mark the whole list as changed.
 */
package com.elrivel.sampling.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VolksVipFragmentAdapter<T : Fragment>(val activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    val fragments = mutableListOf<T>()

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addItem(fragment: List<T>) {
        fragments.addAll(fragment)
        notifyItemRangeChanged(0, fragments.size)
    }

    fun addItem(fragment: T) {
        fragments.add(fragment)
        notifyItemRangeChanged(0, fragments.size)
    }

    fun getFragment(position: Int): T {
        return fragments[position]
    }
}
