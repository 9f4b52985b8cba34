/*
 * Empty action passed as dispatchLoadFundingSources, so the preview loads nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewDispatchLoadFundingSources: () -> Unit = {}
