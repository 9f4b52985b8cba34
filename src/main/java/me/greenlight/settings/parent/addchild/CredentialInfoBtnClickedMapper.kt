/*
 * Maps a credential info button click, ignoring its Unit payload, to the credential info action.
 */
package me.greenlight.settings.parent.addchild

internal object CredentialInfoBtnClickedMapper : (Unit) -> AddChildAction {
    override fun invoke(unit: Unit) = AddChildAction.CredentialInfoClicked
}
