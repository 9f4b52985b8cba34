/*
 * Holds the referral screen's render data, a single loading flag that both the constructor default
 * and default() set to false.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import io.reactivex.subjects.PublishSubject

data class InAppReferralUiModel(
    val loading: Boolean = false
) {
    val modelSubjects: List<PublishSubject<out InAppReferralDataModel>>
        get() = emptyList()

    companion object {
        fun default() = InAppReferralUiModel(
            loading = false
        )
    }
}
