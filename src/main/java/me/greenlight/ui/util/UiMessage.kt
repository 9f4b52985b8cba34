/*
 * Holds a user-facing message as either literal text or a string resource id with format
 * arguments, and turns it into a String only during composition. Equality and hashing compare all
 * three fields, so two messages built from the same inputs count as equal.
 */
package me.greenlight.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class UiMessage private constructor(
    private val text: String?,
    private val textResId: Int?,
    private val formatArgs: List<Any>
) {

    constructor(text: String): this(text, null, listOf())
    constructor(textResId: Int, vararg formatArgs: Any): this(null, textResId, formatArgs.toList())

    @Composable
    fun value() = text ?: stringResource(textResId!!, *formatArgs.toTypedArray())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiMessage) return false
        if (text != other.text) return false
        if (textResId != other.textResId) return false
        if (formatArgs != other.formatArgs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (textResId ?: 0)
        result = 31 * result + formatArgs.hashCode()
        return result
    }
}
