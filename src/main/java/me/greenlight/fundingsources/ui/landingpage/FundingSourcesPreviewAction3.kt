/*
 * Empty action passed as dispatchLogAddFundingSourceClicked in the empty-state preview.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewDispatchLogAddFundingSourceClicked: () -> Unit = {}
