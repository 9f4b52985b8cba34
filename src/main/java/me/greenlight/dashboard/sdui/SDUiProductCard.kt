/*
 * Draws a server-described product card through ProductCard. A tap sends the optional cta string
 * to the action executor on a scope tied to the composition.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.dashboard.ui.ProductCard
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

/**
 * Only the illustration name and cta are nullable. The headline, title and subtitle are always
 * passed to the card as they are.
 */
data class SDUiProductCard(
    @SerializedName("id") override val id: String,
    @SerializedName("headlineIllustration") private val headlineIllustrationName: String?,
    @SerializedName("headline") private val headline: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("cta") private val cta: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        val scope = rememberCoroutineScope()
        // A missing illustration name is passed to Illustration.byName as an empty string, never
        // null. A null cta leaves taps with no effect.
        ProductCard(
            headlineIllustration = Illustration.byName(headlineIllustrationName ?: ""),
            headline = headline,
            title = title,
            subtitle = subtitle,
            modifier = modifier,
            onClick = { cta?.let { scope.launch { executor.execute(it) } } }
        )
    }
}
