/*
 * Sealed root type passed to the custom card view's renderFromDataModel hook.
 */
package me.greenlight.app.refresh.customcard

sealed class CustomCardDataModel {
}
