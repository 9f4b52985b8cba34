package com.drameza.ui.invest.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Makes build() return a GreenlightDialog, giving built dialogs its dismissal callback and action
 * map.
 */
class GreenlightDialogBuilder(context: Context) : MaterialDialog.Builder(context) {
    override fun build(): MaterialDialog {
        return GreenlightDialog(this)
    }
}
