/*
 * Holds the intro screen's UI state: a loading flag that defaults to false, and a subject list
 * that is always empty.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.subjects.PublishSubject

class InvestPropIntroScreenUiModel(val loading: Boolean = false) {

    val modelSubjects: List<PublishSubject<out InvestPropIntroScreenDataModel>>
        get() = emptyList()

    companion object {
        fun default() = InvestPropIntroScreenUiModel(loading = false)
    }
}
