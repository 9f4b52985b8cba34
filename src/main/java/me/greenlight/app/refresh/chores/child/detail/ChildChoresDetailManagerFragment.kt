/*
 * Shows a swipeable set of chore detail pages with a dot indicator, opening at a chosen chore.
 * newInstance wraps each one-time or weekly item in a Chore and stores the list and the start
 * index in the arguments. onCreate copies the start index into pagerPosition. onViewCreated then
 * reads the list back, attaches the adapter and the indicator, jumps to pagerPosition and updates
 * it as the user swipes.
 */
package me.greenlight.app.refresh.chores.child.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import me.greenlight.R
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual
import me.greenlight.app.refresh.main.RefreshFragment
import me.relex.circleindicator.CircleIndicator

/**
 * used to launch the individual child chores fragment i.e. the instance of a specific chore
 * contains a viewpager and the chores passed into it
 */
class ChildChoresDetailManagerFragment : RefreshFragment() {

  private lateinit var childChoreDetailPagerAdapter: ChildChoreDetailPagerAdapter

  /**
   * Lives as long as the fragment instance, not its view, so a rebuilt view reopens the last
   * selected page instead of the start index.
   */
  private var pagerPosition = 0

  private val chores: ArrayList<Chore>? by lazy {
    requireArguments().getParcelableArrayList<Chore>(ARG_KEY_CHORE_ITEMS)
  }

  private val chorePosition: Int by lazy {
    requireArguments().getInt(ARG_KEY_CHORE_ITEM_POSITION)
  }

  /**
   * Stays empty when the arguments hold no list, which gives the adapter zero pages.
   */
  private var validChores: List<Chore> = emptyList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    pagerPosition = chorePosition
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.circle_indicator_main_layout, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewPager = view.findViewById<ViewPager>(R.id.viewpager)
    val circleIndicator = view.findViewById<CircleIndicator>(R.id.indicator)
    chores?.let { validChores = it }
    childChoreDetailPagerAdapter = ChildChoreDetailPagerAdapter(validChores.size, validChores as ArrayList<Chore>, childFragmentManager)
    viewPager.adapter = childChoreDetailPagerAdapter
    circleIndicator.setViewPager(viewPager)
    // Set after the adapter is attached, because ViewPager ignores it while it has no pages;
    // out-of-range values are clamped, so 5 with three chores shows page 2.
    viewPager.currentItem = pagerPosition
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {}

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

      override fun onPageSelected(position: Int) {
        pagerPosition = position
      }
    })
  }

  companion object {
    val TAG = ChildChoresDetailManagerFragment::class.java.simpleName
    private val ARG_KEY_CHORE_ITEMS = TAG + ".ARG_KEY_CHORE_ITEMS"
    private val ARG_KEY_CHORE_ITEM_POSITION = TAG + ".ARG_KEY_CHORE_ITEM_POSITION"
    private val ARG_KEY_FROM_PUSH = TAG + ".ARG_KEY_FROM_PUSH"
    /**
     * Lives in the companion, so every instance shares it and each newInstance call overwrites it.
     */
    var fromUpdatedWeeklyPush = false

    fun newInstance(choreItems: List<Any>, chorePosition: Int, fromPush: Boolean): ChildChoresDetailManagerFragment {
      val chores = ArrayList<Chore>()
      fromUpdatedWeeklyPush = fromPush
      // Items of any other type are dropped and chorePosition is not remapped, so it indexes this
      // filtered list: [one-time, weekly, other] with position 1 opens the weekly chore.
      for (item in choreItems) {
        if (item is OneTimeChoreItem) {
          chores.add(Chore(item, null))
        }

        if (item is ChoreActual) {
          chores.add(Chore(null, item))
        }
      }
      val args: Bundle = Bundle()
      args.putParcelableArrayList(ARG_KEY_CHORE_ITEMS, chores)
      args.putInt(ARG_KEY_CHORE_ITEM_POSITION, chorePosition)
      args.putBoolean(ARG_KEY_FROM_PUSH, fromPush)

      val fragment = ChildChoresDetailManagerFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
