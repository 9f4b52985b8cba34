/*
 * Recovers from a failed avatar request for one child by returning that child's image model with
 * an empty image URL instead of an error.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.base.RefreshDataModel

private class ChildImagesErrorMapper(
    private val child: User
) : (Throwable) -> RefreshDataModel.ChildImagesDataModel {
    /**
     * The throwable is ignored; the result depends only on the child given at construction.
     */
    override fun invoke(throwable: Throwable): RefreshDataModel.ChildImagesDataModel {
        return RefreshDataModel.ChildImagesDataModel(
            childId = child.id,
            imageUrl = ""
        )
    }
}
