/*
 * Contract for the identity-protection screen: it supplies user actions as an Observable and takes
 * states, UI models and data models to render, plus states that drive navigation.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface IdentityProtectionView {
    fun events(): Observable<IdentityProtectionAction>
    fun renderFromState(
        state: IdentityProtectionState,
        uiModel: IdentityProtectionUiModel
    )
    fun renderFromDataModel(dataModel: IdentityProtectionDataModel)
    fun render(uiModel: IdentityProtectionUiModel, mainUiModel: RefreshUiModel)
    fun navigate(state: IdentityProtectionState)
}
