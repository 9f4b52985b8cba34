/*
 * Maps a server-driven JSON payload onto the simple parent wallet card, turning its two optional
 * action strings into click handlers that run through the composition's action executor.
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
 * Gson fills fields by their serialized keys, so the "amount" value is shown as the subtitle,
 * "primaryCta" drives the add button and "contentCta" drives the wallet tap.
 */
data class SDUiParentWalletSimple(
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
    @SerializedName("primaryCta")
    private val primaryButtonCTA: String?,
    @SerializedName("contentCta")
    private val primaryCTA: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is remembered across recompositions and cancelled when this card leaves the
        // composition, which also ends any pending action.
        val scope = rememberCoroutineScope()

        ParentWallet.Simple(
            title = title,
            subtitle = subtitle,
            primaryButtonText = primaryButtonText,
            modifier = modifier,
            primaryButtonAccessibilityLabel = primaryCtaAccessibilityLabel,
            onAddButtonClick = {
                primaryButtonCTA?.let {
                    // A null "primaryCta" makes the add tap do nothing.
                    scope.launch {
                        actionExecutor.execute(it)
                    }
                }
            },
            onWalletClick = {
                primaryCTA?.let {
                    // A null "contentCta" makes the wallet tap do nothing.
                    scope.launch {
                        actionExecutor.execute(it)
                    }
                }
            }
        )
    }
}
