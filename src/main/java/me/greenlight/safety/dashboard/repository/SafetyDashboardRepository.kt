/*
 * Assembles the items shown on the safety dashboard: three feature cards whose label depends on
 * plan toggles, a crash detection status item read from settings, and family member items mapped
 * from the location sharing repository. The card and status getters read their source
 * synchronously on each call. The two family member methods wrap an ongoing stream and a one-shot
 * reload, and both use the same private mapping.
 */
package me.greenlight.safety.dashboard.repository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings
import me.greenlight.safety.dashboard.ActivateNow
import me.greenlight.safety.dashboard.LearnMore
import me.greenlight.safety.dashboard.SafetyDashboardItem
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationSharingRepository

class SafetyDashboardRepository @Inject constructor(
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val safetyFlsRepository: SafetyFamilyLocationSharingRepository,
    private val crashDetectionSettings: CrashDetectionSettings,
) {
    /**
     * A card shows ActivateNow when the plan enables the feature and LearnMore otherwise. The
     * location sharing and crash detection cards below follow the same rule, each with its own
     * toggle.
     */
    fun getSosFeature(): SafetyDashboardItem.SafetyFeatureCard =
        SafetyDashboardItem.SafetyFeatureCard(
            type = SafetyFeature.SOS,
            label = if (safetyFeatureToggle.isSOSEnabledForPlan()) ActivateNow else LearnMore
        )

    fun getFamilyLocationSharingFeature(): SafetyDashboardItem.SafetyFeatureCard =
        SafetyDashboardItem.SafetyFeatureCard(
            type = SafetyFeature.FAMILY_LOCATION_SHARING,
            label = if (safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan()) ActivateNow else LearnMore
        )

    fun getCrashDetectionFeature(): SafetyDashboardItem.SafetyFeatureCard =
        SafetyDashboardItem.SafetyFeatureCard(
            type = SafetyFeature.CRASH_DETECTION,
            label = if (safetyFeatureToggle.isCrashDetectionEnabledForPlan()) ActivateNow else LearnMore
        )

    /**
     * The status comes from the crash detection settings, not from the plan toggle that decides
     * the crash detection card's label.
     */
    fun getCrashDetectionManager(): SafetyDashboardItem.CrashDetection =
        SafetyDashboardItem.CrashDetection(
            status = crashDetectionSettings.isCrashDetectionFeatureEnable()
        )

    /**
     * Emits a new mapped list each time the overview stream emits, and the nullable role is passed
     * through unchanged.
     */
    fun getFamilyMembersItems(userRole: Role?): Observable<List<SafetyDashboardItem.FamilyMemberItem>> =
        safetyFlsRepository.observeOverview(userRole)
            .map { list -> list.map { it.toItem() } }

    /**
     * Fetches the overview once as a Single instead of following updates, and errors from the
     * reload pass through.
     */
    fun reloadFamilyMembersItems(userRole: Role?): Single<List<SafetyDashboardItem.FamilyMemberItem>> =
        safetyFlsRepository.reloadOverview(userRole)
            .map { list -> list.map { it.toItem() } }

    /**
     * Copies each field one to one, so a field added to the item must also be set here.
     */
    private fun FamilyMemberWithLocation.toItem() =
        SafetyDashboardItem.FamilyMemberItem(
            id = id,
            familyPosition = familyPosition,
            name = name,
            role = role,
            location = location,
            sharingStatus = sharingStatus,
            imageUrl = imageUrl,
            phoneNumber = phoneNumber
        )
}
