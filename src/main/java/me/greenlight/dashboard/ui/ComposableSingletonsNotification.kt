/*
 * Holds prebuilt composable lambdas as values of one object, so each use shares one instance
 * instead of building a new lambda. Most only call NotificationPreview. One builds a single rich
 * notification and renders it in a VerticalList. Five show the Regular variants with the same
 * text, trash icon, 16 dp padding and a click that does nothing. They share no state and can run
 * in any order.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.sdui.SDUiRichNotification
import me.greenlight.sdui.component.standard.containers.VerticalList
import me.greenlight.ui.element.Icon

object ComposableSingletonsNotificationKt {
    /**
     * Lambdas 1 to 11 and 18 all make the same argument-free NotificationPreview call and differ
     * only in name.
     */
    internal val `lambda-1`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-2`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-3`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-4`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-5`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-6`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-7`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-8`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-9`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-10`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-11`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }

    internal val `lambda-12`: @Composable (() -> Unit) = @Composable {
        // Both people take null first and a display string second, and these two instances feed
        // the notification below.
        val sender = Notification.Person(null, "Sender")
        val receiver = Notification.Person(null, "Receiver")
        // Arguments are positional: an id string, receiver before sender, four strings, a null,
        // the approve text, then four nulls. Swapping same-typed arguments would compile but
        // change their meaning.
        val notifications = listOf(
            SDUiRichNotification(
                "notification1",
                receiver,
                sender,
                "Request to Spend Anywhere",
                "Joseph is requesting $5 from you",
                "Can I have some pizza money?",
                "Decline",
                null,
                "Approve",
                null,
                null,
                null,
                null,
            )
        )
        // Wraps the one-item list with the "root" string and a false flag, then renders it through
        // Ui with an empty Modifier.
        VerticalList(
            "root",
            false,
            notifications,
        ).Ui(Modifier)
    }

    internal val `lambda-13`: @Composable (() -> Unit) = @Composable {
        // trailingIcon is null and onClick is empty, so tapping this sample has no effect.
        Notification.Regular.Basic(
            title = "Something bad happened to your account",
            body = "Click to see details",
            modifier = Modifier.padding(16.dp),
            icon = Icon.Trash,
            trailingIcon = null,
            onClick = {},
        )
    }

    internal val `lambda-14`: @Composable (() -> Unit) = @Composable {
        // Takes the same arguments as the Basic sample, so any visual difference comes from the
        // Info variant alone.
        Notification.Regular.Info(
            title = "Something bad happened to your account",
            body = "Click to see details",
            modifier = Modifier.padding(16.dp),
            icon = Icon.Trash,
            trailingIcon = null,
            onClick = {},
        )
    }

    internal val `lambda-15`: @Composable (() -> Unit) = @Composable {
        // Same inputs again, this time through the Error variant.
        Notification.Regular.Error(
            title = "Something bad happened to your account",
            body = "Click to see details",
            modifier = Modifier.padding(16.dp),
            icon = Icon.Trash,
            trailingIcon = null,
            onClick = {},
        )
    }

    internal val `lambda-16`: @Composable (() -> Unit) = @Composable {
        Notification.Regular.Warning(
            title = "Something bad happened to your account",
            body = "Click to see details",
            modifier = Modifier.padding(16.dp),
            icon = Icon.Trash,
            trailingIcon = null,
            onClick = {},
        )
    }

    internal val `lambda-17`: @Composable (() -> Unit) = @Composable {
        Notification.Regular.Accent(
            title = "Something bad happened to your account",
            body = "Click to see details",
            modifier = Modifier.padding(16.dp),
            icon = Icon.Trash,
            trailingIcon = null,
            onClick = {},
        )
    }

    /**
     * Another plain NotificationPreview call, identical to lambdas 1 to 11.
     */
    internal val `lambda-18`: @Composable (() -> Unit) = @Composable {
        NotificationPreview()
    }
}
