/*
 * Previews Rich with a message and a View confirm label while dismiss is null; all callbacks stay
 * empty.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.ui.Notification.Person

@Preview
@Composable
public fun NotificationPreview12() {
  // Only dismiss differs from NotificationPreview13, which nulls confirm instead; together they
  // cover each single-label case.
  me.greenlight.dashboard.ui.Notification.Rich(
    sender = Person(
        null,
        name = "Sender"
      ),
    recipient =
      Person(
        null,
        name = "Receiver"
      )
    ,
    header = "Request to Spend Anywhere",
    description = "Joseph is requesting $5 from you",
    message = "Can I have some pizza money?",
    dismiss = null,
    confirm = "View",
    onDismiss = {
    },
    onConfirm = {
    },
    onContinue = {
    },
    modifier =
      Modifier
        .padding(16.dp),
  )
}
