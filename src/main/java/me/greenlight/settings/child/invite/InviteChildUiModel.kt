/*
 * Ui model holding one loading flag, false by default; default() returns that value.
 */
package me.greenlight.settings.child.invite

import io.reactivex.subjects.PublishSubject

data class InviteChildUiModel(
    val loading: Boolean = false
) {

    /**
     * Builds a new empty list on every read.
     */
    val modelSubjects: List<PublishSubject<out InviteChildDataModel>>
        get() = listOf()

    companion object {
        fun default() = InviteChildUiModel()
    }
}
