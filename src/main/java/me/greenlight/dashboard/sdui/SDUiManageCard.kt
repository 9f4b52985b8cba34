/*
 * Maps a server-sent card payload, read by Gson through the SerializedName keys, onto the
 * ManageCard composable, and a tap launches the cta action in a coroutine tied to the composition.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.ManageCard
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiManageCard(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("imageUrl") private val imageUrl: String?
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        val scope = rememberCoroutineScope()

        ManageCard(
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl?.ifEmpty { null },
            onClick = { cta?.let { scope.launch { actionExecutor.execute(it) } } },
            modifier = modifier,
        )
    }
}
