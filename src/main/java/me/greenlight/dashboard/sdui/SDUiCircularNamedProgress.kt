/*
 * Renders a server-supplied circular progress graphic by passing each Gson-mapped field unchanged
 * to the shared pattern composable.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.ui.pattern.CircularNamedProgress
import me.greenlight.ui.pattern.Pattern

/**
 * All fields are non-null; currentProgress and totalProgress arrive as raw floats, so any ratio or
 * clamping is left to CircularNamedProgress.
 */
data class SDUiCircularNamedProgress(
    @SerializedName("id") override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("currentProgress") private val currentProgress: Float,
    @SerializedName("totalProgress") private val totalProgress: Float,
    @SerializedName("progressTitle") private val progressTitle: String,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The caller's modifier is forwarded, so the parent's size and placement apply to the
        // graphic.
        Pattern.Graphics.CircularNamedProgress(
            title = title,
            subtitle = subtitle,
            progressTitle = progressTitle,
            currentProgress = currentProgress,
            totalProgress = totalProgress,
            modifier = modifier
        )
    }
}
