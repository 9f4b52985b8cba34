/*
 * Sealed model whose one case maps a child id to an image URL.
 */
package me.greenlight.platform.refresh.base

sealed class RefreshDataModel {
    data class ChildImagesDataModel(
        val childId: Int = -1,
        val imageUrl: String? = null
    ) : RefreshDataModel()
}
