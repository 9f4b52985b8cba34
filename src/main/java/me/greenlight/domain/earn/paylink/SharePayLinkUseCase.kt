/*
 * Handles a share-pay-link tap: it logs an analytics event, builds a localized share message and
 * returns a dashboard state with the child's name, link, message and selected child index.
 * Children get a message template with only the link, while other roles get one that also includes
 * the child's name and pronoun.
 */
package me.greenlight.domain.earn.paylink

import javax.inject.Inject
import me.greenlight.R
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.segment.SegmentKeys

class SharePayLinkUseCase @Inject constructor(
  private val familyManager: FamilyManager,
  private val settings: Settings,
  private val resourceProvider: ResourceProvider,
  private val analytics: Analytics,
) {
  operator fun invoke(
    childName: String,
    hisHerTheir: String,
    childPayLinkUrl: String,
  ): DashboardState {
    // The event is logged on every invocation, before any state is built.
    trackCtaTappedEvent()
    val shareableContentDescription = buildShareableContentMessage(childName, hisHerTheir, childPayLinkUrl)
    // The pay link URL is passed as the social profile URL.
    return DashboardState.SharePayLinkQRCodeClicked(
      childIndex = getSelectedChildIndex(),
      childName = childName,
      childSocialProfileUrl = childPayLinkUrl,
      shareableContent = shareableContentDescription,
    )
  }

  private fun buildShareableContentMessage(
    childName: String,
    hisHerTheir: String,
    childPayLinkUrl: String,
  ): String {
    // Only the role is checked, so a child user never sees childName or hisHerTheir in the
    // message.
    return if (settings.userRole.isChild()) {
      resourceProvider.getString(
        R.string.child_dashboard_share_sheet_description,
        childPayLinkUrl,
      )
    } else {
      resourceProvider.getString(
        R.string.settings_child_settings_pay_link_share_sheet_description,
        childName,
        hisHerTheir,
        childPayLinkUrl,
      )
    }
  }

  // Falls back to 0 when the active child is not among the active parent's children.
  internal fun getSelectedChildIndex(): Int {
    // For example, if the children's ids are [a, b, c] and the active child is c, the result is 2.
    // An unmatched id gives -1, which becomes 0.
    return familyManager.activeParent
      .children
      .indexOfFirst { it.id == familyManager.activeChild.id }
      .takeIf { it != -1 } ?: 0
  }

  private fun trackCtaTappedEvent() {
    // The role is sent as the lowercased role name.
    analytics.logEvent(
      name = SegmentEvent.CTA_TAPPED.event,
      payload = mutableMapOf(
        SegmentKeys.NAME.value to "Share Pay Link - Dashboard",
        SegmentKeys.ROLE.value to settings.userRole.name.lowercase(),
      ),
    )
  }
}
