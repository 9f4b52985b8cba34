/*
 * Holds a user-facing message as either literal text or a string resource id with format
 * arguments, resolving it to a String only inside composition via value(); equality and hashing
 * cover all three fields.
 */
package me.greenlight.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Deprecated("Use UiMessage found in me.greenlight.ui.util package")
class UiMessage private constructor(
    private val text: String?,
    private val textResId: Int?,
    private val formatArgs: List<Any> = emptyList(),
) {
    constructor(text: String) : this(text, null)

    constructor(
        textResId: Int,
        vararg formatArgs: Any,
    ) : this(null, textResId, formatArgs.toList())

    @Composable
    fun value(): String = text ?: stringResource(textResId!!, *formatArgs.toTypedArray())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiMessage) return false

        if (text != other.text) return false
        if (textResId != other.textResId) return false
        if (formatArgs != other.formatArgs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (textResId ?: 0)
        result = 31 * result + formatArgs.hashCode()
        return result
    }
}
