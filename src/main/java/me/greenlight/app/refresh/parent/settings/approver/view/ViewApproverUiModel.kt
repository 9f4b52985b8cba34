/*
 * Immutable snapshot of what the approver screen shows; every field has a default, so a new
 * instance starts empty.
 */
package me.greenlight.app.refresh.parent.settings.approver.view

import io.reactivex.subjects.PublishSubject

import me.greenlight.api.v1.model.User

data class ViewApproverUiModel(
        val loading: Boolean = false,
        val errorMessage: Int? = null,
        val showPrompt: Boolean = false,
        val approver: User? = null,
        val ready: Boolean = false
) {

    /**
     * Computed on each read; it returns an empty list.
     */
    val modelSubjects: List<PublishSubject<out ViewApproverDataModel>>
        get() = emptyList()

    companion object {
        // Equal to the all-defaults constructor: not loading, no error, no prompt, no approver,
        // not ready.
        fun default(): ViewApproverUiModel = ViewApproverUiModel()
    }

}
