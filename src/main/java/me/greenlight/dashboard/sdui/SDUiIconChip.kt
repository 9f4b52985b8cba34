/*
 * Server-driven chip: Gson fills the icon name and text from JSON keys, and Ui renders them
 * through IconChip.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.dashboard.ui.IconChip
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.ui.element.Icon

data class SDUiIconChip(
    @SerializedName("id") override val id: String,
    @SerializedName("icon") private val iconName: String,
    @SerializedName("text") private val text: String,
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // The icon is looked up by its string name on each composition.
        IconChip(Icon.byName(iconName), text, modifier)
    }
}
