/*
 * Turns a server-driven component deserialized by Gson into a ProductCard.WithAction and passes
 * its text, illustration and accessibility label straight through. A tap on the CTA runs the cta
 * string through the action executor inside a coroutine, and does nothing when cta is null.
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
 * JSON keys bind through SerializedName, so the illustration name, cta and accessibility label may
 * be missing and arrive as null.
 */
data class SDUiProductCardWithAction(
    @SerializedName("id")
    override val id: String,
    @SerializedName("headlineIllustration")
    private val headlineIllustrationName: String?,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("ctaText")
    private val ctaText: String,
    @SerializedName("cta")
    private val cta: String?,
    @SerializedName("ctaAccessibilityLabel")
    private val ctaAccessibilityLabel: String?,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is tied to this composable, so any pending execute call is cancelled once the
        // card leaves composition.
        val scope = rememberCoroutineScope()

        // A null illustration name is turned into an empty string before the byName lookup.
        ProductCard.WithAction(
            headlineIllustration = Illustration.byName(headlineIllustrationName.orEmpty()),
            headline = headline,
            ctaText = ctaText,
            onCtaClick = {
                // Only dispatch when the card carries an action
                cta?.let {
                    // The execute call runs in a coroutine, so the click callback returns without
                    // waiting for it.
                    scope.launch {
                        actionExecutor.execute(it)
                    }
                }
            },
            modifier = modifier,
            ctaAccessibilityLabel = ctaAccessibilityLabel
        )
    }
}
