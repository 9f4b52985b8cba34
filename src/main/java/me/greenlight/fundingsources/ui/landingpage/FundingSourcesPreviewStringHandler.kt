/*
 * Empty handler passed as dispatchInitiateBrowserFlow; its string argument is discarded.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewDispatchInitiateBrowserFlow: (String) -> Unit = {}
