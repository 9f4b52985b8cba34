/*
 * Drives the shared ToolbarController for Debit screens. Every public entry point resets the
 * toolbar for the given activity and then shows it. The showWith variants run a caller-supplied
 * configuration in between, and the Presets hold ready-made configurations for that purpose.
 */
package me.greenlight.debit.v1.common

import android.app.Activity

import javax.inject.Inject

import me.greenlight.debit.v1.R
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * Encapsulation of the functions tied to the toolbar in a Debit Activity
 */
class DebitToolbar @Inject constructor(
  private val toolbarController: ToolbarController,
  internal val familyManager: FamilyManager
) {
  /**
   * Configuration runs strictly after reset and before showToolbar, so changes are applied on top
   * of the reset state and are in place when the toolbar appears.
   */
  private fun showWith(
    toolbar: ToolbarController,
    activity: Activity,
    configure: (toolbar: ToolbarController, activity: Activity) -> Unit
  ) {
    toolbar.reset(activity)
    configure(toolbar, activity)
    toolbar.showToolbar(activity)
  }

  /**
   * Resets and shows the toolbar with no configuration. The controller is returned so the caller
   * can adjust it afterwards, on the already-visible toolbar.
   */
  fun show(activity: Activity): ToolbarController {
    toolbarController.reset(activity)
    toolbarController.showToolbar(activity)
    return toolbarController
  }

  fun showWith(
    activity: Activity,
    configurations: (toolbar: ToolbarController, activity: Activity) -> Unit
  ) {
    showWith(
        toolbarController, activity, configurations
    )
  }

  /**
   * The title and profile image come from the active child, and a null imageUrl is passed as an
   * empty string. The caller's configurations run last, so they can override the title or the
   * image. The default is a no-op.
   */
  fun showWithNameAndImage(
    activity: Activity,
    configurations: (toolbar: ToolbarController, activity: Activity) -> Unit = { _, _ -> }
  ) {
    showWith(toolbarController, activity) { toolbar, _ ->
      toolbar.updateTitle(activity, familyManager.activeChild.firstName)
      toolbar.updateProfileIconImageUrl(activity, familyManager.activeChild.imageUrl.orEmpty())
      configurations(toolbar, activity)
    }
  }

  /**
   * Each preset matches the configuration parameter of showWith and showWithNameAndImage and can
   * be passed to either one directly.
   */
  object Presets {
    /**
     * A preset configuration for a grey toolbar with a navigation close icon
     */
    val backgroundGreyNavigationX: (toolbar: ToolbarController, activity: Activity) -> Unit =
        { toolbar, a ->
          toolbar.updateBackgroundColor(a, R.color.black_5)
          toolbar.showNavigationIcon(a, R.drawable.ic_navigation_close)
        }
    /**
     * A preset configuration for a white toolbar with a navigation close icon
     */
    val backgroundWhiteNavigationX: (toolbar: ToolbarController, activity: Activity) -> Unit =
        { toolbar, a ->
          toolbar.updateBackgroundColor(a, R.color.white_100)
          toolbar.showNavigationIcon(a, R.drawable.ic_navigation_close)
        }
    /**
     * A preset configuration for a white toolbar
     */
    val backgroundWhite: (toolbar: ToolbarController, activity: Activity) -> Unit =
        { toolbar, a ->
          toolbar.updateBackgroundColor(a, R.color.white_100)
        }
  }
}
