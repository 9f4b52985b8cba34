/*
 * Maps a Unit click event to the ClickDirectDeposit action object; the input carries no data.
 */
package me.greenlight.settings.child.settings

internal object ChildSettingsClickDirectDeposit : (Unit) -> ChildSettingsAction.ClickDirectDeposit {

    override fun invoke(it: Unit): ChildSettingsAction.ClickDirectDeposit {
        return ChildSettingsAction.ClickDirectDeposit
    }

}
