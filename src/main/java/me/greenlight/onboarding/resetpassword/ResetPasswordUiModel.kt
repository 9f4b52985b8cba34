/*
 * Ui model holding only a loading flag, which is false by default. It exposes no data-model
 * subjects, so the presenter subscribes to none.
 */
package me.greenlight.onboarding.resetpassword

import io.reactivex.subjects.PublishSubject

data class ResetPasswordUiModel(
    val loading: Boolean = false
) {

    /**
     * The getter builds a new empty list on every read.
     */
    val modelSubjects: List<PublishSubject<out ResetPasswordDataModel>>
        get() {
            return emptyList()
        }

    companion object {
        fun default() = ResetPasswordUiModel()
    }
}
