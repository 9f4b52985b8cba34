/*
 * Holds a server-driven wallet autofunding card that Gson fills from the JSON keys named in
 * @SerializedName, and renders it through ParentWallet.AutoFundingWithOptions. Each click handler
 * takes a nullable action string and, when one is present, passes it to the composition's action
 * executor inside a coroutine launched from a scope remembered for this composition.
 */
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
 * JSON keys and property names differ: "primaryCta" fills primaryButtonCTA for the add button,
 * while "contentCta" fills primaryCTA for the wallet tap.
 */
data class SDUiParentWalletAutofundingWithOptions(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("primaryCtaText")
    private val primaryButtonText: String,
    @SerializedName("primaryCtaAccessibilityLabel")
    private val primaryCtaAccessibilityLabel: String?,
    @SerializedName("optionsCtaAccessibilityLabel")
    private val optionsCtaAccessibilityLabel: String?,
    @SerializedName("primaryCta")
    private val primaryButtonCTA: String?,
    @SerializedName("contentCta")
    private val primaryCTA: String?,
    @SerializedName("optionsCta")
    private val optionsCTA: String?,
    @SerializedName("secondaryCta")
    private val secondaryCTA: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val dispatcher = actionExecutor()
        // A scope from rememberCoroutineScope is cancelled when Ui leaves the composition, which
        // also cancels any executions still running from it.
        val coroutineScope = rememberCoroutineScope()

        ParentWallet.AutoFundingWithOptions(
            title = title,
            amount = amount,
            primaryButtonText = primaryButtonText,
            primaryButtonAccessibilityLabel = primaryCtaAccessibilityLabel,
            optionsButtonAccessibilityLabel = optionsCtaAccessibilityLabel,
            headline = headline,
            subtitle = subtitle,
            modifier = modifier,
            onAddButtonClick = {
                primaryButtonCTA?.let { cta ->
                    coroutineScope.launch {
                        // When primaryButtonCTA is null the tap does nothing and no coroutine is
                        // launched; the wallet and options handlers follow the same rule.
                        dispatcher.execute(cta)
                    }
                }
            },
            onWalletClick = {
                primaryCTA?.let { cta ->
                    coroutineScope.launch {
                        dispatcher.execute(cta)
                    }
                }
            },
            onOptionsButtonClick = {
                optionsCTA?.let { cta ->
                    coroutineScope.launch {
                        dispatcher.execute(cta)
                    }
                }
            },
            onAutoFundingClick = secondaryCTA?.let {
                {
                    // The other three handlers are always non-null lambdas, but onAutoFundingClick
                    // is itself null when secondaryCTA is null.
                    coroutineScope.launch {
                        dispatcher.execute(it)
                    }
                }
            }
        )
    }
}
