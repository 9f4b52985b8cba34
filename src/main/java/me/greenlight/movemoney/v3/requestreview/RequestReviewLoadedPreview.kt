/*
 * Renders LoadedContent with fixed sample data as an IDE preview, so the loaded review layout can
 * be checked without any real data source.
 */
package me.greenlight.movemoney.v3.requestreview

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.ui.MAX_WIDTH
import me.greenlight.ui.Screen

@Preview
@Composable
fun RequestReviewLoadedPreview() {
    Screen {
        // widthIn caps the width at MAX_WIDTH without forcing it. Every callback is a no-op, so
        // taps in an interactive preview change nothing. Both decline-confirmation flags are
        // false, and noteLabel and confirmCancelDialog are null, so the preview fixes one state.
        LoadedContent(
            modifier = Modifier.widthIn(max = MAX_WIDTH),
            profilePicture = ImageDTO.Avatar(
                null,
                firstName = "Katherine",
                surname = "Doe"
            ),
            header = "Olivia requested $20 from you",
            subHeader = "From Parent Wallet to Spend Anywhere",
            note = RequestReviewDTO.Note("Need new shoes 👟", null),
            declineWithNoteButtonLabel = "Add note",
            viewAmount = "$20",
            viewFormattedAmount = null,
            transferNoteText = "Here you go! 🎉",
            approveButton = RequestReviewDTO.CtaButton(
                label = "Approve",
                action = RequestReviewDTO.Action.Approve
            ),
            declineButton = RequestReviewDTO.CtaButton(
                label = "Decline",
                action = RequestReviewDTO.Action.Decline
            ),
            isConfirmDeclineWithNoteActive = false,
            isConfirmDeclineWithoutNoteActive = false,
            noteLabel = null,
            confirmCancelDialog = null,
            onNoteChanged = {},
            onDismissDeclineWithNoteSheet = {},
            onApprove = {},
            onDecline = {},
            onDeclineWithNote = {},
            onDismissDeclineWithoutNoteDialog = {}
        )
    }
}
