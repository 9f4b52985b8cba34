/*
 * Defines a server-driven UI component whose fields Gson fills from JSON keys, and renders them as
 * a product card with an image. On each composition, Ui gets the action executor and a remembered
 * coroutine scope. It passes the texts, illustration and image to ProductCard.WithImage. A tap
 * launches the optional cta through that executor.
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
import me.greenlight.sdui.experience.Image
import me.greenlight.ui.element.Illustration

data class SDUiProductCardWithImage(
    @SerializedName(value = "id") override val id: String,
    @SerializedName(value = "headlineIllustration") private val headlineIllustrationName: String?,
    @SerializedName(value = "headline") private val headline: String,
    @SerializedName(value = "title") private val title: String,
    @SerializedName(value = "subtitle") private val subtitle: String,
    @SerializedName(value = "image") private val image: Image,
    @SerializedName(value = "cta") private val cta: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        // Coroutines launched here are tied to the composition, so they are cancelled once this
        // component leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        // A missing illustration name is passed to the lookup as an empty string rather than null.
        val illustration = Illustration.byName(headlineIllustrationName ?: "")

        ProductCard.WithImage(
            modifier = modifier,
            headlineIllustration = illustration,
            headline = headline,
            title = title,
            subtitle = subtitle,
            imageUrl = image.url,
            imageContentDescription = image.description,
            onClick = {
                cta?.let {
                    coroutineScope.launch {
                        actionExecutor.execute(it)
                    }
                }
            }
        )
    }
}
