/*
 * Keeps a user's safety profile on the backend in step with this device. It finds or creates the
 * profile id, caches it per user in shared preferences, then sends product states, onboarding
 * completion dates and device details. Profile lookups try the cache first, then a GET of the
 * user's profiles, and only then a create call, so both update paths run
 * getOrCreateSafetyProfileId before they patch anything. Network failures in the profile paths are
 * caught and logged rather than thrown, so callers get null or the method simply returns. Safety
 * settings use a separate RxJava API, bridged to a Flow for reads and run on an IO dispatcher for
 * writes.
 */
package me.greenlight.safety.profile.repository

import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import me.greenlight.common.extensions.toLocalizedISO
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.migration.AuthenticationFeatureToggle
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.safety.SafetyApi
import me.greenlight.platform.core.data.safety.SafetySettingsResponse
import me.greenlight.platform.core.data.safety.UpdateSafetySettingsRequest
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatus
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.profile.SafetyProfileSharedPreferences
import me.greenlight.safety.profile.data.CreateSafetyProfileRequest
import me.greenlight.safety.profile.data.CreateSafetyProfileResponse
import me.greenlight.safety.profile.data.HubResponse
import me.greenlight.safety.profile.data.OnboardingFeatureStatusDto
import me.greenlight.safety.profile.data.OnboardingStatusDto
import me.greenlight.safety.profile.data.ProductStateDto
import me.greenlight.safety.profile.data.ProductsStateProvider
import me.greenlight.safety.profile.data.SafetyProfileApi
import me.greenlight.safety.profile.data.UpdateProductRequest
import me.greenlight.safety.profile.data.UserPreferencesDto
import org.threeten.bp.LocalDateTime
import retrofit2.adapter.rxjava2.Result
import javax.inject.Inject

/**
 * Every property is a constructor val, so the repository keeps no mutable state of its own; the
 * profile id cache in safetyProfileSharedPreferences is the only thing remembered between calls.
 */
