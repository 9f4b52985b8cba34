package me.greenlight.settings.parent.maxcoverage

import io.reactivex.subjects.PublishSubject

/**
 * UI Model for this One Screen View. The view simply renders the
 * UI Model in a reactive style.
 */
data class MaxPlanCoverageSettingsUiModel(
        val loading: Boolean = false

) {

    /**
     * Recomputed on every read and always empty, so the presenter's render loop subscribes to
     * nothing.
     */
    val modelSubjects: List<PublishSubject<out MaxPlanCoverageSettingsDataModel>>
        get() = emptyList()

    companion object {
        fun default(): MaxPlanCoverageSettingsUiModel {
            return MaxPlanCoverageSettingsUiModel()
        }
    }
}
