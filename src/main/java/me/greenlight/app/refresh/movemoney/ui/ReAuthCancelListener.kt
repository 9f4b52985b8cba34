/*
 * When the dialog is cancelled, enables the send_money view found inside it again.
 */
package me.greenlight.app.refresh.movemoney.ui

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatButton
import com.drameza.ui.view.enabled
import me.greenlight.R
import me.greenlight.app.ui.dialog.GreenlightDialog

class ReAuthCancelListener(private val dialog: GreenlightDialog) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        // The view is looked up in the dialog given at construction, not in the interface passed
        // to the callback.
        dialog.findViewById(R.id.send_money).enabled(true)
    }
}
