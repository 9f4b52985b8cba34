/*
 * Turns each OnboardingAction into a Flowable of OnboardingState. Most actions map straight to a
 * single ready-made state. The rest read or write Settings, call the repositories, or query
 * Optimizely feature flags before choosing the next registration step. Network-backed paths turn
 * Singles into Flowables, and most of them catch errors and emit a plain NextStep, a fallback
 * state or an error toast, so the stream ends normally instead of failing. The first-app-open flow
 * has two stages. checkFirstAppOpenExperience can emit a RetrieveFirstAppOpenVariation state. That
 * state carries the user, plan and funding data that retrieveFirstAppOpenVariant later reads from
 * its action.
 */
package me.greenlight.onboarding

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.reactivex.Flowable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitsResult
import me.greenlight.onboarding.deactivated.model.setDeactivationType
import me.greenlight.onboarding.registrationcomplete.base.RegistrationCompleteBundleFactory
import me.greenlight.onboarding.signin.model.SignInMethodType
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.core.data.optimizely.firstappopen.FirstAppOpenPayload
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.optimizely.OptimizelyManager.Feature
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.OptimizelyRepository
import me.greenlight.platform.refresh.repository.RegistrationRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.WalletRepository
import me.greenlight.platform.refresh.repository.model.FundingAccounts
import me.greenlight.platform.refresh.util.userFriendlyApiError

/**
 * The constructor-injected collaborators are the class's only state. Apart from the Settings
 * writes for deactivation type and user role, every result comes from these repositories at call
 * time.
 */
class OnboardingUseCaseImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val accountManagementRepository: AccountManagementRepository,
    private val fundingRepository: FundingRepository,
    private val settings: Settings,
    private val credentialsStorage: CredentialsStorage,
    private val registrationRepository: RegistrationRepository,
    private val walletRepository: WalletRepository,
    private val optimizelyRepository: OptimizelyRepository,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val gsonBuilder: GsonBuilder,
    private val regCompleteBundleFactory: RegistrationCompleteBundleFactory
) : OnboardingUseCase {

    /**
     * The when has no else branch, so it must cover every OnboardingAction subtype; a new action
     * needs a branch here. ShowNav is ShowNavWith with an empty title. NavigateToLandingPage and
     * PasswordRequired both send the user to VERIFY_PHONE.
     */
    override fun perform(action: OnboardingAction): Flowable<out OnboardingState> = when (action) {
        is OnboardingAction.Noop -> Flowable.just(OnboardingState.Noop)
        is OnboardingAction.Navigated -> Flowable.just(OnboardingState.Navigated)
        is OnboardingAction.NavigateToLandingPage -> Flowable.just(
            OnboardingState.NextStep(
                NextRegisterStep.VERIFY_PHONE
            )
        )
        is OnboardingAction.ShowToast -> Flowable.just(OnboardingState.ShowToast(action.toastMessage))
        is OnboardingAction.DismissToast -> Flowable.just(OnboardingState.DismissToast)
        is OnboardingAction.NextStep -> nextStep(action)
        is OnboardingAction.NextRegisterStepComplete -> onNextRegisterStepComplete(action.initialFundingAmountVerified, action.initialFundingAmount)
        is OnboardingAction.SetActiveUser -> Flowable.just(OnboardingState.SetActiveUser(action.user))
        is OnboardingAction.StartUserRegistration -> Flowable.just(OnboardingState.UserRegistrationStarted(action.role))
        is OnboardingAction.ContinueUserRegistration -> Flowable.just(OnboardingState.UserRegistrationContinued(action.user))
        is OnboardingAction.ConfirmOrder -> confirmOrder(action)
        is OnboardingAction.ShowNav -> Flowable.just(OnboardingState.ShowNavWith(""))
        is OnboardingAction.ShowNavWith -> Flowable.just(OnboardingState.ShowNavWith(action.title))
        is OnboardingAction.HideNav -> Flowable.just(OnboardingState.HideNav)
        is OnboardingAction.ShowKycFailPopup -> Flowable.just(OnboardingState.ShowKycFailPopup)
        is OnboardingAction.OpenReactivationScreen -> Flowable.just(OnboardingState.ReactivationOpened(action.autoReactivationStatus))
        is OnboardingAction.SetSettingsDeactivationType -> setSettingsDeactivationType(action)
        is OnboardingAction.OpenWriaNativePlaid -> Flowable.just(OnboardingState.WriaNativePlaidOpened(action.listener))
        is OnboardingAction.OpenWria -> Flowable.just(OnboardingState.OnOpenWria)
        is OnboardingAction.CheckForFirstOpenExperience -> checkFirstAppOpenExperience(action)
        is OnboardingAction.RetrieveFirstAppOpenVariation -> retrieveFirstAppOpenVariant(action)
        is OnboardingAction.HandleConfirmSixDigitsResult -> handleConfirmSixDigitsResult(action.result)

        is OnboardingAction.PasswordRequired -> Flowable.just(
            OnboardingState.NextStep(
                NextRegisterStep.VERIFY_PHONE
            )
        )
    }

    /**
     * The settings write happens when this method is called, not when the returned Flowable is
     * subscribed, so the deactivation type is stored even if nobody subscribes.
     */
    override fun setSettingsDeactivationType(action: OnboardingAction.SetSettingsDeactivationType): Flowable<out OnboardingState> {
        settings.setDeactivationType(action.deactivationType)
        return Flowable.just(OnboardingState.Noop)
    }

    /**
     * Branch order matters. The first branch catches bank-account and confirm-order steps while no
     * initial funding amount is stored and redirects them to PARENT_SET_INITIAL_FUNDING. The
     * second branch, which handles the same two steps, is reached only once funding is set.
     */
    override fun nextStep(action: OnboardingAction.NextStep): Flowable<out OnboardingState> = when {
        !settings.isInitialFoundingAmountSet() && (action.nextStep == NextRegisterStep.PARENT_SET_BANK_ACCOUNT || action.nextStep == NextRegisterStep.PARENT_CONFIRM_ORDER) ->
            Flowable.just(OnboardingState.NextStep(NextRegisterStep.PARENT_SET_INITIAL_FUNDING))
        action.nextStep == NextRegisterStep.PARENT_SET_BANK_ACCOUNT || action.nextStep == NextRegisterStep.PARENT_CONFIRM_ORDER -> {
            // A missing maxAllowedAchAccounts counts as 0, which lets the postal-code override
            // below apply.
            val maxAchAccounts = walletRepository
                .wallet()
                .toFlowable()
                .map { it.maxAllowedAchAccounts ?: 0 }
            // A missing user, address or postal code gives an empty string, which turns the
            // override off.
            val postalCode = userRepository
                .user()
                .toFlowable()
                .map { it.user?.address?.postalCode.orEmpty() }
            // Pairs the first wallet value with the first user value. If no ACH accounts are
            // allowed and a postal code is known, the caller's arguments are dropped and the
            // postal code is passed instead. For example, limit 0 with a code gives NextStep(step,
            // null, code), while limit 2 with a code keeps the original arguments.
            Flowable.zip(maxAchAccounts, postalCode) { achAccount, code ->
                if (achAccount <= 0 && code.isNotEmpty()) {
                    OnboardingState.NextStep(action.nextStep, null, code)
                } else {
                    OnboardingState.NextStep(action.nextStep, action.arguments)
                }
            }.onErrorReturn {
                OnboardingState.NextStep(action.nextStep, action.arguments)
            }
        }
        // A COMPLETE step with no arguments goes straight to the dashboard activity without any
        // pricing requests.
        action.nextStep == NextRegisterStep.COMPLETE && action.arguments == null -> OnboardingState.LaunchDashboardActivity.wrapWithFlowable()
        // A COMPLETE step with arguments rebuilds the completion bundle from pricing data. The
        // given arguments are not forwarded, and because no funding amount is passed, the funding
        // message is always null on this path.
        action.nextStep == NextRegisterStep.COMPLETE && action.arguments != null -> onNextRegisterStepComplete()
        else -> Flowable.just(OnboardingState.NextStep(action.nextStep, action.arguments))
    }

    /**
     * Confirms the order, then loads funding accounts to decide whether to attach a pending debit
     * account. A failure in either call becomes an error toast built from the user-friendly API
     * error.
     */
    override fun confirmOrder(action: OnboardingAction.ConfirmOrder): Flowable<out OnboardingState> = registrationRepository
        .confirmOrder()
        .toFlowable()
        .flatMap<OnboardingState> { addConfirmOrderResponse ->
            fundingRepository.fundingAccounts()
                .toFlowable()
                .map { fundingAccounts ->
                    val user = addConfirmOrderResponse.user
                    // The debit account is looked up only when debit funding is known to have been
                    // used; otherwise OnConfirmOrder gets null.
                    val debitAccount = when {
                        hasUsedDebit(fundingAccounts) -> {
                            // findLast returns the last pending debit account. It gives null when
                            // the list is null or no entry is pending.
                            fundingAccounts.debitAccounts?.findLast { it.isPending }
                        }
                        else -> null
                    }
                    OnboardingState.OnConfirmOrder(user, debitAccount)
                }
        }
        .onErrorReturn {
            OnboardingState.ShowToast(ToastMessage.error(it.userFriendlyApiError))
        }

    /**
     * Starts from the stored initialFundingUsedDebit flag and turns true if any pending
     * verification entry has type "debit". A stored true is never reset to false, and a null
     * pendingVerification list leaves the stored value unchanged.
     */
    private fun hasUsedDebit(fundingAccounts: FundingAccounts): Boolean {
        var usedCache = settings.initialFundingUsedDebit()
        fundingAccounts.pendingVerification?.forEach { pendingVerificationInfo ->
            when (pendingVerificationInfo.type) {
                "debit" -> usedCache = true
                else -> {}
            }
        }
        return usedCache
    }

    /**
     * Both parameters default to null, which leaves out the funding confirmation message. nextStep
     * relies on this when it calls the method with no arguments.
     */
    private fun onNextRegisterStepComplete(
        initialFundingAmountVerified: Boolean? = null,
        initialFundingAmount: BigDecimal? = null
    ): Flowable<out OnboardingState> {

            // A failure loading the current plan becomes FamilyPlanType.UNKNOWN so completion can
            // still proceed. The pricing-plans request below has no such handler, and its error
            // fails the zipped result.
            val getCurrentFamilyPlanFlowable = accountManagementRepository.getCurrentFamilyPricingPlan()
        .toFlowable()
        .map { it.currentPricingPlan }
        .onErrorReturn { FamilyPlanType.UNKNOWN }
            val getFamilyPlanPricingFlowable = accountManagementRepository.getPricingPlans()
        .toFlowable()

        // The confirmation text is built only when the amount is verified as exactly true, an
        // amount is present, and no confirmation message is already stored. For example, verified
        // true with amount 25 and no stored message puts 25 formatted as US currency into the
        // toast string; any other combination gives null.
        val initialFundingConfirmationMessage =
            if (initialFundingAmountVerified == true && initialFundingAmount != null && settings.confirmationMessage() == null) {
                resourceProvider.getString(
                    R.string.onboarding_registration_complete_toast,
                    initialFundingAmount.formatToUSCurrency()
                )
            } else null

        // Picks the first pricing entry whose familyPlan equals the current plan. If none matches,
        // planCost is null and the bundle has no price.
        return Flowable.zip(getCurrentFamilyPlanFlowable, getFamilyPlanPricingFlowable) { family, pricing ->
            val matchingFamilyPrice = pricing.find { it.familyPlan == family }

            val regCompleteBundle = regCompleteBundleFactory.createArgumentBundle(
                planCost = matchingFamilyPrice?.fee?.formatToUSCurrency(),
                verifiedFundingMessage = initialFundingConfirmationMessage
            )

            OnboardingState.NextStep(NextRegisterStep.COMPLETE, regCompleteBundle) }
    }

    /**
     * Checks whether the teen end-of-registration feature is enabled and logs bucketing when a
     * variation is assigned. Any error from the flag lookup counts as disabled.
     */
    private fun onChildPendingParentCompletionCheck(): Flowable<out OnboardingState> {
        val feature = Feature.ACQUISITION_FIRE_TEEN_END_OF_REG_EXPERIENCE
        return optimizelyRepository.getFeature(feature)
            .toFlowable()
            .map { result ->
                logFSUserBucketed(feature, result)
                OnboardingState.ChildPendingParentCompletionCheck(result.isEnabled)
            }
            .onErrorReturn {
                OnboardingState.ChildPendingParentCompletionCheck(false)
            }
    }

    /**
     * The user role is written to settings at call time, before any branch or subscription, and is
     * written as null when the user or role is missing.
     */
    private fun checkFirstAppOpenExperience(action: OnboardingAction.CheckForFirstOpenExperience): Flowable<out OnboardingState> {
        settings.setUserRole(action.user?.role)
        // The plain next-step state, used as the fallback when the caller doesn't ask for a direct
        // dashboard launch.
        val islaunchToDashboard =
            OnboardingState.NextStep(action.nextRegisterStep)
        val flow: Flowable<out OnboardingState>
        // This fallback is used for every ineligible or failed outcome on the COMPLETE path below.
        val fallbackState = if (action.directLaunchToDashboardIfIneligible) {
            OnboardingState.LaunchDashboardActivity
        } else {
            islaunchToDashboard
        }

        // These three requests are used only in the COMPLETE branch, and only for users whose role
        // is neither null nor CHILD.
        val familyPricingRequest = accountManagementRepository.getCurrentFamilyPricingPlan()
        val fundingAccountsRequest = fundingRepository.fundingAccounts()
        // With no user, the pending-actions lookup uses id 0.
        val getTabPendingCustomUserAction =
            userActionFeaturesRepository.getPendingCustomUserActions(action.user?.id ?: 0)

        // Only CHILD_PENDING_PARENT_COMPLETION and COMPLETE need remote checks; every other step
        // passes through unchanged.
        flow =
            if (action.nextRegisterStep == NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION) {
                onChildPendingParentCompletionCheck()
            } else if (action.nextRegisterStep == NextRegisterStep.COMPLETE) {
                // Any failure loading the current family plan, or an error in the nested chain, is
                // caught by the onErrorReturn at the end of this branch and becomes the fallback
                // state.
                familyPricingRequest
                    .toFlowable()
                    .flatMap { currentFamilyPricingPlanResponse ->
                        val planType = currentFamilyPricingPlanResponse.currentPricingPlan
                        val validPlanValues = setOf(
                            FamilyPlanType.STANDARD,
                            FamilyPlanType.CORE,
                            FamilyPlanType.INFINITY,
                            FamilyPlanType.MAX
                        )
                        // Only the four listed plans qualify for the first-app-open experience;
                        // any other plan type, including UNKNOWN, takes the fallback.
                        val isFollowingContingencyPath = (planType in validPlanValues)

                        // A missing role counts as non-parent, the same as CHILD.
                        if (action.user?.role == null || action.user?.role == Role.CHILD) {
                            // this user is not a parent, continue to dashboard normally
                            Flowable.just(fallbackState)
                        } else {
                            // safeZip reports failure as a SafeZipResult.Error value rather than
                            // an error signal, so a failure in either request maps to the fallback
                            // state.
                            safeZip(fundingAccountsRequest, getTabPendingCustomUserAction)
                                .toFlowable()
                                .flatMap {
                                    val state =
                                        when (it) {
                                            is SafeZipResult.Success -> {
                                                val fundingInfo = it.source1Result
                                                // A non-empty list of pending custom user actions
                                                // means the first-app-open action hasn't been
                                                // completed yet.
                                                val isNotCompleted =
                                                    it.source2Result.isNotEmpty()

                                                // The variation lookup is requested only when the
                                                // action is still pending and the plan qualifies;
                                                // otherwise the normal fallback is used.
                                                if (isNotCompleted && isFollowingContingencyPath) {
                                                    OnboardingState.RetrieveFirstAppOpenVariation(
                                                        user = action.user,
                                                        nextStep = action.nextRegisterStep,
                                                        plan = planType,
                                                        fundingResponse = fundingInfo
                                                    )
                                                } else {
                                                    fallbackState
                                                }
                                            }
                                            is SafeZipResult.Error -> {
                                                fallbackState
                                            }
                                        }
                                    Flowable.just(state)
                                }
                        }
                    }
                    .onErrorReturn { fallbackState }
            } else {
                // Steps other than the two special cases emit their NextStep without contacting
                // any repository.
                Flowable.just(OnboardingState.NextStep(action.nextRegisterStep))
            }

        return flow
    }

    /**
     * Marks the first-app-open user action complete while it fetches the Optimizely variation. It
     * then picks the first-open experience or the plain next step from the flag and its JSON
     * payload.
     */
    private fun retrieveFirstAppOpenVariant(action: OnboardingAction.RetrieveFirstAppOpenVariation): Flowable<out OnboardingState> {

        // Converts the last register step time from milliseconds to whole seconds, truncating; for
        // example, 90,500 ms becomes "90". When the date is missing, the current time is used.
        val lastRegisterStep = TimeUnit.SECONDS.convert(
            action.user.lastRegisterStepDate?.time ?: Date().time,
            TimeUnit.MILLISECONDS
        ).toString()
        // The action key is the FIRST_APP_OPEN profile value joined to the user id with "::".
        val updateStatusRequest = userActionFeaturesRepository.updateUserAction(
            UserActionProfileType.FIRST_APP_OPEN.value + "::${action.user.id}",
            UserActionRequest(UserActionStatus.COMPLETE, true))

        // A null role is sent as an empty string attribute.
        val role = action.user.role?.toString() ?: ""
        // Retrieve the varaition for this experience
        val featureFlag = optimizelyRepository.getFeatureWithAttributes(
            Feature.ATHENA_FIRST_APP_OPEN,
            mapOf("attributes[lastRegisterStepDate]" to lastRegisterStep,
                "attributes[role]" to role,
                "attributes[planName]" to action.plan.toString()
            )
        )

        // Waits for both the status update and the flag fetch and keeps only the flag response. If
        // either fails, the onErrorReturn below emits the plain next step.
        return Single.zip(updateStatusRequest, featureFlag) { _: List<UserActionResponse>, featureFlagResponse: FeaturesResponse ->
            featureFlagResponse
        }.toFlowable()
            .map {
                // The experiment is logged for every flag response with a non-blank variation,
                // whether or not the feature is enabled.
                logFirstAppOpenExperimentDecided(it.variationKey)
                val nextStep =
                    when {
                        it.isEnabled -> {
                            val hasValidFundingAccount =
                                action.fundingResponse.hasAnyValidFundingAccount()
                            val pendingFunding =
                                action.fundingResponse.pendingVerification?.firstOrNull()
                            // If the variable is absent, payload is null. Gson then returns null,
                            // and the code falls through to the plain NextStep. A non-String value
                            // throws a ClassCastException, which is not caught here and ends up in
                            // onErrorReturn.
                            val payload = it.variables["payload"] as String?
                            try {
                                val firstAppOpenPayload = gsonBuilder.create()
                                    .fromJson(payload, FirstAppOpenPayload::class.java)
                                if (firstAppOpenPayload != null) {
                                    OnboardingState.NavigateToFirstOpenExperience(
                                        planType = action.plan,
                                        faoPayload = firstAppOpenPayload,
                                        hasAFundingSource = hasValidFundingAccount,
                                        pendingVerificationInfo = pendingFunding,
                                        experimentVariation = it.variationKey,
                                        role = action.user.role
                                    )
                                } else {
                                    OnboardingState.NextStep(action.nextRegisterStep)
                                }
                            } catch (e: JsonSyntaxException) {
                                // Malformed JSON does not cancel the experience. The standard-flow
                                // payload is used instead, with the same funding and variation
                                // data.
                                val payloadObject =
                                    FirstAppOpenPayload.asStandardFlow()
                                OnboardingState.NavigateToFirstOpenExperience(
                                    planType = action.plan,
                                    faoPayload = payloadObject,
                                    hasAFundingSource = hasValidFundingAccount,
                                    pendingVerificationInfo = pendingFunding,
                                    experimentVariation = it.variationKey,
                                    role = action.user.role
                                )
                            }
                        }
                        else -> {
                            // A disabled feature skips the experience and continues with the
                            // requested step.
                            OnboardingState.NextStep(action.nextRegisterStep)
                        }
                    }
                nextStep
            }
            .onErrorReturn {
                OnboardingState.NextStep(action.nextRegisterStep)
            }
    }

    /**
     * Logs the bucketing event only when a variation is assigned, meaning the key is not blank.
     */
    private fun logFSUserBucketed(featureToggle: Feature, featureFlagResponse: FeaturesResponse) {
        when (featureFlagResponse.variationKey.isNotBlank()) {
            true -> {
                analytics.logEvent(
                    "FS User Bucketed",
                    mapOf(
                        "feature_key" to featureToggle.toString(),
                        "variation_name" to featureFlagResponse.variationKey
                    )
                )
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Same rule as logFSUserBucketed, but also accepts a null variation key, which is never
     * logged.
     */
    private fun logFirstAppOpenExperimentDecided(
        variationKey: String?,
    ) {
        if (!variationKey.isNullOrBlank()) {
            analytics.logEvent(
                "Experiment Decided",
                mapOf(
                    "feature_key" to Feature.ATHENA_FIRST_APP_OPEN.toString(),
                    "variation_name" to variationKey
                )
            )
        }
    }

    /**
     * For REGISTER, a pre-registered user continues registration. Otherwise registration starts
     * with the role from stored credentials, and with no stored role the back stack is cleared.
     * Every other action opens the password screen for phone sign-in, with the stored phone number
     * or an empty string.
     */
    private fun handleConfirmSixDigitsResult(result: ConfirmSixDigitsResult): Flowable<out OnboardingState> = when (result.action) {
        UserRegistrationAction.REGISTER -> {
            val user = result.preRegisteredUser
            if (user != null) {
                Flowable.just(OnboardingState.UserRegistrationContinued(user))
            } else {
                val role = credentialsStorage.credentials().role
                if (role != null) {
                    Flowable.just(OnboardingState.UserRegistrationStarted(role))
                } else {
                    Flowable.just(OnboardingState.ClearBackStack)
                }
            }
        }
        else -> Flowable.just(OnboardingState.OpenPasswordScreen(SignInMethodType.PHONE_NUMBER, credentialsStorage.credentials().phoneNumber.orEmpty()))
    }

    companion object {
        const val TAG = "WelcomeUseCase"
    }
}
