/*
 * Turns each onboarding action into a stream of screen states. `perform` dispatches on the action
 * type. Most branches wrap a single state in `Flowable.just`. The `start`, `clickHelp`,
 * `checkCredentials`, `getFamilyPlan`, `registerForPush`, `nextStep` and `confirmOrder` branches
 * first consult repositories, the version checker or stored credentials. Branches that end in
 * `onErrorReturn` convert failures into a state (`Started`, an `Error` variant or an error toast),
 * so the caller gets a normal emission instead of an error signal on those paths. The class keeps
 * no mutable fields of its own; shared state lives in the injected repositories, `Settings`, and
 * the credentials storage carried by actions.
 */
package me.greenlight.app.onboarding

import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import me.greenlight.api.next.data.api.v2.reponse.optimizely.FeaturesResponse
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.settings.Settings
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.util.VersionChecker

/**
 * Every method returns `Flowable<out WelcomeState>`, so `perform` can hand back any branch's
 * stream directly without adapting types.
 */
class WelcomeUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val optimizelyRepository: OptimizelyRepository,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val accountManagementRepository: AccountManagementRepository,
    val fundingRepository: FundingRepository,
    val cardRepository: CardRepository,
    val rulesRepository: RulesRepository,
    val settings: Settings,
    val credentialsStorage: CredentialsStorage,
    val registrationRepository: RegistrationRepository
) : WelcomeUseCase {
    /**
     * The `when` covers every action type with no else branch. Actions that only carry UI data
     * (toolbar, nav, screenshots, toast dismissal, active user, register) are echoed back as the
     * matching state without touching any repository.
     */
    override fun perform(action: WelcomeAction): Flowable<out WelcomeState> {
        return when (action) {
            WelcomeAction.Noop -> {
                noop()
            }
            WelcomeAction.Navigated -> {
                noop()
            }
            is WelcomeAction.Start -> {
                start(action)
            }
            is WelcomeAction.OpenHelp -> {
                clickHelp(action)
            }
            is WelcomeAction.ShowToast -> {
                showToast(action)
            }
            is WelcomeAction.LoginRequired -> {
                loginRequired(action)
            }
            is WelcomeAction.CheckCredentials -> {
                checkCredentials(action)
            }
            is WelcomeAction.RegisterForPush -> {
                registerForPush(action)
            }
            is WelcomeAction.DismissToast -> {
                Flowable.just(WelcomeState.DismissToast)
            }
            is WelcomeAction.NextStep -> {
                nextStep(action)
            }
            is WelcomeAction.SetProgress -> {
                setProgress(action)
            }
            is WelcomeAction.OpenLogin -> {
                // `OpenLogin` yields the same `LoginRequired` state as `loginRequired`, carrying
                // the action's phone number unchanged.
                Flowable.just(WelcomeState.LoginRequired(action.phoneNumber))
            }
            is WelcomeAction.HideToolbar -> {
                Flowable.just(WelcomeState.HideToolbar)
            }
            is WelcomeAction.ShowToolbar -> {
                Flowable.just(WelcomeState.ShowToolbar)
            }
            is WelcomeAction.SetActiveUser -> {
                Flowable.just(WelcomeState.SetActiveUser(action.user))
            }
            is WelcomeAction.OpenRegister -> {
                Flowable.just(WelcomeState.OnOpenRegister(action.user))
            }
            is WelcomeAction.PerformAction -> {
                Flowable.just(WelcomeState.PerformAction(action.action))
            }
            is WelcomeAction.AllowScreenshots -> {
                Flowable.just(WelcomeState.AllowScreenshots)
            }
            is WelcomeAction.DenyScreenshots -> {
                Flowable.just(WelcomeState.DenyScreenshots)
            }
            is WelcomeAction.CheckFamilyPlan -> {
                getFamilyPlan()
            }
            is WelcomeAction.ConfirmOrder -> {
                confirmOrder(action)
            }
            is WelcomeAction.ShowNav -> {
                Flowable.just(WelcomeState.ShowNav(action.navIcon))
            }
            is WelcomeAction.HideNav -> {
                Flowable.just(WelcomeState.HideNav)
            }
            is WelcomeAction.ShowKycFailPopup -> {
                Flowable.just(WelcomeState.ShowKycFailPopup)
            }
            is WelcomeAction.WebRegistrationClosed -> {
                // Closing web registration is reported as clearing the fragment back stack rather
                // than as a state named after the action.
                Flowable.just(WelcomeState.ClearFragmentManagerBackStack)
            }
        }
    }

    /**
     * Used by `perform` for both `Noop` and `Navigated`, so a navigation event produces a state
     * that carries no change.
     */
    override fun noop(): Flowable<out WelcomeState> {
        return Flowable.just(WelcomeState.Noop)
    }

    /**
     * Runs the update check and the web-registration feature lookup together; `zip` waits for both
     * before emitting. If an update exists, the result is `UpdateRequired` and the feature flag is
     * ignored. Otherwise `Started` carries the flag's `isEnabled`. A failing feature lookup is
     * replaced by a disabled response, so the zip still emits instead of failing the whole start.
     */
    override fun start(action: WelcomeAction.Start): Flowable<out WelcomeState> {
        val optimizelySingle = optimizelyRepository.getFeature(OptimizelyManager.Feature.VENUS_ENABLE_WEBREG_IN_APPS, action.anonymousId)
            .onErrorResumeNext { Single.just(FeaturesResponse(false, "", emptyMap())) }
        // `single(false)` turns an empty version-check result into false, which is treated as no
        // update being available.
        return Single.zip(
            VersionChecker.hasUpdate().single(false),
            optimizelySingle,
            { hasAnUpdateBoolean, featuresResponse -> Pair(hasAnUpdateBoolean, featuresResponse) }
        )
            .toFlowable()
            .flatMap { pair ->
                if (pair.first) {
                    Flowable.just(WelcomeState.UpdateRequired)
                } else {
                    // For example, no update plus a failed feature lookup gives `Started(false)`.
                    // An error from the version check itself is caught by `onErrorReturn` below
                    // and yields `Started()` with its default arguments.
                    Flowable.just(WelcomeState.Started(pair.second.isEnabled))
                }
            }
            .onErrorReturn { WelcomeState.Started() }
    }

    override fun showToast(action: WelcomeAction.ShowToast): Flowable<out WelcomeState> {
        return Flowable.just(WelcomeState.ShowToast(action.toastMessage))
    }

    /**
     * Reads the current user once and picks a help page id by role. If the user is null, the
     * approver check evaluates to false, so the non-approver id is used and `OpenHelp` still
     * carries the null user.
     */
    override fun clickHelp(action: WelcomeAction.OpenHelp): Flowable<out WelcomeState> {
        return userRepository
            .user()
            .map {
                // Help page id differs for approvers
                val url = if (it.user?.hasApproverRole() == true) {
                    204292127L
                } else {
                    204292147L
                }
                WelcomeState.OpenHelp(it.user, url)
            }
            .toFlowable()
            .doOnNext {
                Timber.e("clickHelp:  $it")
            }
    }

    /**
     * Checks run in order. Fully authenticated credentials go straight to loading the user. With
     * only an access token, a JWT without a password forces login, a phone number with a password
     * loads the user, and anything else goes to phone verification. Null credentials skip every
     * branch and also end at `VERIFY_PHONE`.
     */
    override fun checkCredentials(action: WelcomeAction.CheckCredentials): Flowable<out WelcomeState> {
        val credentials = action.credentials
        return when {
            credentials?.authenticated() == true -> {
                loadActiveUserAndContinue()
            }
            credentials?.hasAccessToken() == true -> {
                when {
                    credentials.hasJwtToken() && !credentials.hasPassword() -> {
                        // For example, access token present, JWT present, no password and a null
                        // phone number gives `LoginRequired("")`.
                        Flowable.just(WelcomeState.LoginRequired(credentials.phoneNumber() ?: ""))
                    }
                    credentials.hasPhoneNumber() -> {
                        when {
                            credentials.hasPassword() -> {
                                loadActiveUserAndContinue()
                            }
                            else -> {
                                Flowable.just(WelcomeState.NextStep(NextRegisterStep.VERIFY_PHONE))
                            }
                        }
                    }
                    else -> {
                        Flowable.just(WelcomeState.NextStep(NextRegisterStep.VERIFY_PHONE))
                    }
                }
            }
            else -> {
                Flowable.just(WelcomeState.NextStep(NextRegisterStep.VERIFY_PHONE))
            }
        }
    }

    /**
     * The explicit `map<WelcomeState>` type lets `onErrorReturn` emit the `Error` subtype
     * alongside `Success`. Either way the stream emits exactly one state, and a failure carries
     * the throwable.
     */
    override fun getFamilyPlan(): Flowable<out WelcomeState> {
        return accountManagementRepository
            .getCurrentFamilyPricingPlan()
            .toFlowable()
            .map<WelcomeState> { WelcomeState.CheckFamilyPlanDetails.Success(it) }
            .onErrorReturn { WelcomeState.CheckFamilyPlanDetails.Error(it) }
    }

    /**
     * Shared by both authenticated paths of `checkCredentials`. A loaded user continues to push
     * registration, while a response without a user restarts at phone verification.
     */
    private fun loadActiveUserAndContinue(): Flowable<out WelcomeState> {
        return userRepository
            .user()
            .toFlowable()
            .map {
                val user = it.user
                if (user != null) {
                    WelcomeState.RegisterForPush(user)
                } else {
                    WelcomeState.NextStep(NextRegisterStep.VERIFY_PHONE)
                }
            }
    }

    override fun loginRequired(action: WelcomeAction.LoginRequired): Flowable<out WelcomeState> {
        return Flowable.just(WelcomeState.LoginRequired(action.phoneNumber))
    }

    /**
     * Subscribes the token with the platform string `"android"`. Only after that completes does it
     * store the token in the credentials held by the action's storage, then report success with
     * the user and token. Errors from the subscription or from the storage update inside
     * `fromCallable` are logged and returned as `OnRegisteredForPush.Error`.
     */
    override fun registerForPush(action: WelcomeAction.RegisterForPush): Flowable<out WelcomeState> {
        return registrationRepository
            .pushSubscription(action.token, "android")
            .andThen(Flowable.fromCallable<WelcomeState> {
                Timber.v("Setup for push notifications.")
                // The stored credentials are rebuilt through their builder with the push token
                // set, then written back via `update`.
                val cred = action.credentialsStorage.credentials().toBuilder()
                cred?.pushToken(action.token)
                action.credentialsStorage.update(cred.build())
                WelcomeState.OnRegisteredForPush.Success(action.user, action.token)
            })
            .onErrorReturn {
                Timber.e(it, "Unable to subscribe push notifications")
                WelcomeState.OnRegisteredForPush.Error(it)
            }
    }

    /**
     * Only the bank-account and confirm-order steps need dashboard data; every other step is
     * forwarded with its arguments unchanged.
     */
    override fun nextStep(action: WelcomeAction.NextStep): Flowable<out WelcomeState> {
        return when (action.nextStep) {
            NextRegisterStep.PARENT_SET_BANK_ACCOUNT,
            NextRegisterStep.PARENT_CONFIRM_ORDER -> {
                userRepository
                    .dashboard()
                    .map {
                        // A missing wallet counts as 0 allowed ACH accounts. When none are allowed
                        // and the user's address has a postal code, `return@map` exits early with
                        // the arguments dropped and the postal code passed instead. For example, a
                        // limit of 0 with postal code present gives `NextStep(step, null, code)`,
                        // while a limit of 2 falls through to the original arguments.
                        if ((it.wallet?.maxAllowedAchAccounts() ?: 0) <= 0) {
                            it.user?.address()?.postalCode()?.let { postalCode ->
                                return@map WelcomeState.NextStep(action.nextStep, null, postalCode)
                            }
                        }
                        WelcomeState.NextStep(action.nextStep, action.arguments)
                    }
            }
            else -> {
                Flowable.just(
                    WelcomeState.NextStep(action.nextStep, action.arguments)
                )
            }
        }
    }

    override fun setProgress(action: WelcomeAction.SetProgress): Flowable<out WelcomeState> {
        return Flowable.just(WelcomeState.SetProgress(action.progress, action.max))
    }

    /**
     * Confirms the order and emits `OnConfirmOrder` with the user from the confirm response. Any
     * error from the confirm call becomes an error toast whose text comes from
     * `getUserFriendlyApiError`.
     */
    override fun confirmOrder(action: WelcomeAction.ConfirmOrder): Flowable<out WelcomeState> {
        return registrationRepository.confirmOrder()
            .toFlowable()
            .flatMap<WelcomeState> {
                var pendingDebit: DebitAccountInfo? = null
                var initialFundingUsedDebit = settings.initialFundingUsedDebit()
                val user = it.user
                userRepository.dashboard().map {
                    it.verifyDeposits?.forEach {
                        if ("debit" == it.type()) {
                            initialFundingUsedDebit = true
                        }
                    }
                    if (initialFundingUsedDebit == true) {
                        fundingRepository.fundingAccounts().map {
                            it.debitAccounts?.forEach {
                                if (it.isPending) {
                                    pendingDebit = it
                                }
                            }
                        }
                    }
                }
                Flowable.just(WelcomeState.OnConfirmOrder(user, pendingDebit))
            }
            .onErrorReturn { WelcomeState.ShowToast(ToastMessage.error(getUserFriendlyApiError(it))) }
    }
}
