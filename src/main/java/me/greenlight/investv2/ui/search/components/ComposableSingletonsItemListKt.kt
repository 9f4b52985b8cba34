/*
 * Holds three composable lambdas for the search item list as fixed values, so each is built once
 * and the same instance is reused: an eyes illustration at 112 dp, an ETF info card placed in a
 * lazy list, and a left-padded text header. The two lazy-list lambdas run in a LazyItemScope, so
 * they can only be used as items of a lazy list.
 */
package me.greenlight.investv2.ui.search.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import me.greenlight.invest.R
import me.greenlight.investv2.ui.common.ETFListInfoCard
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme

internal object `ComposableSingletons$ItemListKt` {
  val lambda_1: @Composable () -> Unit = {
    Illustration.Eyes(Modifier.size(112.dp))
  }

  /**
   * The opt-in is required for animateItemPlacement, which animates the card only when the item
   * has a stable key in the lazy list.
   */
  @OptIn(ExperimentalFoundationApi::class)
  val lambda_2: @Composable LazyItemScope.() -> Unit = {
    ETFListInfoCard(modifier = Modifier.animateItemPlacement())
  }

  val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(start = GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The string is resolved during composition, so the header follows the current
      // configuration's resources.
      val text = stringResource(R.string.invest_search_header_all_stocks_and_etfs)
      Element.Text.Body2(text = text)
      // Small vertical gap after the text separates the header from the items below it.
      Element.Space.Vertical.Sm()
    }
  }
}
