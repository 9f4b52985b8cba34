/*
 * Adds an extension on GreenlightDialogManager that shows the two-button upgrade confirmation
 * modal. The title and button labels come from string resources, and the caller supplies the body
 * text and the confirm action. The dialog is built in the app-refresh style, with H2 for the title
 * and H4_Interactive for both buttons. It is handed to the manager's show.
 */
package me.greenlight.safety.upsell

import android.content.Context

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.dialog.styleTitle

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.R

/**
 * The cancel button calls the receiver manager's cleanUp(), while the confirm button runs only the
 * onConfirmClicked lambda that was passed in.
 */
@ExcludeFromGeneratedCoverageReport
fun GreenlightDialogManager.showSafetyUpsellConfirmationDialog(
    context: Context,
    body: String,
    onConfirmClicked: () -> Unit
) {
    show(
        dialog = GreenlightDialogBuilder(context = context)
            .buildAppRefreshStyleDialog(
                title = context.getString(R.string.safety_infinity_plan_upgrade_modal_title),
                body = body,
                leftActionText = context.getString(R.string.safety_infinity_plan_upgrade_modal_cancel),
                rightActionText = context.getString(R.string.safety_infinity_plan_upgrade_modal_confirm),
                onLeftActionClicked = { cleanUp() },
                onRightActionClicked = onConfirmClicked
            )
            .styleTitle(textAppearance = R.style.H2)
            .styleButton(
                leftTextAppearance = R.style.H4_Interactive,
                rightTextAppearance = R.style.H4_Interactive
            )
    )
}
