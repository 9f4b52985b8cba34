/*
 * Positions the attached view below an AppBarLayout in a CoordinatorLayout, and resizes its bottom
 * padding each time the app bar moves.
 */
package me.greenlight.app.main

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class FixedFooterBehavior : AppBarLayout.ScrollingViewBehavior {

    private var appBarLayout: AppBarLayout? = null

    constructor(): super()

    /**
     * CoordinatorLayout uses this two-argument form when the behavior is named in XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View,
                                        dependency: View): Boolean {
        if (appBarLayout == null) {
            // Cached once; the superclass only depends on AppBarLayout views, so the cast holds.
            appBarLayout = dependency as AppBarLayout
        }
        val changed = super.onDependentViewChanged(parent, child, dependency)
        val bottomPadding = calculateBottomPadding(appBarLayout!!)
        val paddingChanged = bottomPadding != child.paddingBottom
        if (paddingChanged) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            child.requestLayout()
        }
        // True if either the superclass moved the child or the padding changed.
        return paddingChanged || changed
    }

    /**
     * Example: with a scroll range of 200, top 0 (expanded) gives 200 and top -200 (collapsed)
     * gives 0.
     */
    private fun calculateBottomPadding(dependency: AppBarLayout): Int =
            dependency.totalScrollRange + dependency.top

}
