/*
 * No-op action whose empty body does nothing and returns Unit.
 */
package me.greenlight.fundingsources.ui.landingpage

internal val secondPreviewNoOpAction: () -> Unit = {}
