/*
 * Builds the confirmation dialog shown before a photo is deleted, with every text taken from
 * string resources. Only the right, positive action is given the supplied callback; no handler is
 * passed for the left action. Because the dialog is cancelable, it can also be dismissed without
 * choosing either action. The right button is restyled with the destructive text appearance after
 * the dialog is built.
 */
package me.greenlight.settings

import android.content.Context
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.styleButton
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object DeletePhotoConfirmationDialogFactory {
    /**
     * The context is used both to build the dialog and to resolve its four strings, so it must be
     * able to read this module's resources.
     */
    fun createDialog(context: Context, onConfirmClicked: () -> Unit): GreenlightDialog =
        GreenlightDialogBuilder(context).buildAppRefreshStyleDialog(
            title = context.getString(R.string.settings_change_photo_delete_photo_dialog_title),
            body = context.getString(R.string.settings_change_photo_delete_photo_dialog_body),
            leftActionText = context.getString(R.string.settings_change_photo_delete_photo_dialog_negative),
            rightActionText = context.getString(R.string.settings_change_photo_delete_photo_dialog_positive),
            onRightActionClicked = onConfirmClicked,
            cancelable = true
        )
            .styleButton(
                rightTextAppearance = R.style.H4_Destructive
            )
}
