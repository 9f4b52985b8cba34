/*
 * Holds composable lambdas for the statements screen. One draws the empty-state image with no
 * content description. The other two build StatementsScreen with fixed states, one with two sample
 * statements and one with an empty list, and every callback is a no-op.
 */
package me.greenlight.credit.ui.statements.list

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import me.greenlight.credit.R

/**
 * The lambdas are mutable internal vars on a singleton object, so each is created once when the
 * object initializes and is then shared by every caller.
 */
public object `ComposableSingletons$StatementsScreenKt` {

  // Empty-state illustration of the statements list
  internal var lambda_1: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.credit_empty_statements),
      contentDescription = null
    )
  }

  // Preview content: statements screen with two sample statements
  internal var lambda_2: @Composable () -> Unit = {
    StatementsScreen(
      state = StatementsState(
        StatementListState(
          items = listOf(
            StatementListItem.Statement(
              token = "1",
              title = "Nov 01,2023 - Nov 30,2023",
              subtitle = "Statement balance: \$0.00"
            ),
            StatementListItem.Statement(
              token = "2",
              title = "Oct 01,2023 - Oct 31,2023",
              subtitle = "Statement balance: \$0.00"
            )
          )
        )
      ),
      onStatementClick = { },
      onLoadMore = { },
      onRetryErrorPresentation = { },
      onNoticeDisplayed = { },
      onBackClick = { }
    )
  }

  // Preview content: statements screen without statements
  internal var lambda_3: @Composable () -> Unit = {
    StatementsScreen(
      state = StatementsState(
        StatementListState(
          emptyList()
        )
      ),
      onStatementClick = { },
      onLoadMore = { },
      onRetryErrorPresentation = { },
      onNoticeDisplayed = { },
      onBackClick = { }
    )
  }
}
