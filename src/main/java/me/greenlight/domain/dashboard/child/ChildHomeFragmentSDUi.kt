/*
 * Hosts the child's server-driven home screen: it places a DashboardFragment in its own container
 * and gives that fragment a list of action handlers. Each handler turns one kind of SDUiAction
 * into a DashboardAction dispatched to DashboardPresenter, or in a few cases acts itself. The
 * fragment is handed to the presenter as its DashboardView: events() supplies fly-up clicks as
 * actions, and render, navigate, renderFromState and renderFromDataModel turn UI models, states
 * and data models into toasts, fly-ups and navigation. onCreate must set up the handler callback,
 * the active-child snapshot and the presenter before any handler or lifecycle dispatch runs.
 */
package me.greenlight.domain.dashboard.child

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.drameza.ui.view.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.net.URISyntaxException
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.constants.EMPTY_OBJECT
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.dashboard.DashboardFragment
import me.greenlight.dashboard.actions.OpenAllowanceModule
import me.greenlight.dashboard.actions.OpenAuthorizedUserOnBoardingFlyUp
import me.greenlight.dashboard.actions.OpenBlogPost
import me.greenlight.dashboard.actions.OpenChildSettings
import me.greenlight.dashboard.actions.OpenChoresModule
import me.greenlight.dashboard.actions.OpenFLS
import me.greenlight.dashboard.actions.OpenFamilyCashCardAccepted
import me.greenlight.dashboard.actions.OpenFamilyCashCardApply
import me.greenlight.dashboard.actions.OpenFamilyCashCardApproved
import me.greenlight.dashboard.actions.OpenFamilyCashCardPending
import me.greenlight.dashboard.actions.OpenGiveModule
import me.greenlight.dashboard.actions.OpenHelpCenter
import me.greenlight.dashboard.actions.OpenInvestModule
import me.greenlight.dashboard.actions.OpenJobs
import me.greenlight.dashboard.actions.OpenLevelUp
import me.greenlight.dashboard.actions.OpenManageCard
import me.greenlight.dashboard.actions.OpenNotification
import me.greenlight.dashboard.actions.OpenOnboardingScreen
import me.greenlight.dashboard.actions.OpenPaymentDetails
import me.greenlight.dashboard.actions.OpenPaymentDetailsLegacy
import me.greenlight.dashboard.actions.OpenRecentActivity
import me.greenlight.dashboard.actions.OpenReferrals
import me.greenlight.dashboard.actions.OpenSOS
import me.greenlight.dashboard.actions.OpenSafetyDashboard
import me.greenlight.dashboard.actions.OpenSafetyFamilyMap
import me.greenlight.dashboard.actions.OpenSaveModule
import me.greenlight.dashboard.actions.OpenSpendModule
import me.greenlight.dashboard.actions.OpenUserActionScreen
import me.greenlight.dashboard.actions.SendMoneyToChild
import me.greenlight.dashboard.actions.ShareChildPayLink
import me.greenlight.databinding.FragmentChildDashboardSduiBinding
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.domain.dashboard.DashboardAction
import me.greenlight.domain.dashboard.DashboardDataModel
import me.greenlight.domain.dashboard.DashboardDeeplink
import me.greenlight.domain.dashboard.DashboardPresenter
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.dashboard.DashboardUiModel
import me.greenlight.domain.dashboard.DashboardView
import me.greenlight.domain.dashboard.DashboardViewModel
import me.greenlight.domain.dashboard.tryNavigate
import me.greenlight.domain.dashboard.flyup.AskParentToRedeemFlyUp
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUp
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.domain.dashboard.flyup.ErrorFlyUp
import me.greenlight.domain.dashboard.flyup.ErrorFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUp
import me.greenlight.domain.dashboard.flyup.GreenlightPayFlyUpDataModel
import me.greenlight.domain.dashboard.flyup.ICPFlyUp
import me.greenlight.domain.dashboard.flyup.InstantCardFlyUp
import me.greenlight.domain.dashboard.flyup.PayLinkQrCodeFlyUp
import me.greenlight.domain.dashboard.parent.retrieveHomeExperienceKey
import me.greenlight.domain.give.GiveMigrationHandler
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.domain.save.SaveMigrationHandler
import me.greenlight.domain.spend.SpendFactory
import me.greenlight.dtc.recentactivity.ChildTransactionHistoryFactory
import me.greenlight.earn.EarnSDK
import me.greenlight.google.p11.P11Fragment
import me.greenlight.google.p11.P11Fragment.Companion.installP11Fragment
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.movemoney.v1.Transaction
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.AppLocationType
import me.greenlight.platform.core.data.movefunds.MoveFundsTag
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.core.data.p2p.models.PaymentModelType
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.referrals.flyup.RewardReceivedDataModel
import me.greenlight.referrals.flyup.RewardReceivedFlyUp
import me.greenlight.referrals.flyup.RewardRequestDataModel
import me.greenlight.referrals.flyup.RewardRequestFlyUp
import me.greenlight.referrals.flyup.TeenReferralFlyUp
import me.greenlight.referrals.flyup.TeenReferralRequestRewardFlyUp
import me.greenlight.referrals.flyup.TeenReferralRewardFlyUpDataModel
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.toolbar.ToolbarProvider
import me.greenlight.toolbar.util.setToolbarGone
import me.greenlight.util.showSharePayLinkQRCodeFlyUp

