/*
 * Holds an illustrated product card that Gson builds from the JSON keys named on each field, and
 * draws it with ProductCard.Illustrated. Null illustration names become empty strings before
 * Illustration.byName looks them up. A click runs the optional cta through the composition's
 * action executor.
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

internal data class SDUiProductCardIllustrated(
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
    @SerializedName("contentIllustration")
    private val contentIllustrationName: String?,
    @SerializedName("cta")
    private val cta: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // The scope is tied to this composable's place in the composition, so an action still
        // running is cancelled when the card leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        ProductCard.Illustrated(
            headlineIllustration = Illustration.byName(headlineIllustrationName.orEmpty()),
            headline = headline,
            title = title,
            subtitle = subtitle,
            contentIllustration = Illustration.byName(contentIllustrationName.orEmpty()),
            modifier = modifier
        ) {
            // With no cta the card still takes clicks, but a click does nothing.
            cta?.let {
                coroutineScope.launch { actionExecutor.execute(it) }
            }
        }
    }
}
