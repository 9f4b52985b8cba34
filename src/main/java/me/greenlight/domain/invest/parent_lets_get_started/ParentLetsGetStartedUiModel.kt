/*
 * UI model holding a loading flag that defaults to false; its subject list is built fresh and
 * empty on every read.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import io.reactivex.subjects.PublishSubject

data class ParentLetsGetStartedUiModel(val loading: Boolean = false) {

    val modelSubjects: List<PublishSubject<out ParentLetsGetStartedDataModel>>
        get() = listOf()

    companion object {

        fun default(): ParentLetsGetStartedUiModel {
            return ParentLetsGetStartedUiModel()
        }
    }
}
