/*
 * Renders a server-driven blog post card by passing the Gson-deserialized image, title and
 * subtitle to the BlogPost composable. When a CTA string is present, a tap launches it through the
 * action executor on a composition-scoped coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.BlogPost
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.experience.Image

data class SDUiBlogPost(
    @SerializedName("id")
    override val id: String,
    @SerializedName("image")
    private val image: Image,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor and scope are obtained during composition, so the click lambda can run the
        // action later without being composable itself.
        val executor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()
        BlogPost(
            imageUrl = image.url,
            contentDescription = image.description,
            title = title,
            subtitle = subtitle,
            modifier = modifier,
            // No click handler when the post has no CTA
            onClick = cta?.let { str -> { coroutineScope.launch { executor.execute(str) } } },
        )
    }
}
