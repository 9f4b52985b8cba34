/*
 * Holds a dialog's id, layout orientation and cancel flag, plus four untyped private text values.
 * Callers reach those texts only as nullable strings, resolved against a Context on each call.
 */
package com.drameza.ui.invest.dialog

import android.content.Context
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isTrueThenValueElseNull
import me.greenlight.common.extensions.toString

data class DialogConfig(
    val id: Int = -1,
    private val title: Any? = null,
    private val body: Any? = null,
    private val leftActionText: Any? = null,
    private val rightActionText: Any? = null,
    val optionsOrientation: Int = 1,
    val cancelable: Boolean = false
) {
    /**
     * The argument title.toString(context) is evaluated before the call, so the conversion runs
     * even when title is null.
     */
    fun title(context: Context): String? = title.isNotNull().isTrueThenValueElseNull(title.toString(context))
    fun body(context: Context): String? = body.isNotNull().isTrueThenValueElseNull(body.toString(context))
    fun leftActionText(context: Context): String? = leftActionText.isNotNull().isTrueThenValueElseNull(leftActionText.toString(context))
    fun rightActionText(context: Context): String? = rightActionText.isNotNull().isTrueThenValueElseNull(rightActionText.toString(context))
}
