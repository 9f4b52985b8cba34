/*
 * Shows a confirmation dialog through the receiver GreenlightDialogManager, built in app-refresh
 * style with a body from the caller and a title and button labels from string resources. The
 * builder chain sets the content first, then the title style, button text appearance and padding,
 * and the final builder is passed to show.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import android.content.Context

import com.drameza.ui.invest.dialog.GreenlightDialogBuilder
import com.drameza.ui.invest.dialog.GreenlightDialogManager
import com.drameza.ui.invest.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.invest.dialog.styleButton
import com.drameza.ui.invest.dialog.styleTitle
import com.drameza.ui.invest.dialog.updateButtonPadding

import me.greenlight.invest.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun GreenlightDialogManager.showInvestPlanUpgradeConfirmationDialog(
    context: Context,
    body: String,
    onConfirmClicked: () -> Unit,
) {
    // Cancel calls the manager's cleanUp, while confirm runs only onConfirmClicked. Both paddings
    // read the same dimension, and toInt drops any fractional pixels.
    show(
        GreenlightDialogBuilder(context)
            .buildAppRefreshStyleDialog(
                title = context.getString(R.string.parent_invest_plan_upgrade_modal_title),
                body = body,
                leftActionText = context.getString(R.string.parent_invest_plan_upgrade_modal_cancel),
                rightActionText = context.getString(R.string.parent_invest_plan_upgrade_modal_confirm),
                onLeftActionClicked = { cleanUp() },
                onRightActionClicked = onConfirmClicked,
            )
            .styleTitle(textAppearance = R.style.H2)
            .styleButton(rightTextAppearance = R.style.H4_Interactive, leftTextAppearance = R.style.H4_Interactive)
            .updateButtonPadding(
                paddingStart = context.resources.getDimension(R.dimen.invest_dp_24).toInt(),
                paddingBottom = context.resources.getDimension(R.dimen.invest_dp_24).toInt(),
            ),
    )
}
