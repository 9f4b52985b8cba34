/*
 * Actions from the child-login creation options screen: a start event and three button clicks,
 * each a payload-free singleton.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin

sealed class ChildLoginCreationOptionsAction {
    object Start : ChildLoginCreationOptionsAction()
    object ButtonCreateKidLoginCreationOptionsClicked : ChildLoginCreationOptionsAction()
    object ButtonInviteToCreateLoginCreationOptionsClicked : ChildLoginCreationOptionsAction()
    object ButtonSkipForNowClicked : ChildLoginCreationOptionsAction()
}
