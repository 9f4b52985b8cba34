/*
 * Turns password-screen actions into streams of PasswordState values, with perform as the single
 * entry point. For sign-in, the reset-password toggle is zipped with the login call, and the
 * combined outcome becomes a success or error state. When a user comes back,
 * setUpUserAfterSuccessfulSignIn writes the identity, family, credential, device-auth and session
 * stores before user data is synced, and sync failures are swallowed so sign-in still succeeds.
 * The forgot-password, reactivation and child-completion paths ask feature toggles or the auth and
 * Optimizely repositories, and map failures to fallback or error states. Analytics events are
 * logged along each path.
 */
package me.greenlight.onboarding.password

import io.reactivex.Flowable
import java.net.UnknownHostException
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.onboarding.AcquisitionFeatureToggle
import me.greenlight.onboarding.AuthEvents
import me.greenlight.onboarding.AuthKeys
import me.greenlight.onboarding.R
import me.greenlight.onboarding.SyncRepository
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.auth.AutoReactivationStatus
import me.greenlight.platform.core.data.auth.ResetPasswordMethod
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.family.provider.IdentityStore
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.refresh.biometric.BiometricEvent
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.OptimizelyRepository
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * Keeps no mutable fields of its own; all state it changes lives in the injected stores and
 * managers.
 */
class PasswordUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
    private val optimizelyRepository: OptimizelyRepository,
    private val credentialsStorage: CredentialsStorage,
    private val identityStore: IdentityStore,
    private val analytics: Analytics,
    private val syncRepository: SyncRepository,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val deviceAuthentication: DeviceAuthentication,
    private val sessionHandler: SessionHandler,
    private val featureToggleProvider: FeatureToggleProvider
) : PasswordUseCase {

    /**
     * Each action yields one Flowable. Simple actions emit a single constant state. PhoneOption,
     * CheckEmailVerificationToggle and EmailOption.Verified all lead to
     * LegacyForgotPasswordScreenOpened. The when is used as an expression with no else branch, so
     * every new PasswordAction subtype needs a branch here or the code will not compile.
     */
    override fun perform(action: PasswordAction): Flowable<out PasswordState> =
        when (action) {
            is PasswordAction.OnStart -> Flowable.just(PasswordState.PasswordManagerStarted)
            is PasswordAction.Navigated -> Flowable.just(PasswordState.Navigated)
            is PasswordAction.Noop -> Flowable.just(PasswordState.Noop)
            is PasswordAction.ClickSignIn -> clickSignIn(action)
            is PasswordAction.OnV2Authenticated -> onV2Authenticated(action.user)
            is PasswordAction.ClickForgotPassword -> clickForgotPassword()
            is PasswordAction.CheckResetPasswordMethodsAvailable -> checkResetPasswordMethodsAvailable()
            is PasswordAction.ClicksFlyUp.PhoneOption ->
                Flowable.just(PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened)

            is PasswordAction.CheckFeatureSemiAutoReactivation -> checkFeatureSemiAutoReactivation()
            is PasswordAction.CheckAccountReactivationEligibility -> checkAccountReactivationEligibility()
            is PasswordAction.OnChildPendingParentCompletionCheck -> onChildPendingParentCompletionCheck()
            is PasswordAction.CheckEmailVerificationToggle ->
                PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened.wrapWithFlowable()

            is PasswordAction.ClicksFlyUp.EmailOption.Unverified ->
                Flowable.just(PasswordState.EmailVerificationFlowStarted)

            is PasswordAction.ClicksFlyUp.EmailOption.Verified ->
                Flowable.just(PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened)

            is PasswordAction.OnParentVerifyDecline -> onParentVerifyDecline(action)
        }

    /**
     * The password-manager event is logged only for one-tap sign-in. The submitted event is always
     * logged, and both are sent before the login request, so they are recorded even when login
     * later fails.
     */
    override fun clickSignIn(action: PasswordAction.ClickSignIn): Flowable<out PasswordState> {
        if (action.isOneTapSignIn) {
            analytics.logEvent(
                AuthEvents.LOGIN_PASSWORD_MANAGER_USED.event,
                mapOf(AuthKeys.STACK.value to "identity-v1")
            )
        }

        triggerSignInSubmittedEvent(action.signInMethodType)
        return performSignIn(
            action.password,
            action.signInMethodType,
            action.signInIdentifier,
            action.isOneTapSignIn
        )
    }

    /**
     * isOneTapSignIn defaults to false, but clickSignIn always passes it explicitly.
     */
    private fun performSignIn(
        password: String,
        signInMethodType: SignInMethodType,
        signInIdentifier: String,
        isOneTapSignIn: Boolean = false
    ): Flowable<out PasswordState> {
        // The toggle is turned into a Single so that it can be zipped with the login Single below.
        val newResetPasswordFlowSource =
            featureToggleProvider.provide(CommonFeatureToggle.newResetPasswordFlow).wrapWithSingle()

        // A USERNAME sign-in sends the identifier as the third login argument. Every other method
        // type sends it as the fourth, with the unused slots null.
        val loginSource = when (signInMethodType) {
            SignInMethodType.USERNAME -> authRepository.login(
                password,
                null,
                signInIdentifier,
                null
            )

            else -> authRepository.login(
                password,
                null,
                null,
                signInIdentifier
            )
        }

        // safeZip reports an Error that still carries whichever source succeeded. If the toggle
        // value is present, the login failed, and its throwable is taken from the first suppressed
        // exception, together with the toggle flag. Otherwise the two fallbacks below are tried in
        // order.
        return safeZip(newResetPasswordFlowSource, loginSource).toFlowable().flatMap {
            when (it) {
                is SafeZipResult.Error -> Flowable.just(
                    it.source1Result?.let { _ ->
                        getLoginErrorState(
                            it.throwable.suppressed.first(),
                            it.source1Result?.isEnabled == true
                        )
                    } ?: it.source2Result?.let {
                        // The toggle failed but login succeeded, so this emits Success with a null
                        // user. No setup or sync runs on this path, and the login result's user is
                        // discarded.
                        PasswordState.SignInClicked.Success(
                            user = null,
                            isOneTapSignIn = isOneTapSignIn,
                            signInIdentifier = signInIdentifier
                        )
                    } ?: getLoginErrorState(
                        if (it.throwable is UnknownHostException) {
                            // return a more generic error to client
                            Throwable(resourceProvider.getString(R.string.oops_generic_error))
                        } else {
                            // Neither result is present. An UnknownHostException is replaced by a
                            // generic message, and the reset flag is treated as off, so a locked
                            // account surfaces as a plain Error.
                            it.throwable
                        },
                        isNewResetPasswordEnabled = false
                    )
                )

                is SafeZipResult.Success -> {
                    // Both sources succeeded. A null user still counts as success, but no password
                    // is attached and no local setup is done.
                    val user = it.source2Result.user
                    when (user) {
                        null -> Flowable.just<PasswordState>(
                            PasswordState.SignInClicked.Success(
                                user = null,
                                isOneTapSignIn = isOneTapSignIn,
                                signInIdentifier = signInIdentifier
                            )
                        )

                        else -> {
                            // Setup runs before the sync starts. The sync's value is ignored;
                            // onErrorReturn builds the same success state, so a sync failure never
                            // turns sign-in into an error.
                            setUpUserAfterSuccessfulSignIn(user)
                            syncRepository.syncUserData(user)
                                .toFlowable()
                                .map {
                                    // getLoginSuccessState logs LOGIN_SUCCESS, so the event fires
                                    // once on either sync outcome.
                                    getLoginSuccessState(
                                        user = user,
                                        password = password,
                                        isOneTapSignIn = isOneTapSignIn,
                                        signInMethodValue = signInIdentifier
                                    )
                                }
                                .onErrorReturn {
                                    // swallow sync errors
                                    getLoginSuccessState(
                                        user = user,
                                        password = password,
                                        isOneTapSignIn = isOneTapSignIn,
                                        signInMethodValue = signInIdentifier
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same event as getLoginSuccessState, but tagged with the identity-v2 stack and without
     * building a state.
     */
    private fun logAuthenticated() {
        analytics.logEvent(
            AuthEvents.LOGIN_SUCCESS.event,
            mapOf(
                AuthKeys.AUTH_TYPE.value to "credentials",
                AuthKeys.STACK.value to "identity-v2"
            )
        )
    }

    /**
     * Mirrors the success branch of performSignIn for identity-v2: setup first, then sync. It
     * emits OnV2Authenticated and logs success whether the sync succeeds or fails.
     */
    private fun onV2Authenticated(
        user: User
    ): Flowable<out PasswordState> {
        setUpUserAfterSuccessfulSignIn(user)
        return syncRepository.syncUserData(user)
            .toFlowable()
            .map {
                logAuthenticated()
                PasswordState.OnV2Authenticated(user)
            }
            .onErrorReturn {
                logAuthenticated()
                PasswordState.OnV2Authenticated(user)
            }
    }

    /**
     * Returns false when no phone number is stored yet. For example, stored "" gives false; stored
     * A with incoming B gives true; stored A with incoming null also gives true.
     */
    private fun isAnotherAccount(phoneNumber: String?): Boolean {
        return deviceAuthentication.phoneNumber.isNotEmpty() &&
            deviceAuthentication.phoneNumber != phoneNumber
    }

    /**
     * The comparison must happen before the overwrite below, because it reads the previously
     * stored number.
     */
    private fun disablePasswordAuth(phoneNumber: String?) {
        if (isAnotherAccount(phoneNumber)) {
            // Password auth is switched off only when a different account signs in on this device,
            // and BIOMETRICS_DISABLED is logged just then.
            deviceAuthentication.setPasswordAuthEnabled(false)
            analytics.logEvent(BiometricEvent.BIOMETRICS_DISABLED.event, mapOf("type" to "app"))
        }
        // Always stores the incoming number, with null saved as "". After that, the next sign-in
        // with any non-null number counts as the same account only if it matches this one.
        deviceAuthentication.phoneNumber = phoneNumber ?: ""
    }

    /**
     * Logs success with the identity-v1 stack and returns Success carrying the user, the entered
     * password, the one-tap flag and the identifier.
     */
    internal fun getLoginSuccessState(
        user: User,
        password: String,
        isOneTapSignIn: Boolean,
        signInMethodValue: String
    ): PasswordState {
        analytics.logEvent(
            AuthEvents.LOGIN_SUCCESS.event,
            mapOf(
                AuthKeys.AUTH_TYPE.value to "credentials",
                AuthKeys.STACK.value to "identity-v1"
            )
        )
        return PasswordState.SignInClicked.Success(
            user,
            password,
            isOneTapSignIn,
            signInMethodValue
        )
    }

    /**
     * A locked account always logs LOGIN_ATTEMPTS_EXCEEDED. It becomes ErrorAccountLocked only
     * when the new reset flow is enabled, and plain Error otherwise. Any other failure logs
     * LOGIN_FAILED, with the throwable message used both as reason and as error, and yields Error.
     */
    private fun getLoginErrorState(
        throwable: Throwable,
        isNewResetPasswordEnabled: Boolean
    ): PasswordState {
        return if (isAccountLocked(throwable)) {
            analytics.logEvent(AuthEvents.LOGIN_ATTEMPTS_EXCEEDED.event)
            if (!isNewResetPasswordEnabled) {
                PasswordState.SignInClicked.Error(throwable)
            } else {
                PasswordState.SignInClicked.ErrorAccountLocked(throwable)
            }
        } else {
            analytics.logEvent(
                AuthEvents.LOGIN_FAILED.event,
                mapOf(
                    AuthKeys.AUTH_REASON.value to throwable.message,
                    AuthKeys.LOGIN_FAILED_ERROR.value to throwable.message,
                    AuthKeys.STACK.value to "identity-v1"
                )
            )
            PasswordState.SignInClicked.Error(throwable)
        }
    }

    private fun isAccountLocked(throwable: Throwable): Boolean {
        // Any throwable that is not an APIErrorException, or that has no API error, gives a null
        // code and so is not treated as locked.
        val apiErrorCode = (throwable as? APIErrorException)?.apiError?.code

        return apiErrorCode == "ERR_ACCOUNT_LOCKED"
    }

    /**
     * Order of writes: identity store, active family member, stored credentials, the
     * registration-confirmation flag, device-auth phone handling, then the session login. The
     * credential update keeps other stored fields through copy.
     */
    private fun setUpUserAfterSuccessfulSignIn(user: User) {
        identityStore.setIdentity(user, null)
        setActiveUser(user)

        credentialsStorage.update {
            it.copy(
                role = user.role,
                username = user.username,
                phoneNumber = user.phoneNumber,
                email = user.email
            )
        }
        settings.hasSeenRegistrationConfirmationScreen(true)
        disablePasswordAuth(user.phoneNumber)

        sessionHandler.login(
            SessionHandler.UserPayload(
                id = user.id,
                role = user.role?.toString(),
                email = user.email,
                phoneNumber = user.phoneNumber,
                firstName = user.firstName,
                lastName = user.lastName,
                fullName = user.fullName
            )
        )
    }

    /**
     * Any role other than CHILD, including a null role, is stored as the active parent.
     */
    private fun setActiveUser(user: User) {
        if (user.role == Role.CHILD) {
            familyManager.activeChild.setUser(user)
        } else {
            familyManager.activeParent.setUser(user)
        }
    }

    private fun triggerSignInSubmittedEvent(signInMethodType: SignInMethodType) {
        analytics.logEvent(
            AuthEvents.SIGN_IN_SUBMITTED.event,
            mapOf(
                AuthKeys.LOGIN_METHOD.value to signInMethodType.value,
                AuthKeys.STACK.value to "identity-v1"
            )
        )
    }

    /**
     * Emits NewResetPasswordFlowStarted only when the toggle is enabled. A disabled toggle or a
     * failed toggle lookup both fall back to the legacy forgot-password screen.
     */
    private fun clickForgotPassword(): Flowable<out PasswordState> {
        return featureToggleProvider.provide(CommonFeatureToggle.newResetPasswordFlow).wrapWithFlowable()
            .map {
                when {
                    it.isEnabled -> PasswordState.ForgotPasswordClicked.NewResetPasswordFlowStarted
                    else -> PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened
                }
            }.onErrorReturn { PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened }
    }

    /**
     * The reset methods are looked up using the username, phone number and email currently in
     * credentialsStorage. Those values come from setUpUserAfterSuccessfulSignIn or earlier writes,
     * so they can be null before any sign-in. A request failure emits PasswordState.Error rather
     * than a fallback screen.
     */
    private fun checkResetPasswordMethodsAvailable(): Flowable<out PasswordState> {
        return authRepository.getResetPasswordMethods(
            credentialsStorage.credentials().username,
            credentialsStorage.credentials().phoneNumber,
            credentialsStorage.credentials().email
        ).toFlowable()
            .map { response ->
                when (response.resetMethod) {
                    ResetPasswordMethod.PHONE -> {
                        PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened
                    }

                    // PROMPT shows the reset-options fly-up, and the variant depends on whether
                    // the email is verified.
                    ResetPasswordMethod.PROMPT -> {
                        when {
                            response.isEmailVerified -> PasswordState.ResetOptionsFlyUpShowed.WithVerifiedEmail
                            else -> PasswordState.ResetOptionsFlyUpShowed.WithUnverifiedEmail
                        }
                    }

                    // USERNAME opens the child password reset screen.
                    ResetPasswordMethod.USERNAME -> {
                        PasswordState.ResetChildPasswordOpened
                    }

                    // EMAIL goes straight to the legacy screen when the email is verified; an
                    // unverified email starts verification first.
                    ResetPasswordMethod.EMAIL -> {
                        when {
                            response.isEmailVerified -> PasswordState.ForgotPasswordClicked.LegacyForgotPasswordScreenOpened

                            else -> PasswordState.EmailVerificationFlowStarted
                        }
                    }
                }
            }.onErrorReturn { PasswordState.Error(it) }
    }

    /**
     * Unlike clickForgotPassword, a failed toggle lookup here emits PasswordState.Error instead of
     * falling back.
     */
    private fun checkFeatureSemiAutoReactivation(): Flowable<out PasswordState> {
        return featureToggleProvider.provide(CommonFeatureToggle.semiAutoReactivation).wrapWithFlowable()
            .map<PasswordState> {
                when {
                    it.isEnabled -> PasswordState.FeatureSemiAutoReactivationChecked.Eligible
                    else -> PasswordState.FeatureSemiAutoReactivationChecked.NotEligible
                }
            }.onErrorReturn { PasswordState.Error(it) }
    }

    /**
     * When no phone number is stored, Noop is emitted and no phone check request is made. A
     * missing reactivation status in the response counts as NotEligible, and a failed request
     * emits Error.
     */
    private fun checkAccountReactivationEligibility(): Flowable<out PasswordState> {
        return credentialsStorage.credentials().phoneNumber?.let { phoneNumber ->
            authRepository.phoneCheck(phoneNumber)
                .toFlowable()
                .flatMap {
                    it.autoReactivationStatus?.let {
                        // any status other than INELIGIBLE counts as eligible
                        when (it) {
                            AutoReactivationStatus.INELIGIBLE -> Flowable.just<PasswordState>(
                                PasswordState.AccountReactivationEligibilityChecked.NotEligible
                            )
                            else -> Flowable.just<PasswordState>(
                                PasswordState.AccountReactivationEligibilityChecked.Eligible(it)
                            )
                        }
                    } ?: Flowable.just<PasswordState>(PasswordState.AccountReactivationEligibilityChecked.NotEligible)
                }.onErrorReturn { PasswordState.Error(it) }
        } ?: Flowable.just(PasswordState.Noop)
    }

    /**
     * Evaluates the Optimizely feature for the teen end-of-registration experience and emits
     * whether it is enabled.
     */
    private fun onChildPendingParentCompletionCheck(): Flowable<out PasswordState> {
        val feature = OptimizelyManager.Feature.ACQUISITION_FIRE_TEEN_END_OF_REG_EXPERIENCE
        return optimizelyRepository.getFeature(feature)
            .toFlowable()
            .map { response ->
                if (response.variationKey.isNotBlank()) {
                    // The bucketing event is logged only when a non-blank variation key comes
                    // back. A failed lookup skips the event and emits false.
                    analytics.logEvent(
                        SegmentEvent.FS_USER_BUCKETED.event,
                        mapOf(
                            "feature_key" to feature.toString(),
                            "variation_name" to response.variationKey
                        )
                    )
                }

                PasswordState.ChildPendingParentCompletionCheck(response.isEnabled)
            }.onErrorReturn { PasswordState.ChildPendingParentCompletionCheck(false) }
    }

    /**
     * Reads the toggle synchronously through the isFeatureToggleEnabled extension.
     */
    private fun onParentVerifyDecline(action: PasswordAction.OnParentVerifyDecline): Flowable<out PasswordState> {
        val isParent = action.user.role == Role.PARENT
        val featureToggleEnabled =
            featureToggleProvider.isFeatureToggleEnabled(AcquisitionFeatureToggle.showWriaOnKycFail)
        // ShowKycFailedInformation is emitted only when the user's role is PARENT and the toggle
        // is on. A child, a null role or a disabled toggle all continue the flow with the same
        // user.
        return Flowable.just<PasswordState>(
            if (isParent && featureToggleEnabled) {
                PasswordState.ParentVerifyDeclined.ShowKycFailedInformation
            } else {
                PasswordState.ParentVerifyDeclined.ContinueFlow(action.user)
            }
        )
    }
}
