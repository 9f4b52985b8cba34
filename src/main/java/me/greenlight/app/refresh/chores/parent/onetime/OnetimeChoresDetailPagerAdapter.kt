package me.greenlight.app.refresh.chores.parent.onetime

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

import me.greenlight.app.refresh.chores.parent.onetime.detail.CustomFragmentPagerAdapter

class OnetimeChoresDetailPagerAdapter(count: Int,
                                      private var oneTimeChores: ArrayList<OneTimeChoreItem>,
                                      val fragmentManager: FragmentManager ) :
        CustomFragmentPagerAdapter(fragmentManager) {

    // base id for item ids
    private var baseId: Long = 0

    /**
     * The page count starts from the constructor and is reset to the list length by updatedList.
     * getItem indexes the list, so the count must not exceed it.
     */
    private var size: Int = count

    override fun getCount(): Int {
        return size
    }

    override fun getItem(position: Int): Fragment {
        return OnetimeChoreDetailFragment.newInstance(oneTimeChores[position], position)
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    // overriding this method to handle manage fragments pages ids
    override fun getItemId(position: Int): Long {
        // The fragment pager keys fragments by this id. baseId stays 0 here, so ids equal
        // positions.
        return baseId + position
    }

    private fun notifyChangeInPosition(n: Int) {
        count
    }

    fun updatedList(oneTimeChores: ArrayList<OneTimeChoreItem>){
        // This keeps the caller's list by reference. Later removals mutate that same list.
        this.oneTimeChores = oneTimeChores
        size = oneTimeChores.size
        notifyDataSetChanged()
    }

    fun removeOneTimeChore(position: Int){
        oneTimeChores.removeAt(position)
        notifyChangeInPosition(position)
    }
}
