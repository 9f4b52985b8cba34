package me.greenlight.app.refresh.chores.parent.weekly

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import me.greenlight.app.refresh.chores.parent.onetime.detail.CustomFragmentPagerAdapter

class WeeklyChoresDetailPagerAdapter(
    private var size: Int,
    private val dateType: String?,
    private var weeksChoreActuals: ArrayList<ChoreActuals>,
    fragmentManager: FragmentManager,
) :
    CustomFragmentPagerAdapter(fragmentManager) {

    private var baseId: Long = 0

    /**
     * The page count starts as the constructor size and is reset to the list length by
     * updatedList and removeOneTimeChore, so getItem needs at least that many entries.
     */
    override fun getCount(): Int = size

    override fun getItem(position: Int): Fragment =
        WeeklyChoresDetailFragment.newInstance(
            dateType,
            weeksChoreActuals[position]
        )

    override fun getItemId(position: Int): Long {
        // With baseId at 0, each item id equals its position.
        return baseId + position.toLong()
    }

    fun updatedList(choreActuals: ArrayList<ChoreActuals>) {
        // This keeps the caller's list object itself.
        weeksChoreActuals = choreActuals
        size = choreActuals.size
    }

    // Forces the pager to recreate every page on data changes
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    fun removeOneTimeChore(position: Int) {
        // This changes the list shared with the caller and throws if position is out of range.
        this.weeksChoreActuals.removeAt(position)
        size = weeksChoreActuals.size
        notifyDataSetChanged()
        notifyChangeInPosition(position)
    }

    fun notifyChangeInPosition(position: Int) {
        count
    }
}
