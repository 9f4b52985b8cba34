/*
 * Describes a server-driven product card with no details section, filled by Gson from the
 * annotated JSON keys, and draws it with ProductCard.WithoutDetails. On composition it takes the
 * action executor and a coroutine scope. A click hands the cta string to the executor, but only
 * when cta is present.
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
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration

data class SDUiProductCardWithoutDetails(
    @SerializedName("id")
    override val id: String,
    @SerializedName("headlineIllustration")
    private val headlineIllustrationName: String?,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("icon")
    private val iconName: String?,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(
        modifier: Modifier,
    ) {
        val executor = actionExecutor()

        val scope = rememberCoroutineScope()

        // A null illustration name becomes an empty string before lookup. A null icon name skips
        // Icon.byName and passes null.
        return ProductCard.WithoutDetails(
            headlineIllustration = Illustration.byName(headlineIllustrationName.orEmpty()),
            headline = headline,
            icon = iconName?.let { Icon.byName(it) },
            modifier = modifier,
            onClick = {
                cta?.let {
                    // The scope is tied to this composition, so pending executions are cancelled
                    // when the card leaves composition.
                    scope.launch {
                        executor.execute(cta)
                    }
                }
            },
        )
    }
}
