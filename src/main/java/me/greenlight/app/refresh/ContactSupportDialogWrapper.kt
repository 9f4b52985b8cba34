/*
 * Wraps a support dialog that offers a cancel button and a call button, and reports each tap on a
 * click stream. The dialog is built once, when the wrapper is created. Callers fetch it with
 * getContactSupportDialog and show it themselves.
 */
package me.greenlight.app.refresh

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerTitleAndBody
import com.drameza.ui.dialog.setDialogConfig
import io.reactivex.subjects.PublishSubject
import me.greenlight.dtc.common_widgets.R

/**
 * URI scheme prefixed to the support number so that ACTION_DIAL receives a telephone URI.
 */
private const val TEL = "tel:"

class ContactSupportDialogWrapper(val context: Context){

    sealed class ContactSupportClicks{
        object CancelClicked: ContactSupportClicks()
        object CallContactSupportClicked: ContactSupportClicks()
    }
    /**
     * A PublishSubject does not replay, so subscribers get only the taps that happen after they
     * subscribe.
     */
    val clicks = PublishSubject.create<ContactSupportClicks>()
    /**
     * The right action cancels and dismisses the dialog. The left action emits its click and opens
     * the dialer but leaves the dialog open.
     */
    private var dialog: GreenlightDialog =
        GreenlightDialogBuilder(context).buildAppRefreshStyleDialog()
            .setDialogConfig(
                title = context.getString(R.string.dtc_common_widgets_contact_support),
                body = context.getString(R.string.dtc_common_widgets_support_number_reactivation),
                rightActionText = context.getString(R.string.dtc_common_widgets_cancel),
                onRightActionClicked = {
                    clicks.onNext(ContactSupportClicks.CancelClicked)
                    dismissDialog()
                },
                leftActionText = context.getString(R.string.dtc_common_widgets_contact_support_confirmation_call),
                onLeftActionClicked = {
                    clicks.onNext(ContactSupportClicks.CallContactSupportClicked)
                    Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL puts the number in the dialer without placing the call, so
                        // the user still confirms it there.
                        data = Uri.parse("$TEL${context.getString(R.string.support_phone_number)}")
                        context.startActivity(this)
                    }
                })
        .centerTitleAndBody()

    private fun dismissDialog() {
        dialog.dismiss()
    }
    /**
     * Returns the same instance on every call, so showing and dismissing always act on one dialog.
     */
    fun getContactSupportDialog() = dialog
}