/**
 * Every SDUI handler and DashboardView callback works on shared fragment state: the activeChild
 * snapshot and presenter assigned in onCreate, and fly-ups built lazily from an attached context.
 * Handlers read presenter only when handle runs, not when the list is built. That lets the list be
 * created at construction time while presenter is still unassigned.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
class ChildHomeFragmentSDUi : Hilt_ChildHomeFragmentSDUi(), DashboardView {
    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes that
     * recreate the fragment instance. The same model is passed to the presenter and is the source
     * of the two flags below.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Assigned in onCreate; any handler or callback that dispatches before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DashboardPresenter
    /**
     * Computed from uiModel() on every read, never cached, so whatever the view model holds at the
     * moment of the check decides whether a referral or ask-parent fly-up is shown.
     */
    private val deeplinkHandled: Boolean
        get() = viewModel.uiModel().deeplinkHandled
    /**
     * Read fresh on each access. Both the OpenAuthorizedUserOnBoardingFlyUp handler and the
     * AuthorizedUserOnBoardingModel branch test it, so the fly-up is skipped whenever the model
     * marks it as viewed.
     */
    private val authUserFlyUpViewed: Boolean
        get() = viewModel.uiModel().authUserFlyUpViewed

    /**
     * Lazy because requireContext() only works once the fragment is attached. Its clicks are
     * mapped to NavigateToCreditHome in events().
     */
    private val authorizedUserFlyUp: AuthorizedUserFlyUp by lazy {
        AuthorizedUserFlyUp(requireContext())
    }

    /**
     * These fields are filled by Hilt through the generated Hilt_ChildHomeFragmentSDUi base during
     * attach, before onCreate. That is why onCreate and the lazy fly-ups can already use them.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var childTransactionHistoryFactory: ChildTransactionHistoryFactory

    @Inject
    lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory

    @Inject
    lateinit var spendFactory: SpendFactory

    @Inject
    lateinit var saveMigrationHandler: SaveMigrationHandler

    /**
     * Besides the active child, it supplies activeParent, whose id goes into the safety dashboard
     * URI in navigate.
     */
    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Both written and read here. The pay-link handler stores the profile URL, renderFromDataModel
     * records seen launch notices, and getUserRole picks the home experience key in onCreate.
     */
    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var safetyContext: SafetyContext

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    @Inject
    lateinit var giveMigrationHandler: GiveMigrationHandler

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

    /**
     * Consulted for the home experience key in onCreate, for the embedded help web-view toggle,
     * and for the maintenance flag given to the error fly-up.
     */
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var toaster: Toaster

    /**
     * Like the other fly-ups below, built on first use with requireContext(), so the first access
     * must happen while attached. Later accesses reuse the same instance, which keeps its clicks
     * stream the one merged in events().
     */
    private val instantCardFlyUp: InstantCardFlyUp by lazy {
        InstantCardFlyUp(requireContext(), analytics)
    }

    /**
     * This fly-up, errorFlyUp and askParentToRedeemFlyUp are presented from renderFromDataModel
     * but are not part of the events() merge.
     */
    private val greenlightPayFlyUp: GreenlightPayFlyUp by lazy {
        GreenlightPayFlyUp(requireContext())
    }

    private val errorFlyUp: ErrorFlyUp by lazy {
        ErrorFlyUp(requireContext())
    }

    /**
     * Its clicks map to NavigateToManageCard in events(), the same action as instantCardFlyUp
     * clicks.
     */
    private val icpFlyUp: ICPFlyUp by lazy {
        ICPFlyUp(requireContext())
    }

    private val teenReferralRequestRewardFlyUp: TeenReferralRequestRewardFlyUp by lazy {
        TeenReferralRequestRewardFlyUp(requireContext(), analytics)
    }

    private val teenReferralFlyUp: TeenReferralFlyUp by lazy {
        TeenReferralFlyUp(requireContext(), analytics)
    }

    private val rewardReceivedFlyUp: RewardReceivedFlyUp by lazy {
        RewardReceivedFlyUp(requireContext(), analytics)
    }

    private val rewardRequestFlyUp: RewardRequestFlyUp by lazy {
        RewardRequestFlyUp(requireContext(), analytics)
    }

    private val askParentToRedeemFlyUp: AskParentToRedeemFlyUp by lazy {
        AskParentToRedeemFlyUp(requireContext())
    }

    /**
     * Snapshot taken once in onCreate; reads before that throw because it is lateinit. Supplies
     * ids, names and the image URL for navigation, startLearnSDK and the pay-link QR fly-up.
     */
    internal lateinit var activeChild: ActiveChild

    /**
     * Each entry pairs a concrete action class with a suspend handler. The unchecked casts widen
     * Class<X> to Class<SDUiAction> so every handler fits one list type. Each handle starts by
     * casting back to its own type, which relies on it receiving only actions of its actionClass;
     * any other action would throw ClassCastException. A Result.failure reports a malformed action
     * without throwing, and in those cases nothing is dispatched.
     */
    @Suppress("UNCHECKED_CAST")
    private val sduiActionHandlers: List<ActionHandler<out SDUiAction>> = listOf(
        object : ActionHandler<SDUiAction> {
            // One of two handlers that do not call presenter.dispatch; it routes the link or opens
            // a browser tab itself.
            override val actionClass = DeeplinkAction::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as DeeplinkAction
                action.deeplink.let {
                    // Only a non-blank deeplink starting with the app's own scheme goes to the
                    // external deep-link router. A web address, an empty string or null all fall
                    // to the custom-tab branch, which receives action.deeplink unchanged.
                    if (!it.isNullOrBlank() && it.startsWith("greenlightme://")) {
                        findExternalDeepLinkRouter().route(Uri.parse(action.deeplink))
                    } else {
                        ViewUtils.customTabIntent(requireContext(), action.deeplink, R.color.teal_100)
                    }
                }

                // Success is reported once routing has been started; the outcome of route or
                // customTabIntent is not inspected.
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenOnboardingScreen::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenOnboardingScreen
                // The enum lookups match by value string. A name or status with no matching entry
                // yields null, which is passed on as is instead of failing, and a missing icon
                // becomes an empty string. The boolean argument is fixed to false. Any exception
                // while building the response becomes Result.failure and skips the dispatch.
                val response = try {
                    OnboardingUserActionResponse(
                        action.userId,
                        UserActionOnboardingType.values()
                            .find { it.value == action.name },
                        action.resourceId,
                        action.icon ?: "",
                        action.priority,
                        action.createdAt,
                        action.title,
                        action.description,
                        action.type,
                        action.payload,
                        false,
                        UserActionStatus.values()
                            .find { it.value == action.status }
                    )
                } catch (exception: Exception) {
                    return Result.failure(exception)
                }
                // Reached only when the response was built, so the presenter never gets a partly
                // built onboarding response.
                presenter.dispatch(DashboardAction.OpenOnboardingScreen(response))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = SendMoneyToChild::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as SendMoneyToChild
                // No field of SendMoneyToChild is read; the action maps straight to
                // ClickRequestMoney.
                presenter.dispatch(DashboardAction.ClickRequestMoney)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenInvestModule::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenInvestModule
                presenter.dispatch(DashboardAction.ChildInvestClick)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenSpendModule::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenSpendModule
                presenter.dispatch(DashboardAction.ClickSpendModule)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenSaveModule::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenSaveModule
                presenter.dispatch(DashboardAction.ClickSaveModule)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenChoresModule::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenChoresModule
                presenter.dispatch(DashboardAction.ClickChoreModule)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenGiveModule::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenGiveModule
                // A missing newFundingRequestId is sent as -1, so a null id becomes
                // ClickGiveModule(-1) and the action carries a plain Int.
                presenter.dispatch(DashboardAction.ClickGiveModule(action.newFundingRequestId ?: -1))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenAllowanceModule::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenAllowanceModule
                presenter.dispatch(DashboardAction.ClickAllowanceModule)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenChildSettings::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenChildSettings
                presenter.dispatch(DashboardAction.ClickChildAppSettings)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenJobs::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenJobs
                presenter.dispatch(DashboardAction.ClickJobModule)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenRecentActivity::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenRecentActivity
                // Both fields are passed through unchanged, including null values.
                presenter.dispatch(DashboardAction.ClickRecentActivityModule(action.paymentRuleId, action.paymentCategory))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenBlogPost::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenBlogPost
                // Only the blog post's fallback and deeplink are carried, with null replaced by an
                // empty string. Every other string slot is empty and the location is fixed to
                // DASHBOARD.
                presenter.dispatch(
                    DashboardAction.ClickSingleContentModule(
                        SingleContentModuleModel(
                            "",
                            "",
                            action.fallback ?: "",
                            action.deeplink ?: "",
                            "",
                            AppLocationType.DASHBOARD,
                            "",
                            ""
                        )
                    )
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenManageCard::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenManageCard
                presenter.dispatch(DashboardAction.NavigateToManageCard)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenUserActionScreen::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenUserActionScreen

                val response = try {
                    // Unlike the name lookup, the type lookup ends in !!, so a type with no
                    // matching UserActionType throws NullPointerException and the catch turns it
                    // into Result.failure. For example, type "foo" yields a failure and no
                    // ClickUserActions dispatch, while an unknown name only becomes null.
                    UserActionResponse(
                        action.userId,
                        UserActionRFYAndNotificationType.values()
                            .find { it.value == action.name },
                        action.resourceId,
                        action.icon ?: "",
                        action.priority,
                        action.createdAt,
                        action.title,
                        action.description,
                        UserActionType.values().find { it.value == action.type }!!,
                        action.payload,
                        false
                    )
                } catch (exception: Exception) {
                    return Result.failure(exception)
                }
                presenter.dispatch(
                    DashboardAction.ClickUserActions(response)
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenHelpCenter::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenHelpCenter
                presenter.dispatch(
                    DashboardAction.ClickContactSupport
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenNotification::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenNotification
                // Builds the same UserActionResponse as the OpenUserActionScreen handler and fails
                // the same way on an unmatched type. Only the dispatched action differs:
                // ClickNotifications instead of ClickUserActions.
                val response = try {
                    UserActionResponse(
                        action.userId,
                        UserActionRFYAndNotificationType.values()
                            .find { it.value == action.name },
                        action.resourceId,
                        action.icon ?: "",
                        action.priority,
                        action.createdAt,
                        action.title,
                        action.description,
                        UserActionType.values().find { it.value == action.type }!!,
                        action.payload,
                        false
                    )
                } catch (exception: Exception) {
                    return Result.failure(exception)
                }
                presenter.dispatch(
                    DashboardAction.ClickNotifications(response)
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenReferrals::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenReferrals
                presenter.dispatch(DashboardAction.ClickReferFriends)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenSOS::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenSOS
                // The SOS entry from this screen passes CHILD_DASHBOARD as the dashboard type and
                // false as the second argument.
                presenter.dispatch(
                    DashboardAction.ClickSos(me.greenlight.safety.core.common.DashboardType.CHILD_DASHBOARD, false)
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenFLS::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenFLS
                // OpenFLS and OpenSafetyDashboard both map to ClickSafetyWidget, so the two server
                // actions get identical presenter handling.
                presenter.dispatch(DashboardAction.ClickSafetyWidget)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenSafetyDashboard::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenSafetyDashboard
                presenter.dispatch(DashboardAction.ClickSafetyWidget)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenSafetyFamilyMap::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenSafetyFamilyMap
                presenter.dispatch(DashboardAction.ClickSafetyFamilyMapWidget(DashboardType.CHILD_DASHBOARD))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = ShareChildPayLink::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as ShareChildPayLink
                // The profile URL is written to settings before the dispatch and is also passed
                // inside the action itself.
                settings.childSocialProfileUrl = action.childSocialProfileUrl
                presenter.dispatch(DashboardAction.ShareChildPayLinkClick(action.childName, action.childSocialProfileUrl, action.hisHerTheir))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenLevelUp::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenLevelUp
                // The lesson fields are copied into CardChildProfileData, and the analytics
                // property is fixed to the child level-up value. The isFirstTimeExperience flag in
                // this data is what startLearnSDK uses when a ShowLearnSDK state carries it.
                presenter.dispatch(
                    DashboardAction.ClickOpenLearnSDK(
                        CardChildProfileData(
                            landingPage = action.landingPage,
                            isFirstTimeExperience = action.isFirstTimeExperience,
                            completedLessonCount = action.completedLessonCount,
                            lastCompletedLessonTitle = action.lastCompletedLessonTitle
                        ),
                        propertyValue = LearnEventsValues.CHILD_LEVEL_UP.value
                    )
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenPaymentDetailsLegacy::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenPaymentDetailsLegacy
                // paymentModelType is mapped only from the strings "parent" and "child". Any other
                // value, such as "sibling", returns Result.failure with an
                // IllegalArgumentException naming it, through a non-local return from inside the
                // when. Other exceptions from the constructor are caught below and also become
                // failures.
                val model = try {
                    DashboardDataModel.PaymentModuleDataModel.PaymentModel(
                        action.paymentId,
                        action.childId,
                        action.amount,
                        action.senderName,
                        action.receiverName,
                        action.header,
                        action.title,
                        action.subtitle,
                        action.receiverImageUrl,
                        action.senderImageUrl,
                        action.primaryButtonText,
                        action.secondaryButtonText,
                        when (val paymentModelType = action.paymentModelType) {
                            "parent" -> DashboardDataModel.PaymentModuleDataModel.PaymentModelType.PARENT
                            "child" -> DashboardDataModel.PaymentModuleDataModel.PaymentModelType.CHILD
                            else -> return Result.failure<Unit>(IllegalArgumentException("Unknown paymentModelType: \"$paymentModelType\""))
                        },
                        action.finalizedAt,
                        action.receiverBucketDestination
                    )
                } catch (exception: Exception) {
                    return Result.failure(exception)
                }
                // A missing isFamilyPayOn is sent as false.
                presenter.dispatch(
                    DashboardAction.ClickPaymentItem(
                        model,
                        action.isFamilyPayOn ?: false
                    )
                )
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenPaymentDetails::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenPaymentDetails

                // Same field mapping as the legacy handler, but into the p2p PaymentModel: a
                // missing childId becomes an empty string and an unknown type returns a failure.
                // This construction has no try, so only the unknown type is reported as a failure
                // result.
                val model = PaymentModel(
                    action.paymentId,
                    action.childId ?: "",
                    action.amount,
                    action.senderName,
                    action.receiverName,
                    action.header,
                    action.title,
                    action.subtitle,
                    action.receiverImageUrl,
                    action.senderImageUrl,
                    action.primaryButtonText,
                    action.secondaryButtonText,
                    when (val paymentModelType = action.paymentModelType) {
                        "parent" -> PaymentModelType.PARENT
                        "child" -> PaymentModelType.CHILD
                        else -> return Result.failure(IllegalArgumentException("Unknown paymentModelType: \"$paymentModelType\""))
                    },
                    action.finalizedAt,
                    action.receiverBucketDestination
                )
                // The second argument is fixed to true for every carousel item opened from this
                // screen.
                presenter.dispatch(DashboardAction.ClickP2PModulePaymentCarouselItem(model, true))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenAuthorizedUserOnBoardingFlyUp::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenAuthorizedUserOnBoardingFlyUp
                // Checked here and again inside renderFromDataModel, so a fly-up already marked as
                // viewed is not rebuilt. The handler returns success either way, because skipping
                // is not an error.
                if (!authUserFlyUpViewed) {
                    renderFromDataModel(
                        DashboardDataModel.AuthorizedUserOnBoardingModel(
                            userActionResourceId = action.resourceId,
                            authorizedUserFlyUpModel = AuthorizedUserFlyUpModel(
                                titleLabel = action.titleLabel,
                                infoLabelOne = action.infoLabelOne,
                                infoLabelTwo = action.infoLabelTwo,
                                infoLabelThree = action.infoLabelThree
                            )
                        )
                    )
                }

                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenFamilyCashCardApply::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenFamilyCashCardApply
                presenter.dispatch(DashboardAction.ClickFamilyCashCardApplyNow)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenFamilyCashCardAccepted::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenFamilyCashCardAccepted
                presenter.dispatch(DashboardAction.ClickFamilyCashCardAccepted(action.isCardActivated))
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenFamilyCashCardPending::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenFamilyCashCardPending
                presenter.dispatch(DashboardAction.ClickFamilyCashCardPending)
                return Result.success(Unit)
            }
        },
        object : ActionHandler<SDUiAction> {
            override val actionClass = OpenFamilyCashCardApproved::class.java as Class<SDUiAction>

            @me.greenlight.coverage.ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: SDUiAction): Result<Unit> {
                action as OpenFamilyCashCardApproved
                presenter.dispatch(DashboardAction.ClickFamilyCashCardApproved)
                return Result.success(Unit)
            }
        }
    )

    /**
     * Order matters here. The callback is registered before super.onCreate because super restores
     * child fragments from saved state, and a restored DashboardFragment must get the handler list
     * when it is pre-attached. The presenter is built only after activeChild has been read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // this callback is how we get in on the process between the SDUi fragment and our own fragment
        childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPreAttached(
                    fm: FragmentManager,
                    f: Fragment,
                    context: Context
                ) {
                    super.onFragmentPreAttached(fm, f, context)
                    // Matches both the DashboardFragment added below and one restored after
                    // recreation, so each instance gets this fragment's handler list.
                    if (f is DashboardFragment) {
                        // this allows us to provide our own handlers for the Server Driven UI actions
                        f.actionHandlers = sduiActionHandlers
                    }
                }
            },
            // not recursive: only direct child fragments are observed
            false
        )
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the child manager already restores the
        // DashboardFragment, and replacing it again would throw that instance away and build a new
        // one. The experience key comes from the user role via retrieveHomeExperienceKey.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.root,
                    DashboardFragment.newInstance(
                        featureToggleProvider.retrieveHomeExperienceKey(settings.getUserRole())
                    )
                )
                .commit()
        }

        // The active child is read once here, and most branches below use this snapshot. Some
        // branches call familyManager.activeChild again at the time of navigation instead.
        activeChild = familyManager.activeChild

        // Gets the schedulers, the view model and this fragment as its view. It must exist before
        // onStart and onResume dispatch their checks.
        presenter =
            DashboardPresenter(
                schedulers,
                viewModel,
                this
            )
        // Registered as a lifecycle observer, so from here on it follows this fragment's
        // lifecycle.
        lifecycle.addObserver(presenter)
        // Each creation marks the app dashboard as the referrer in the shared SafetyContext.
        safetyContext.referrer = SafetyReferrer.APP_DASHBOARD
        // Called with the CHILD experience on every onCreate, including after recreation.
        installP11Fragment(P11Fragment.Companion.Experience.CHILD)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not stored; only its root view is returned.
        val binding = FragmentChildDashboardSduiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen re-checks the authorized-user fly-up
        // and hides the toolbar again.
        presenter.dispatch(DashboardAction.CheckAuthorizedUserOnBoardingFlyUp)
        toolbarProvider.setToolbarGone()
    }

    override fun onStart() {
        super.onStart()
        // Each start re-runs the permission, launch-notice and vendor checks, then handles a
        // pending deeplink argument. loadDeeplink clears that argument, so the deeplink is
        // dispatched once per fragment even though onStart runs many times.
        presenter.dispatch(DashboardAction.CheckPushNotificationPermission)
        presenter.dispatch(DashboardAction.CheckChildAppLaunchNotices)
        presenter.dispatch(DashboardAction.CheckVendorsStatus)
        loadDeeplink()
    }

    @ExcludeFromGeneratedCoverageReport
    override fun events(): Observable<DashboardAction> {
        // Each fly-up's clicks are mapped to a fixed action or through a mapper object. Touching
        // the fly-ups here creates the lazy instances, so events() must be called while attached.
        // The explicit map<DashboardAction> type arguments keep every stream typed as
        // DashboardAction for the merge.
        val instantCardFlyUpClicks = instantCardFlyUp.clicks.map { DashboardAction.NavigateToManageCard }
        val teenReferralRewardFlyUpClicks =
            teenReferralRequestRewardFlyUp.clicks.map(TeenReferralRewardFlyUpClicksToAction)
        val teenReferralFlyUpClicks = teenReferralFlyUp.clicks.map { DashboardAction.ClickReferFriends }
        val rewardReceivedFlyUpClicks =
            rewardReceivedFlyUp.clicks.map<DashboardAction> { DashboardAction.ClickReferFriends }
        val rewardRequestFlyUpClicks =
            rewardRequestFlyUp.clicks.map(RewardRequestFlyUpClicksToAction)
        val creditAuthUserFlyUpClicks = authorizedUserFlyUp.clicks.map { DashboardAction.NavigateToCreditHome }
        val viewCardDetailsClicks = icpFlyUp.clicks.map<DashboardAction> { DashboardAction.NavigateToManageCard }
        // Observable.merge interleaves the streams, so actions arrive in click order whatever
        // their position in this list.
        return Observable.merge(
            listOf(
                instantCardFlyUpClicks,
                teenReferralRewardFlyUpClicks,
                teenReferralFlyUpClicks,
                viewCardDetailsClicks,
                creditAuthUserFlyUpClicks,
                rewardReceivedFlyUpClicks,
                rewardRequestFlyUpClicks
            )
        )
    }

    /**
     * Only the error field of the UI model is used: a non-null value is shown as an error toast,
     * and null renders nothing.
     */
    override fun render(uiModel: DashboardUiModel) {
        uiModel.error?.let {
            toaster.showToast(requireActivity(), Toaster.ToastMessage.error(it))
        }
    }

    /**
     * Most branches dispatch Navigated before acting; NextRegistrationStep does so only when its
     * status is non-empty. ClickSaveModule, OpenSavingGoal, OpenRoundupAlways,
     * OpenFamilyLocationSharingSettingsFragment, ContactSupportClicked, SharePayLinkQRCodeClicked,
     * ShowLearnSDK, OpenCardManagementHub and P2PModulePaymentCarouselItemClicked do not, and
     * RequestPushNotificationPermission only asks for the permission. tryNavigate calls get a URI
     * plus either a block or an object that opens the screen through openFragment. States not
     * listed fall to the empty else.
     */
    override fun navigate(state: DashboardState) {
        when (state) {
            is DashboardState.RequestPushNotificationPermission -> {
                requestPushNotificationPermission()
            }
            is DashboardState.OpenCardStatusScreen -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Uses the id from the activeChild snapshot, not a fresh familyManager read.
                findLegacyNavigationController().openFragment(TAG) {
                    cardManagementHubFragmentFactory.getCardManagementHubFragment(activeChild.id)
                }
            }
            is DashboardState.RequestMoneyClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The request-transfer URI has no parameters; the block opens the move-money child
                // screen through NavigateMoveMoneyChild.
                val uri = "greenlightme://money-movement/request-transfer".toUri()
                tryNavigate(uri) {
                    openFragment("ParentFamilyMemberFragment", fragment = NavigateMoveMoneyChild(this@ChildHomeFragmentSDUi))
                }
            }
            is DashboardState.NextRegistrationStep.Success -> {
                // TextUtils.isEmpty treats null and "" alike, so a success with no status does
                // nothing at all, not even Navigated. A status such as "pending" is placed in the
                // query parameter unchanged.
                if (!TextUtils.isEmpty(state.nextRegStepResponse.status)) {
                    presenter.dispatch(DashboardAction.Navigated)
                    val uri =
                        "greenlightme://deeplink_child_invest_dashboard?argument_parent_next_reg_step=${state.nextRegStepResponse.status}".toUri()
                    tryNavigate(uri, NavigateByNextRegStep(state))
                }
            }
            is DashboardState.ClickSpendModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                // setActiveChild is called with the snapshot before navigating, here and in
                // several branches below. The spend URI carries the snapshot id, so child id 7
                // gives child_id=7.
                activeChild.setActiveChild(activeChild)
                val uri = "greenlightme://spend/dashboard?child_id=${activeChild.id}".toUri()
                tryNavigate(uri) {
                    openFragment("ParentFamilyMemberFragment", fragment = ChildSpendScreenProvider(this@ChildHomeFragmentSDUi))
                }
            }
            is DashboardState.ClickSaveModule -> {
                // No Navigated dispatch here. The block hands parentFragmentManager and the
                // snapshot child to saveMigrationHandler.
                val uri = "greenlightme://savings".toUri()
                tryNavigate(uri) {
                    saveMigrationHandler.navigateToChildSaveDashboard(parentFragmentManager, activeChild)
                }
            }
            is DashboardState.ClickGiveModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(activeChild)
                // No tryNavigate here: the give dashboard opens straight into the activity's
                // frameLayout_refresh_container.
                giveMigrationHandler.openGiveDashboard(requireActivity(), R.id.frameLayout_refresh_container, activeChild)
            }
            is DashboardState.OpenJobsPage -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(activeChild)
                // The jobs arguments come from a fresh familyManager.activeChild read, not the
                // snapshot. The argument order differs from openChores below: image URL, id, card
                // id, name here, against id, name, image URL, card id there.
                EarnSDK.openJobs(
                    requireActivity().supportFragmentManager,
                    R.id.frameLayout_refresh_container,
                    false,
                    familyManager.activeChild.imageUrl,
                    familyManager.activeChild.id,
                    familyManager.activeChild.cardId,
                    familyManager.activeChild.firstName
                )
            }
            is DashboardState.OpenChoresPage -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(activeChild)

                // Unlike jobs, chores go through tryNavigate with a parameterless URI, and the
                // block reads familyManager.activeChild fresh when it runs.
                val uri = "greenlightme://open_chores".toUri()
                tryNavigate(uri) {
                    EarnSDK.openChores(
                        requireActivity().supportFragmentManager,
                        R.id.frameLayout_refresh_container,
                        false,
                        familyManager.activeChild.id,
                        familyManager.activeChild.firstName,
                        familyManager.activeChild.imageUrl,
                        familyManager.activeChild.cardId
                    )
                }

            }
            is DashboardState.ChildAppSettingsClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(activeChild)
                val uri = "greenlightme://child-settings".toUri()
                // ChildSettingsNavigation is passed as an object instead of a block.
                tryNavigate(uri, ChildSettingsNavigation)
            }
            is DashboardState.ClickRecentActivityModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                val paymentRuleId = state.paymentRuleId
                val paymentCategory = state.paymentCategory
                // Kotlin string templates write null as the text "null", so a missing rule id or
                // category reaches the URI as that word. The block passes the full state on
                // through ChildTransactionHistoryProvider.
                val uri = "greenlightme://deeplink_recent_activity?argument_payment_rule_id=${paymentRuleId}&argument_payment_category=${paymentCategory}".toUri()
                tryNavigate(uri) {
                    openFragment("ParentFamilyMemberFragment", fragment = ChildTransactionHistoryProvider(this@ChildHomeFragmentSDUi, state))
                }
            }

            is DashboardState.ClickSingleContentModule -> {
                presenter.dispatch(DashboardAction.Navigated)
                val singleContentModule = state.singleContentModule
                try {
                    // A blank deeplinkUrl is turned into a URISyntaxException so it shares the
                    // catch below with any URISyntaxException from routing. Either way, the
                    // content's urlString is then opened in a custom tab.
                    if (singleContentModule.deeplinkUrl.isNullOrBlank()) {
                        throw URISyntaxException("deeplinkUrl is null or blank", "cannot parse an empty deeplinkUrl")
                    } else {
                        findExternalDeepLinkRouter().route(Uri.parse(singleContentModule.deeplinkUrl))
                    }
                } catch (exception: URISyntaxException) {
                    ViewUtils.customTabIntent(
                        requireContext(),
                        singleContentModule.urlString,
                        R.color.teal_100
                    )
                }
            }

            is DashboardState.OpenManageCard -> {
                presenter.dispatch(DashboardAction.Navigated)
                val router = findExternalDeepLinkRouter()
                // Built with Uri.Builder, which encodes the child id as a query value. The id is
                // read from familyManager.activeChild at this moment.
                val uri = Uri.Builder()
                    .scheme("greenlightme")
                    .authority("debit")
                    .appendPath("settings")
                    .appendQueryParameter(
                        "childId",
                        familyManager.activeChild.id.toString()
                    )
                    .build()

                router.route(uri)
            }
            // User Actions
            is DashboardState.UserActionState.OpenAddChildPhoto -> {
                // Each user-action branch logs NOTIFICATION_TAPPED with the same source value and
                // a branch-specific type string before navigating; here the type is "add_photo".
                analytics.logEvent(
                    SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                            R.string.notifications_analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to "add_photo"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(activeChild)
                // Opens child settings through ChildSettingsProvider under this fragment's TAG.
                findLegacyNavigationController().openFragment(TAG, fragment = ChildSettingsProvider)
            }
            is DashboardState.UserActionState.OpenSavingGoal -> {
                analytics.logEvent(
                    SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                            R.string.notifications_analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to "SetSavingsGoal"
                    )
                )
                activeChild.setActiveChild(activeChild)
                // No Navigated dispatch here. The save handler gets the legacy controller,
                // parentFragmentManager and the snapshot child.
                saveMigrationHandler.navigateToCreateSavingGoal(
                    legacyNavigation = findLegacyNavigationController(),
                    parentFragmentManager = parentFragmentManager,
                    activeChild = activeChild
                )
            }

            is DashboardState.OpenSosTriggerFragment -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Safety module screens are opened by destination name through the external module
                // controller, here with an empty bundle.
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_SosTrigger",
                    Bundle.EMPTY
                )
            }

            is DashboardState.OpenCrashDetectionSettingsFragment -> {
                presenter.dispatch(DashboardAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_CrashDetectionSettings",
                    Bundle.EMPTY
                )
            }

            is DashboardState.OpenFamilyLocationSharingSettingsFragment -> {
                // Among the safety destinations in this method, this is the only one opened
                // without a Navigated dispatch.
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_LocationSharingSettings",
                    Bundle.EMPTY
                )
            }

            is DashboardState.OpenPermissionsFunnel -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Enum values go into the bundle as their names, so the receiving screen gets text
                // such as CHILD_DASHBOARD, not an enum.
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_PermissionsFunnel",
                    Bundle().apply {
                        putString("dashboardType", DashboardType.CHILD_DASHBOARD.name)
                        putString("activationReferrer", state.activationReferrer.name)
                        putString("featureType", state.safetyFeature.name)
                    }
                )
            }

            is DashboardState.UserActionState.OpenManageSpendingControls -> {
                // Logs the type "ManageSpendingControls", then opens the same
                // ChildSpendScreenProvider as ClickSpendModule's block. It opens it directly,
                // under the ChildSpendDashboardFragment tag, with no deep-link attempt.
                analytics.logEvent(
                    SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                            R.string.notifications_analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to "ManageSpendingControls"
                    )
                )
                presenter.dispatch(DashboardAction.Navigated)
                activeChild.setActiveChild(activeChild)
                findLegacyNavigationController().openFragment(
                    "ChildSpendDashboardFragment",
                    fragment = ChildSpendScreenProvider(this@ChildHomeFragmentSDUi)
                )
            }

            is DashboardState.UserActionState.OpenRoundupAlways -> {
                analytics.logEvent(
                    SegmentEvent.NOTIFICATION_TAPPED.event,
                    mapOf(
                        getString(R.string.notifications_analytics_property_key_user_action_source) to getString(
                            R.string.notifications_analytics_property_value_user_recommended_for_you_source
                        ),
                        getString(R.string.notifications_analytics_property_key_user_action_type) to "SetRoundupAlways"
                    )
                )
                activeChild.setActiveChild(activeChild)
                // No Navigated dispatch here; roundup settings open through the save handler with
                // the snapshot child.
                saveMigrationHandler.navigateToRoundupsSettings(parentFragmentManager, activeChild)
            }
            is DashboardState.UserActionState.OpenUserActionStory -> {
                // The whole state is passed to NavigateUserActionStory.
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment(
                    "ParentFamilyMemberFragment",
                    fragment = NavigateUserActionStory(state)
                )
            }

            is DashboardState.UserActionState.OpenChildMoveMoneyAsChild -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment(
                    TAG
                ) {
                    // The move-money screen is built inside the block, so the Transaction is
                    // created only when openFragment invokes it. Its source tags are replaced, not
                    // extended, by a one-element list holding the spend-anywhere tag.
                    val moveMoneyMode = MoveMoneyMode.CHILD_FUND_CASH_INVEST_MODE
                    val transaction = Transaction().also { transaction ->
                        transaction.source = transaction.source.copy(
                            tags = listOf(MoveFundsTag.SPEND_ANYWHERE.value)
                        )
                    }
                    moveMoneyExperienceFactory.createMoveMoneyScreen(moveMoneyMode, transaction)
                }
            }

            is DashboardState.OpenAllowanceDashboard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Allowance opens directly under the ParentFamilyMemberFragment tag through
                // NavigateAllowanceDashboard, with no deep-link attempt.
                activeChild.setActiveChild(activeChild)
                findLegacyNavigationController().openFragment(
                    "ParentFamilyMemberFragment",
                    fragment = NavigateAllowanceDashboard
                )
            }

            is DashboardState.ContactSupportClicked -> {
                // With the embedded web-view toggle on, help opens in-app through NavigateHelp.
                // Otherwise an ACTION_VIEW intent hands the help page to whichever app handles it.
                if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled
                ) {
                    findLegacyNavigationController().openFragment(fragment = NavigateHelp)
                } else {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.example/")
                    )
                    requireActivity().startActivity(browserIntent)
                }
            }

            is DashboardState.NavigateToChildInvestDashboardForChildren -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The three invest and p2p states below each open one provider object under this
                // fragment's TAG.
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateChildInvestDashboard)
            }
            is DashboardState.NavigateToChildInvestWelcome -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateChildInvestWelcome)
            }
            is DashboardState.NavigateToP2PSearchContacts -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment(TAG, fragment = NavigateP2PSearchContacts)
            }

            is DashboardState.OpenReferral -> {
                // The referral dashboard opens by destination name with an empty bundle.
                presenter.dispatch(DashboardAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    "Referral_Dashboard",
                    Bundle.EMPTY
                )
            }
            is DashboardState.OpenSafetyOnboarding -> {
                presenter.dispatch(DashboardAction.Navigated)
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_SafetyOnboarding",
                    Bundle().apply {
                        putString("dashboardType", DashboardType.CHILD_DASHBOARD.name)
                        putString("activationReferrer", state.activationReferrer.name)
                        putString("featureType", state.safetyFeature.name)
                        // Only the onboarding bundle adds startedByElo on top of the keys the
                        // permissions funnel sends.
                        putBoolean("startedByElo", state.startedByElo)
                    }
                )
            }

            is DashboardState.OpenSafetyDashboard -> {
                presenter.dispatch(DashboardAction.Navigated)
                // This URI carries the active parent's id, not the child's, read from
                // familyManager at navigation time.
                val uri = "greenlightme://feature_reminder?user_id=${familyManager.activeParent.id}".toUri()
                tryNavigate(uri, NavigateParentFamilyMember)
            }

            is DashboardState.OpenSafetyHub -> {
                presenter.dispatch(DashboardAction.Navigated)
                val uri = "greenlightme://safety".toUri()
                tryNavigate(uri, NavigateParentFamilyMemberSecond)
            }
            is DashboardState.OpenSafetyFamilyMap -> {
                presenter.dispatch(DashboardAction.Navigated)
                // selectedFamilyMemberId is inserted as text, and the block passes the whole state
                // to NavigateSafetyFamilyMap.
                val uri =
                    "greenlightme://safety?selectedFamilyMemberId=${state.selectedFamilyMemberId}".toUri()
                tryNavigate(uri) {
                    openFragment("ParentFamilyMemberFragment", fragment = NavigateSafetyFamilyMap(state))
                }
            }

            is DashboardState.SharePayLinkQRCodeClicked -> {
                handleSharePayLinkQRCodeClicked(state)
            }
            is DashboardState.ShowLearnSDK -> {
                // The two callbacks have opposite conditions. onOptionSelected starts Learn only
                // for true and then clears the guest profile id, while isUserEligibleForClaim
                // starts Learn only for false. launchRewardsTransferFlyUp decides which callback
                // runs and with what value.
                val onOptionSelected: (Boolean) -> Unit = { isOptedIn ->
                    if (isOptedIn) {
                        startLearnSDK(state.cardChildProfileData.isFirstTimeExperience, state.deeplinkData, state.cardChildProfileData)
                        LearnSDK.clearGuestUserProfileId()
                    }
                }
                val isUserEligibleForClaim: (Boolean) -> Unit = { isOptedIn ->
                    if (!isOptedIn) startLearnSDK(state.cardChildProfileData.isFirstTimeExperience, state.deeplinkData, state.cardChildProfileData)
                }
                LearnSDK.launchRewardsTransferFlyUp(
                    childFragmentManager,
                    onOptionSelected,
                    isUserEligibleForClaim
                )
            }
            is DashboardState.OpenCardManagementHub -> {
                // Unlike OpenCardStatusScreen, this opens the hub with no tag and no Navigated
                // dispatch, though it uses the same snapshot child id.
                findLegacyNavigationController().openFragment {
                    cardManagementHubFragmentFactory.getCardManagementHubFragment(activeChild.id)
                }
            }
            is DashboardState.PaymentSummaryViewDetailsClicked -> {
                // Both payment states share navigateToTransactionApproval, which dispatches
                // Navigated itself.
                navigateToTransactionApproval(state.paymentItem)
            }
            is DashboardState.PaymentItemClicked -> {
                navigateToTransactionApproval(state.paymentItem)
            }
            is DashboardState.P2PModulePaymentCarouselItemClicked -> {
                with(state.model) {
                    // The fields come from state.model via with. A null receiver image becomes an
                    // empty string, and this fragment's TAG is passed last.
                    P2PSDK.openPayLinkApprovalFlow(
                        requireActivity().supportFragmentManager,
                        R.id.frameLayout_refresh_container,
                        amount,
                        title,
                        subtitle,
                        senderName,
                        receiverName,
                        receiverImageUrl ?: "",
                        paymentId,
                        state.isChildFlow,
                        finalizedAt,
                        receiverBucketDestination,
                        TAG
                    )
                }
            }
            is DashboardState.GrowthMarketingContentCardClicked -> {
                presenter.dispatch(DashboardAction.Navigated)
                val router = findExternalDeepLinkRouter()
                // The state's deeplink string is converted with toUri and routed as is.
                router.route(state.deeplink.toUri())
            }

            is DashboardState.NavigateToFamilyCashCardApplyNow -> {
                presenter.dispatch(DashboardAction.Navigated)
                // The four family cash card states each open one credit screen through a provider
                // object, each under its own tag.
                findLegacyNavigationController().openFragment("CreditApplicationPromptFragment", fragment = CreditApplicationPromptProvider)
            }
            is DashboardState.NavigateToFamilyCashCardAccepted -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment("CreditHomeFragment", fragment = CreditHomeFragmentProvider)
            }
            is DashboardState.NavigateToFamilyCashCardPending -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment("CreditDelayedApplicationReviewFragment", fragment = CreditDelayedApplicationReviewProvider)
            }
            is DashboardState.NavigateToFamilyCashCardApproved -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment("CreditApprovalFragment", fragment = CreditApprovalProvider)
            }
            is DashboardState.NavigateToCreditHome -> {
                presenter.dispatch(DashboardAction.Navigated)
                findLegacyNavigationController().openFragment("CreditHomeFragment", fragment = CreditHomeFragmentAltProvider)
            }
            is DashboardState.NavigateToDeeplink -> {
                presenter.dispatch(DashboardAction.Navigated)
                // Routes state.deeplink directly, with no conversion step.
                findExternalDeepLinkRouter().route(state.deeplink)
            }
            else -> {}
        }
    }

    /**
     * Handles states that need a toast or a follow-up check instead of navigation. UsersRefreshed
     * re-runs CheckVendorsStatus, Error renders nothing here, and the referral and share failures
     * show string-resource toasts.
     */
    override fun renderFromState(state: DashboardState, uiModel: DashboardUiModel) {
        when (state) {
            is DashboardState.UsersRefreshed -> {
                presenter.dispatch(DashboardAction.CheckVendorsStatus)
            }
            is DashboardState.Error -> {}
            is DashboardState.ShowTeenReferralRewardRequestSuccess -> {
                toaster.showToast(requireActivity(), Toaster.ToastMessage.success(getString(R.string.toast_referral_reward_sent)))
            }
            is DashboardState.ShowTeenReferralRewardRequestFailure -> {
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(getString(R.string.toast_referral_reward_failure)))
            }
            is DashboardState.ShareProfileButtonClickedFailure -> {
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(getString(R.string.settings_child_settings_greenlight_pay_error_toast)))
            }
            else -> {}
        }
    }

    /**
     * Decides which fly-up, if any, to show for a data model. Referral and ask-parent models are
     * gated on deeplinkHandled and dispatch DeeplinkHandled after presenting; the authorized-user
     * model is gated on authUserFlyUpViewed.
     */
    override fun renderFromDataModel(model: DashboardDataModel) {
        when (model) {
            is DashboardDataModel.AppLaunchNoticesModel -> {
                // The checks form a priority chain, so at most one fly-up shows per model. With
                // the notice already seen and both the error and ICP flags true, only the error
                // fly-up appears.
                if (!model.hasSeenGreenlightPayNotice) {
                    greenlightPayFlyUp.setDataModel(
                        GreenlightPayFlyUpDataModel(
                            false
                        )
                    ).present()
                    // Recorded only after presenting; the error branch below records nothing,
                    // while the ICP branch records its own flag.
                    settings.setHasSeenGreenlightPayNotice(true)
                } else if (model.shouldShowErrorFlyUp) {
                    // The maintenance toggle is read when this branch runs, so the data model
                    // reflects the toggle at that moment.
                    errorFlyUp.setDataModel(
                        ErrorFlyUpDataModel(
                            isMaintenanceEnabled = featureToggleProvider.isFeatureToggleEnabled(
                                CommonFeatureToggle.maintenanceMode
                            )
                        )
                    )
                    errorFlyUp.present()
                } else if (model.shouldShowICPFlyUp) {
                    icpFlyUp.present()
                    settings.setHasSeenICPFlyUp(true)
                }
            }
            is DashboardDataModel.TeenReferralRewardModel -> {
                // Presented only if no deeplink fly-up has been handled yet, and DeeplinkHandled
                // follows the presentation.
                if (!deeplinkHandled) {
                    teenReferralRequestRewardFlyUp.setDataModel(
                        TeenReferralRewardFlyUpDataModel(
                            model.amount,
                            model.referralRewardId
                        )
                    )
                    teenReferralRequestRewardFlyUp.present()
                    presenter.dispatch(DashboardAction.DeeplinkHandled)
                }
            }
            is DashboardDataModel.TeenReferralRewardFlyUpModel -> {
                if (!deeplinkHandled) {
                    rewardRequestFlyUp.setDataModel(
                        RewardRequestDataModel(
                            rewardId = model.rewardId,
                            title = model.title,
                            description = model.body,
                            imageUrl = model.imageUrl,
                            primaryCta = model.primaryCta,
                            secondaryCta = model.secondaryCta
                        )
                    ).present()
                    // DeeplinkHandled is dispatched on both sides of this check, so unlike the
                    // other referral branches it is sent even when nothing is presented.
                    presenter.dispatch(DashboardAction.DeeplinkHandled)
                } else {
                    presenter.dispatch(DashboardAction.DeeplinkHandled)
                }
            }
            is DashboardDataModel.TeenReferralModel -> {
                if (!deeplinkHandled) {
                    // isBffFlyoutEnabled chooses between the data-driven reward-received fly-up
                    // and the plain teen referral fly-up. Either way one fly-up is shown and
                    // DeeplinkHandled is dispatched.
                    if (model.isBffFlyoutEnabled){
                        rewardReceivedFlyUp.setDataModel(
                            RewardReceivedDataModel(
                                rewardType = model.rewardType,
                                title = model.title,
                                description = model.description,
                                imageUrl = model.imageUrl,
                                primaryCta = model.primaryCta,
                                secondaryCta = model.secondaryCta
                            )
                        ).present()
                    } else {
                        teenReferralFlyUp.present()
                    }
                    presenter.dispatch(DashboardAction.DeeplinkHandled)
                }
            }
            is DashboardDataModel.AskParentModel -> {
                // Shown with no data model, under the same deeplinkHandled gate as the referral
                // branches.
                if (!deeplinkHandled) {
                    askParentToRedeemFlyUp.present()
                    presenter.dispatch(DashboardAction.DeeplinkHandled)
                }
            }
            is DashboardDataModel.PaymentModuleDataModel.PaymentSuccessRequestDataModel -> {
                // Status-bar notifications for this payment are cancelled first, then the model's
                // message is shown as a plain toast.
                removePaymentActiveNotification(model.paymentId)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        model.message
                    )
                )
            }

            is DashboardDataModel.AuthorizedUserOnBoardingModel -> {
                if (!authUserFlyUpViewed) {
                    authorizedUserFlyUp.setDataModel(
                        dataModel = model.authorizedUserFlyUpModel
                    ).present()
                    // Right after presenting, the resource id is sent back with
                    // CompleteAuthUserFlyUp.
                    presenter.dispatch(DashboardAction.CompleteAuthUserFlyUp(model.userActionResourceId))
                }
            }
            else -> {}
        }
    }

    /**
     * Cancels the active notifications that belong to the given payment.
     */
    private fun removePaymentActiveNotification(paymentId: String) {
        // context is null once the fragment is detached, so the lookup yields null and nothing is
        // cancelled.
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager != null) {
            val activeNotifications = notificationManager.activeNotifications
            if (activeNotifications != null) {
                // Every matching entry is cancelled, so two notifications for payment "p1" are
                // both removed. An entry without the payment-id extra gives null, which never
                // equals the non-null paymentId.
                for (statusBarNotification in activeNotifications) {
                    val notification = statusBarNotification.notification
                    val notificationId = notification.extras
                        .getString(PushNotificationConstants.PushNotificationPropertyKey.PAYMENT_ID.value)
                    if (notificationId == paymentId) {
                        // Cancels by both tag and id, because a notification posted with a tag is
                        // identified by the pair.
                        notificationManager.cancel(statusBarNotification.tag, statusBarNotification.id)
                    }
                }
            }
        }
    }

    /**
     * Dispatches Navigated before opening the approval screen. The provider gets the payment model
     * and this fragment.
     */
    private fun navigateToTransactionApproval(
        model: DashboardDataModel.PaymentModuleDataModel.PaymentModel
    ) {
        presenter.dispatch(DashboardAction.Navigated)
        findLegacyNavigationController().openFragment(
            "ParentFamilyMemberFragment",
            fragment = ChildHomeTransactionApprovalProvider(model, this)
        )
    }

    /**
     * Reads the deeplink argument stored by newInstanceWithDeeplink; null or an unlisted type
     * matches no branch and dispatches nothing. The argument is removed afterwards in every case,
     * so a later onStart, or arguments restored with the fragment, cannot dispatch it again.
     */
    private fun loadDeeplink() {
        val bundle = arguments?.getSerializable(ARG_DEEPLINK)
        when (bundle) {
            is DashboardDeeplink.ShowTeenReferralRewardRequestFlyUp -> {
                presenter.dispatch(
                    DashboardAction.ShowTeenReferralRewardRequestFlyUp(
                        bundle.amount,
                        bundle.referralRewardId,
                        bundle.subtype
                    )
                )
            }
            is DashboardDeeplink.ShowTeenReferralFlyUp -> {
                presenter.dispatch(
                    DashboardAction.ShowTeenReferralFlyUp(
                        bundle.rewardType,
                        bundle.rewardId,
                        bundle.subtype
                    )
                )
            }
            is DashboardDeeplink.ShowTeenRewardTransferredFlyUp -> {
                presenter.dispatch(
                    DashboardAction.ShowTeenRewardTransferredFlyUp(
                        bundle.rewardType,
                        bundle.flyupType,
                        bundle.rewardId
                    )
                )
            }
            is DashboardDeeplink.ShowAskParentToRedeem -> {
                presenter.dispatch(DashboardAction.ShowAskParentToRedeemFlyUp)
            }
        }
        arguments?.remove(ARG_DEEPLINK)
    }

    /**
     * Requests only on API 33 (TIRAMISU) and above, where posting notifications needs a runtime
     * permission; below that the expression is just Unit. The host activity must implement
     * Permissions, or the cast throws ClassCastException. The result actions are built from
     * EMPTY_OBJECT.
     */
    private fun requestPushNotificationPermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().let {
                (it as Permissions).checkAndRequestPermissions(
                    PermissionsDataModel(
                        PERMISSION_REQUEST_CODE,
                        arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        PermissionsResultActions(EMPTY_OBJECT)
                    )
                )
            }
        } else Unit

    /**
     * Hides the support action bar when the host is an AppCompatActivity. It then picks the
     * first-time Child flow with profile data, or the None flow; both use the snapshot child's
     * first name. childProfileData defaults to null, though both callers pass it.
     */
    private fun startLearnSDK(
        isFirstTimeUserExperience: Boolean,
        deeplinkData: LearnDeepLinkDTO,
        childProfileData: CardChildProfileData? = null
    ) {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        val flow = if (isFirstTimeUserExperience) {
            FirstTimeExperienceFlow.Child(
                childName = activeChild.firstName,
                cardChildProfileData = childProfileData
            )
        } else {
            FirstTimeExperienceFlow.None(childName = activeChild.firstName)
        }
        // In the bottom-nav app Level Up is the learn tab; the legacy host opens it in its own container.
        tryNavigate("greenlightme://learn".toUri()) {
            // The block opens Learn in frameLayout_refresh_container of the parent fragment
            // manager, not this fragment's child manager.
            LearnSDK.open(
                fragmentManager = parentFragmentManager,
                containerId = R.id.frameLayout_refresh_container,
                firstTimeUserExperience = flow,
                deeplinkData = deeplinkData
            )
        }
    }

    private fun handleSharePayLinkQRCodeClicked(state: DashboardState.SharePayLinkQRCodeClicked) {
        // with(requireContext()) makes the Context the receiver, so showSharePayLinkQRCodeFlyUp is
        // called on it and SharePayLinkQrCodeShare gets that Context as this.
        with(requireContext()) {
            // The name and profile URL come from the state, while the image comes from the
            // activeChild snapshot, with null replaced by an empty string.
            showSharePayLinkQRCodeFlyUp(
                model = PayLinkQrCodeFlyUp.Model(
                    childIndex = state.childIndex,
                    childName = state.childName,
                    childSocialProfileUrl = state.childSocialProfileUrl,
                    imageUrl = activeChild.imageUrl ?: ""
                ),
                logViewedEvent = {
                    analytics.logEvent("Pay Link QR Code Viewed")
                },
                shareQrCode = SharePayLinkQrCodeShare(this, state)
            )
        }
    }

    companion object {

        /**
         * The simple class name, used as the fragment tag in several legacy openFragment calls and
         * in the P2P approval flow.
         */
        val TAG: String = ChildHomeFragmentSDUi::class.java.simpleName
        const val DASHBOARD = "DASHBOARD"
        private const val ARG_DEEPLINK = "ARG_DEEPLINK"
        /**
         * Passed in PermissionsDataModel as the request code for the notification permission
         * request.
         */
        private const val PERMISSION_REQUEST_CODE = 4110
        /**
         * Creates the fragment with no arguments, so loadDeeplink finds nothing to dispatch.
         */
        fun newInstance(): Fragment = ChildHomeFragmentSDUi()

        /**
         * Stores the deeplink as a Serializable under ARG_DEEPLINK; loadDeeplink reads and removes
         * it on the next onStart.
         */
        fun newInstanceWithDeeplink(deepLink: DashboardDeeplink) = ChildHomeFragmentSDUi().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DEEPLINK, deepLink)
            }
        }
    }
}
