/*
 * The contract the children-list screen implements: it supplies the launch action and user
 * actions, renders data models, and performs navigation.
 */
package me.greenlight.useraction

import io.reactivex.Observable

interface ChildrenListView {
    fun launch(): ChildrenListAction
    fun events(): Observable<ChildrenListAction>
    fun renderFromDataModel(dataModel: ChildrenListDataModel)
    fun navigate(state: ChildrenListState)
}
