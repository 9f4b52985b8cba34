/*
 * Holds a product card with only an id, and draws ProductCard.Placeholder with the caller's
 * modifier passed through unchanged.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import me.greenlight.dashboard.ui.ProductCard
import me.greenlight.sdui.component.SDUiComponent

internal data class SDUiProductCardPlaceholder(
    @SerializedName("id")
    override val id: String
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        ProductCard.Placeholder(modifier)
    }
}
