/*
 * Data handed to the children list screen, carrying either the child completable actions list or
 * the page configuration.
 */
package me.greenlight.useraction

import me.greenlight.useraction.model.ChildrenListPageConfig
import me.greenlight.useraction.model.completableaction.ChildCompletableAction

sealed class ChildrenListDataModel {

    data class CompletableActionsDataModel(
        val childCompletableActions: List<ChildCompletableAction>
    ) : ChildrenListDataModel()

    data class PageConfigDataModel(
        val pageConfig: ChildrenListPageConfig
    ) : ChildrenListDataModel()
}
