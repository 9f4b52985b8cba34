/*
 * Builds a server-driven UI tree as plain values and then draws it from a composable lambda. The
 * root vertical list holds one horizontal list with infinite set to true, which holds two rich
 * notifications. The root's single Ui call draws the nested lists and both notifications. The
 * second notification has a null body; apart from that and its id, the two notifications carry the
 * same people, texts and labels.
 */
package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.dashboard.sdui.SDUiRichNotification
import me.greenlight.sdui.component.standard.containers.HorizontalList
import me.greenlight.sdui.component.standard.containers.VerticalList

val notificationLambda2 = @Composable {
  // The id values root, test, notification1 and notification2 are each used once in this tree.
  // Each notification passes null for both actions and for the three trailing positional
  // arguments, which fill the parameters declared after onApproveAction. The Modifier companion
  // given to Ui is the empty modifier.
  VerticalList(
    id = "root",
    isRoot = true,
    children = listOf(
      HorizontalList(
        id = "test",
        infinite = true,
        children = listOf(
          SDUiRichNotification(
            id = "notification1",
            actor = Notification.Person(
              avatarUrl = null,
              name = "Receiver",
            ),
            recipient = Notification.Person(
              avatarUrl = null,
              name = "Sender",
            ),
            title = "Request to Spend Anywhere",
            supportingText = "Joseph is requesting $5 from you",
            body = "Can I have some pizza money?",
            onDeclineText = "Decline",
            onDeclineAction = null,
            onApproveText = "Approve",
            onApproveAction = null,
            null,
            null,
            null,
          ),
          SDUiRichNotification(
            id = "notification2",
            actor = Notification.Person(
              avatarUrl = null,
              name = "Receiver",
            ),
            recipient = Notification.Person(
              avatarUrl = null,
              name = "Sender",
            ),
            title = "Request to Spend Anywhere",
            supportingText = "Joseph is requesting $5 from you",
            body = null,
            onDeclineText = "Decline",
            onDeclineAction = null,
            onApproveText = "Approve",
            onApproveAction = null,
            null,
            null,
            null,
          ),
        ),
      ),
    ),
  ).Ui(modifier = Modifier)
}
