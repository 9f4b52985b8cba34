/*
 * Preview that stacks the NoMoney and CardEyesEmptyTransactions illustrations in that order. It
 * must be called inside a Column.
 */
package me.greenlight.ui.element

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
public fun ColumnScope.IllustrationPreviewEmpty() {
    Illustration.NoMoney()
    Illustration.CardEyesEmptyTransactions()
}
