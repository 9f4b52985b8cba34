/*
 * Empty action passed as dispatchOnBackPressed, so back does nothing in preview.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val previewDispatchOnBackPressed: () -> Unit = {}
