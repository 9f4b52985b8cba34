/*
 * Closed set of dashboard row kinds: family members, labelled feature cards, crash-detection
 * state, and stateless header, SOS and divider rows, all Serializable.
 */
package me.greenlight.safety.dashboard

import java.io.Serializable
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.familylocationsharing.location.FamilyMemberLocation

/**
 * Serializing an item also serializes its fields, so their types must be Serializable.
 */
sealed class SafetyDashboardItem : Serializable {

    /**
     * Optional fields default to null, so only id, position, name and role are required.
     */
    data class FamilyMemberItem(
        val id: Int,
        val familyPosition: Int,
        val name: String,
        val role: Role,
        val location: FamilyMemberLocation? = null,
        val sharingStatus: LocationSharingStatus? = null,
        val imageUrl: String? = null,
        val phoneNumber: String? = null
    ) : SafetyDashboardItem() {

        /**
         * Only SHARING counts; a null or any other status gives false.
         */
        fun isSharingLocation(): Boolean {
            return sharingStatus == LocationSharingStatus.SHARING
        }

    }

    data class SafetyFeatureCard(
        val type: SafetyFeature,
        val label: SafetyFeatureCardLabel
    ) : SafetyDashboardItem()

    object DashboardLocationHeader : SafetyDashboardItem()

    object SosTrigger : SafetyDashboardItem()

    object ItemDivider : SafetyDashboardItem()

    data class CrashDetection(
        val status: Boolean
    ) : SafetyDashboardItem()

}
