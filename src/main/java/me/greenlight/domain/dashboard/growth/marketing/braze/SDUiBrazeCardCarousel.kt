/*
 * Wraps a list of server-driven components as a container whose UI is a horizontal list of those
 * cards.
 */
package me.greenlight.domain.dashboard.growth.marketing.braze

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.SDUiContainer
import me.greenlight.sdui.component.standard.containers.HorizontalList

data class SDUiBrazeCardCarousel(
    override val id: String,
    val cards: List<SDUiComponent>
) : SDUiContainer() {
    /**
     * Reports no children. The cards are drawn only through Ui, not through this list.
     */
    override val children: List<SDUiComponent>
        get() = emptyList()

    @Composable
    override fun Ui(modifier: Modifier) {
        // The name comes from the id, so id "promo" gives "braze_card_carousel_promo". The
        // modifier is passed on unchanged.
        HorizontalList("braze_card_carousel_$id", false, cards)
            .Ui(modifier)
    }
}
