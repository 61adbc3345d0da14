/*
 * Feeds a fixed list of fragments to a ViewPager2 and uses each fragment's hashCode as its stable
 * item ID. containsItem scans the list for a matching ID, so a fragment counts as present only
 * while it is in the list. createFragment returns the stored instance instead of building a new
 * one.
 */
package com.belnolio.xfjf.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(activity: FragmentActivity, list: List<Fragment>) :
    FragmentStateAdapter(activity) {

    val fragments: List<Fragment> = list

    override fun getItemCount(): Int {
        return this.fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        var flag =false
        for (item in fragments) {
            if (item.hashCode().toLong() == itemId) {
                flag = true
                break
            }
        }
        return flag
    }

}
