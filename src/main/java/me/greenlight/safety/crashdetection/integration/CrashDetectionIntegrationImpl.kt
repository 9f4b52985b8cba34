/*
 * Supplies login state, user identity and the SDK key to crash detection, and turns detected
 * collisions into emergency events on the server. initialize loads the user, stores its role in
 * settings and fills the active child or parent. onPotentialAccidentEvent reads that stored role
 * to pick the current member and the contacts from the fetched family, then sends a collision
 * event. onAccidentEvent marks an existing event as a final accident by id. Network steps are
 * retried a fixed number of times, and results come back as Singles.
 */
package me.greenlight.safety.crashdetection.integration

import io.reactivex.Single

import kotlin.Pair

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.safety.CollisionData
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventRequest
import me.greenlight.platform.core.data.safety.SafetyEmergencyEventResponse
import me.greenlight.platform.core.data.safety.UpdateEmergencyEventBody
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.platform.core.data.user.Role as UserRole
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.safety.SafetyRepository
import me.greenlight.safety.crashdetection.config.CrashDetectionCredentials
import me.greenlight.safety.crashdetection.config.CrashDetectionEvents

import timber.log.Timber

class CrashDetectionIntegrationImpl(
    private val familyManager: FamilyManager,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val settings: Settings,
    private val userRepository: UserRepository,
    private val safetyRepository: SafetyRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val identityProvider: IdentityProvider,
    private val zendriveSDKKey: String
) : CrashDetectionCredentials, CrashDetectionEvents {

    companion object {
        /**
         * retry(3) resubscribes up to three times after an error, so a step is tried at most four
         * times.
         */
        private const val FETCH_FAMILY_RETRY_ATTEMPTS = 3L
        private const val SEND_ACCIDENT_EVENT_RETRY_ATTEMPTS = 3L
    }

    /**
     * The authentication v2 toggle decides which store is checked. With it on, any stored token
     * counts as logged in; otherwise the stored credentials decide.
     */
    override fun isLoggedIn(): Boolean =
        if (featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled) {
            accessTokenVault.tokenInfo() != null
        } else {
            credentialsStorage.credentials().authenticated()
        }

    /**
     * Uses the identity's role, not the role stored in settings, and an identity without a role
     * never counts as having a phone number.
     */
    override fun hasPhoneNumber(): Boolean =
        when (identityProvider.provideIdentity().role) {
            Role.CHILD -> familyManager.activeChild.phoneNumber.isNotEmpty()
            null -> false
            else -> familyManager.activeParent.phoneNumber.isNotEmpty()
        }

    override fun getUserId(): String =
        when (identityProvider.provideIdentity().role) {
            Role.CHILD -> familyManager.activeChild.id
            // With no role the result is an empty string; otherwise the member id is converted to
            // text.
            null -> ""
            else -> familyManager.activeParent.id
        }.toString()

    override fun getUserName(): String =
        credentialsStorage.credentials().username.orEmpty()

    /**
     * Requires login, the plan-caching toggle, and an id other than -1 on the active child or the
     * active parent. One loaded member is enough.
     */
    override fun areCredentialsInitialized(): Boolean =
        isLoggedIn() && featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedIsPlanProperlyCached) &&
                (familyManager.activeChild.id != -1 || familyManager.activeParent.id != -1)

    override val zendriveSdkKey: String
        get() = zendriveSDKKey

    /**
     * A failed user request is logged and replaced by an empty response, so the Single emits false
     * instead of failing.
     */
    override fun initialize(): Single<Boolean> = userRepository.user().onErrorReturn {
        Timber.e(it, "Credentials initialization failed")
        UserResponse(null)
    }.flatMap { response ->
        val user = response.user

        val success = if (user != null) {
            // currentUser and filterEmergencyContacts read this stored role later, so accident
            // events depend on this having run first.
            settings.userRole = user.role
            // Any role other than CHILD fills the active parent.
            if (user.role == UserRole.CHILD) {
                familyManager.activeChild.setUser(user)
            } else {
                familyManager.activeParent.setUser(user)
            }
            true
        } else {
            false
        }
        Single.just(success)
    }

    /**
     * The family retry sits before map, so a family lacking the current user fails the Single at
     * once, with no refetch. With no stored role, currentUser returns null and raises the same
     * error. The send step has its own separate retry.
     */
    override fun onPotentialAccidentEvent(collisionData: CollisionData): Single<SafetyEmergencyEventResponse> =
        fetchFamily()
            .retry(FETCH_FAMILY_RETRY_ATTEMPTS)
            .map { family ->
                val currentUser = currentUser(family) ?: error("Family response doesn't contain the current user")
                val emergencyContacts = filterEmergencyContacts(family)
                Pair(currentUser, emergencyContacts)
            }
            .flatMap { (currentUser, emergencyContacts) ->
                safetyRepository.sendSafetyEmergencyEvent(
                    SafetyEmergencyEventRequest(
                        type = "collision",
                        location = collisionData.location,
                        user = currentUser,
                        contacts = emergencyContacts,
                        collisionData = collisionData
                    )
                ).retry(SEND_ACCIDENT_EVENT_RETRY_ATTEMPTS)
            }

    /**
     * Updates the event named by the caller's id to a final accident carrying the new collision
     * data, with the same retry count as the send.
     */
    override fun onAccidentEvent(potentialAccidentId: String, collisionData: CollisionData): Single<SafetyEmergencyEventResponse> =
        safetyRepository.updateEmergencyEvent(
            eventId = potentialAccidentId,
            body = UpdateEmergencyEventBody.FinalAccident(collisionData = collisionData)
        ).retry(SEND_ACCIDENT_EVENT_RETRY_ATTEMPTS)

    private fun fetchFamily(): Single<List<FamilyMember>> = safetyRepository.getFamilyInfoForKids().map { it.family.members }

    // Finds the member matching the active child or the active parent, depending on the stored user role
    private fun currentUser(family: List<FamilyMember>): FamilyMember? {
        val role = settings.userRole

        return if (role != null) family.find {
            if (role == UserRole.CHILD) {
                it.id == familyManager.activeChild.id
            } else {
                it.id == familyManager.activeParent.id
            }
        } else null
    }

    /**
     * With parents A and B and child C, all with phone numbers, child C gets A and B as contacts
     * and parent A gets only B. Members without a phone number are dropped, and with no stored
     * role the list is empty.
     */
    private fun filterEmergencyContacts(family: List<FamilyMember>): List<FamilyMember> =
        when (settings.userRole) {
            null -> emptyList()
            UserRole.CHILD -> family.filter { it.id != familyManager.activeChild.id && it.phoneNumber.isNotNullOrEmpty() }
            else -> family.filter { it.role != UserRole.CHILD && it.id != familyManager.activeParent.id && it.phoneNumber.isNotNullOrEmpty() }
        }

}
