/*
 * Contract for the host screen that the invest code calls for toasts, toolbar setup, fragment
 * refresh and dialogs.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration

interface RefreshActivityInterfaceDependency {

    fun showToast(toast: Toaster.ToastMessage)
    fun dismissIndefiniteToast()
    fun dismissToast()
    /**
     * Both arguments have defaults, so a bare call passes a null configuration and the BLACK_5
     * color.
     */
    fun configureToolBar(
        configuration: ToolbarConfiguration? = null,
        color: InvestToolbarBackgroundColor = InvestToolbarBackgroundColor.BLACK_5
    )

    fun configureActiveChildToolBar()
    fun refreshCurrentFragment()
    fun showDialog(dialogBuilder: InvestDialogBuilder, tag: String? = null)
    fun clearDialogs()
}
