/*
 * Holds onRemoveSourceClick, a no-argument lambda that does nothing when invoked.
 */
package me.greenlight.fundingsources.ui.details

private val onRemoveSourceClick = { }
