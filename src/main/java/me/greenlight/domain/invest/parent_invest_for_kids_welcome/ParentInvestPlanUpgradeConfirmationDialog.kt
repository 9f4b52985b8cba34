/*
 * Shows a two-button confirmation dialog through the dialog manager, with a body from the caller
 * and a title and button labels read from string resources.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import android.content.Context
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.dialog.styleTitle
import com.drameza.ui.dialog.updateButtonPadding
import me.greenlight.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun GreenlightDialogManager.showInvestPlanUpgradeConfirmationDialog(
    context: Context,
    body: String,
    onConfirmClicked: () -> Unit
) {
    // The builder gets all of its styling in the chain below before it is passed to show.
    show(
        GreenlightDialogBuilder(context)
            .buildAppRefreshStyleDialog(
                title = context.getString(R.string.parent_invest_plan_upgrade_modal_title),
                body = body,
                leftActionText = context.getString(R.string.parent_invest_plan_upgrade_modal_cancel),
                rightActionText = context.getString(R.string.parent_invest_plan_upgrade_modal_confirm),
                onLeftActionClicked = { cleanUp() },
                onRightActionClicked = onConfirmClicked
            )
            .styleTitle(textAppearance = R.style.H2)
            .styleButton(
                rightTextAppearance = R.style.H4_Interactive,
                leftTextAppearance = R.style.H4_Interactive
            )
            .updateButtonPadding(
                paddingTop = context.resources.getDimension(R.dimen.dp_24).toInt(),
                paddingBottom = context.resources.getDimension(R.dimen.dp_24).toInt()
            )
    )
}
