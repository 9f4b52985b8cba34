/*
 * Carries a dialog's id, content and layout flags, with title, body and both action labels kept as
 * untyped values that become text only when a Context is given. Each accessor passes the value's
 * toString(context) result to isTrueThenValueElseNull, gated on the raw value being non-null.
 */
package com.drameza.ui.dialog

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
    fun title(context: Context) = title.isNotNull().isTrueThenValueElseNull(title.toString(context))
    fun body(context: Context) =  body.isNotNull().isTrueThenValueElseNull(body.toString(context))
    fun leftActionText(context: Context) =  leftActionText.isNotNull().isTrueThenValueElseNull(leftActionText.toString(context))
    fun rightActionText(context: Context) =  rightActionText.isNotNull().isTrueThenValueElseNull(rightActionText.toString(context))
}
