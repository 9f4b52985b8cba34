/*
 * Renders a server-driven notification section title from Gson-deserialized fields, turning the
 * optional illustration name into an Illustration and running the optional cta through the
 * composition's action executor on a composition-scoped coroutine.
 */
package me.greenlight.safety.profile.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.safety.profile.ui.NotificationSectionTitle
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Illustration

/**
 * Only headline is non-null; illustration and iconTintColor have no default, so they must be
 * passed when built in code, while icon and cta default to null.
 */
data class SDUiNotificationSectionTitle(
    override val id: String,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("illustration")
    private val illustration: String?,
    @SerializedName("iconTintColor")
    private val iconTintColor: String?,
    @SerializedName("icon")
    private val icon: String? = null,
    @SerializedName("cta")
    private val cta: String? = null,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = this.actionExecutor()
        // Launches from this scope are cancelled when the component leaves composition, so a
        // running cta action stops with it.
        val scope = rememberCoroutineScope()
        // onContainerClicked is null when cta is absent, while onCtaClick is always passed and does
        // nothing without a cta.
        NotificationSectionTitle(
            headline = headline,
            illustration = illustration?.let { Illustration.byName(name = it) },
            iconTintColor = iconTintColor,
            icon = icon,
            onContainerClicked = cta?.let { { scope.launch { executor.execute(it) } } },
            onCtaClick = {
                if (cta != null) {
                    scope.launch { executor.execute(cta) }
                }
            },
            modifier = modifier,
        )
    }
}
