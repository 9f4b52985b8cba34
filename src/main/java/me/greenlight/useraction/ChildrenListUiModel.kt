/*
 * Holds the children-list screen's UI state: the list of completable actions, plus two
 * PublishSubjects for the page-config and completable-action data models, which getModelSubjects
 * returns together as one list.
 */
package me.greenlight.useraction

import io.reactivex.subjects.PublishSubject
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

data class ChildrenListUiModel(
    val actions: List<ChildCompletableAction> = emptyList(),
    val pageConfig: PublishSubject<ChildrenListDataModel.PageConfigDataModel> = PublishSubject.create(),
    val completableActions: PublishSubject<ChildrenListDataModel.CompletableActionsDataModel> = PublishSubject.create()
) {
    companion object {
        fun default() = ChildrenListUiModel()
    }

    fun getModelSubjects(): List<PublishSubject<out ChildrenListDataModel>> {
        return listOf(
            pageConfig,
            completableActions,
        )
    }
}
