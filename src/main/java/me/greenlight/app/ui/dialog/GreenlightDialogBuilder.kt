/*
 * A builder whose build() yields a GreenlightDialog instead of a plain MaterialDialog.
 */
package me.greenlight.app.ui.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

class GreenlightDialogBuilder(context: Context) : MaterialDialog.Builder(context) {
    override fun build(): MaterialDialog {
        return GreenlightDialog(this)
    }
}
