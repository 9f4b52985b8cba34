/*
 * Handles a user action alert by making the matching child active, then navigating to the custom
 * card image rejection link for that child's card.
 */
package me.greenlight.domain.dashboard.parent

import androidx.core.net.toUri
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.PushNotificationConstants

internal class ChildDashboardShowAlertAction(
    private val userActionResponse: UserActionResponse,
    private val fragment: ChildDashboardFragment
) : () -> Unit {
    override fun invoke() {
        // Matches the response's user id against the active parent's children, and does nothing if
        // none matches.
        val child = fragment.activeParent.children.find { it.id == userActionResponse.userId }
        child?.let {
            fragment.activeChild.setActiveChild(it)
            val propKey = PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value
            // Puts the child's card id in the query under the push notification card id key.
            val uri = "greenlightme://custom_card_image_rejected?$propKey=${it.cardId}".toUri()
            fragment.tryNavigate(uri, ChildDashboardNavigation(it))
        }
    }
}
