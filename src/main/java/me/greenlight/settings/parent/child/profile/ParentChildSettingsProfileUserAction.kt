/*
 * Closed set of actions for the child profile settings screen; because it is sealed, a when over
 * it can cover every case with no else branch.
 */
package me.greenlight.settings.parent.child.profile

sealed class ParentChildSettingsProfileUserAction {

    object LoadChildInfo : ParentChildSettingsProfileUserAction()
    object OnResume : ParentChildSettingsProfileUserAction()

    /**
     * One singleton object per tappable profile item.
     */
    sealed class Click: ParentChildSettingsProfileUserAction() {
        object Email : Click()
        object PhoneNumber : Click()
        object Password : Click()
        object Username : Click()
        object Name : Click()
        object BirthDate : Click()
        object Pronouns : Click()
        object SetUpInvite : Click()
    }
}
