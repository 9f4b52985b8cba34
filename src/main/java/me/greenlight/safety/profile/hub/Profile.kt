/*
 * Models three kinds of profile tab as a closed set of data classes: the user, one family member,
 * and the whole family. Each variant fixes its own tab id, SDUI experience key and extra
 * parameters. It passes its constructor's feed flag and empty-state value through the shared
 * interface properties. Callers can therefore handle any profile through the interface alone.
 */
package me.greenlight.safety.profile.hub

import android.net.Uri
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.drivinginsights.ui.trip.historyView.EmptyStateDTO
import me.greenlight.safety.profile.ui.inactivefeatures.InactiveFeaturesDetails

/**
 * Because this interface is sealed, a when over Profile can be exhaustive with just You,
 * FamilyMember and Family.
 */
sealed interface Profile {
    val tabId: String
    val sduiExperienceKey: String
    val sduiAdditionalParameters: Map<String, String>
    val showFeed: Boolean
    val emptyStateDTO: EmptyStateDTO?

    @ExcludeFromGeneratedCoverageReport
    data class You(
        val id: Int,
        val profileId: String?,
        val imageUri: Uri?,
        val name: String?,
        val userName: String? = null,
        val imageUrl: String? = null,
        val showListFeed: Boolean,
        val inactiveFeatures: List<InactiveFeaturesDetails> = emptyList(),
        val profileEmptyStateDTO: EmptyStateDTO? = null
    ) : Profile {
        override val tabId: String = "YouTab"
        override val sduiExperienceKey: String = "safety_profile_dashboard"
        override val sduiAdditionalParameters: Map<String, String> = emptyMap()
        // These body properties are set once from constructor values, so they are left out of the
        // data class equals, hashCode and copy.
        override val showFeed: Boolean = showListFeed
        override val emptyStateDTO: EmptyStateDTO? = profileEmptyStateDTO
    }

    data class FamilyMember(
        val id: Int,
        val profileId: String?,
        val name: String,
        val imageUrl: String?,
        val phoneNumber: String?,
        val role: Role?,
        val nickName: String?,
        val showListFeed: Boolean,
        val inactiveFeatures: List<InactiveFeaturesDetails> = emptyList(),
        val profileEmptyStateDTO: EmptyStateDTO? = null
    ) : Profile {
        /**
         * Embeds the member id so each member gets its own tab id, for example id 42 gives
         * "FamilyMember42".
         */
        override val tabId: String = "FamilyMember$id"
        override val sduiExperienceKey: String = "safety_profile_dashboard"
        /**
         * Sends the same id as text, so id 42 yields contextUserId "42"; the other variants send
         * no parameters.
         */
        override val sduiAdditionalParameters: Map<String, String> = mapOf("contextUserId" to id.toString())
        override val showFeed: Boolean = showListFeed
        override val emptyStateDTO: EmptyStateDTO? = profileEmptyStateDTO
    }

    /**
     * Carries no id, so its tab id is fixed, and it holds at most one InactiveFeaturesDetails
     * rather than a list.
     */
    data class Family(
        val showListFeed: Boolean,
        val inactiveFeatures: InactiveFeaturesDetails? = null,
        val profileEmptyStateDTO: EmptyStateDTO? = null
    ) : Profile {
        override val tabId: String = "FamilyTab"
        /**
         * This key differs from the safety_profile_dashboard key that You and FamilyMember share.
         */
        override val sduiExperienceKey: String = "safety_profile_family_view"
        override val sduiAdditionalParameters: Map<String, String> = emptyMap()
        override val showFeed: Boolean = showListFeed
        override val emptyStateDTO: EmptyStateDTO? = profileEmptyStateDTO
    }
}
