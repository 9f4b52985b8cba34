/*
 * Declares a sealed base type, with no members, for the add-child data models.
 */
package me.greenlight.settings.parent.addchild

sealed class AddChildDataModel
