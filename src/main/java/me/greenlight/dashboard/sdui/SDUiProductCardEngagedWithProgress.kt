/*
 * A server-driven UI component, filled from JSON by Gson through the SerializedName keys, draws a
 * product card that shows progress. Its Ui composable passes the fields to
 * ProductCard.EngagedWithProgress and, on click, hands the cta string to the composition's action
 * executor inside a coroutine.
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

data class SDUiProductCardEngagedWithProgress(
    @SerializedName("id") override val id: String,
    @SerializedName("headlineIllustration") private val headlineIllustrationName: String?,
    @SerializedName("headline") private val headline: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("progress") private val progress: Int,
    @SerializedName("cta") private val cta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is bound to this composition, so an action still running is cancelled when the
        // card leaves it.
        val scope = rememberCoroutineScope()

        // A null illustration name reaches Illustration.byName as an empty string, and a null cta
        // makes the click do nothing.
        ProductCard.EngagedWithProgress(
            headlineIllustration = Illustration.byName(headlineIllustrationName.orEmpty()),
            headline = headline,
            title = title,
            subtitle = subtitle,
            progress = progress,
            onClick = { cta?.let { scope.launch { executor.execute(it) } } },
            modifier = modifier,
        )
    }
}
