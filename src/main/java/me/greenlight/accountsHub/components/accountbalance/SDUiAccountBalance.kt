/*
 * Draws an account balance card from fields that Gson fills from JSON by their serialized names,
 * passing them to the AccountBalance composable. Icon names become icons through Icon.byName, and
 * the subtitle icon color name goes through resolveGLUiColor. A tap starts the optional cta string
 * on a coroutine through the composition's action executor.
 */
package me.greenlight.accountsHub.components.accountbalance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.element.Icon

internal data class SDUiAccountBalance(
    @SerializedName("id") override val id: String,
    @SerializedName("icon") private val iconName: String,
    @SerializedName("title") private val title: String,
    @SerializedName("balanceTitle") private val balanceTitle: String,
    @SerializedName("balanceSubTitle") private val balanceSubtitle: String?,
    @SerializedName("balanceSubTitleIcon") private val balanceSubtitleIcon: String?,
    @SerializedName("balanceSubtitleIconColor") private val balanceSubtitleIconColor: String?,
    @SerializedName("badgeName") private val badgeName: String?,
    @SerializedName("badgeText") private val badgeText: String?,
    @SerializedName("cta") private val cta: String?,
): SDUiComponent() {

    companion object {
        const val Typename: String = "accountBalance"
    }

    @Suppress("KotlinConstantConditions")
    @Composable
    override fun Ui(modifier: Modifier) {
        val action = actionExecutor()
        // Because this scope belongs to the composition, a launched action is cancelled if the
        // component leaves the composition.
        val scope = rememberCoroutineScope()

        AccountBalance(
            icon = Icon.byName(iconName),
            title = title,
            balanceTitle = balanceTitle,
            balanceSubtitle = balanceSubtitle,
            balanceSubtitleIcon = balanceSubtitleIcon?.let { Icon.byName(it) },
            balanceSubtitleIconColor = resolveGLUiColor(balanceSubtitleIconColor ?: ""),
            badgeName = badgeName,
            badgeText = badgeText,
            onClick = {
                cta?.let { deeplink ->
                    scope.launch {
                        // This runs only when cta is non-null, so with no cta a click does
                        // nothing.
                        action.execute(deeplink)
                    }
                }
            },
            modifier = modifier
        )
    }
}
