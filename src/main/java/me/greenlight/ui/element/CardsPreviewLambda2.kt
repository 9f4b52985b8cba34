package me.greenlight.ui.element

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Card preview content: the card type as a centered title.
internal fun cardsPreviewLambda2(
    type: String,
): @Composable BoxScope.() -> Unit = {
    Element.Text.Title4(type, Modifier.align(Alignment.Center))
}
