/*
 * Screen contract: the screen supplies user actions through events and receives ui models, states
 * or data models to render or navigate with.
 */
package me.greenlight.settings.parent.identity_protection

import io.reactivex.Observable

interface IdentityProtectionView {

    fun render(uiModel: IdentityProtectionUiModel)
    fun events(): Observable<IdentityProtectionAction>
    fun navigate(state: IdentityProtectionState)

    fun renderFromDataModel(dataModel: IdentityProtectionDataModel)
    fun renderFromState(state: IdentityProtectionState, uiModel: IdentityProtectionUiModel?)
}
