/*
 * Sealed root for the data items that ParentChoresUiModel subjects push to the view.
 */
package me.greenlight.app.refresh.chores.parent

sealed class ParentChoresDataModel
