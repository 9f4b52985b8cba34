/*
 * Holds two fixed composable lambdas: one calls RecentTransaction with preformatted amount and
 * time strings and an empty onClick, the other calls NoTransactions with fixed text.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable

public object ComposableSingletonsTransaction {
  internal val `lambda-1`: @Composable () -> Unit = {
    RecentTransaction(formattedAmount = "$28.79 at TARGET",
        formattedTime = "5/21/2022 at 8:19 PM",
        onClick = {

        })
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    NoTransactions(title = "Nothing yet",
        subtitle = "When you start making transactions, you\u2019ll be able to see them here.")
  }
}
