/*
 * Supplies a composable lambda that renders TextWithLinkRow with sample text, link text and an
 * empty click handler.
 */
package me.greenlight.credit.ui.genericreview

import androidx.compose.runtime.Composable

// <editor-fold defaultstate="collapsed" desc="Compose Previews">
internal val textWithLinkRowLambda1: (@Composable () -> Unit)
    get() {
        // The arguments are positional, so their order must follow TextWithLinkRow's parameter
        // order.
        val textWithLinkRowLambda1: (@Composable () -> Unit) = {
            TextWithLinkRow(
                "This is a ", "link", {}
            )
        }
        return textWithLinkRowLambda1
    }
