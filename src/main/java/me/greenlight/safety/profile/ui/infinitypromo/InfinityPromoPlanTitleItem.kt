/*
 * Shows the plan title as a section heading, using an empty title when planTitle is null, followed
 * by a medium gap.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Md

@Composable
internal fun LazyItemScope.InfinityPromoPlanTitleItem(uiState: InfinityPromoScreenUiState) {
    SectionTitle(uiState.planTitle.orEmpty())
    Element.Space.Vertical.Md()
}
