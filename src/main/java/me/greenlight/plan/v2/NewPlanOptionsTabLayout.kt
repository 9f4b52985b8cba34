/*
 * Drives the look of plan-option tabs from ViewPager2 scroll events: each tab's card fades by
 * alpha, and its title switches between H5 and P3 at a 0.75 threshold. Once prepare registers the
 * callback and attaches the mediator, each onPageScrolled takes one of two paths. Small moves
 * compare against the previous scroll sample to cross-fade two neighbouring tabs. Jumps of more
 * than one tab fade a recorded start tab out and the selected tab in over the whole distance. The
 * layout's three nullable fields are the state these paths share, and onPageSelected ends a long
 * jump by clearing every tab.
 */
package me.greenlight.plan.v2

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs
import kotlin.math.ceil
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanOptionsTabCustomViewBinding
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class NewPlanOptionsTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    /**
     * Previous scroll sample, used to tell direction. Both fields go back to null whenever a
     * scroll event reports offset 0, so the first event after a settled page only records a new
     * sample.
     */
    private var lastPosition: Int? = null
    private var lastPositionOffset: Float? = null
    /**
     * Non-null while a multi-tab fade is running. Set by handleNonAdjacentTabSelected; cleared by
     * onPageSelected, by any adjacent scroll, or on landing on the selected page.
     */
    private var longTransitionStartPosition: Int? = null
    private val fadingTabChangeCallback: FadingTabChangeCallback by lazy {
        FadingTabChangeCallback(this)
    }

    /**
     * The mediator must be attached before clearing, because tabs and their custom views exist
     * only after attach. Every tab then starts at alpha 0 except the selected one, which starts at
     * 1.
     */
    fun prepare(viewPager: ViewPager2, tabLayoutMediator: TabLayoutMediator) {
        viewPager.registerOnPageChangeCallback(fadingTabChangeCallback)
        tabLayoutMediator.attach()

        clearTabSelection()
        updateTabSelection(selectedTabPosition, 1f)
    }

    private fun clearTabSelection() {
        for (position in 0 until tabCount) {
            updateTabSelection(position, 0f)
        }
    }

    /**
     * Positions outside the tab range, or tabs without a custom view, are ignored because getTabAt
     * or customView yields null. A value of 0.75 or more gives H5, so a tab at alpha 0.6 keeps P3.
     */
    private fun updateTabSelection(tabPosition: Int, selectionPercentage: Float) {
        val tab = getTabAt(tabPosition)
        tab?.customView?.let {
            val customTabBinding = PlanOptionsTabCustomViewBinding.bind(it)
            customTabBinding.cardViewPlanOptionsTab.alpha = selectionPercentage
            val addStyle = if (selectionPercentage >= TITLE_HIGHLIGHT_THRESHOLD) R.style.H5 else R.style.P3
            customTabBinding.text1.setTextAppearance(addStyle)
        }
    }

    private inner class FadingTabChangeCallback(
        private val tabLayout: NewPlanOptionsTabLayout
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Only ends a long jump: it clears every tab and drops the start marker. A page selected
         * during an adjacent move changes nothing here.
         */
        override fun onPageSelected(position: Int) {
            if (tabLayout.longTransitionStartPosition != null) {
                tabLayout.clearTabSelection()
                tabLayout.longTransitionStartPosition = null
            }
        }

        /**
         * Example with tab 4 selected: position 3 offset 0.2 rounds up to a start of 4, so the
         * move is adjacent. Position 1 offset 0.2 gives 2, which is two away, so the non-adjacent
         * path runs. Once a long jump has started, it keeps that path even when close.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val startingPosition = position.startingPosition(positionOffset)
            val transitionIsAdjacent = abs(startingPosition - tabLayout.selectedTabPosition) <= 1
            if (transitionIsAdjacent && tabLayout.longTransitionStartPosition == null) {
                handleAdjacentTabSelectedOrSwiped(position, positionOffset)
            } else {
                handleNonAdjacentTabSelected(position, positionOffset)
            }
        }

        // Fades the starting tab out and the selected tab in, in proportion to the distance covered.
        private fun handleNonAdjacentTabSelected(position: Int, positionOffset: Float) {
            if (tabLayout.longTransitionStartPosition == null) {
                tabLayout.clearTabSelection()
                tabLayout.longTransitionStartPosition = position.startingPosition(positionOffset)
            }
            // Example: start 1, selected 4, position 2 offset 0.5 gives a total of 3 and 1.5
            // remaining, so both tabs sit at alpha 0.5. Being exactly on the selected page with
            // offset 0 ends the jump.
            tabLayout.longTransitionStartPosition?.let {
                val totalDistance = abs(it - tabLayout.selectedTabPosition)
                val selectedDistanceRemaining = abs(
                    tabLayout.selectedTabPosition - (position + positionOffset)
                )
                tabLayout.apply {
                    updateTabSelection(it, selectedDistanceRemaining / totalDistance)
                    updateTabSelection(selectedTabPosition, (totalDistance - selectedDistanceRemaining) / totalDistance)
                }
            }
            if (position == tabLayout.selectedTabPosition && positionOffset == FINAL_POSITION_OFFSET) {
                tabLayout.longTransitionStartPosition = null
            }
        }

        /**
         * Direction and alphas are worked out relative to the last sample's position, so tabs it
         * and it + 1 are the pair being cross-faded. Without a last sample, nothing is drawn.
         */
        private fun handleAdjacentTabSelectedOrSwiped(position: Int, positionOffset: Float) {
            tabLayout.longTransitionStartPosition = null
            tabLayout.lastPositionOffset?.let { lastPositionOffset ->
                tabLayout.lastPosition?.let {
                    val transitionDirectionIsForward = ((position + positionOffset) - (it + lastPositionOffset)) > 0

                    // A forward move that settled on a new page shows that page fully selected.
                    val offsetScrolledPreviously = if (transitionDirectionIsForward) {
                        if (it == position || positionOffset != FINAL_POSITION_OFFSET) {
                            positionOffset
                        } else {
                            FULL_OPACITY
                        }
                    } else {
                        FULL_OPACITY - positionOffset
                    }

                    if (transitionDirectionIsForward) {
                        // Example: last sample position 1 offset 0.3, now position 1 offset 0.6,
                        // so the move is forward; tab 2 gets 0.6 and tab 1 gets 0.4. If the offset
                        // drops below the last one, the page boundary was crossed and tab 1 goes
                        // to 0.
                        val reachedNewPosition = positionOffset < lastPositionOffset
                        tabLayout.updateTabSelection(it + 1, offsetScrolledPreviously)
                        tabLayout.updateTabSelection(it, if (reachedNewPosition) FINAL_POSITION_OFFSET else FULL_OPACITY - offsetScrolledPreviously)
                    } else {
                        // Going back, a rising offset means the boundary was crossed, so tab it +
                        // 1 drops to 0. Otherwise it gets the remaining share, which equals
                        // positionOffset.
                        val reachedNewPosition = positionOffset > lastPositionOffset
                        tabLayout.updateTabSelection(it, offsetScrolledPreviously)
                        tabLayout.updateTabSelection(it + 1, if (reachedNewPosition) FINAL_POSITION_OFFSET else FULL_OPACITY - offsetScrolledPreviously)
                    }
                }
            }
            tabLayout.lastPosition = if (positionOffset == FINAL_POSITION_OFFSET) null else position
            tabLayout.lastPositionOffset = if (positionOffset != FINAL_POSITION_OFFSET) positionOffset else null
        }

        /**
         * Returns the receiver when the selected tab is at or before it; otherwise it rounds
         * position plus offset up, so 2 and 0.3 give 3.
         */
        private fun Int.startingPosition(positionOffset: Float) =
            takeUnless { tabLayout.selectedTabPosition > this } ?: ceil(plus(positionOffset)).toInt()
    }

    private companion object {
        /**
         * ViewPager2 reports offset 0 when a page sits exactly in place, and the code treats that
         * as the settled state.
         */
        const val FINAL_POSITION_OFFSET = 0f
        const val TITLE_HIGHLIGHT_THRESHOLD = .75F
        const val FULL_OPACITY = 1f
        const val ZERO_OPACITY = 0f
    }
}
