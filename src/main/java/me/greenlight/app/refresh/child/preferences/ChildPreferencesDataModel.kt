/*
 * Sealed root for child preferences data models; no subtypes are declared here.
 */
package me.greenlight.app.refresh.child.preferences

sealed class ChildPreferencesDataModel {


}
