/*
 * Declares an empty sealed base type with no subtypes here.
 */
package me.greenlight.settings.child.enableapp

sealed class EnableAppDataModel {
}
