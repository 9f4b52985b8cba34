/*
 * Adapts a String callback to an AnnotatedString handler by forwarding only the plain text and
 * always returning true.
 */
package me.greenlight.ui.component

import androidx.compose.ui.text.AnnotatedString

private class BasicValueChangeHandler(private val onValueChanged: (String) -> Unit) : (AnnotatedString) -> Boolean {
    override fun invoke(it: AnnotatedString): Boolean {
        onValueChanged(it.text)
        return true
    }

}
