/*
 * Empty sealed root for data objects that the enable-app view renders.
 */
package me.greenlight.app.refresh.child.enableapp

sealed class EnableAppDataModel
