/*
 * Tells GLToaster where to attach toasts and how to style them. It picks a root view per activity,
 * a background drawable and an optional icon per message level, and a fixed text color and
 * appearance.
 */
package me.greenlight.platform.refresh.toaster

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import javax.inject.Inject

import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.refresh.R
import me.greenlight.platform.toaster.GLToaster

/**
 * Styling of toasts shown by [GLToaster].
 */
class GLToasterConfiguration @Inject constructor() : GLToaster.ToasterConfiguration {

  /**
   * If the activity implements ViewRootProvider and returns a non-null view, that view is the
   * root. Otherwise the root of the content view is used, and the non-null assertion throws if the
   * activity has no content view.
   */
  override fun getViewRoot(activity: Activity): View {
    val viewRootProvider = activity as? ViewRootProvider
    viewRootProvider?.provideViewRoot()?.let { return it }
    val contentId = android.R.id.content
    val rootView = (activity.findViewById<ViewGroup>(contentId))
    return rootView!!.rootView
  }

  @DrawableRes
  override fun getBackgroundResourceForToastLevel(level: ToastMessage.Level): Int {
    return when (level) {
      ToastMessage.Level.INFO,
      ToastMessage.Level.LOADING ->
        R.drawable.rounded16_rectangle_dark_teal_10

      ToastMessage.Level.SUCCESS ->
        R.drawable.rounded16_rectangle_success

      ToastMessage.Level.ERROR ->
        R.drawable.rounded16_rectangle_destructive
    }
  }

  /**
   * INFO yields null, meaning no icon is shown; every other level maps to a drawable, the same
   * choices the legacy Toaster makes.
   */
  @DrawableRes
  override fun getIconForToastLevel(level: ToastMessage.Level): Int? {
    return when (level) {
      ToastMessage.Level.INFO ->
        null

      ToastMessage.Level.LOADING ->
        R.drawable.ic_loading_legacy

      ToastMessage.Level.SUCCESS ->
        R.drawable.ic_refresh_teal_check

      ToastMessage.Level.ERROR ->
        R.drawable.ic_error
    }
  }

  @ColorRes
  override val textColor: Int = R.color.text_primary

  @StyleRes
  override val textAppearance: Int = R.style.H4

  /**
   * Lets an activity return its own root, or null to fall back to the content root.
   */
  interface ViewRootProvider {
    fun provideViewRoot(): View?
  }
}
