/*
 * Defines a composable that draws a fixed sample list of five swipe-to-dismiss notifications
 * inside a VerticalList, passing a plain Modifier. The entries vary in title length, in timestamp
 * and in their boolean flags, and one entry passes null for its description, so the single list
 * covers several layouts.
 */
package me.greenlight.notifications.hub.sdui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.sdui.component.standard.containers.VerticalList

/**
 * The arguments are positional. Every entry passes empty strings as its fifth and sixth arguments
 * and "Delete" as its eighth. Only the first two entries set the fourth argument to true, and only
 * the first sets the last one to true. Any change to the order of the constructor's parameters
 * would shift these values into other fields without warning.
 */
internal val swipeToDismissNotificationsLambda: @Composable () -> Unit = {
  VerticalList(
    "test",
    false,
    listOf(
      SDUiSwipeToDismissNotification(
        "criticalAlert",
        "Olivia has activated an SOS alert",
        "Just now",
        true,
        "",
        "",
        "Tap for details",
        "Delete",
        true,
      ),
      SDUiSwipeToDismissNotification(
        "notification1",
        "New allowance feature",
        "3 hours ago",
        true,
        "",
        "",
        "Auto-funding for allowances",
        "Delete",
        false,
      ),
      SDUiSwipeToDismissNotification(
        "notification2",
        "This is an example of a really, really, really long notification title",
        "3 hours ago",
        false,
        "",
        "",
        "This could also be a pretty lengthy description of a notification",
        "Delete",
        false,
      ),
      SDUiSwipeToDismissNotification(
        "notification3",
        "Activate Jackson\u2019s card",
        "8 hours ago",
        false,
        "",
        "",
        null,
        "Delete",
        false,
      ),
      SDUiSwipeToDismissNotification(
        "notification4",
        "Complete Jackson\u2019s invest profile",
        "1 week ago",
        false,
        "",
        "",
        "Jackson is waiting to invest! Help them start!",
        "Delete",
        false,
      ),
    ),
    true,
  ).Ui(Modifier)
}
