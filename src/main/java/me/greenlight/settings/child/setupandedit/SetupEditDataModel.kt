/*
 * Declares a sealed base type with no members of its own.
 */
package me.greenlight.settings.child.setupandedit

sealed class SetupEditDataModel
