/*
 * Makes build return a GreenlightDialog, so its result can be cast to that type.
 */
package com.drameza.ui.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

class GreenlightDialogBuilder(context: Context) : MaterialDialog.Builder(context) {
    override fun build(): MaterialDialog = GreenlightDialog(this)
}
