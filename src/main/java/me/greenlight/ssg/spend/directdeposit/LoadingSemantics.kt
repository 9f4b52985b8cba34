package me.greenlight.ssg.spend.directdeposit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Marks a loading placeholder for accessibility and tests, as the other spend loading screens do.
 */
internal fun SemanticsPropertyReceiver.loadingSemantics() {
    contentDescription = "Loading Screen"
}
