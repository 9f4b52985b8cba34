/*
 * Holds reusable composable lambdas: a loading placeholder with a header, and three fixed
 * renderings of the transaction details screen, one for each of the content, loading and error
 * view states. Each screen rendering passes empty back and downstream-call callbacks, so taps have
 * no effect.
 */
package me.greenlight.credit.ui.transactions.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import me.greenlight.credit.ui.loading.ListLoadingWithHeader

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletons {

  @Suppress("ktlint:standard:property-naming")
  internal object TransactionDetailsScreenKt {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked inside a column layout.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = @Composable {
      ListLoadingWithHeader()
    }
    /**
     * Fills the content state with a header and five label/value rows.
     */
    val `lambda-2`: @Composable () -> Unit = @Composable {
      TransactionDetailsScreen(
        state = TransactionDetailsViewState.Content(
          header = TransactionDetailsHeader(
            amount = "\$100.00",
            merchantName = "Home Depot",
            cardholderName = "John Lennon",
            badge = Badge("Pending", "neutral"),
            description = "To find out why this transaction is pending, please contact the merchant",
          ),
          items = listOf(
            TransactionDetailsItem("User", "John Lennon"),
            TransactionDetailsItem("Status", "Pending"),
            TransactionDetailsItem("Date", "02/05/2023"),
            TransactionDetailsItem("Time", "3:33 PM"),
            TransactionDetailsItem("Merchant address", "City, State, Code"),
          ),
        ),
        onBackClick = {},
        onDownStreamCallClick = {},
      )
    }
    /**
     * Loading is passed as a singleton object rather than constructed, so it carries no data.
     */
    val `lambda-3`: @Composable () -> Unit = @Composable {
      TransactionDetailsScreen(
        state = TransactionDetailsViewState.Loading,
        onBackClick = {},
        onDownStreamCallClick = {},
      )
    }
    /**
     * The state is given positionally as the first argument; the error carries a title, a subtitle
     * and an action label.
     */
    val `lambda-4`: @Composable () -> Unit = @Composable {
      TransactionDetailsScreen(
        TransactionDetailsViewState.Error(
          title = "Unable to connect",
          messageSubtitle = "Please check your connection and try again",
          actionText = "Refresh",
        ),
        onBackClick = {},
        onDownStreamCallClick = {},
      )
    }
  }
}
