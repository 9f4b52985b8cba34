/*
 * Maps every Unit event to the single ClickEditPhoto action.
 */
package me.greenlight.settings.parent.child

object EditProfilePhotoToAction : (Unit) -> ChildSettingsUserAction.ClickEditPhoto {

    override fun invoke(value: Unit) = ChildSettingsUserAction.ClickEditPhoto
}
