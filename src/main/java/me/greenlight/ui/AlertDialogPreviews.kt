/*
 * Previews the info, base and negative alert dialog contents. Each one appears twice: once with a
 * long description and once with description = null, so both layouts can be checked. Every button
 * callback is an empty lambda, so pressing a button changes nothing in a preview.
 */
package me.greenlight.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each variant comes as a _Message and _NoMessage pair, and the two differ only in description.
 */
internal object AlertDialogPreviews {
    @Preview
    @Composable
    private fun AlertDialogInfoContent_Message() {
        // Info content takes one label and one callback, unlike the two-button variants below.
        AlertDialog.InfoContent(
            "Info dialog",
            "Accept",
            {},
            description = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made."
        )
    }

    @Preview
    @Composable
    private fun AlertDialogInfoContent_NoMessage() {
        AlertDialog.InfoContent(
            "Info dialog",
            "Accept",
            {},
            description = null
        )
    }

    @Preview
    @Composable
    private fun AlertDialogBaseContent_Message() {
        // The labels are positional. Base content gets Decline first and then Accept, each
        // followed by its own lambda.
        AlertDialog.BaseContent(
            "Base dialog title",
            "Decline",
            {},
            "Accept",
            {},
            description = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made."
        )
    }

    @Preview
    @Composable
    private fun AlertDialogBaseContent_NoMessage() {
        AlertDialog.BaseContent(
            "Base dialog title",
            "Decline",
            {},
            "Accept",
            {},
            description = null
        )
    }

    @Preview
    @Composable
    private fun AlertDialogNegativeContent_Message() {
        // The argument shape matches BaseContent, but Accept comes first here. If the labels are
        // reordered, each must stay next to the lambda that follows it.
        AlertDialog.NegativeContent(
            "Negative dialog title",
            "Accept",
            {},
            "Decline",
            {},
            description = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made."
        )
    }

    @Preview
    @Composable
    private fun AlertDialogNegativeContent_NoMessage() {
        AlertDialog.NegativeContent(
            "Negative dialog title",
            "Accept",
            {},
            "Decline",
            {},
            description = null
        )
    }
}
