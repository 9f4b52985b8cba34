/*
 * Onboarding-completed UI model that holds only a loading flag, which is false by default.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import io.reactivex.subjects.PublishSubject

data class ParentFundsChildUiModel(val loading: Boolean=false) {
    companion object {
        fun default(): ParentFundsChildUiModel {
            return ParentFundsChildUiModel()
        }
    }

    /**
     * Returns no subjects, so a presenter that iterates them subscribes to nothing.
     */
    fun getModelSubjects(): List<PublishSubject<out ParentFundsChildDataModel>> {
        return listOf()
    }
}
