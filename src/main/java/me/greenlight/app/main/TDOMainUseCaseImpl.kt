/*
 * Turns each main-screen action into a stream of TDOMainState values for the caller to render.
 * perform routes each action type to a handler. Many handlers emit one fixed state. The start,
 * startFromPush and refresh paths load the dashboard from userRepository and join it with
 * settings(). The deeplink, userAction and pushNotificationIntent paths map a URI host, a URI's
 * last path segment or a push type to navigation states. Those often follow a repository fetch
 * that first emits Loading and turns errors into an Error state. Several branches also read the
 * global CacheUtil.getDashboardCache() flag to decide between logging out, emitting Started or
 * skipping a network fetch.
 */
package me.greenlight.app.main

import android.net.Uri
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Flowable
import me.greenlight.api.next.data.api.v1.response.Reward
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserAction
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.rewards.RewardValues
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.model.DashboardMeta
import me.greenlight.data.model.UserImages
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.ChoresRepository
import me.greenlight.data.repository.DeeplinkRepository
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.GiftRepository
import me.greenlight.data.repository.RewardsRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.SavingsRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.ErrorCode
import me.greenlight.data.util.getApiErrorCode
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.util.CacheUtil
import me.greenlight.widget.debitcard.DebitCardValue
import timber.log.Timber
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * Holds only injected collaborators and has no mutable fields of its own. The only state shared
 * across methods is the flag read through CacheUtil.getDashboardCache(), checked each time a
 * dashboard emission is processed.
 */
class TDOMainUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository,
    val authRepository: AuthRepository,
    val fundingRepository: FundingRepository,
    val cardRepository: CardRepository,
    val rulesRepository: RulesRepository,
    val choresRepository: ChoresRepository,
    val giftRepository: GiftRepository,
    val rewardsRepository: RewardsRepository,
    val savingsRepository: SavingsRepository,
    val deeplinkRepository: DeeplinkRepository,
    val settings: SettingsImpl,
    val credentialsStorage: CredentialsStorage,
    val featureToggle: FeatureToggle
) : TDOMainUseCase {

    /**
     * The fallback used wherever a required user, child, id or role is missing. Callers receive
     * one Noop and then completion instead of an error.
     */
    fun noop(): Flowable<out TDOMainState> = Flowable.just(TDOMainState.Noop)

    /**
     * Reads the app settings once and maps them through UpdatedSettingsMapper. Any error becomes
     * Noop, so merging or flat-mapping this stream never makes the caller's stream fail.
     */
    fun settings(): Flowable<TDOMainState> =
        userRepository.appSettings()
            .map<TDOMainState>(UpdatedSettingsMapper)
            .onErrorReturnItem(TDOMainState.Noop)
            .toFlowable()

    /**
     * This when is used as a value and has no else branch, so every TDOMainAction subtype needs a
     * branch here. Both Noop and Navigated give noop(). FetchDebitProcessor passes the injected
     * fundingRepository into fetchBraintree, which reads the repository from its parameter rather
     * than the field.
     */
    override fun perform(action: TDOMainAction): Flowable<out TDOMainState> = when (action) {
        is TDOMainAction.Start -> start(action)
        is TDOMainAction.StartFromPush -> startFromPush(action)
        is TDOMainAction.CustomCardFlow.Start -> startCustomCardFlow(action)
        is TDOMainAction.CustomCardFlow.Finish -> Flowable.just(TDOMainState.CustomCardFlow.Finished)
        is TDOMainAction.Refresh -> refresh(action)
        is TDOMainAction.Deeplink -> deeplink(action)
        is TDOMainAction.FetchDeeplink -> fetchDeeplink(action)
        is TDOMainAction.OpenHelp -> clickHelp(action)
        is TDOMainAction.Logout -> logout(action)
        is TDOMainAction.LogoutWithPopup -> logoutWithPopup(action)
        is TDOMainAction.UpdateUser -> Flowable.just(TDOMainState.UpdateUser(action.user))
        is TDOMainAction.FetchDebitProcessor -> fetchBraintree(fundingRepository)
        is TDOMainAction.TokenizeCard -> tokenizeCard(action.debitCardValue)
        is TDOMainAction.TokenizeCardSuccess -> Flowable.just(TDOMainState.TokenizeCard.Success(action.tokenizedCard))
        is TDOMainAction.TokenizeCardError -> Flowable.just(TDOMainState.TokenizeCard.Failure(action.error))
        is TDOMainAction.UpdateWallet -> Flowable.just(TDOMainState.UpdateWallet(action.wallet))
        is TDOMainAction.ShowToast -> showToast(action)
        is TDOMainAction.LoadingToast -> Flowable.just(TDOMainState.LoadingToast(action.stringResource))
        is TDOMainAction.CallSupport -> Flowable.just(TDOMainState.CallSupport)
        is TDOMainAction.DismissToast -> Flowable.just(TDOMainState.DismissToast)
        is TDOMainAction.UpdateToolbar -> toolbarImage(action)
        is TDOMainAction.Noop -> noop()
        is TDOMainAction.Navigated -> noop()
        is TDOMainAction.ChildAction.SetActiveChild -> setActiveChild(action)
        is TDOMainAction.ChildAction.ClearActiveChild -> clearActiveChild(action)
        is TDOMainAction.ReviewApp -> reviewApp(action)
        is TDOMainAction.PerformUserAction -> handleUserAction(action.userAction)
        is TDOMainAction.CompleteUserAction -> completeUserAction(action)
        is TDOMainAction.PushNotificationIntent -> pushNotificationIntent(action)
        is TDOMainAction.ShowAppRater -> Flowable.just(TDOMainState.ShowAppRater(action.context))
        is TDOMainAction.UpgradePrompt -> Flowable.just(TDOMainState.UpgradePrompt)
        is TDOMainAction.GenericError -> Flowable.just(TDOMainState.GenericError)
        is TDOMainAction.OpenAddFundingAccount -> Flowable.just(TDOMainState.HandleDeeplink.OpenAddFundingAccount)
        is TDOMainAction.HideToolbar -> Flowable.just(TDOMainState.HideToolbar)
        is TDOMainAction.ShowToolbar -> Flowable.just(TDOMainState.ShowToolbar)
        is TDOMainAction.UpdateDeviceAuthStatus -> Flowable.just(TDOMainState.UpdateDeviceAuthStatus(action.isAuthShowing, action.hasBeenVerified))
        is TDOMainAction.ShowCallSupportDialog -> Flowable.just(TDOMainState.ShowCallSupportDialog(action.message))
        is TDOMainAction.DismissSpinner -> Flowable.just(TDOMainState.DismissSpinner)
    }

    /**
     * The result merges two independent streams: the dashboard-driven states and settings(). Their
     * items can interleave, and since settings() never fails, only the dashboard half decides
     * whether a Logout is emitted.
     */
    override fun start(action: TDOMainAction.Start): Flowable<out TDOMainState> {
        val dashboard = userRepository.dashboard()
            .flatMap {
                val user = it.user
                // A null user or a null step falls into the first branch, as do COMPLETE and
                // CHILD_PENDING_PARENT_COMPLETION. Every other registration step is treated as
                // unfinished.
                when (user?.nextRegisterStep()) {
                    null -> { /* Proceed happily */ }
                    NextRegisterStep.COMPLETE -> { /* Proceed happily */ }
                    NextRegisterStep.CHILD_PENDING_PARENT_COMPLETION -> { /* Proceed happily */ }
                    else -> {
                        // An unfinished registration logs out, unless the dashboard is served from cache
                        if (!CacheUtil.getDashboardCache()) {
                            // This returns only from the flatMap lambda. That emission produces
                            // Logout alone, with no dashboard state and no push registration. The
                            // settings() stream merged below still runs.
                            return@flatMap Flowable.just(TDOMainState.Logout)
                        }
                    }
                }
                val meta = DashboardMeta.fromDashboard(it)
                // Only PARENT and APPROVER open the parent dashboard. Any other role, or a null
                // user, yields Noop for this emission.
                return@flatMap when (user?.role()) {
                    Role.PARENT, Role.APPROVER -> {
                        val parent = user
                        // A null wallet throws inside flatMap. The onErrorReturn below catches
                        // that and routes it through handleDashboardError, like any repository
                        // error.
                        val wallet = it.wallet!!
                        // Each child is replaced by meta.userWithCard(child) so later states carry
                        // the card-enriched user. A null children list becomes an empty list
                        // rather than skipping the dashboard.
                        val children = parent.children()?.map { child -> meta.userWithCard(child) } ?: emptyList()
                        val userActions = it.userActions ?: emptyList()
                        val state = Flowable.just(TDOMainState.OpenParentDashboard(parent, wallet, children, meta, userActions))
                        // Uses merge rather than concat, so the dashboard state does not wait for
                        // the push-token registration to finish. The TokenRegistered or
                        // PushNotification.Error state arrives whenever that call completes.
                        val opened = Flowable.merge<TDOMainState>(
                            Flowable.just(TDOMainState.DismissSpinner),
                            state,
                            registerPushToken(parent)
                        )
                        // Started, which carries the cache directory, is added only when the
                        // dashboard flag is false. When the flag is true, the same emission opens
                        // the dashboard without Started.
                        if (!CacheUtil.getDashboardCache()) {
                            Flowable.merge<TDOMainState>(opened, Flowable.just(TDOMainState.Started(action.cacheDir, parent, meta)))
                        } else {
                            opened
                        }
                    }
                    else -> Flowable.just(TDOMainState.Noop)
                }
            }
            .onErrorReturn { handleDashboardError(it) }

        return Flowable.merge(dashboard, settings())
    }

    /**
     * Unlike start, there is no registration-step check and no DismissSpinner. Non-parent roles
     * get Noop, and the result is again merged with settings().
     */
    override fun startFromPush(action: TDOMainAction.StartFromPush): Flowable<out TDOMainState> {
        val dashboard = userRepository.dashboard()
            .flatMap {
                val user = it.user
                val meta = DashboardMeta.fromDashboard(it)
                when (user?.role()) {
                    Role.PARENT, Role.APPROVER -> {
                        val parent = user
                        val wallet = it.wallet!!
                        val children = parent.children()?.map { child -> meta.userWithCard(child) }
                            ?: emptyList()
                        val userActions = it.userActions ?: emptyList()
                        val state =
                            Flowable.just<TDOMainState>(
                                TDOMainState.OpenParentDashboard(
                                    parent,
                                    wallet,
                                    children,
                                    meta,
                                    userActions
                                )
                            )
                        // The concatWith chain fixes the order. First the dashboard state, then
                        // the push-token result, then the first child's image states, then
                        // StartedFromPush. Each step waits for the previous stream to complete, so
                        // StartedFromPush comes only after the image fetch ends.
                        state
                            .concatWith(registerPushToken(parent))
                            .concatWith(children.firstOrNull()?.let { setChildImage(action.cacheDir, it, meta) } ?: Flowable.empty<TDOMainState>())
                            .concatWith(Flowable.just(TDOMainState.StartedFromPush(parent, action.action, action.isChild)))
                    }
                    else ->
                        Flowable.just(TDOMainState.Noop)
                }
            }
            .onErrorReturn { handleDashboardError(it) }

        return Flowable.merge(dashboard, settings())
    }

    /**
     * There is no onErrorReturn here, so an error from dashboard() ends the returned stream with
     * that error instead of a Noop.
     */
    override fun startCustomCardFlow(action: TDOMainAction.CustomCardFlow.Start): Flowable<out TDOMainState> =
        userRepository.dashboard()
            .flatMap(StartCustomCardFlowMapper(action))

    /**
     * The mapper receives the arguments in the order allowUnverfiedSources, role, isNewUser, which
     * differs from this method's parameter order. Errors from dashboard() are not caught here
     * either.
     */
    private fun startCustomCardFlowFromDeeplink(role: Role, allowUnverfiedSources: Boolean, isNewUser: Boolean): Flowable<out TDOMainState> =
        userRepository.dashboard()
            .flatMap(StartCustomCardFlowFromDeeplinkMapper(allowUnverfiedSources, role, isNewUser))

    /**
     * Reads the client token once and maps it with FetchBraintreeMapper. Any failure becomes a
     * single Noop, so the caller sees no error.
     */
    override fun fetchBraintree(fundingRepository: FundingRepository): Flowable<out TDOMainState> {
        return fundingRepository.processorClientToken()
            .map<TDOMainState>(FetchBraintreeMapper)
            .toFlowable()
            .onErrorReturnItem(TDOMainState.Noop)
    }

    /**
     * Fetches the same processor client token as fetchBraintree and pairs it with the card value
     * in TokenizeCardStartedMapper. Failures give Noop.
     */
    override fun tokenizeCard(debitCardValue: DebitCardValue): Flowable<out TDOMainState> {
        return fundingRepository.processorClientToken()
            .map<TDOMainState>(TokenizeCardStartedMapper(debitCardValue))
            .toFlowable()
            .onErrorReturnItem(TDOMainState.Noop)
    }

    override fun showToast(action: TDOMainAction.ShowToast): Flowable<out TDOMainState> =
        Flowable.just(TDOMainState.ShowToast(action.toastMessage))

    /**
     * Loads the current user once and maps it through ClickHelpMapper. The debug log shows each
     * produced state. Errors from user() are not caught.
     */
    override fun clickHelp(action: TDOMainAction.OpenHelp): Flowable<out TDOMainState> =
        userRepository.user()
            .map(ClickHelpMapper)
            .toFlowable()
            .doOnNext { s -> Timber.d("Help:  $s") }

    /**
     * startWith subscribes to the logout call first, and its converted stream emits no items.
     * Logout is emitted only after the repository logout completes. If it fails, the stream ends
     * with that error and Logout is not emitted.
     */
    override fun logout(action: TDOMainAction.Logout): Flowable<out TDOMainState> =
        Flowable.just<TDOMainState>(TDOMainState.Logout)
            .startWith(authRepository.logout().toFlowable<TDOMainState>())

    /**
     * Same order as logout: the repository logout must complete before LogoutWithPopup, with its
     * popup type, is emitted.
     */
    override fun logoutWithPopup(action: TDOMainAction.LogoutWithPopup): Flowable<out TDOMainState> =
        Flowable.just<TDOMainState>(TDOMainState.LogoutWithPopup(action.popupType))
            .startWith(authRepository.logout().toFlowable<TDOMainState>())

    /**
     * Unlike start, there is no role or registration-step check and no outer merge with
     * settings(). Settings are requested again for every dashboard emission. An error anywhere in
     * the chain ends in one state from handleDashboardError.
     */
    override fun refresh(action: TDOMainAction.Refresh): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .flatMap {
                val user = it.user
                val meta = DashboardMeta.fromDashboard(it)
                // settings() turns its own errors into Noop. Every dashboard emission therefore
                // yields exactly two states: the refreshed state, then UpdatedSettings or Noop. The
                // user passed to the mapper may be null.
                settings().flatMap(RefreshMapper(user, it, meta))
            }
            .onErrorReturn { handleDashboardError(it) }
    }

    /**
     * Used by the start, startFromPush and refresh paths. onErrorReturn emits this one state and
     * then completes the stream, so no later dashboard emissions arrive after an error.
     */
    private fun handleDashboardError(throwable: Throwable): TDOMainState {
        Timber.tag("handleDashboardError").e(throwable)
        val errorCode = throwable.getApiErrorCode()
        // Only the BAD_USER and UNAUTHORIZED API codes force a logout. Every other failure,
        // including ones without an API code, becomes Noop after being logged.
        return if (errorCode == ErrorCode.BAD_USER.code || errorCode == ErrorCode.UNAUTHORIZED.code) {
            TDOMainState.Logout
        } else TDOMainState.Noop
    }

    /**
     * Etags are looked up by the child's id as a string. A missing map or key passes a null etag
     * to userImages.
     */
    private fun setChildImage(cacheDir: File, child: User, dashboardMeta: DashboardMeta): Flowable<out TDOMainState> {
        val childThumbnailEtag = dashboardMeta.childAvatarEtags?.get(child.id().toString())
        val childImageEtag = dashboardMeta.childCircleEtags?.get(child.id().toString())
        // Emits at least two SetUserImage states. First a placeholder UserImages(child.id()) from
        // startWith, so the toolbar updates at once. Then either the loaded images or, on error,
        // the same placeholder again. Errors never escape.
        return userRepository.userImages(
            settings,
            cacheDir,
            child.id(),
            childThumbnailEtag,
            childImageEtag)
            .toFlowable()
            .startWith(UserImages(child.id()))
            .onErrorReturnItem(UserImages(child.id()))
            .map { userImage -> TDOMainState.UpdateToolbar.SetUserImage(userImage) }
    }

    /**
     * Echoes a toolbar action as the matching toolbar state. The inner when must cover every
     * UpdateToolbar subtype because it is used as a value.
     */
    override fun toolbarImage(action: TDOMainAction.UpdateToolbar): Flowable<out TDOMainState> {
        return when (action) {
            is TDOMainAction.UpdateToolbar.ClearUserImage -> Flowable.just(TDOMainState.UpdateToolbar.ClearUserImage)
            is TDOMainAction.UpdateToolbar.SetUserImage -> Flowable.just(TDOMainState.UpdateToolbar.SetUserImage(action.userImage))
        }
    }

    override fun setActiveChild(action: TDOMainAction.ChildAction.SetActiveChild): Flowable<out TDOMainState> {
        return Flowable.just(TDOMainState.ChildState.SetActiveChild(action.child))
    }

    /**
     * Takes any TDOMainAction and ignores it. The result is always ClearActiveChild.
     */
    override fun clearActiveChild(action: TDOMainAction): Flowable<out TDOMainState> {
        return Flowable.just(TDOMainState.ChildState.ClearActiveChild)
    }

    /**
     * The token is read when this method is called, that is, while a dashboard emission is being
     * handled. It is not re-read on retry. Every outcome is a state: TokenRegistered on success,
     * PushNotification.Error on a null token or a failed subscription.
     */
    private fun registerPushToken(user: User): Flowable<out TDOMainState> {
        val token = FirebaseInstanceId.getInstance().token
        return if (token != null) {
            userRepository.pushSubscription(token)
                .toFlowable()
                .map<TDOMainState> { TDOMainState.PushNotification.TokenRegistered(it, user) }
                .onErrorReturn { TDOMainState.PushNotification.Error(it) }
        } else {
            Flowable.just(TDOMainState.PushNotification.Error(Exception("FirebaseInstanceId token is null")))
        }
    }


    /**
     * Works in three steps. First it picks `user`: the first child for approver-role users, or the
     * acting user otherwise. Then it maps the URI host to a state stream. Finally, if `user` is
     * non-null, it prefixes child image and active-child states. Example: an approver with
     * children [A, B] opens the spend host. Then `user` is A. The stream emits A's placeholder
     * image and SetActiveChild(A with card), then A's loaded image, then OpenSpend(approver, A's
     * first name).
     */
    override fun deeplink(action: TDOMainAction.Deeplink): Flowable<out TDOMainState> {
        Timber.v("Deeplink to: ${action.deeplink}")
        // An approver with a null or empty children list leaves `user` null. Every branch below
        // that needs `user` then yields noop, and the child prefix at the end is skipped.
        val user = if (action.user.hasApproverRole()) {
            action.user.children().orEmpty().firstOrNull()
        } else {
            action.user
        }

        val deeplinkAction = when (action.deeplink.host) {
            // Host strings are compared with ==, so a null host matches no value() and falls to
            // the else branch. Most approver-only hosts emit one fixed navigation state, or noop
            // for other users.
            DeeplinkHost.PARENT_WALLET.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenWallet)
                } else {
                    noop()
                }
            }
            // The autofunding host opens the same wallet state as the parent-wallet host.
            DeeplinkHost.AUTOFUNDING.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenWallet)
                } else {
                    noop()
                }
            }
            DeeplinkHost.APPROVER.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddApprover)
                } else {
                    noop()
                }
            }
            DeeplinkHost.CHILD.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddChild)
                } else {
                    noop()
                }
            }
            DeeplinkHost.DEBIT.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddDebitCard)
                } else {
                    noop()
                }
            }
            DeeplinkHost.BANK_ACCOUNT.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddBankAccount)
                } else {
                    noop()
                }
            }
            // Both the add-instant-bank host and the bank-account host open the same
            // add-bank-account state.
            DeeplinkHost.ADD_INSTANT_BANK.value() -> if (action.user.hasApproverRole()) {
                Flowable.just(TDOMainState.HandleDeeplink.OpenAddBankAccount)
            } else {
                noop()
            }
            DeeplinkHost.GREENLIGHT_PAID_INTEREST.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenGPI)
                } else {
                    noop()
                }
            }
            DeeplinkHost.PARENT_PAID_INTEREST.value() -> {
                // Needs both an approver role and a first child, because OpenPPI takes the chosen
                // child.
                if (action.user.hasApproverRole() && user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenPPI(user))
                } else {
                    noop()
                }
            }
            // The spend, savings, giving, earn and add-chore hosts need only a resolved `user`.
            // The acting user is passed alongside the first name of the child, or of the user
            // itself when not an approver.
            DeeplinkHost.SPEND.value() -> {
                if (user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenSpend(action.user, user.firstName()))
                } else {
                    noop()
                }
            }
            DeeplinkHost.SAVINGS.value() -> {
                if (user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenSavings(action.user, user.firstName()))
                } else {
                    noop()
                }
            }
            DeeplinkHost.GIVING.value() -> {
                if (user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenGiving(action.user, user.firstName()))
                } else {
                    noop()
                }
            }
            DeeplinkHost.EARN.value() -> {
                if (user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenEarn(action.user, user.firstName()))
                } else {
                    noop()
                }
            }
            DeeplinkHost.ADD_CHORE.value() -> {
                if (user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddChore(action.user, user.firstName()))
                } else {
                    noop()
                }
            }
            // Unlike the neighbouring hosts, this one passes the whole resolved user, not just a
            // first name.
            DeeplinkHost.ADD_GREENLIGHT.value() -> {
                if (user != null) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddSpendingRule(action.user, user))
                } else {
                    noop()
                }
            }
            DeeplinkHost.REFERRALS.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenReferrals)
                } else {
                    noop()
                }

            }
            DeeplinkHost.SAVINGS_GOAL.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAddSavingsGoal)
                } else {
                    noop()
                }

            }
            DeeplinkHost.PARENT_SETTINGS.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenParentSettings)
                } else {
                    noop()
                }

            }
            // Only approvers can reach child settings. The child is chosen from the URI's child_id
            // query parameter, not from `user`.
            DeeplinkHost.CHILD_SETTINGS.value() -> {
                if (action.user.hasApproverRole()) {
                    openChildSettings(action.user, action.deeplink)
                } else {
                    noop()
                }
            }
            // For an approver this is the first child, and for anyone else it is the acting user.
            // openAllowances still needs that user's card id.
            DeeplinkHost.ALLOWANCES.value() -> if (user != null) {
                openAllowances(user)
            } else {
                noop()
            }
            DeeplinkHost.GIFT.value() -> {
                // This `return` leaves deeplink itself, not just the branch. A null role therefore
                // skips the child-image prefix at the end and returns a bare Noop.
                val role = action.user.role() ?: return noop()
                // The gift code query parameter is passed through as is and may be null.
                Flowable.just(TDOMainState.HandleDeeplink.OpenClaimGift(role, action.deeplink.getQueryParameter("code")))
            }
            DeeplinkHost.VERIFY_KYC.value() -> {
                // Requires the role to be exactly APPROVER, not just hasApproverRole(), and the
                // identity-verification feature toggle to be on.
                if (action.user.role() == Role.APPROVER && featureToggle.featureEnabled(FeatureToggle.TOGGLE.VERIFY_SECOND_APPROVER_IDENTITY)) {
                    Flowable.just(TDOMainState.HandleDeeplink.StartKYC(action.user))
                } else {
                    noop()
                }
            }
            DeeplinkHost.MANAGE_FUNDING_ACCOUNTS.value() -> {
                when {
                    action.user.hasApproverRole() -> Flowable.just(TDOMainState.HandleDeeplink.OpenManageFundingAccounts)
                    else -> noop()
                }
            }
            DeeplinkHost.CUSTOM_CARD.value() -> {
                if (action.user.hasApproverRole()) {
                    // A null role falls through to noop. The toggle decides whether unverified
                    // sources are allowed, and isNewUser is always false from a deeplink.
                    action.user.role()?.let {
                        startCustomCardFlowFromDeeplink(
                            it,
                            featureToggle.featureEnabled(
                                FeatureToggle.TOGGLE.CCA_ALLOW_UNVERIFIED_SOURCES
                            ),
                            false
                        )
                    } ?: noop()
                } else {
                    noop()
                }
            }
            DeeplinkHost.ENABLE_APP_USAGE.value() -> {
                // This host has no role check. It uses the acting user's first child, and a null
                // or empty children list gives noop.
                action.user.children()?.getOrNull(0)?.let { openEnableApp(action.user, it) } ?: noop()
            }
            DeeplinkHost.UPGRADE_PRICING_PLAN.value() -> {
                when {
                    action.user.hasApproverRole() -> {
                        // A missing pricing_plan_id becomes 0. A non-numeric value makes toInt
                        // throw NumberFormatException while deeplink is still building its result,
                        // before any stream exists.
                        Flowable.just(TDOMainState.HandleDeeplink.OpenUpgradePlan(action.deeplink.getQueryParameter("pricing_plan_id")?.toInt() ?: 0))
                    }
                    else -> noop()
                }
            }
            DeeplinkHost.APP_SECURITY_SETTINGS.value() -> {
                if (action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.HandleDeeplink.OpenAppSecuritySettings)
                } else {
                    noop()
                }
            }
            DeeplinkHost.REWARD.value() -> {
                // This host has no role gate here. A missing reward_id becomes 0, and
                // openRewardDetailsFromDeeplink chooses the reward query by the user's role.
                openRewardDetailsFromDeeplink(action.deeplink.getQueryParameter("reward_id")?.toInt() ?: 0, action.user)
            }
            DeeplinkHost.ROUND_UP_SETTINGS.value() -> {

                // A child user uses itself. Any other role uses its first child, regardless of the
                // approver check used by other hosts.
                val child = if (action.user.role() == Role.CHILD) {
                    action.user
                } else {
                    action.user.children()?.firstOrNull()
                }

                if (child != null) {
                    val cardId = child.cardId()
                    if (cardId != null) {
                        // Needs both a child and that child's card id. The mapper receives the
                        // card id, this use case and the child wrapped in a Ref.ObjectRef.
                        savingsRepository.getSavingsRoundupSettings(cardId)
                            .toFlowable()
                            .flatMap(DeeplinkRoundupMapper(cardId, this, Ref.ObjectRef<User>().apply { element = child }))
                    } else {
                        noop()
                    }

                } else {
                    noop()
                }
            }
            DeeplinkHost.USER_ACTIONS.value() -> {
                // Deeplinks to user actions go through the same path-segment router as server user
                // actions, with a user action id of 0.
                userAction(action.deeplink, 0)
            }
            else ->
                if (action.dashboardMeta.requiresValidFundingAcccount == true && action.user.hasApproverRole()) {
                    Flowable.just(TDOMainState.FundingAccountRequired)
                } else {
                    noop()
                }
        }

        // merge runs the child image load and SetActiveChild together. concatWith then subscribes
        // to deeplinkAction only after both complete. The navigation state therefore always
        // follows the active-child state and the finished image load.
        return if (user == null) deeplinkAction else {
            val childWithCard = action.dashboardMeta.userWithCard(user)
            Flowable.merge<TDOMainState>(
                setChildImage(action.cacheDir, childWithCard, action.dashboardMeta),
                Flowable.just(TDOMainState.ChildState.SetActiveChild(childWithCard))
            ).concatWith(deeplinkAction)
        }
    }

    /**
     * Resolves the link request through the repository and maps the result with the original
     * action. Errors are not caught and end the stream.
     */
    override fun fetchDeeplink(action: TDOMainAction.FetchDeeplink): Flowable<out TDOMainState> {
        return deeplinkRepository.openBranchDeepLink(action.openDeeplinkRequest)
            .toFlowable()
            .map(FetchDeeplinkMapper(action))
    }

    /**
     * A user action without a URL gives noop. Otherwise its URL and id go through the same router
     * as user-action deeplinks.
     */
    private fun handleUserAction(userAction: UserAction): Flowable<out TDOMainState> =
        userAction.actionUrl()?.let { this.userAction(it, userAction.id()) } ?: noop()

    /**
     * Emits UserActionCompleted for each item the repository call produces. Errors are not caught
     * here.
     */
    override fun completeUserAction(action: TDOMainAction.CompleteUserAction): Flowable<out TDOMainState> =
        userRepository.completeUserAction(action.userActionId)
            .toFlowable()
            .map { TDOMainState.UserActionCompleted }

    /**
     * Routes on the URI's last path segment only, reading ids from query parameters. In every
     * branch, a missing parameter gives noop. A non-numeric parameter makes toInt throw
     * NumberFormatException synchronously.
     */
    private fun userAction(uri: Uri, userActionId: Int?): Flowable<out TDOMainState> {
        Timber.e("lastPathSegment: ${uri.lastPathSegment}")
        return when (uri.lastPathSegment) {
            "pending_gift" -> {
                uri.getQueryParameter("gift_id")?.let { openParentRedeemGift(it.toInt()) } ?: noop()
            }
            "request_move_money" -> {
                // For the move-money request, only spending_rule_id and child_id are required.
                // funding_request_id and card_id may be null.
                val fundingRequestId = uri.getQueryParameter("funding_request_id")?.toInt()
                val spendingRuleId = uri.getQueryParameter("spending_rule_id")?.toInt()
                val childId = uri.getQueryParameter("child_id")?.toInt()
                val cardId = uri.getQueryParameter("card_id")?.toInt()
                if (spendingRuleId != null && childId != null) {
                    openApproveMoveMoneyRequest(childId, spendingRuleId, fundingRequestId, cardId)
                } else {
                    noop()
                }
            }
            "request_add_money",
            "request_spending_rule" -> {
                val fundingRequestId = uri.getQueryParameter("funding_request_id")?.toInt()
                val spendingRuleId = uri.getQueryParameter("spending_rule_id")?.toInt()
                val childId = uri.getQueryParameter("child_id")?.toInt()
                val cardId = uri.getQueryParameter("card_id")?.toInt()
                if (spendingRuleId != null && childId != null) {
                    openViewSpendingRule(childId, spendingRuleId, fundingRequestId, cardId)
                } else {
                    noop()
                }
            }
            "order_custom_card",
            "custom_card_rejected" ->
                uri.getQueryParameter("child_id")
                    ?.toInt()
                    ?.let { childId -> uri.lastPathSegment ?.let { startCustomCardCardFromAction(childId, it)}}
                    ?: noop()
            "verify_ach" -> {
                uri.getQueryParameter("ach_funding_account_id")?.let {
                    // The account id comes from a segment-specific parameter. The literal "ach" or
                    // "debit" tells the shared handler which account type to verify.
                    openVerifyFundingAction(it.toInt(), "ach")
                } ?: noop()
            }
            "verify_debit" -> {
                uri.getQueryParameter("instant_funding_account_id")?.let {
                    openVerifyFundingAction(it.toInt(), "debit")
                } ?: noop()
            }
            "needs_funding_source" -> {
                Flowable.just(TDOMainState.HandleDeeplink.OpenAddFundingAccount)
            }
            "set_kid_pin" -> {
                uri.getQueryParameter("card_id")?.let { openSetCardPin(it.toInt()) } ?: noop()
            }
            "negative_wallet_balance" -> {
                openNegativeWallet()
            }
            "set_feature_autofunding",
            "allowance_failure_set_feature_autofunding" -> {
                // Passes through the caller's user action id: the real id from handleUserAction,
                // or 0 when reached from a deeplink.
                openAutofunding(userActionId)
            }
            "upgrade_pricing_plan" -> {
                uri.getQueryParameter("pricing_plan_id")?.let { openUpgradePlan(it.toInt()) } ?: noop()
            }
            "activate_card" -> {
                uri.getQueryParameter("card_id")?.let { openActivateCard(it.toInt()) } ?: noop()
            }
            "make_referral" -> {
                // startWith makes Loading come first, so the caller sees a loading state before
                // OpenReferrals.
                Flowable.just<TDOMainState>(TDOMainState.HandleDeeplink.OpenReferrals).startWith(TDOMainState.HandleDeeplink.Loading)
            }
            else -> noop()
        }
    }

    /**
     * The user-action helpers below emit states under HandleDeeplink.UserActions. These differ
     * from the HandleDeeplink states that deeplink emits for similar hosts.
     */
    private fun openNegativeWallet(): Flowable<out TDOMainState> {
        return Flowable.just(TDOMainState.HandleDeeplink.UserActions.OpenWallet)
    }
    private fun openUpgradePlan(pricingPlanId: Int): Flowable<out TDOMainState> {
        return Flowable.just(TDOMainState.HandleDeeplink.UserActions.OpenUpgradePlan(pricingPlanId))
    }
    private fun openAutofunding(userActionId: Int?): Flowable<out TDOMainState> {
        return Flowable.just(TDOMainState.HandleDeeplink.UserActions.OpenAutofunding(userActionId))
    }
    private fun openEnableApp(activeUser: User, child: User): Flowable<out TDOMainState> {
        return Flowable.just(TDOMainState.HandleDeeplink.OpenEnableApp(activeUser, child))
    }

    /**
     * Loads the pending gift and maps it with OpenParentRedeemGiftMapper. Errors become
     * HandleDeeplink.Error. Unlike the other fetching helpers, no Loading state comes first.
     */
    private fun openParentRedeemGift(giftId: Int): Flowable<out TDOMainState> {
        return giftRepository.pendingGift(giftId)
            .toFlowable()
            .map<TDOMainState>(OpenParentRedeemGiftMapper)
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
    }

    /**
     * A null child or a null card id gives noop before any request is made. Otherwise Loading is
     * emitted first, then OpenAllowances for each allowances item, or Error if the request fails.
     */
    private fun openAllowances(child: User?): Flowable<out TDOMainState> {
        return child?.cardId()?.let { cardId ->
            rulesRepository.ruleAllowances(cardId)
                .map<TDOMainState> { allowances -> TDOMainState.HandleDeeplink.OpenAllowances(child, allowances) }
                .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
                .startWith(TDOMainState.HandleDeeplink.Loading)
        } ?: noop()
    }

    /**
     * Loads the dashboard and lets OpenActivateCardMapper find the card. Loading comes first and
     * failures become Error.
     */
    private fun openActivateCard(cardId: Int): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .map<TDOMainState>(OpenActivateCardMapper(cardId))
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
            .startWith(TDOMainState.HandleDeeplink.Loading)
    }

    /**
     * Looks up the child among the acting user's children by child_id, without enriching it
     * through userWithCard. SetActiveChild is emitted before OpenChildSettings. A missing id or an
     * unknown child gives noop.
     */
    private fun openChildSettings(activeUser: User, uri: Uri): Flowable<out TDOMainState> {
        val childId = uri.getQueryParameter("child_id")?.toInt()
        return if (childId != null) {
            activeUser.children()?.firstOrNull { it.id() == childId }?.let { child ->
                Flowable.just(
                    TDOMainState.ChildState.SetActiveChild(child),
                    TDOMainState.HandleDeeplink.OpenChildSettings(activeUser, child)
                )
            } ?: noop()
        } else {
            noop()
        }
    }

    /**
     * Loads the dashboard for the given child and action string. Loading comes first, and
     * dashboard failures become HandleDeeplink.Error.
     */
    private fun startCustomCardCardFromAction(childId: Int, action: String): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .map<TDOMainState>(StartCustomCardFromActionMapper(childId, action))
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
            .startWith(TDOMainState.HandleDeeplink.Loading)
    }

    /**
     * Approvers query PENDING and ACTIVE rewards for the family with no card. Other users query
     * ACCEPTED and ACTIVE rewards for their own card id. The boolean in OpenRewardDetail is false
     * for approvers and true otherwise. A null user gives Noop. Request errors are not caught.
     */
    private fun openRewardDetailsFromDeeplink(rewardId: Int, user: User?): Flowable<out TDOMainState> {
        val rewardRequest = user?.run {
            if (user.hasApproverRole()) {
                rewardsRepository.availableRewards(familyUid(), RewardValues.PENDING.value(), RewardValues.ACTIVE.value(), null, null, null, false)
                        .toFlowable()
                        .map { rewardsResponse ->
                            var reward: Reward? = null
                            // The scan keeps the last reward whose id matches. If nothing matches,
                            // for example a missing reward_id turned into 0, the detail state
                            // carries a null reward.
                            rewardsResponse.rewards.forEach {
                                if (rewardId == it.rewardId) reward = it
                            }
                            TDOMainState.HandleDeeplink.OpenRewardDetail(reward, false)
                        }
            } else {
                rewardsRepository.availableRewards(familyUid(), RewardValues.ACCEPTED.value(), RewardValues.ACTIVE.value(), cardId(), null, null, false)
                        .toFlowable()
                        .map { rewardsResponse ->
                            var reward: Reward? = null
                            rewardsResponse.rewards.forEach {
                                if (rewardId == it.rewardId) reward = it
                            }
                            TDOMainState.HandleDeeplink.OpenRewardDetail(reward, true)
                        }
            }
        }
        return rewardRequest ?: Flowable.just(TDOMainState.Noop)
    }

    /**
     * fundingRequestId is accepted but not passed to the mapper. The mapper receives this use
     * case, the child id, the optional card id and the rule id.
     */
    private fun openApproveMoveMoneyRequest(childId: Int, spendingRuleId: Int, fundingRequestId: Int?, cardId: Int?): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .flatMap(OpenApproveMoveMoneyRequestMapper(this, childId, cardId, spendingRuleId))
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
            .startWith(TDOMainState.HandleDeeplink.Loading)
    }

    /**
     * Loading is emitted first. The child is found by id and enriched with its card. The card id
     * argument takes priority over the child's own card id. The rule is fetched only when the
     * dashboard flag is false. A failed rule fetch gives Noop, while a failed dashboard load gives
     * HandleDeeplink.Error.
     */
    private fun openViewSpendingRule(childId: Int, spendingRuleId: Int, fundingRequestId: Int?, cardId: Int?): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .flatMap {
                val activeUser = it.user
                if (activeUser != null) {
                    val meta = DashboardMeta.fromDashboard(it)
                    // A child id absent from the acting user's children leaves child null, which
                    // leads to noop below.
                    val child = activeUser.children()?.firstOrNull { user -> user.id() == childId }?.run { meta.userWithCard(this) }

                    val id = cardId ?: child?.cardId()
                    if (child != null && id != null && !CacheUtil.getDashboardCache()) {
                        rulesRepository.cardRule(id, spendingRuleId)
                            .toFlowable()
                            .map<TDOMainState>(ViewSpendingRuleMapper(activeUser, child)).onErrorReturn { TDOMainState.Noop }
                    } else {
                        noop()
                    }
                } else {
                    noop()
                }
            }
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
            .startWith(TDOMainState.HandleDeeplink.Loading)
    }

    private fun openSetCardPin(cardId: Int): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .flatMap {
                val activeUser = it.user
                if (activeUser != null) {
                    val meta = DashboardMeta.fromDashboard(it)
                    // Here the child is matched by card id, not by child id. It is then enriched
                    // through meta.userWithCard.
                    val child = activeUser.children()?.firstOrNull { user -> user.cardId() == cardId }?.run { meta.userWithCard(this) }

                    val id = child?.cardId()
                    if (child != null && id != null && !CacheUtil.getDashboardCache()) {
                        // The non-null assertion relies on id, read from the same child just
                        // above, having been checked non-null.
                        cardRepository.cardDebitPin(child.cardId()!!)
                            .toFlowable()
                            .map<TDOMainState>(OpenSetCardPinMapper(activeUser, child))
                            .onErrorReturn { TDOMainState.Noop }
                    } else {
                        noop()
                    }
                } else {
                    noop()
                }
            }
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
            .startWith(TDOMainState.HandleDeeplink.Loading)
    }

    /**
     * Loads the dashboard and lets OpenVerifyFundingActionMapper pick the account by id and type
     * string. Loading comes first and failures become Error.
     */
    private fun openVerifyFundingAction(fundingAccountId: Int, type: String): Flowable<out TDOMainState> {
        return userRepository.dashboard()
            .map<TDOMainState>(OpenVerifyFundingActionMapper(fundingAccountId, type))
            .onErrorReturn { TDOMainState.HandleDeeplink.Error(it) }
            .startWith(TDOMainState.HandleDeeplink.Loading)
    }

    /**
     * Turns the review call's completion into true and any error into false. Success emits
     * AppReviewed with the review flag, and failure emits Noop. This stream never ends with an
     * error.
     */
    override fun reviewApp(action: TDOMainAction.ReviewApp): Flowable<out TDOMainState> =
        userRepository.review(
            action.platform,
            action.didReview
        )
            .toSingleDefault(true)
            .onErrorReturnItem(false)
            .toFlowable()
            .map<TDOMainState> { reviewed ->
                if (reviewed) {
                    TDOMainState.AppReviewed(action.didReview)
                } else {
                    TDOMainState.Noop
                }
            }

    /**
     * Dispatches on the push type string, checking branches from top to bottom. Where a branch
     * reads a bundle value with `as String`, a null bundle or missing key makes the cast throw. A
     * non-numeric value makes Integer.parseInt throw. Both happen synchronously, before any stream
     * is returned.
     */
    override fun pushNotificationIntent(action: TDOMainAction.PushNotificationIntent): Flowable<out TDOMainState> {
        return when {
            action.type == PushNotifications.ONE_TIME_COMPLETED_NO_MONEY.value()
                    || action.type == PushNotifications.ONE_TIME_ASSIGNED_NO_MONEY.value()
                    || action.type == PushNotifications.WEEKLY_CHORES_ASSIGNED.value()
                    || action.type == PushNotifications.WEEKLY_CHORE_ADDED.value()
                    || action.type == PushNotifications.WEEKLY_CHORE_DELETED.value() -> {
                // All five chore-related push types carry the child id under "childId". The state
                // holds only that id.
                val childId = Integer.parseInt(action.bundle?.get("childId") as String)
                Flowable.just(TDOMainState.PushNotificationIntent.WeeklyChorePushNotification(childId))
            }
            action.type == PushNotifications.ALLOWANCE_REMINDER_PAUSED_ONE_DAY.value()
                    || action.type == PushNotifications.ALLOWANCE_REMINDER_PAUSED_TWO_DAYS.value()
                    || action.type == PushNotifications.ALLOWANCE_REMINDER_PAUSED.value()
                    || action.type == PushNotifications.ALLOWANCE_REMINDER.value() -> {
                // The allowance reminder types carry "card_id". After loading the dashboard, the
                // child whose card id matches gets SetActiveChild and then PauseResumeAllowance.
                // This happens only when the dashboard flag is false. A dashboard error becomes
                // PushNotificationIntent.Error.
                val cardId = Integer.parseInt(action.bundle?.get("card_id") as String)
                userRepository.dashboard()
                    .flatMap {
                        val activeUser = it.user
                        if (activeUser != null) {
                            val meta = DashboardMeta.fromDashboard(it)
                            val child = activeUser.children()?.firstOrNull { user -> user.cardId() == cardId }?.run { meta.userWithCard(this) }

                            if (child != null && !CacheUtil.getDashboardCache()) {
                                Flowable.just(
                                    TDOMainState.ChildState.SetActiveChild(child),
                                    TDOMainState.PushNotificationIntent.PauseResumeAllowance(
                                        activeUser,
                                        child
                                    )
                                )
                            } else {
                                noop()
                            }
                        } else {
                            noop()
                        }
                    }
                    .onErrorReturn { t -> TDOMainState.PushNotificationIntent.Error(t) }
            }

            action.type == PushNotifications.PARENT_APPROVED_GIFT_REQUEST.value() -> {
                Flowable.just(TDOMainState.Noop)
            }
            action.type == PushNotifications.CHILD_REQUESTED_GIFT_APPROVAL.value() -> {
                // A gift-approval request opens the same pending-gift flow as the pending_gift
                // user action, using the bundle "id".
                openParentRedeemGift(Integer.parseInt(action.bundle?.get("id") as String))
            }
            action.type == PushNotifications.REWARD_DETAIL.value() -> {
                // The bundle "id" is parsed as the reward id. A null push user makes
                // openRewardDetailsFromDeeplink return Noop.
                openRewardDetailsFromDeeplink(Integer.parseInt(action.bundle?.get("id") as String), action.user)
            }
            action.type == PushNotifications.REFERRALS.value() -> {
                Flowable.just(TDOMainState.HandleDeeplink.OpenReferrals)
            }
            action.type == PushNotifications.AUTOFUNDING.value() -> {
                Flowable.just(TDOMainState.HandleDeeplink.OpenAutofunding)
            }
            action.type == PushNotifications.BANK_ACCOUNT.value() -> {
                // A null push user gives noop, and only approver-role users open the
                // add-bank-account screen.
                action.user?.let { user ->
                    when {
                        user.hasApproverRole() -> Flowable.just(TDOMainState.HandleDeeplink.OpenAddBankAccount)
                        else -> Flowable.just(TDOMainState.Noop)
                    }
                } ?: noop()
            }
            // Approvers open spending for their first child, with the boolean set to false. Any
            // other user opens their own, with true. An approver with a null or empty children
            // list gets noop.
            action.type == PushNotifications.SPEND.value() -> {
                action.user?.let { user ->
                    when {
                    user.hasApproverRole() -> {
                        user.children()?.let { children ->
                                children.firstOrNull()?.let { Flowable.just(TDOMainState.HandleDeeplink.OpenSpendFromPush(it, it.firstName(), false)) }
                            } ?: noop()
                        }
                        else -> Flowable.just(TDOMainState.HandleDeeplink.OpenSpendFromPush(user, user.firstName(), true))
                    }
                } ?: noop()
            }
            // Same choice as the spend push: the approver's first child with false, otherwise the
            // user itself with true.
            action.type == PushNotifications.SAVINGS.value() -> {
                action.user?.let { user ->
                    when {
                        user.hasApproverRole() -> {
                            user.children()?.let { children ->
                                children.firstOrNull()?.let { Flowable.just(TDOMainState.HandleDeeplink.OpenSavingsFromPush(it, it.firstName(), false)) }
                            } ?: noop()
                        }
                        else -> Flowable.just(TDOMainState.HandleDeeplink.OpenSavingsFromPush(user, user.firstName(), true))
                    }
                } ?: noop()
            }
            // Same choice as spend and savings, written as a when over the nullable user.
            // Approvers use their first child with false, other non-null users use themselves with
            // true, and a null user gets noop.
            action.type == PushNotifications.GIVING.value() -> {
                when {
                    action.user?.hasApproverRole() == true -> {
                        action.user.children()?.let {
                            it.firstOrNull()?.let { child -> Flowable.just(TDOMainState.HandleDeeplink.OpenGivingFromPush(child, child.firstName(), false)) }
                        } ?: noop()
                    }
                    action.user != null -> {
                        Flowable.just(TDOMainState.HandleDeeplink.OpenGivingFromPush(action.user, action.user.firstName(), true))
                    }
                    else -> {
                        noop()
                    }
                }
            }
            // No role check: the first child of whichever user is signed in. A null user, a null
            // children list or an empty list all end in noop.
            action.type == PushNotifications.EARN.value() -> {
                action.user?.let { user ->
                    user.children()?.let {
                        it.firstOrNull()?.let { child -> Flowable.just(TDOMainState.HandleDeeplink.OpenEarnFromPush(child, child.firstName(), false)) }
                    }
                } ?: noop()
            }
            action.type == PushNotifications.ADD_GREENLIGHT.value() -> {
                action.user?.let { user ->
                    when {
                        user.hasApproverRole() -> {
                            val children = user.children()
                            // The first child may be null here. The state is still emitted with a
                            // null child for an approver who has no children.
                            Flowable.just(TDOMainState.HandleDeeplink.OpenAddSpendingRuleFromPush(user, children?.firstOrNull()))
                        }
                        else -> Flowable.just(TDOMainState.Noop)
                    }
                } ?: noop()
            }
            // For an approver, SetActiveChild comes before OpenChildSettings. With no first child,
            // the branch produces null, and the outer elvis turns that into noop.
            action.type == PushNotifications.CHILD_SETTINGS.value() -> {
                action.user?.let { user ->
                    when {
                    user.hasApproverRole() -> {
                        val child = user.children()?.firstOrNull()
                        if (child != null) {
                            Flowable.just(
                                TDOMainState.ChildState.SetActiveChild(child),
                                    TDOMainState.HandleDeeplink.OpenChildSettings(user, child)
                            )
                        } else {
                            null
                        }
                    }
                    else -> noop()
                    }
                } ?: noop()
            }
            // The wallet, savings-goal, parent-settings and dashboard push types emit their state
            // with no user or role check.
            action.type == PushNotifications.PARENT_WALLET.value() -> Flowable.just(TDOMainState.HandleDeeplink.OpenWallet)
            action.type == PushNotifications.SAVINGS_GOAL.value() -> {
                Flowable.just(TDOMainState.HandleDeeplink.OpenAddSavingsGoal)
            }
            action.type == PushNotifications.ALLOWANCES.value() -> {
                action.user?.let { user ->
                    when {
                        user.hasApproverRole() -> {
                            // A null first child is passed on to openAllowances, which then
                            // returns noop.
                            openAllowances(user.children()?.firstOrNull())
                        }
                        else -> Flowable.just(TDOMainState.Noop)
                    }
                } ?: noop()
            }
            action.type == PushNotifications.PARENT_PAID_INTEREST.value() -> {
                action.user?.let { user ->
                    when {
                        // OpenPPI is emitted even when the approver has no children, with a null
                        // child.
                        user.hasApproverRole() -> Flowable.just(TDOMainState.HandleDeeplink.OpenPPI(user.children()?.firstOrNull()))
                        else -> Flowable.just(TDOMainState.Noop)
                    }
                } ?: noop()
            }
            action.type == PushNotifications.PARENT_SETTINGS.value() -> Flowable.just(TDOMainState.HandleDeeplink.OpenParentSettings)
            action.type == PushNotifications.DASHBOARD.value() -> Flowable.just(TDOMainState.HandleDeeplink.OpenParentDashboardFromPush)
            // No role check. The first child of the signed-in user opens the add-chore screen, and
            // any missing link in the chain gives noop.
            action.type == PushNotifications.ADD_CHORE.value() -> {
                action.user?.let { user ->
                    user.children()?.let {
                        it.firstOrNull()?.let { child -> Flowable.just(TDOMainState.HandleDeeplink.OpenAddChoreFromPush(child, child.firstName())) }
                    }
                } ?: noop()
            }
            action.type == PushNotifications.ROUNDUP.value() -> {
                action.user?.let { user ->
                    when {
                        // A child user needs the bundle category to equal the child round-up
                        // constant, plus card_id and sourceId. A matching category without
                        // "roundupAmount" makes the BigDecimal constructor throw.
                        user.role() == Role.CHILD -> {
                            val bundle = action.bundle
                            if (bundle?.getString("category") == PushNotificationConstants.CATEGORY_VIEW_SPENDING_CHILD_ROUNDUP) {
                                val cardId = bundle?.getString("card_id")?.toInt()
                                val sourceId = bundle?.getString("sourceId")?.toInt()
                                val roundUpAmount = BigDecimal(bundle?.getString("roundupAmount"))
                                if (cardId != null && sourceId != null) {
                                    Flowable.just(TDOMainState.HandleDeeplink.OpenMoveMoneyRoundup(cardId, sourceId, roundUpAmount))
                                } else {
                                    noop()
                                }
                            } else {
                                noop()
                            }
                        }
                        // A parent user needs the parent round-up category. The child whose card
                        // id matches card_id is made active, and concat emits SetActiveChild
                        // before the OpenSavings state with that child's first name.
                        user.role() == Role.PARENT -> {
                            val bundle = action.bundle
                            if (bundle?.getString("category") == PushNotificationConstants.CATEGORY_VIEW_SPENDING_PARENT_ROUNDUP) {
                                val cardId = bundle?.getString("card_id")?.toInt()
                                user.children()?.firstOrNull { child -> child.cardId() == cardId }?.let {
                                    val setChild = Flowable.just(TDOMainState.ChildState.SetActiveChild(it))
                                    val openChildSpending = Flowable.just(TDOMainState.HandleDeeplink.OpenSavings(user, it.firstName()))
                                    Flowable.concat<TDOMainState>(setChild, openChildSpending)
                                } ?: noop()
                            } else {
                                noop()
                            }
                        }
                        else -> noop()
                    }
                } ?: Flowable.just(TDOMainState.Noop)
            }
            // Opens notification settings for any non-null user, with no role or bundle check. A
            // null user gives Noop.
            action.type == PushNotifications.ACTION_ROUNDUPS_NOTIFICATION_SETTINGS.value() -> {
                action.user?.let {
                        Flowable.just(TDOMainState.HandleDeeplink.OpenNotificationSettings)
                } ?: Flowable.just(TDOMainState.Noop)
            }
            else -> Flowable.just(TDOMainState.Noop)
        }
    }

}
