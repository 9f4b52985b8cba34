/*
 * Gathers per-child image results, passed as an untyped array, into one loaded-images state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.refresh.base.RefreshDataModel

private object LoadedImagesMapper : (Array<Any>) -> DashboardState {
    override fun invoke(responseList: Array<Any>): DashboardState {
        // Every element must be a ChildImagesDataModel, or the cast throws ClassCastException.
        // Order is kept, and an empty array gives an empty list.
        val imageList = responseList.map { it as RefreshDataModel.ChildImagesDataModel }
        return DashboardState.LoadedImages(imageList)
    }
}
