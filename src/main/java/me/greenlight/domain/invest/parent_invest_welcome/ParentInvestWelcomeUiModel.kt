/*
 * UI model holding only a loading flag, false by default; modelSubjects builds a new empty list on
 * each read.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import io.reactivex.subjects.PublishSubject

data class ParentInvestWelcomeUiModel(
  val loading: Boolean = false
) {
  companion object {
    fun default(): ParentInvestWelcomeUiModel {
      return ParentInvestWelcomeUiModel()
    }
  }

  val modelSubjects: List<PublishSubject<out ParentInvestWelcomeDataModel>>
    get() = listOf()

}
