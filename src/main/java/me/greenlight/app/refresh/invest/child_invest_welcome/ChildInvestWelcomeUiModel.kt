/*
 * The screen's UI state holds only a loading flag. default() builds it with loading set to false.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome

import io.reactivex.subjects.PublishSubject

data class ChildInvestWelcomeUiModel(val loading: Boolean = false) {

    companion object {
        fun default() = ChildInvestWelcomeUiModel(
        )
    }

    /**
     * A new empty list is built on every access, so there are no data-model streams to subscribe
     * to.
     */
    val modelSubjects: List<PublishSubject<out ChildInvestWelcomeDataModel>>
        get() = listOf(
        )
}
