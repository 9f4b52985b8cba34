package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.ParentWallet
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * Gson fills these fields by their serialized keys, so "contentCta" lands in primaryCTA and
 * "secondaryCta" in secondaryCTA; only the title, amount, text and id strings are non-nullable,
 * while the accessibility label and every CTA may be null.
 */
data class SDUiParentWalletAutofunding(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("headline") private val headline: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("primaryCtaText") private val primaryButtonText: String,
    @SerializedName("primaryCtaAccessibilityLabel") private val primaryCtaAccessibilityLabel: String?,
    @SerializedName("primaryCta") private val primaryButtonCTA: String?,
    @SerializedName("contentCta") private val primaryCTA: String?,
    @SerializedName("secondaryCta") private val secondaryCTA: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is bound to this composition, so any CTA execution still running is cancelled
        // when the component leaves composition.
        val scope = rememberCoroutineScope()
        // When secondaryCta is null this handler itself is null, not a no-op lambda, so
        // ParentWallet receives no auto-funding click handler at all.
        val onPrimaryButtonClick: (() -> Unit)? = secondaryCTA?.let { cta ->
            { scope.launch { executor.execute(cta) } }
        }

        // The add-button and wallet handlers are always passed as lambdas; a click on them does
        // nothing when their CTA is null.
        ParentWallet.AutoFunding(
            title = title,
            amount = amount,
            primaryButtonText = primaryButtonText,
            primaryButtonAccessibilityLabel = primaryCtaAccessibilityLabel,
            headline = headline,
            subtitle = subtitle,
            modifier = modifier,
            onAddButtonClick = { primaryButtonCTA?.let { scope.launch { executor.execute(it) } } },
            onWalletClick = { primaryCTA?.let { scope.launch { executor.execute(it) } } },
            onAutoFundingClick = onPrimaryButtonClick,
        )
    }
}
