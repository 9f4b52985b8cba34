/*
 * Sealed, empty root: only subclasses in this package and module may extend it.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

sealed class ChildSettingsEditProfileDataModel
