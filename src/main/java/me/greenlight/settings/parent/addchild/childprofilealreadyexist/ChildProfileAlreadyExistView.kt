/*
 * Contract for the "child profile already exists" screen: it draws state and UI model, navigates
 * on state, and supplies user actions.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist

import io.reactivex.Observable

interface ChildProfileAlreadyExistView {
    fun renderFromState(state: ChildProfileAlreadyExistState, uiModel: ChildProfileAlreadyExistUiModel)
    fun navigate(state: ChildProfileAlreadyExistState)
    fun events(): Observable<ChildProfileAlreadyExistAction>
}
