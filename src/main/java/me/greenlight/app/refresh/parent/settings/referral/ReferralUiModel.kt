/*
 * Holds one PublishSubject for each kind of referral data, loading, token and error. The reducer
 * pushes into these subjects and the presenter subscribes to them. modelSubjects builds a new list
 * of the three on every read, and default creates fresh subjects.
 */
package me.greenlight.app.refresh.parent.settings.referral

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

data class ReferralUiModel(
    val loadingDataModel: PublishSubject<ReferralDataModel> = PublishSubject.create(),
    val tokenDataModel: PublishSubject<ReferralDataModel> = PublishSubject.create(),
    val errorDataModel: PublishSubject<ReferralDataModel> = PublishSubject.create()
) {
    val modelSubjects: List<Subject<out ReferralDataModel>>
        get() = listOf(
            loadingDataModel,
            tokenDataModel,
            errorDataModel
        )

    companion object {
        fun default(): ReferralUiModel = ReferralUiModel()
    }
}
