/*
 * Renders a server-driven product card from Gson-deserialized fields. Ui resolves the optional
 * illustration, icon and tint names into design-system values and runs the cta action on a
 * coroutine when the card is tapped.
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
import me.greenlight.sdui.experience.resolveGLUiColor
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration

/**
 * Only id is public; the other fields are private and read only by Ui.
 */
data class SDUiProductCardEngagedDetailsDecorated(
    @SerializedName("id")
    override val id: String,
    @SerializedName("headlineIllustration")
    private val headlineIllustrationName: String?,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("subtitleIcon")
    private val subtitleIconName: String?,
    @SerializedName("subtitleIconTintColor")
    private val subtitleIconTintColorName: String?,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is remembered across recompositions and cancelled when the card leaves the
        // composition, so an action launched from a tap is cancelled with it.
        val scope = rememberCoroutineScope()

        // Null names are passed to the lookups as empty strings, and a null cta makes the tap do
        // nothing instead of launching a coroutine.
        ProductCard.EngagedDetailsDecorated(
            headlineIllustration = Illustration.byName(headlineIllustrationName ?: ""),
            headline = headline,
            title = title,
            subtitle = subtitle,
            subtitleIcon = Icon.byName(subtitleIconName ?: ""),
            subtitleIconTintColor = resolveGLUiColor(subtitleIconTintColorName ?: ""),
            onClick = { cta?.let { scope.launch { actionExecutor.execute(it) } }},
            modifier = modifier,
        )
    }
}
