/*
 * Describes an account balance card in server-driven UI: the data class holds fields read from
 * JSON by their serialized names, and its Ui method draws them with AccountBalanceKidView. The
 * icon color name becomes a theme color before drawing. A tap on the call to action runs the cta
 * string through the action executor on a coroutine.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.token.GLUiTheme

/**
 * Every field except id is private, so the card's values are reachable only through the rendering
 * in Ui.
 */
@Suppress("MagicNumber")
data class SDUiAccountBalanceKidView(
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String?,
    @SerializedName("description")
    private val description: String?,
    @SerializedName("badgeText")
    private val badgeText: String?,
    @SerializedName("badgeType")
    private val badgeType: String?,
    @SerializedName("balance")
    private val balance: String?,
    @SerializedName("balanceSubtitleIcon")
    private val balanceSubtitleIcon: String?,
    @SerializedName("balanceSubtitleIconColor")
    private val balanceSubtitleIconColor: String?,
    @SerializedName("balanceSubtitle")
    private val balanceSubtitle: String?,
    @SerializedName("leadingIcon")
    private val leadingIcon: String,
    @SerializedName("trailingIcon")
    private val trailingIcon: String?,
    @SerializedName("cta")
    private val cta: String,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // Jobs launched from this scope are cancelled when this composable leaves composition, so
        // a pending cta action stops with the card.
        val coroutineScope = rememberCoroutineScope()
        // The cta runs inside launch because the executor's execute is called from a coroutine,
        // which keeps the click handler from blocking; vertical padding is added after any
        // modifier the caller passes.
        AccountBalanceKidView(
            title = title,
            subtitle = subtitle,
            description = description,
            badgeText = badgeText,
            badgeType = badgeType,
            balance = balance,
            balanceSubtitleIcon = balanceSubtitleIcon,
            balanceSubtitleIconColor = resolveGLUiColor(balanceSubtitleIconColor ?: ""),
            balanceSubtitle = balanceSubtitle,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            onCtaClick = { coroutineScope.launch { executor.execute(cta) } },
            modifier = modifier.padding(vertical = GLUiTheme.spacing.xs)
        )
    }

    companion object {
        /**
         * Being const, this key can appear in annotations and when branches.
         */
        const val Typename = "accountBalanceKidView"
    }
}
