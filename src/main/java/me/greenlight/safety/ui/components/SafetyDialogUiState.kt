/*
 * Holds a dialog's title and description text plus two integer button-text values.
 */
package me.greenlight.safety.ui.components

data class SafetyDialogUiState(val title: String, val description: String, val positiveButtonText: Int, val negativeButtonText: Int)
