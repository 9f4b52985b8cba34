/*
 * Draws the empty-transactions card illustration, which previewCard wraps in a flat card.
 */
package me.greenlight.ssg.spend.control.details

import androidx.compose.runtime.Composable
import me.greenlight.ui.element.Illustration

internal val previewEmptyIllustration: @Composable () -> Unit = {
    Illustration.CardEyesEmptyTransactions()
}
