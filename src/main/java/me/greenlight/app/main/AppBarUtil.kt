/*
 * Wraps an AppBarLayout inside a CoordinatorLayout so callers can expand or collapse it with
 * animation and switch user dragging on or off. The constructor installs a FixAppBarLayoutBehavior
 * if none is set and hooks a drag callback that reads the appBarLocked flag, which updateAppBar
 * and collapsible later change.
 */
package me.greenlight.app.main

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import me.greenlight.app.main.util.FixAppBarLayoutBehavior

class AppBarUtil(
    private val appBar: AppBarLayout
) {
    private val behavior: FixAppBarLayoutBehavior

    private var appBarLocked: Boolean = false

    /**
     * The cast requires the app bar's direct parent to be a CoordinatorLayout. Reusing an existing
     * behavior keeps the cast below valid only if that behavior is a FixAppBarLayoutBehavior.
     */
    init {
        val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = FixAppBarLayoutBehavior()
        }
        behavior = params.behavior as FixAppBarLayoutBehavior
        // The callback reads appBarLocked on every drag attempt, so later writes to the flag take
        // effect without re-registering.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return appBarLocked
            }
        })
    }

    fun updateAppBar(
        collapsible: Boolean,
        expanded: Boolean,
        hasTitleImage: Boolean
    ) {
        // Dragging is allowed only while collapsible is true. hasTitleImage is not read here.
        appBarLocked = collapsible
        appBar.setExpanded(expanded, true)
    }

    fun expand() = appBar.setExpanded(true, true)

    fun collapse() = appBar.setExpanded(false, true)

    fun collapsible(collapsible: Boolean) {
        appBarLocked = collapsible
    }
}