class SafetyProfileRepository @Inject constructor(
    private val safetyApi: SafetyApi,
    private val safetyProfileApi: SafetyProfileApi,
    private val safetyProfileSharedPreferences: SafetyProfileSharedPreferences,
    private val deviceRepository: DeviceRepository,
    private val productsStateProvider: ProductsStateProvider,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val identityProvider: IdentityProvider,
    private val credentialsStorage: CredentialsStorage,
    private val featureToggleProvider: FeatureToggleProvider,
    private val accessTokenVault: AccessTokenVault,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) {

    /**
     * Unwraps the Retrofit Result emitted by safetyApi into its payload type through
     * ApiErrorSingleTransformer; only settings() uses it.
     */
    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> =
        ApiErrorSingleTransformer.singleTransformerWithResult()

    /**
     * Resolves the profile id without an explicit token and caches it. It then sends a PATCH of
     * product states and any completion dates, followed by a PUT of this device. The two calls sit
     * in separate try blocks, so a failed PATCH still lets the device PUT run. Non-success
     * responses and exceptions are only logged, and a null profile id ends the method before
     * either call.
     */
    suspend fun updateProfile(
        completedOnboardings: List<SafetyFeature> = listOf(),
    ) {
        // The identity is read twice: once for the user id and once for the family uid, which
        // becomes the group id if a profile has to be created.
        val id = identityProvider.provideIdentity().id
        val groupId = identityProvider.provideIdentity().familyUid

        val safetyProfileId = getOrCreateSafetyProfileId(id, groupId) ?: return

        // Saving before the updates means a profile found by GET or just created is cached even if
        // the following calls fail, so later lookups skip the network.
        safetyProfileSharedPreferences.saveProfileId(profileId = safetyProfileId, userId = id)

        try {
            val response = safetyProfileApi.updateProfile(
                profileId = safetyProfileId,
                updateProductRequest = createUpdateProfileRequestBody(completedOnboardings),
            )

            if (!response.isSuccessful) {
                logFailedCall(PATCH, response.message())
            }
        } catch (e: Exception) {
            logFailedCall(PATCH, e.message.toString())
        }

        try {
            // The backend device id is the local id with the Device:: prefix; for example, local
            // id abc gives Device::abc.
            val deviceId = "$DEVICE_ID_PREFIX${deviceRepository.deviceId()}"
            val deviceDto = deviceRepository.getDeviceDto()
            val response = safetyProfileApi.updateDevice(
                profileId = safetyProfileId,
                deviceId = deviceId,
                request = deviceDto,
            )

            if (!response.isSuccessful) {
                logFailedCall(PUT, response.message())
            }
        } catch (e: Exception) {
            logFailedCall(PUT, e.message.toString())
        }
    }

    /**
     * Picks the token value for the logout calls. With the authentication v2 toggle on, it
     * prefixes the vault's access token with Bearer (token xyz gives Bearer xyz) and returns null
     * when the vault has no token. Otherwise it returns jwtToken as kept in credentials storage.
     */
    private fun getToken(): String? =
        if (featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2).isEnabled) {
            accessTokenVault.tokenInfo()?.accessToken?.value?.let { "Bearer $it" }
        } else {
            credentialsStorage.credentials().jwtToken
        }

    /**
     * Follows the same sequence as updateProfile, but passes an explicit token on every call and
     * builds product states from the forced-only section. With no token, the method returns before
     * any lookup.
     */
    suspend fun updateProfileForLogout() {
        val id = identityProvider.provideIdentity().id
        val groupId = identityProvider.provideIdentity().familyUid
        val jwtToken = getToken() ?: return

        // Passing the token means a missing profile is first created through the authorized create
        // call.
        val safetyProfileId = getOrCreateSafetyProfileId(id, groupId, jwtToken) ?: return

        safetyProfileSharedPreferences.saveProfileId(profileId = safetyProfileId, userId = id)

        try {
            safetyProfileApi.updateProfile(
                profileId = safetyProfileId,
                updateProductRequest = createUpdateProfileRequestBody(withForcedOnlySection = true),
                token = jwtToken,
            )
        } catch (e: Exception) {
            logFailedCall(PATCH, e.message.toString())
        }

        try {
            val deviceId = "$DEVICE_ID_PREFIX${deviceRepository.deviceId()}"
            val deviceDto = deviceRepository.getDeviceDto()
            safetyProfileApi.updateDevice(
                profileId = safetyProfileId,
                deviceId = deviceId,
                request = deviceDto,
                token = jwtToken,
            )
        } catch (e: Exception) {
            logFailedCall(PUT, e.message.toString())
        }
    }

    /**
     * Refreshes the cached id for any user from the server without reading the cache first. The
     * first returned profile wins; an exception, a null list or an empty list leaves the cache
     * untouched.
     */
    suspend fun updateSafetyProfileForUser(userId: Int) {
        val profiles = try {
            safetyProfileApi.getSafetyProfiles(userId = userId)
        } catch (e: Exception) {
            logFailedCall(GET, e.message.toString())
            null
        }

        profiles?.profiles?.firstOrNull()?.id?.let {
            safetyProfileSharedPreferences.saveProfileId(profileId = it, userId = userId)
        }
    }

    /**
     * Returns the cached id, else the first id from the GET, else the id of a newly created
     * profile. A GET that throws returns null without trying to create, so a create happens only
     * after a GET that succeeded with no usable id.
     */
    suspend fun getOrCreateSafetyProfileId(
        userId: Int,
        groupId: String,
        authToken: String? = null,
    ): String? {
        safetyProfileSharedPreferences.getProfileId(userId)?.let { return it }

        val profiles = try {
            safetyProfileApi.getSafetyProfiles(userId = userId)
        } catch (e: Exception) {
            logFailedCall(GET, e.message.toString())
            return null
        }

        // An empty or null profile list, or a first profile whose id is null, falls through to
        // creation.
        profiles.profiles?.firstOrNull()?.id?.let { return it }

        return createSafetyProfile(
            userId = userId,
            groupId = groupId,
            authToken = authToken,
        )?.id
    }

    /**
     * Returns the hub body, or null when the call throws; Retrofit's body() is also null for a
     * non-success response.
     */
    suspend fun getSafetyHub(): HubResponse? {
        return try {
            safetyProfileApi.hub().body()
        } catch (e: Exception) {
            logFailedCall(GET, e.message.toString())
            return null
        }
    }

    /**
     * Builds the PATCH body: one replace operation per product state that productsStateProvider
     * returns non-null, in the fixed order below, followed by onboarding completion dates. For
     * example, with only sos and crashDetection set and completedOnboardings of SOS, the list is
     * /products/sos, /products/crashDetection, /onboarding/sos/completedAt. With nothing set and
     * no onboardings, the list is empty.
     */
    private fun createUpdateProfileRequestBody(completedOnboardings: List<SafetyFeature> = listOf(), withForcedOnlySection: Boolean = false): List<UpdateProductRequest> {
        val products = productsStateProvider(withForcedOnlySection)

        val requests: MutableList<UpdateProductRequest> = mutableListOf()
        products.sos?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_SOS_PATH, it))
        }
        products.familyLocationSharing?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_FLS_PATH, it))
        }
        products.crashDetection?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_CD_PATH, it))
        }
        products.drivingInsights?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_DRIVING_REPORTS_PATH, it))
        }
        products.phoneProtection?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_PHONE_PROTECTION_PATH, it))
        }
        products.purchaseProtection?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_PURCHASE_PROTECTION_PATH, it))
        }
        products.identityProtection?.let {
            requests.add(createReplaceProductStateRequest(PRODUCT_IDENTITY_PROTECTION_PATH, it))
        }

        addOnboardingCompletionDates(requests, completedOnboardings)

        return requests
    }

    /**
     * Appends one replace of a completedAt timestamp for each feature in the list. All entries
     * share a single timestamp taken once, an empty list adds nothing, and a feature listed twice
     * yields two identical operations.
     */
    private fun addOnboardingCompletionDates(
        requests: MutableList<UpdateProductRequest>,
        completedOnboardings: List<SafetyFeature> = listOf(),
    ) {
        if (completedOnboardings.isNotEmpty()) {
            val completedFeatureDate =
                LocalDateTime.now().toLocalizedISO()
            completedOnboardings.forEach {
                val path = featureOnboardingCompletionPath(it)
                val request =
                    UpdateProductRequest.Value(
                        op = OP_REPLACE,
                        path = path,
                        value = completedFeatureDate,
                    )

                requests.add(request)
            }
        }
    }

    /**
     * Maps a feature to its onboarding path plus /completedAt; for example, CRASH_DETECTION gives
     * /onboarding/crashDetection/completedAt. The when has no else branch, so a new SafetyFeature
     * value needs a case here before this compiles.
     */
    private fun featureOnboardingCompletionPath(feature: SafetyFeature): String {
        val path =
            when (feature) {
                SafetyFeature.SOS -> ONBOARDING_SOS_PATH
                SafetyFeature.FAMILY_LOCATION_SHARING -> ONBOARDING_FLS_PATH
                SafetyFeature.CRASH_DETECTION -> ONBOARDING_CD_PATH
                SafetyFeature.DRIVING_REPORTS -> ONBOARDING_DRIVING_REPORTS_PATH
            }

        return path + PATH_COMPLETED_AT
    }

    /**
     * Wraps a product state as a replace operation on the given path, using the State variant that
     * carries a DTO. The onboarding dates use the Value variant with a string instead.
     */
    private fun createReplaceProductStateRequest(
        path: String,
        productState: ProductStateDto,
    ): UpdateProductRequest {
        return UpdateProductRequest.State(
            op = OP_REPLACE,
            path = path,
            value = productState,
        )
    }

    /**
     * Creates the profile, trying the authorized endpoint first when a token is given, with a
     * request built from the forced-only product section. If that call throws, the method returns
     * null at once and does not try the unauthorized endpoint. Without a token, only the
     * unauthorized call with the default product section is made.
     */
    private suspend fun createSafetyProfile(userId: Int, groupId: String, authToken: String? = null): CreateSafetyProfileResponse? {
        // A null response from the authorized call falls back to the unauthorized one
        authToken?.let {
            try {
                safetyProfileApi.createProfile(
                    createSafetyProfileRequest = getSafetyProfileRequestBody(
                        userId,
                        groupId,
                        true,
                    ),
                    token = it,
                )
            } catch (e: Exception) {
                logFailedCall(POST, e.message.toString())
                return null
            }
        }?.let { return it }
        // This is the unauthorized create with default flags; an exception here is logged and
        // returns null.
        return try {
            safetyProfileApi.createProfile(getSafetyProfileRequestBody(userId, groupId))
        } catch (e: Exception) {
            logFailedCall(POST, e.message.toString())
            null
        }
    }

    /**
     * Assembles the create body: the user id as a string, an empty emergency contact list, this
     * device as the only device, onboarding dates for features already activated, and the product
     * states for the chosen section.
     */
    private fun getSafetyProfileRequestBody(userId: Int, groupId: String, withForcedOnlySection: Boolean = false): CreateSafetyProfileRequest =
        CreateSafetyProfileRequest(
            userId = userId.toString(),
            groupId = groupId,
            userPreferences = userPreferencesDto(),
            devices = listOf(deviceRepository.getDeviceDto()),
            onboarding = initialOnboardingStatus(),
            products = productsStateProvider(withForcedOnlySection),
        )

    /**
     * Bridges the one-shot Rx settings call to a Flow. Success sends the response, an error
     * cancels the producer scope with the throwable as its cause, and closing the flow disposes
     * the subscription. The flow does not close itself after the value; it ends when the collector
     * stops or the error cancels it.
     */
    fun settings(): Flow<SafetySettingsResponse> {
        val compositeDisposable = CompositeDisposable()

        return callbackFlow {
            val disposable = safetyApi.settings()
                .compose(singleErrorTransformer())
                .subscribe(
                    {
                        trySend(it)
                    },
                    {
                        cancel("Failed to get safety settings", it)
                    },
                )

            // Tracking the disposable lets awaitClose stop an in-flight request when the collector
            // cancels early.
            disposable.addTo(compositeDisposable)

            awaitClose {
                compositeDisposable.dispose()
            }
        }
    }

    /**
     * Sends one replace operation that sets a boolean at path, for example PATH_ENABLED with true.
     * blockingAwait holds an IO thread until the Completable finishes and rethrows its error, so
     * failures reach the caller, unlike in the profile methods.
     */
    suspend fun updateSettings(path: String, value: Boolean){
        withContext(coroutineDispatcherProvider.io()) {
            val updateRequest = UpdateSafetySettingsRequest(
                op = OP_REPLACE,
                path = path,
                value = value,
            )
            safetyApi.updateSettings(
                listOf(updateRequest),
            ).blockingAwait()
        }
    }

    private fun userPreferencesDto(): UserPreferencesDto = UserPreferencesDto(emergencyContacts = listOf())

    /**
     * Returns a status stamped with date only for a feature the reporter calls ACTIVATED; any
     * other status gives null, so that feature gets no onboarding status.
     */
    private fun initialOnboardingFeatureStatus(
        safetyFeature: SafetyFeature,
        date: String,
    ) = if (safetyFeatureStatusReporter.statusOf(safetyFeature = safetyFeature) == SafetyFeatureStatus.ACTIVATED) {
        OnboardingFeatureStatusDto(date)
    } else {
        null
    }

    /**
     * Takes a single now timestamp for all four tracked features. The three protection products
     * have no onboarding entry and are always null.
     */
    private fun initialOnboardingStatus(): OnboardingStatusDto {
        val historicDate = LocalDateTime.now().toLocalizedISO()

        return OnboardingStatusDto(
            sos = initialOnboardingFeatureStatus(SafetyFeature.SOS, historicDate),
            crashDetection = initialOnboardingFeatureStatus(
                SafetyFeature.CRASH_DETECTION,
                historicDate,
            ),
            familyLocationSharing = initialOnboardingFeatureStatus(
                SafetyFeature.FAMILY_LOCATION_SHARING,
                historicDate,
            ),
            drivingInsights = initialOnboardingFeatureStatus(
                SafetyFeature.DRIVING_REPORTS,
                historicDate,
            ),
            phoneProtection = null,
            purchaseProtection = null,
            identityProtection = null,
        )
    }

    /**
     * Logs under the repository tag; for example, from GET with message timeout gives Safety
     * Profile GET failure: timeout.
     */
    private fun logFailedCall(from: String, message: String) {
        GLLog.e("SafetyProfileRepository", "Safety Profile $from failure: $message")
    }

    /**
     * These are compile-time constants; each template refers only to constants declared above it.
     */
    companion object {
        /**
         * Paths are joined by plain concatenation, so each piece keeps its leading slash; for
         * example, /products plus /sos gives /products/sos.
         */
        private const val ONBOARDING_PREFIX = "/onboarding"
        const val PATH_DRIVE_FEATURES_ENABLED = "/driveFeaturesEnabled"
        const val PATH_DRIVER = "/driver"
        const val PATH_ENABLED = "/enabled"
        private const val PATH_PHONE_PROTECTION = "/phoneProtection"
        private const val PATCH = "PATCH"
        private const val PUT = "PUT"
        private const val POST = "POST"
        private const val GET = "GET"
        /**
         * Every operation built in this class, for profiles and settings alike, uses this replace
         * op.
         */
        private const val OP_REPLACE = "replace"
        private const val PRODUCTS_PREFIX = "/products"
        private const val PATH_SOS = "/sos"
        private const val PATH_FLS = "/familyLocationSharing"
        private const val PATH_CD = "/crashDetection"
        private const val PATH_DRIVING_REPORTS = "/drivingInsights"
        private const val PATH_IDENTITY_PROTECTION = "/identityProtection"
        private const val PATH_PURCHASE_PROTECTION = "/purchaseProtection"
        const val PATH_SNAPSHOT_REPORT = "/snapshotReport"
        const val PATH_END_DRIVE_ALERT = "/endDriveAlert"
        private const val ONBOARDING_SOS_PATH = "$ONBOARDING_PREFIX$PATH_SOS"
        private const val ONBOARDING_FLS_PATH = "$ONBOARDING_PREFIX$PATH_FLS"
        private const val ONBOARDING_CD_PATH = "$ONBOARDING_PREFIX$PATH_CD"
        private const val ONBOARDING_DRIVING_REPORTS_PATH =
            "$ONBOARDING_PREFIX$PATH_DRIVING_REPORTS"
        private const val PRODUCT_SOS_PATH = "$PRODUCTS_PREFIX$PATH_SOS"
        private const val PRODUCT_FLS_PATH = "$PRODUCTS_PREFIX$PATH_FLS"
        private const val PRODUCT_CD_PATH = "$PRODUCTS_PREFIX$PATH_CD"
        private const val PRODUCT_DRIVING_REPORTS_PATH = "$PRODUCTS_PREFIX$PATH_DRIVING_REPORTS"
        private const val PRODUCT_PHONE_PROTECTION_PATH =
            "$PRODUCTS_PREFIX$PATH_PHONE_PROTECTION"
        private const val PRODUCT_PURCHASE_PROTECTION_PATH =
            "$PRODUCTS_PREFIX$PATH_PURCHASE_PROTECTION"
        private const val PRODUCT_IDENTITY_PROTECTION_PATH =
            "$PRODUCTS_PREFIX$PATH_IDENTITY_PROTECTION"
        const val PATH_START_DRIVE_ALERT = "/startDriveAlert"
        private const val PATH_COMPLETED_AT = "/completedAt"
        const val PATH_LOCATION_SHARING_CONFIG = "/locationSharingConfig"
        private const val DEVICE_ID_PREFIX = "Device::"
    }
}
