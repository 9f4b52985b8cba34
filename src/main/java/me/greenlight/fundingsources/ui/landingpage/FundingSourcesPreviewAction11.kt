/*
 * Empty action passed as onPlaidAccountSubTitleClicked in the empty-state preview.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewOnPlaidAccountSubTitleClicked: () -> Unit = {}
