/*
 * Declares the deprecated activity contract that screens call to refresh fragments, set up the
 * toolbar, show dialogs and toasts, check permissions and start biometric enrollment, on top of
 * the Permissions contract it extends. Toolbar taps come back from toolbarClicks as an RxJava
 * Observable of ToolBarElement.
 */
package me.greenlight.platform.refresh

import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import com.drameza.ui.view.toolbar.ToolBarElement

import io.reactivex.Observable

/**
 * This is a holdover interface. Use foundation components instead.
 */
@Deprecated("This is a holdover interface. Use foundation components instead.")
interface RefreshActivityInterface : Permissions {

  @Deprecated("Use Navigation Component Implementation instead")
  fun refreshCurrentFragment()
  /**
   * Callers that pass no argument get a fresh ToolBarConfigurationImpl as the configuration.
   */
  fun configureToolBar(config: ToolBarConfiguration = ToolBarConfigurationImpl())

  @Deprecated(
    "Use {@link com.drameza.ui.dialog.GreenlightDialogManager#show instead"
  )
  /**
   * The tag defaults to null, so a dialog may be shown without one.
   */
  fun showDialog(dialog: GreenlightDialog, tag: String? = null)
  fun clearDialogs()
  fun toolbarClicks(): Observable<ToolBarElement>

  @Deprecated("Use {@link me.greenlight.platform.foundation.Toaster#showToast instead")
  fun showToast(toastMessage: ToastMessage)
  @Deprecated("Use {@link me.greenlight.platform.foundation.Toaster#dismissToast instead")
  fun dismissToast()
  @Deprecated("Use {@link me.greenlight.platform.foundation.Toaster#dismissIndefiniteToast instead")
  fun dismissIndefiniteToast()

  fun configureActiveChildToolBar()
  fun hasPermissionsGranted(permissions: Array<out String>): Boolean
  fun promptBiometricEnrollment()

  companion object {
    const val TAG = "RefreshActivity"
  }
}
