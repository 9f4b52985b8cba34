/*
 * Holds only a loading flag that defaults to false, and getModelSubjects returns an empty list of
 * data-model subjects.
 */
package me.greenlight.settings.parent.inappreferral

import io.reactivex.subjects.PublishSubject

data class InAppReferralUiModel(
    val loading: Boolean = false
) {
    fun getModelSubjects(): List<PublishSubject<out InAppReferralDataModel>> {
        return listOf()
    }

    companion object {
        fun default(): InAppReferralUiModel {
            return InAppReferralUiModel()
        }
    }
}
