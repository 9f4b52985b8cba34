/*
 * Holds the type-name strings for standard component kinds as constants, covering cards,
 * carousels, grids, lists and dividers, plus an exclude value.
 */
package me.greenlight.sdui.data.parse

internal object StandardComponentType {
    const val Exclude = "__exclude"
    const val Card = "card"
    const val Carousel = "carousel"
    const val Grid = "grid"
    const val HorizontalDivider = "horizontalDivider"
    const val HorizontalGrid = "horizontalGrid"
    const val List = "list"
    const val VerticalDivider = "verticalDivider"
}
