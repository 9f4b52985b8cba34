/*
 * Forwards each ToolbarController call for an Activity to the Toolbar that the activity exposes
 * through the nested ToolbarProvider interface. Every override hands a lambda with a Toolbar
 * receiver to safeInvoke, and that lambda runs only when the activity implements the interface.
 * Otherwise the call quietly does nothing. No state is kept, so one instance serves any activity,
 * and arguments reach the Toolbar unchanged.
 */
package me.greenlight.toolbar

import android.app.Activity
import com.drameza.ui.view.toolbar.Toolbar
import javax.inject.Inject
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController

class ToolbarControllerImpl @Inject constructor() : ToolbarController {

    /**
     * The safe cast yields null for any activity that does not implement the nested interface, and
     * the chain then stops before block runs.
     */
    private fun safeInvoke(
        activity: Activity,
        block: Toolbar.() -> Unit,
    ) {
        (activity as? ToolbarProvider)?.provideToolbar()?.block()
    }

    override fun applyToolbarConfiguration(activity: Activity, configuration: ToolbarConfiguration) =
        safeInvoke(activity) {
            // The lambda's Toolbar receiver is the closest implicit receiver, so this resolves to
            // the Toolbar member rather than recursing into this override.
            applyToolbarConfiguration(
                configuration,
            )
        }

    override fun reset(activity: Activity) =
        safeInvoke(activity) {
            reset()
        }

    override fun showToolbar(activity: Activity) =
        safeInvoke(activity) {
            showToolbar()
        }

    override fun hideToolbar(activity: Activity) =
        safeInvoke(activity) {
            hideToolbar()
        }

    override fun updateBackgroundColor(activity: Activity, toolbarBackgroundColor: Int) =
        safeInvoke(activity) {
            updateBackgroundColor(toolbarBackgroundColor)
        }

    override fun showNavigationIcon(activity: Activity, navigationIcon: Int) =
        safeInvoke(activity) {
            showNavigationIcon(navigationIcon)
        }

    override fun hideNavigationIcon(activity: Activity) =
        safeInvoke(activity) {
            hideNavigationIcon()
        }

    override fun updateProfileIconImageUrl(
        activity: Activity,
        iconImageUrl: String,
        initials: String,
        textBackgroundColor: Int,
    ) = safeInvoke(activity) {
        updateProfileIconImageUrl(iconImageUrl, initials, textBackgroundColor)
    }

    override fun updateTitle(activity: Activity, title: String) =
        safeInvoke(activity) {
            updateTitle(title)
        }

    override fun showRightOptionIcon(activity: Activity, rightOptionIcon: Int) =
        safeInvoke(activity) {
            showRightOptionIcon(rightOptionIcon)
        }

    override fun hideRightOptionIcon(activity: Activity) =
        safeInvoke(activity) {
            hideRightOptionIcon()
        }

    /**
     * Inside this class the name shadows the top-level ToolbarProvider, so an activity must
     * implement this nested interface for any call to take effect.
     */
    interface ToolbarProvider {
        fun provideToolbar(): Toolbar
    }
}
