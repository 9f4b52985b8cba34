/*
 * Declares an empty sealed base type whose subclasses must share this package and module.
 */
package me.greenlight.settings.child.settings.profile.edit

sealed class ChildSettingsEditProfileDataModel
