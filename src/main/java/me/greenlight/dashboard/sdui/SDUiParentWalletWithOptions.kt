/*
 * Decodes a server-driven parent wallet card from JSON through its Gson field names and draws it
 * with ParentWallet.WithOptions. The three nullable action strings become click callbacks, each
 * handed to the composition's action executor inside a coroutine; a null action leaves that click
 * doing nothing.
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
 * The JSON key "amount" fills subtitle and "contentCta" fills primaryCTA, so wire names differ
 * from property names.
 */
data class SDUiParentWalletWithOptions(

    @SerializedName("id")
    override val id: String,

    @SerializedName("title")
    private val title: String,

    @SerializedName("amount")
    private val subtitle: String,

    @SerializedName("primaryCtaText")
    private val primaryButtonText: String,

    @SerializedName("primaryCtaAccessibilityLabel")
    private val primaryCtaAccessibilityLabel: String?,

    @SerializedName("optionsCtaAccessibilityLabel")
    private val optionsCtaAccessibilityLabel: String?,

    @SerializedName("primaryCta")
    private val primaryButtonCTA: String?,

    @SerializedName("optionsCta")
    private val optionsCTA: String?,

    @SerializedName("contentCta")
    private val primaryCTA: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The remembered scope survives recomposition and is cancelled when Ui leaves composition,
        // cancelling any action still executing.
        val coroutineScope = rememberCoroutineScope()
        // Arguments are positional, so reordering these three lambdas changes which action each
        // click runs.
        ParentWallet.WithOptions(title, subtitle, primaryButtonText, modifier, primaryCtaAccessibilityLabel,
            optionsCtaAccessibilityLabel,
            { primaryButtonCTA?.let { coroutineScope.launch { executor.execute(it) } } },
            { optionsCTA?.let { coroutineScope.launch { executor.execute(it) } } },
            { primaryCTA?.let { coroutineScope.launch { executor.execute(it) }}},
        )
    }
}
