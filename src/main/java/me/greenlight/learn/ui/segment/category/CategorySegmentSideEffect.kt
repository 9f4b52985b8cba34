/*
 * Side effects that the category view model emits to its screen.
 */
package me.greenlight.learn.ui.segment.category

import me.greenlight.learn.ui.model.EndSegmentData

sealed class CategorySegmentSideEffect {
    data class EndSegment(val endSegmentData: EndSegmentData) : CategorySegmentSideEffect()
}
