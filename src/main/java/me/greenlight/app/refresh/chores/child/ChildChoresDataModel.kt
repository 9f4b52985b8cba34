/*
 * Declares an empty sealed class with no members or state of its own.
 */
package me.greenlight.app.refresh.chores.child

sealed class ChildChoresDataModel {
}
