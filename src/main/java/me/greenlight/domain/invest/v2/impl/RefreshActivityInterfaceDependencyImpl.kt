/*
 * Lets the invest module drive the host refresh activity through RefreshActivityInterface without
 * seeing its UI types. Most calls are forwarded directly. Toolbar setup, toasts and dialogs first
 * translate invest-side values into the platform's ToolBarConfigurationImpl, ToastMessage and a
 * GreenlightDialogBuilder dialog, using the mapping functions defined alongside this class. The
 * injected Context is used only to build dialogs.
 */
package me.greenlight.domain.invest.v2.impl

import android.content.Context

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.toolbar.ToolBarRightOptionIcon

import javax.inject.Inject

import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.dependencies.InvestToolbarBackgroundColor
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl

@ExcludeFromGeneratedCoverageReport
class RefreshActivityInterfaceDependencyImpl @Inject constructor(
    private val refreshActivityInterface: RefreshActivityInterface,
    private val context: Context,
) :
    RefreshActivityInterfaceDependency {
    /**
     * This call and the dismiss, clear and refresh calls below pass straight through, with no
     * arguments or return values of their own.
     */
    override fun configureActiveChildToolBar() = refreshActivityInterface.configureActiveChildToolBar()

    /**
     * A null configuration falls back to defaults: shouldShowToolBar true, BLACK_5
     * background, and an empty title and profile url. The nav icon is always a back arrow with no
     * right option icon.
     */
    override fun configureToolBar(configuration: ToolbarConfiguration?, color: InvestToolbarBackgroundColor) {
        refreshActivityInterface.configureToolBar(
            ToolBarConfigurationImpl(
                shouldShowToolBar = configuration?.showToolbar ?: true,
                toolBarBackgroundColor = color?.toToolbarBGColor() ?: ToolBarBackgroundColor.BLACK_5,
                navigationIcon = ToolBarNavigationIcon.BACK_ARROW,
                profileIconImageUrl = configuration?.profileIconImageUrl ?: "",
                title = configuration?.title ?: "",
                rightOptionIcon = ToolBarRightOptionIcon.NONE
            )
        )
    }

    /**
     * The invest Toaster.ToastMessage is converted with toToast before it is shown, which maps its
     * duration and level to the platform's values.
     */
    override fun showToast(toast: Toaster.ToastMessage) = refreshActivityInterface.showToast(toast.toToast())

    override fun dismissToast() = refreshActivityInterface.dismissToast()

    override fun clearDialogs() = refreshActivityInterface.clearDialogs()

    override fun dismissIndefiniteToast() = refreshActivityInterface.dismissIndefiniteToast()

    override fun refreshCurrentFragment() = refreshActivityInterface.refreshCurrentFragment()

    override fun showDialog(dialogBuilder: InvestDialogBuilder, tag: String?) {
        // Builds the dialog in the app refresh style from the invest builder's title, body, two
        // action labels and two click callbacks. It then shows the dialog under the given tag,
        // which may be null.
        refreshActivityInterface.showDialog(
            dialog = GreenlightDialogBuilder(context)
                .buildAppRefreshStyleDialog(
                    dialogBuilder.title,
                    dialogBuilder.body,
                    dialogBuilder.leftActionText,
                    dialogBuilder.rightActionText,
                    dialogBuilder.onLeftActionClicked,
                    dialogBuilder.onRightActionClicked
                ),
            tag = tag,
        )
    }
}
