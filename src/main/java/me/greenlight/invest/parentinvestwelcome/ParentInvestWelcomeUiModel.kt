/*
 * Holds the screen's UI model: a loading flag that defaults to false, and a getter that builds a
 * new empty subject list on each read.
 */
package me.greenlight.invest.parentinvestwelcome

import io.reactivex.subjects.PublishSubject

data class ParentInvestWelcomeUiModel(
    val loading: Boolean = false,
) {

    val modelSubjects: List<PublishSubject<out ParentInvestWelcomeDataModel>>
        get() = listOf()

    companion object {
        fun default(): ParentInvestWelcomeUiModel {
            return ParentInvestWelcomeUiModel()
        }
    }
}
