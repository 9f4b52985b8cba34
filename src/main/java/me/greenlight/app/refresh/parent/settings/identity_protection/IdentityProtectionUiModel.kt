/*
 * Holds only a loading flag, which defaults to false. getModelSubjects returns an empty list, so
 * the presenter subscribes to no data-model subjects.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import io.reactivex.subjects.PublishSubject

data class IdentityProtectionUiModel(
    val loading: Boolean = false
) {

    fun getModelSubjects(): List<PublishSubject<out IdentityProtectionDataModel>> {
        return listOf(

        )
    }

    companion object {
        fun default(): IdentityProtectionUiModel = IdentityProtectionUiModel()
    }
}
