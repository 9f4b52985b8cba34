/*
 * Renders a server-driven engaged product card whose fields come from JSON through Gson names,
 * handing them to the ProductCard.Engaged composable. Clicking the card runs the optional cta
 * action with the composition's action executor, inside a coroutine scope bound to this
 * composition.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.ProductCard
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Illustration
import me.greenlight.ui.element.byName

/**
 * Only the illustration name, badge fields and cta may be null; headline, title and subtitle are
 * always passed through as they are.
 */
data class SDUiProductCardEngaged(
    @SerializedName("id") override val id: String,
    @SerializedName("headlineIllustration") private val headlineIllustrationName: String?,
    @SerializedName("headline") private val headline: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("badgeText") private val badgeText: String?,
    @SerializedName("badgeType") private val badgeType: String?,
    @SerializedName("cta") private val cta: String?,

    ) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor: ActionExecutor = actionExecutor()
        // The remembered scope is cancelled when the card leaves composition, so pending cta
        // actions are cancelled with it.
        val coroutineScope = rememberCoroutineScope()
        return ProductCard.Engaged(
            headlineIllustration = Illustration.byName(headlineIllustrationName ?: ""),
            headline = headline,
            title = title,
            subtitle = subtitle,
            onClick = { cta?.let { coroutineScope.launch { actionExecutor.execute(it) } } },
            modifier = modifier,
            // The badge is only shown when both a type and non-blank text are present
            badge = if (badgeType != null && !badgeText.isNullOrBlank()) {
                {
                    // The null and blank checks above let badgeType and badgeText be used here as
                    // non-null strings.
                    Element.Badge.byName(
                        name = badgeType,
                        text = badgeText,
                    )
                }
            } else null
        )
    }
}
