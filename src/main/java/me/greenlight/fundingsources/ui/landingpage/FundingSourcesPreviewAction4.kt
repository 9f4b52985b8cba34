/*
 * Empty action passed as dispatchLogToastLearnMoreClicked in the empty-state preview.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewDispatchLogToastLearnMoreClicked: () -> Unit = {}
