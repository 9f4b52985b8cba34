/*
 * Renders one educational hero entry as a lazy-list item that fills the item's height and the
 * whole width of the parent list.
 */
package me.greenlight.growth.educationalappopen.features.appopen

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class EducationalHeroItemContent(
    private val fragment: EducationalAppOpenFragment,
    private val entry: EducationalHeroEntry,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // fillParentMaxWidth is a LazyItemScope member, so the modifier below only builds inside
        // this scope.
        with(scope) {
            // The fragment receiver brings its members into scope for the item call.
            with(fragment) {
                EducationalHeroItem(
                    educationalHeroEntry = entry,
                    modifier = Modifier.fillMaxHeight().fillParentMaxWidth()
                )
            }
        }
    }
}
