/*
 * Reacts to a rejected custom-card image user action by finding the child it names among the
 * active parent's children, making that child active, and navigating to the image-rejected deep
 * link that carries a card id.
 */
package me.greenlight.domain.dashboard.parent

import android.net.Uri
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.PushNotificationConstants

class ParentCustomCardRejectedAction(
    private val userActionResponse: UserActionResponse,
    private val fragment: ParentDashboardFragment
) : () -> Unit {
    override fun invoke() {
        val userId = userActionResponse.userId
        val activeParent = fragment.activeParent
        // If no child id matches the response's userId, nothing happens.
        activeParent.children.firstOrNull { it.id == userId }?.let { child ->
            fragment.activeChild.setActiveChild(child)
            // The card id in the URI is read from activeChild after setActiveChild has run.
            val uri = Uri.parse(
                "greenlightme://custom_card_image_rejected?" +
                    "${PushNotificationConstants.PushNotificationPropertyKey.CARD_ID.value}=" +
                    fragment.activeChild.cardId
            )
            // ParentAddPhotoNavigation goes along with the URI, bound to the same child.
            fragment.tryNavigate(uri, ParentAddPhotoNavigation(child))
        }
    }
}
