/*
 * Preview entry point that renders the sample transaction list through lambda2 inside GLUiTheme.
 */
@file:JvmName("SDUiRecentTransactionKt")

package me.greenlight.accountsHub.components.recentTransaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun SDUiRecentTransactionPreview() {
  GLUiTheme(content = ComposableSingletonsSDUiRecentTransactionKt.lambda2)
}
