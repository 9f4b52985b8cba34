/*
 * Holds the screen's loading flag, false by default, and modelSubjects returns a new empty list on
 * every read.
 */
package me.greenlight.settings.parent.identity_protection

import io.reactivex.subjects.PublishSubject

data class IdentityProtectionUiModel(val loading: Boolean = false) {

    val modelSubjects: List<PublishSubject<out IdentityProtectionDataModel>>
        get() = listOf()

    companion object {
        fun default(): IdentityProtectionUiModel = IdentityProtectionUiModel()
    }

}
