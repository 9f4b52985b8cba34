/*
 * Sets a semantics content description, preferring the accessibility label and falling back to the
 * visible text.
 */
package me.greenlight.ui.element

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class TextBaseContentDescription(
    private val accessibilityLabel: String?,
    private val text: String?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Only a null label falls back, so label null with text "Pay" yields "Pay".
        val description = accessibilityLabel ?: text
        // When both are null, nothing is written.
        description?.let { semantics.contentDescription = it }
    }
}
