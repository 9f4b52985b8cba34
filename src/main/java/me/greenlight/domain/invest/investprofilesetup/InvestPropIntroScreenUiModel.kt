/*
 * Holds a loading flag, false by default; modelSubjects always returns an empty list.
 */
package me.greenlight.domain.invest.investprofilesetup

import io.reactivex.subjects.PublishSubject

class InvestPropIntroScreenUiModel (
  val loading: Boolean = false) {

  companion object {
    fun default() = InvestPropIntroScreenUiModel(false)
  }

  val modelSubjects: List<PublishSubject<out InvestPropIntroScreenDataModel>>
    get() = emptyList()
}
