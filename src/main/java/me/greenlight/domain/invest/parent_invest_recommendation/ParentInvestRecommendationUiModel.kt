/*
 * UI flags for the view, with default() giving loading false, plus the subjects the presenter
 * subscribes to.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import io.reactivex.subjects.PublishSubject

data class ParentInvestRecommendationUiModel(

  val loading: Boolean = false,
) {

    /**
     * A getter that builds a new empty list on every read, so the presenter's loop adds no
     * subscriptions.
     */
    val modelSubjects: List<PublishSubject<out ParentInvestRecommendationDataModel>>
        get() = listOf()


    companion object {
        fun default(): ParentInvestRecommendationUiModel = ParentInvestRecommendationUiModel()
    }

}
