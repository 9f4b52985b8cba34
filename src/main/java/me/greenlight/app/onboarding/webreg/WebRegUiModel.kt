/*
 * Holds only a loading flag, false by default, and exposes an empty list of model subjects.
 */
package me.greenlight.app.onboarding.webreg

import io.reactivex.subjects.PublishSubject

data class WebRegUiModel(
    val loading: Boolean = false
) {
    fun getModelSubjects(): List<PublishSubject<out WebRegDataModel>> = emptyList()

    companion object {
        fun default(): WebRegUiModel = WebRegUiModel(false)
    }
}
