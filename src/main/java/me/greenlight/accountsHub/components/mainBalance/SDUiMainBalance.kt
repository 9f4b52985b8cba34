/*
 * Defines a server-driven UI component whose fields Gson fills from the JSON keys in its
 * annotations, and which draws a balance card through MainBalance. An optional icon name is
 * resolved with Icon.byName, and the optional cta string is handed to the action executor inside a
 * coroutine when MainBalance invokes its trailing lambda. A preview shows a sample inside
 * GLUiTheme.
 */
package me.greenlight.accountsHub.components.mainBalance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

data class SDUiMainBalance(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("balance") private val balance: String,
    @SerializedName("badgeName") private val badgeName: String?,
    @SerializedName("badgeText") private val badgeText: String?,
    @SerializedName("icon") private val iconName: String?,
    @SerializedName("cta") private val cta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {

        val actionExecutor = actionExecutor()
        // This scope is remembered with the composable and cancelled when it leaves composition,
        // so a launched execute stops with it.
        val coroutineScope = rememberCoroutineScope()

        // A null iconName passes a null icon rather than looking one up.
        MainBalance(
            title = title,
            balance = balance,
            badgeText = badgeText,
            badgeName = badgeName,
            modifier = modifier,
            icon = iconName?.let { Icon.byName(name = it) },
        ) {
            // With a null cta the lambda does nothing, as in the preview.
            cta?.let {
                coroutineScope.launch { actionExecutor.execute(it) }
            }
        }
    }

    companion object {
        const val Typename = "mainBalance"
    }
}

@Composable
@Preview
private fun SDUiMainBalancePreview() {
    GLUiTheme {

        SDUiMainBalance(
            id = "id",
            title = "BTC card",
            balance = "$499.00",
            badgeName = "ACTIVE",
            badgeText = "Card is active",
            iconName = "btc",
            cta = null,
        ).Ui(modifier = Modifier)
    }
}
