/*
 * Server-driven component that holds only an id and draws the shared footer, passing the caller's
 * modifier through unchanged.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.dashboard.ui.GreenlightFooter
import me.greenlight.sdui.component.SDUiComponent

data class SDUiGreenlightFooter(
    @SerializedName("id")
    override val id: String
): SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        // No fields besides id reach the footer, so payload content cannot change it.
        GreenlightFooter(modifier)
    }

}
