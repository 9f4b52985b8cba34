/*
 * Holds the loading flag, and default() gives the initial non-loading model.
 */
package me.greenlight.invest.parentinvestrecommendation

import io.reactivex.subjects.PublishSubject

data class ParentInvestRecommendationUiModel(
  val loading: Boolean = false
) {
  companion object {
    fun default() = ParentInvestRecommendationUiModel()
  }

  /**
   * Read by the presenter at start; each subject's items go to the view.
   */
  val modelSubjects: List<PublishSubject<out ParentInvestRecommendationDataModel>>
    get() = listOf()
}
