/*
 * Adds one lazy-list item per BenefitData entry, each showing the entry's title, a small vertical
 * gap and a card of that entry's benefits. An empty list adds no items.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm

internal fun LazyListScope.BenefitSection(allBenefits: List<BenefitData>) {
    items(allBenefits) { item ->
        SectionTitle(item.benefitTitle)
        Element.Space.Vertical.Sm()
        BenefitCard(item.benefits)
    }
}
