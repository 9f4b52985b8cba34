/*
 * Describes a notification card in a server-driven layout, whose fields Gson reads from the JSON
 * keys named in SerializedName. Ui picks the critical or base card style from the criticalAlert
 * flag and passes the text fields on unchanged. A tap runs the action whose id is in cta, and a
 * swipe dismiss runs the action whose id is in dismissCta. Both actions go through the
 * composition's action executor.
 */
package me.greenlight.notifications.hub.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.notifications.hub.components.SwipeToDismissNotification
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.token.GLUiTheme

/**
 * The JSON key criticalAlert fills isCriticalAlert, and only subtitle and dismissText are
 * nullable. Every other field is declared non-null.
 */
data class SDUiSwipeToDismissNotification(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("recent")
    val recent: Boolean,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("dismissCta")
    val dismissCta: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("dismissText")
    val dismissText: String?,
    @SerializedName("criticalAlert")
    val isCriticalAlert: Boolean,
) : SDUiComponent() {

    companion object {
        const val Typename = "swipeToDismissNotification"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The click and dismiss callbacks are not suspending, so each action run is launched in
        // this composition-bound scope. That scope cancels any unfinished run when the card leaves
        // composition.
        val coroutineScope = rememberCoroutineScope()

        // Both branches pass the same arguments, so a change to one call will usually need the
        // same change in the other.
        if (isCriticalAlert) {
            SwipeToDismissNotification.Critical(
                title = title,
                description = description,
                showRecentIcon = recent,
                onClick = { coroutineScope.launch { executor.execute(actionId = cta) } },
                onDismiss = { coroutineScope.launch { executor.execute(actionId = dismissCta) } },
                subtitle = subtitle,
                dismissText = dismissText,
                modifier = modifier,
            )
        } else {
            SwipeToDismissNotification.Base(
                title = title,
                description = description,
                showRecentIcon = recent,
                onClick = { coroutineScope.launch { executor.execute(actionId = cta) } },
                onDismiss = { coroutineScope.launch { executor.execute(actionId = dismissCta) } },
                subtitle = subtitle,
                dismissText = dismissText,
                modifier = modifier,
            )
        }
    }
}

@Preview
@Composable
private fun SwipeToDismissNotificationsListPreview() {
    GLUiTheme {
    }
}
