/*
 * Renders a server-driven child profile header with the ChildProfile composable, turning the
 * settings CTA into an action run on a composition-scoped coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.ChildProfile
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiChildProfile(
    @SerializedName("id")
    override val id: String,
    @SerializedName("avatarUrl")
    private val avatarUrl: String?,
    @SerializedName("headline")
    private val headline: String,
    @SerializedName("settingsCta")
    private val settingsCTA: String?,
) :
    SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()
        // An empty avatar URL is passed as null, the same as a missing one. The settings handler
        // is always supplied, but a tap does nothing when settingsCta is null.
        ChildProfile(
            avatarUrl = if (avatarUrl.isNullOrEmpty()) null else avatarUrl,
            headline = headline,
            modifier = modifier,
            onSettingsClick = { settingsCTA?.let { str -> coroutineScope.launch { executor.execute(str) } } },
        )
    }
}
