/*
 * Holds the texts and layout flags for a dialog. Each text is kept as Any? and turned into a
 * String only when a Context is supplied, giving null when it was never set.
 */
package me.greenlight.app.ui.dialog

import android.content.Context
import me.greenlight.util.extensions.isNotNull
import me.greenlight.util.extensions.isTrueThenValueElseNull
import me.greenlight.util.extensions.toString

data class DialogConfig(
    private val title: Any? = null,
    private val body: Any? = null,
    private val leftActionText: Any? = null,
    private val rightActionText: Any? = null,
    val optionsOrientation: Int = 1,
    val cancelable: Boolean = false
) {
    /**
     * The converted text is computed before the null check, and the check's result decides whether
     * it is returned. The other three getters follow the same pattern.
     */
    fun title(context: Context): String? {
        return title.isNotNull().isTrueThenValueElseNull(
            title.toString(context)
        )
    }

    fun body(context: Context): String? {
        return body.isNotNull().isTrueThenValueElseNull(
            body.toString(context)
        )
    }

    fun leftActionText(context: Context): String? {
        return leftActionText.isNotNull().isTrueThenValueElseNull(
            leftActionText.toString(context)
        )
    }

    fun rightActionText(context: Context): String? {
        return rightActionText.isNotNull().isTrueThenValueElseNull(
            rightActionText.toString(context)
        )
    }
}
