/*
 * Previews the Rich notification with two placeholder Person values, every text field set and all
 * three callbacks empty.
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
public fun NotificationPreview1() {
  // In the description, "$5" stays literal text because a Kotlin template name cannot begin with a
  // digit.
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
    dismiss = "Decline",
    confirm = "Approve",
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
