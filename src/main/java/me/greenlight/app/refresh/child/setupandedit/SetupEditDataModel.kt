/*
 * Declares a sealed base class with no members or constructor parameters.
 */
package me.greenlight.app.refresh.child.setupandedit

sealed class SetupEditDataModel
