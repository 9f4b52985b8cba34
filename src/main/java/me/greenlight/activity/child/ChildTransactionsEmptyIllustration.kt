/*
 * Draws one fixed illustration as a 112 dp square, with no parameters, so every call site looks
 * the same.
 */
package me.greenlight.activity.child

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Illustration

@Composable
fun ChildTransactionsEmptyIllustration() {
    Illustration.CardEyesEmptyTransactions(Modifier.size(112.dp))
}
