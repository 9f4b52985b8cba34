/*
 * A server-driven dashboard component, filled by Gson from JSON, that draws a child's welcome
 * header and turns a settings tap into an action run by the composition's executor.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.WelcomeHeader
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

/**
 * Only id and headline are required; the name, avatar and settings action may be absent from the
 * payload.
 */
data class SDUiChildWelcomeHeader(@SerializedName("id") override val id: String,
                                  @SerializedName("headline") private val headline: String,
                                  @SerializedName("firstName") private val firstName: String?,
                                  @SerializedName("lastName") private val lastName: String?,
                                  @SerializedName("avatarUrl") private val avatarUrl: String?,
                                  @SerializedName("settingsCta") private val settingsCTA: String?) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // This scope is cancelled when the header leaves the composition, and any launched action
        // is cancelled with it.
        val scope = rememberCoroutineScope()

        WelcomeHeader.Child(
            headline = headline,
            firstName = firstName,
            lastName = lastName,
            avatarUrl = avatarUrl,
            modifier = modifier,
            onClickSettings = {
                if (settingsCTA != null) scope.launch { executor.execute(settingsCTA) }
            }
        )
    }

}
