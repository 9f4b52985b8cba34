/*
 * Empty action passed as dispatchLogFundingSourceClicked in the empty-state preview.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewDispatchLogFundingSourceClicked: () -> Unit = {}
