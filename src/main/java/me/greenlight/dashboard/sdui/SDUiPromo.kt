/*
 * Describes a server-driven promo banner, filled by Gson from the annotated JSON keys, and draws
 * it with Promo. The illustration name is resolved on each composition. When the promo is clicked,
 * the optional cta string is handed to the action executor inside a coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.Promo
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

data class SDUiPromo(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("illustration")
    private val illustrationName: String,
    @SerializedName("cta")
    private val cta: String?,
) : SDUiComponent() {
    @Composable
    override fun Ui(
        modifier: Modifier,
    ) {
        val executor = actionExecutor()

        val scope = rememberCoroutineScope()

        val illustration = Illustration.byName(illustrationName)

        return Promo(
            illustration = illustration,
            title = title,
            subtitle = subtitle,
            modifier = modifier,
            onClick = cta?.let {
                {
                    scope.launch {
                        executor.execute(cta)
                    }
                }
            },
        )
    }
}
