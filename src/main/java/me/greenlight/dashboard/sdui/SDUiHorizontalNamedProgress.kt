/*
 * Server-driven progress row that passes a title, a subtitle and two Float progress values from
 * the payload to the shared horizontal named progress pattern.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.ui.pattern.HorizontalNamedProgress
import me.greenlight.ui.pattern.Pattern

data class SDUiHorizontalNamedProgress(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("currentProgress")
    private val currentProgress: Float,
    @SerializedName("totalProgress")
    private val totalProgress: Float,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // Both values pass through as received, with no clamping or ratio computed here;
        // currentProgress 3 and totalProgress 4 reach the pattern as 3f and 4f.
        Pattern.Graphics.HorizontalNamedProgress(
            title = title,
            subtitle = subtitle,
            currentProgress = currentProgress,
            totalProgress = totalProgress,
            modifier = modifier
        )
    }

}
