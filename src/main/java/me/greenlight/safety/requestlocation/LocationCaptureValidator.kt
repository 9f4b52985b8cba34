/*
 * Decides whether a location capture request may go ahead and returns a ValidationResult naming
 * the first check that failed. validate first blocks on initialize, which makes sure an active
 * user is loaded: it reuses the cached child or parent from FamilyManager, or fetches the user and
 * stores the role and user. Any initialization error is mapped to a failure type. It then checks
 * that the family location sharing feature is activated, reads the user id and request id from the
 * data map, and compares the user id with the active identity.
 */
package me.greenlight.safety.requestlocation

import io.reactivex.Completable
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import timber.log.Timber

class LocationCaptureValidator @Inject constructor(
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val settings: Settings,
    private val userRepository: UserRepository,
    private val familyManager: FamilyManager,
    private val identityProvider: IdentityProvider,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter
) {

    /**
     * Blocks the calling thread until initialization ends, so it must not run on the main thread.
     * The checks run in a fixed order and the first one that fails decides the result.
     */
    fun validate(data: Map<String, String>): ValidationResult {
        // Completable.blockingGet returns the error that ended the Completable, or null if it
        // completed, so the value named user is an error here, not a user.
        val user = initialize().blockingGet()
        if (user != null) {
            Timber.e("Failed to initialize user information required for location capture, cancelling location capture. Reason: ${user.message}")
            // The error type decides the failure: UserNotAuthenticatedException gives
            // UserNotAuthenticated, an API error with 401 or 403 gives InvalidSession, and
            // anything else, such as the IllegalStateException for a response without a user,
            // gives UserInitializationError.
            return if (user is UserNotAuthenticatedException) {
                ValidationResult.Failure.UserNotAuthenticated
            } else if (isInvalidSessionException(user)) {
                ValidationResult.Failure.InvalidSession
            } else {
                ValidationResult.Failure.UserInitializationError
            }
        }

        if (!safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated) {
            Timber.e("Family Location Sharing is not activated, cancelling location capture")
            return ValidationResult.Failure.FeatureNotActivated
        }

        val userIdString = data[PushNotificationConstants.PushNotificationPropertyKey.USER_ID.value]
        // A value that is not an integer, such as "abc", is treated the same as an absent key and
        // yields MissingData.
        val userId = userIdString?.toIntOrNull()
            ?: return ValidationResult.Failure.MissingData(
                "${PushNotificationConstants.PushNotificationPropertyKey.USER_ID.value} is missing, cancelling location capture"
            ).also {
                Timber.e("${PushNotificationConstants.PushNotificationPropertyKey.USER_ID.value} is missing, cancelling location capture")
            }

        // Any present string is accepted as the request id, including an empty one; only an absent
        // key fails.
        val requestId = data[PushNotificationConstants.PushNotificationPropertyKey.LOCATION_REQUEST_ID.value]
            ?: return ValidationResult.Failure.MissingData(
                "${PushNotificationConstants.PushNotificationPropertyKey.LOCATION_REQUEST_ID.value} is missing, cancelling location capture"
            ).also {
                Timber.e("${PushNotificationConstants.PushNotificationPropertyKey.LOCATION_REQUEST_ID.value} is missing, cancelling location capture")
            }

        val activeUserId = identityProvider.provideIdentity().id
        // For example, a user id of 42 with an active identity id of 42 gives Success carrying the
        // request id; 42 against 7 gives DifferentUserId.
        return if (userId == activeUserId) {
            ValidationResult.Success(requestId)
        } else {
            Timber.e("Requested user id $userId does not match active user id $activeUserId, cancelling location capture")
            ValidationResult.Failure.DifferentUserId
        }
    }

    /**
     * Merges a single source, so it completes or fails exactly as ensureUserInitialized does.
     */
    private fun initialize(): Completable {
        return Completable.mergeArray(
            ensureUserInitialized()
        )
    }

    /**
     * True only for an APIErrorException whose HTTP code is 403 or 401; other API codes and other
     * exception types count as general initialization errors.
     */
    private fun isInvalidSessionException(throwable: Throwable): Boolean =
        (throwable is APIErrorException &&
            (throwable.httpCode == HttpsURLConnection.HTTP_FORBIDDEN || // 403
                throwable.httpCode == HttpsURLConnection.HTTP_UNAUTHORIZED)) // 401

    private fun ensureUserInitialized(): Completable {
        // Reuse the active user for the stored role; otherwise fetch it when the session allows
        val activeUser = when (credentialsStorage.credentials().role) {
            // With no stored role there is no cached user to reuse, so the code falls through to
            // the credential check.
            null -> null
            Role.CHILD -> familyManager.activeChild
            else -> familyManager.activeParent
        }
        // An id of zero or more marks the cached user as already loaded; a negative id sends it on
        // to the fetch path.
        return if (activeUser != null && activeUser.id >= 0) {
            Timber.d("ActiveUser already exists. Skip fetching")
            Completable.complete()
        } else if (!credentialsStorage.credentials().authenticated() && accessTokenVault.tokenInfo() == null) {
            Timber.w("Can't get user credentials, user not present or not authenticated")
            Completable.error(UserNotAuthenticatedException())
        } else {
            Timber.d("ActiveUser doesn't exist. Fetching...")
            // The network call runs only when the returned Completable is subscribed, which
            // happens through the blockingGet in validate.
            userRepository.user().flatMapCompletable { userResponse ->
                userResponse.user.let { user ->
                    if (user == null) {
                        Timber.w("Can't initialize the user. Response doesn't contain the user")
                        Completable.error(IllegalStateException("Can't initialize the user. Response doesn't contain the user"))
                    } else {
                        // The role is saved before the user is stored, and any role other than
                        // CHILD puts the user in the parent slot.
                        settings.setUserRole(user.role)
                        if (user.role == Role.CHILD) {
                            familyManager.activeChild.setUser(user)
                        } else {
                            familyManager.activeParent.setUser(user)
                        }
                        Timber.d("User successfully initialized")
                        Completable.complete()
                    }
                }
            }
        }
    }

    /**
     * Extends Throwable directly with a fixed message; validate recognizes it by its type.
     */
    class UserNotAuthenticatedException : Throwable() {
        override val message: String get() = "Can't get user credentials, user not present or not authenticated"
    }
}
