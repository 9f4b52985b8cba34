/*
 * Immutable UI snapshot of the refresh screen's flags, with default() setting all three to false,
 * plus a per-instance subject of data models.
 */
package me.greenlight.app.refresh.main

import io.reactivex.subjects.BehaviorSubject

data class RefreshUiModel(
        val loading: Boolean = false,
        val hasBeenVerified: Boolean = false,
        val isAuthShowing: Boolean = false
) {

    companion object {

        fun default(): RefreshUiModel {
            return RefreshUiModel()
        }
    }

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and each copied model starts
     * with a new, empty subject.
     */
    private val childImagesDataModel: BehaviorSubject<RefreshDataModel.ChildImagesDataModel> = BehaviorSubject.create()

    fun getModelSubjects(): List<BehaviorSubject<out RefreshDataModel>> {
        return listOf(childImagesDataModel)
    }
}
