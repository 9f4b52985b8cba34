/*
 * A sealed base for the give screen's data models; it has no members.
 */
package me.greenlight.app.refresh.give

sealed class GiveDataModel {
}
