/*
 * Carries a card id and an optional existing picture into the add-picture screen.
 */
package me.greenlight.movemoney.ui.picture

data class AddPictureScreenNavArgs(
    val cardId: Int,
    val pictureInfo: PictureInfo?
)
