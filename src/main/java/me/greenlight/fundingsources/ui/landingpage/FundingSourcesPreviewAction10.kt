/*
 * Empty action passed as onAddAchAccountClicked in the empty-state preview.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewOnAddAchAccountClicked: () -> Unit = {}
