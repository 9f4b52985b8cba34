/*
 * Applies an optional accessibility label as content description, usable as any
 * (SemanticsPropertyReceiver) -> Unit block.
 */
package me.greenlight.ui.element

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class IconContentDescription(private val accessibilityLabel: String?) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null label writes nothing, leaving the description unset.
        accessibilityLabel?.let { semantics.contentDescription = it }
    }
}
