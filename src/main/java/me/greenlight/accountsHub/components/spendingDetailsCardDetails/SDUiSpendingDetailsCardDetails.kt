/*
 * Server-driven UI component that Gson fills from JSON keys and that draws a spending balance row
 * above an outlined card showing card status. Both tappable areas send an optional action string
 * to the action executor, launched on a coroutine scope remembered by the composition. The preview
 * builds one from sample strings inside the theme to show the layout.
 */
package me.greenlight.accountsHub.components.spendingDetailsCardDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.accountsHub.components.accountbalance.AccountBalanceKidView
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Outlined
import me.greenlight.ui.element.Title4

/**
 * Arguments are positional in constructor order, so the eighth string is cardSubtitle and the
 * ninth is cardIllustration. Both CTAs are null, so taps in the preview do nothing.
 */
@Composable
@Preview
private fun SDUiSpendingDetailsCardDetailsPreview() = GLUiTheme {
  Surface(color = GLUiTheme.colors.screenSurface) {
    SDUiSpendingDetailsCardDetails(
      "accountBalance",
      "Spending",
      "ic_dollar_square",
      "$82.94",
      "Earning 1% cash back",
      "accent",
      "Card is locked",
      "Manage card ending in [0000]",
      "illustration_gl_debit_card_locked",
      null,
      null
    ).Ui(Modifier.padding(GLUiTheme.spacing.md))
  }
}

/**
 * Each property maps to the JSON key in its SerializedName. The nullable ones may be missing from
 * the payload, and the UI skips or blanks them.
 */
data class SDUiSpendingDetailsCardDetails(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("icon") private val icon: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("badgeText") private val badgeText: String?,
    @SerializedName("badgeType") private val badgeType: String?,
    @SerializedName("cardTitle") private val cardTitle: String,
    @SerializedName("cardSubtitle") private val cardSubtitle: String?,
    @SerializedName("cardIllustration") private val cardIllustration: String?,
    @SerializedName("spendingCta") private val spendingCta: String?,
    @SerializedName("cardCta") private val cardCta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // Both values are read during composition so the click lambdas below can capture them. The
        // scope is tied to this composition, so actions still running are cancelled when the
        // component leaves it.
        val actionExecutor = actionExecutor()
        val scope = rememberCoroutineScope()
        Column(
            modifier = modifier.padding(vertical = GLUiTheme.spacing.xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Arguments are positional, so their order must match AccountBalanceKidView's
            // parameters. The trailing lambda is its tap callback.
            AccountBalanceKidView(
                title,
                null,
                null,
                badgeText,
                badgeType,
                amount,
                null,
                GLUiTheme.colors.tertiary,
                null,
                icon,
                null,
                {
                    // A null spendingCta makes the tap do nothing. Otherwise the action string
                    // runs asynchronously so the click handler does not block.
                    spendingCta?.let { action ->
                      scope.launch { actionExecutor.execute(action) }
                    }
                },
            )
            Element.Space.Vertical.Md()
            Element.Card.Outlined(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                      cardCta?.let { action ->
                        scope.launch { actionExecutor.execute(action) }
                      }
                    }
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The illustration and the spacer after it appear only together. With no
                    // illustration name the text column starts at the card's left edge.
                    cardIllustration?.let { illustration ->
                        Illustration.byName(illustration)(Modifier.size(48.dp))
                        Element.Space.Horizontal.Md()
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Element.Text.Title4(cardTitle)
                        // The qualified this reads the component's own field. A null subtitle
                        // becomes an empty Body2, so the card layout keeps the same text slots.
                        Element.Text.Body2(this@SDUiSpendingDetailsCardDetails.cardSubtitle ?: "")
                    }
                }
            }
        }
    }

    companion object {
        const val Typename = "spendingDetailsCardDetails"
    }
}
