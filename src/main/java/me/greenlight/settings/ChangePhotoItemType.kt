/*
 * Names the two actions offered in the change-photo bottom sheet.
 */
package me.greenlight.settings

enum class ChangePhotoItemType {
    ADD_PHOTO,
    DELETE_PHOTO
}
