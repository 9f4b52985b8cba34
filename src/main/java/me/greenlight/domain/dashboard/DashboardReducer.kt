/*
 * Folds each incoming DashboardState into the dashboard's UI model: given the last model and one
 * new state, it returns the model to use next. Most branches leave the model object alone and
 * instead push a freshly built DashboardDataModel into one of the module subjects reached through
 * the previous model, so whatever observes that subject redraws that part of the dashboard. A
 * smaller set of branches returns a copy with changed flags or fields: launch-notice and fly-up
 * viewed flags, deeplink handling, card on/off loading and error, the share profile URL and the
 * social share card flag. A few branches do both, emitting first and then copying. Because
 * emissions happen inside apply, each call both produces a value and triggers subscribers, so the
 * order in which states arrive decides what observers see.
 */
package me.greenlight.domain.dashboard

import io.reactivex.functions.BiFunction
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * Holds no fields of its own; everything it reads or changes lives in the model passed in, so one
 * instance can serve any number of folds, and its behaviour depends only on the arguments and on
 * the subjects those models expose.
 */
class DashboardReducer : BiFunction<DashboardUiModel, DashboardState, DashboardUiModel> {
    /**
     * Returns either previousModel itself or a copy of it, and may call onNext on one of its
     * subjects along the way; with RxJava subjects that onNext runs subscribers synchronously, so
     * by the time apply returns those observers have already been handed the new module data.
     */
    override fun apply(previousModel: DashboardUiModel, state: DashboardState): DashboardUiModel {
        // Starts as the incoming model so that branches which only emit need no assignment; those
        // states end up returning the very same instance that came in, while copy branches
        // overwrite this variable.
        var updatedUiModel = previousModel
        // Each branch maps one state type to one action. For example, SocialProfileStatusUpdated
        // reads childSubject's current value and re-emits it with only socialProfileStatus
        // replaced, doing nothing if no child model has been emitted yet. HideOnboarding and
        // OpenOnboardingCompleted share one branch that emits an invisible, collapsed onboarding
        // model with an empty list. Card on/off failures clear loading and turn the throwable into
        // a user-facing message, while successes clear both loading and error. Any state without a
        // branch falls to else and returns previousModel unchanged.
        when (state) {
            is DashboardState.StartWallet -> previousModel.walletSubject.onNext(
                DashboardDataModel.WalletModel.Success(
                    state.amount,
                    state.autofunding,
                    state.pendingLoadAmount
                )
            )
            is DashboardState.WalletError -> previousModel.walletSubject.onNext(DashboardDataModel.WalletModel.Error())
            is DashboardState.StartParentSettings -> previousModel.parentSettingsSubject.onNext(
                DashboardDataModel.ParentSettingsModel(
                    state.parentName,
                    state.referralButtonText,
                    state.showNewButton
                )
            )
            is DashboardState.StartNotificationsModule -> previousModel.notificationsSubject.onNext(
                DashboardDataModel.NotificationsModel(
                    state.notifications
                )
            )
            is DashboardState.StartUserActionModule -> previousModel.userActionModel.onNext(
                DashboardDataModel.UserActionModel(
                    state.userActionResponse
                )
            )
            is DashboardState.StartSingleContentModule -> previousModel.singleContentSubject.onNext(
                DashboardDataModel.SingleContentModel(
                    state.singleContentModuleModel
                )
            )
            is DashboardState.StartChildModule -> previousModel.childSubject.onNext(
                DashboardDataModel.ChildModel(
                    cardString = state.cardString,
                    childName = state.childName,
                    childIndex = state.childIndex,
                    hisHerTheir = state.hisHerTheir,
                    userImage = state.imageUrl,
                    childCard = state.childCard,
                    socialProfileStatus = state.socialProfileStatus
                )
            )
            is DashboardState.SocialProfileStatusUpdated -> previousModel.childSubject.value?.let { childModel ->
                previousModel.childSubject.onNext(
                    childModel.copy(
                        socialProfileStatus = state.socialProfileStatus
                    )
                )
            }
            is DashboardState.StartSpendModule -> previousModel.spendSubject.onNext(
                DashboardDataModel.SpendModel(
                    state.amount
                )
            )
            is DashboardState.StartSaveModule -> previousModel.saveSubject.onNext(
                DashboardDataModel.SaveModel(
                    state.amount,
                    state.spendingList
                )
            )
            is DashboardState.StartInvestModule -> previousModel.investSubject.onNext(
                DashboardDataModel.InvestModel(
                    state.amount,
                    state.nextRegStepResponse
                )
            )
            is DashboardState.StartParentInvestWelcomeModule -> previousModel.parentInvestWelcomeSubject.onNext(
                DashboardDataModel.ParentInvestWelcomeModel(
                    state.investingForParentsTitle
                )
            )
            is DashboardState.StartFamilyCashCard -> previousModel.familyCashCard.onNext(
                DashboardDataModel.FamilyCashCard(
                    state.creditCardSummaryDashboardResponse,
                    state.creditAbtest,
                    state.error
                )
            )
            is DashboardState.StartPayOrRequestButton -> previousModel.payOrRequestButtonSubject.onNext(
                DashboardDataModel.PayOrRequestButtonModel(
                    state.isPeerToPeerEnabled,
                    state.isPlanZero
                )
            )
            is DashboardState.StartChildDashboardShareButton -> {
                // The share-button model only carries whether the social profile is enabled; it is
                // emitted on previousModel's subject before the copy below is made, so subscribers
                // get the button state even though the returned model is a new object.
                previousModel.childDashboardShareButtonSubject.onNext(
                    DashboardDataModel.ChildDashboardShareButtonModel(
                        state.isSocialProfileEnabled
                    )
                )
                // The profile URL is not pushed through any subject; it is stored as a plain field
                // on the returned model, so anything needing it later must read it from the latest
                // model rather than from a stream.
                updatedUiModel = previousModel.copy(
                    profileUrl = state.socialProfileUrl
                )
            }
            is DashboardState.StartPortfolioModule -> previousModel.portfolioSubject.onNext(
                DashboardDataModel.InvestPortfolioModel(
                    state.investPortfolioResponse,
                    state.investingForParentsTitle
                )
            )
            is DashboardState.PortfolioError -> previousModel.portfolioErrorSubject.onNext(
                DashboardDataModel.InvestPortfolioErrorModel(
                    state.error
                )
            )
            is DashboardState.StartAllowanceModule -> previousModel.allowanceSubject.onNext(
                DashboardDataModel.AllowanceModel(
                    state.allowanceResponse
                )
            )
            is DashboardState.StartTasksModule -> previousModel.taskSubject.onNext(
                DashboardDataModel.TaskModel(
                    state.title, state.shouldShowTitle, state.taskSummary,
                    state.shouldShowSetupInfo, state.hasError
                )
            )
            is DashboardState.StartGiveModule -> previousModel.giveSubject.onNext(
                DashboardDataModel.GiveModel(
                    state.total, state.balance, state.name,
                    newFundingRequestId = state.newFundingRequestId,
                    newFundingAmount = state.newFundingAmount,
                    newFundingRequestType = state.newFundingRequestType,
                    hasNotRecentlySeen = state.hasNotRecentlySeen
                )
            )
            is DashboardState.StartRecentActivity -> previousModel.recentActivitySubject.onNext(
                DashboardDataModel.RecentActivityModel(
                    state.recentActivity
                )
            )
            is DashboardState.StartChildrenBalanceSummaryModule -> previousModel.childrenBalanceSummarySubject.onNext(
                DashboardDataModel.ChildrenBalanceSummaryModel(
                    state.children
                )
            )
            is DashboardState.StartChildCardModule -> previousModel.childAppCardSubject.onNext(
                DashboardDataModel.ChildAppCardModel(
                    state.card
                )
            )
            is DashboardState.AppLaunchNoticesChecked -> updatedUiModel = previousModel.copy(
                appLaunchNoticesChecked = true
            )
            is DashboardState.ShowInstantCardProvisioning -> {
                // Several notice states share appLaunchNoticesSubject, and each builds an
                // AppLaunchNoticesModel with just one argument named. Here only the list of
                // children with digital cards available is filled in, and every other notice field
                // is left to whatever the constructor gives it, so a subscriber can tell which
                // notice to show by which field is set.
                previousModel.appLaunchNoticesSubject.onNext(
                    DashboardDataModel.AppLaunchNoticesModel(
                        childrenWithDigitalCardsAvailable = state.childrenWithDigitalCardsAvailable
                    )
                )
            }
            is DashboardState.ShowGreenlightPayFlyUp -> {
                // This state carries no data of its own; the notice is expressed entirely by
                // passing hasSeenGreenlightPayNotice as false, which is the one field this
                // emission sets on the shared notices model.
                previousModel.appLaunchNoticesSubject.onNext(
                    DashboardDataModel.AppLaunchNoticesModel(hasSeenGreenlightPayNotice = false)
                )
            }
            is DashboardState.ShowAddFunding -> previousModel.appLaunchNoticesSubject.onNext(
                DashboardDataModel.AppLaunchNoticesModel(hasNoExistingOrUnverifiedFundingAccounts = true)
            )
            is DashboardState.ShowVendorDownFlyUp -> previousModel.appLaunchNoticesSubject.onNext(
                DashboardDataModel.AppLaunchNoticesModel(shouldShowErrorFlyUp = true)
            )
            is DashboardState.ShowICPFlyUp -> previousModel.appLaunchNoticesSubject.onNext(
                DashboardDataModel.AppLaunchNoticesModel(shouldShowICPFlyUp = true)
            )
            is DashboardState.ShowActivateCardFlyUp -> {
                // The unactivated cards from the state are handed through unchanged as the only
                // named field, following the same one-field-per-notice pattern as the other launch
                // notices sharing this subject.
                previousModel.appLaunchNoticesSubject.onNext(
                    DashboardDataModel.AppLaunchNoticesModel(unactivatedCards = state.unactivatedCards)
                )
            }
            is DashboardState.StartReferralContentModule -> {
                // Built from a singleContentModuleModel, the same kind of input
                // StartSingleContentModule uses, but sent to referralContentSubject rather than
                // singleContentSubject, so the referral slot and the general single-content slot
                // are updated independently and neither overwrites the other.
                previousModel.referralContentSubject.onNext(
                    DashboardDataModel.ReferralContentModel(
                        state.singleContentModuleModel
                    )
                )
            }
            is DashboardState.StartSupport -> previousModel.supportSubject.onNext(DashboardDataModel.SupportModel)
            is DashboardState.VendorStatusChecked -> previousModel.vendorStatusSubject.onNext(
                DashboardDataModel.VendorStatusModel(
                    state.isGalileoVendorStatusEnabled,
                    state.isMaintenanceEnabled
                )
            )
            is DashboardState.StartParentInvestPortfolio -> {
                // Unlike StartPortfolioModule, which goes to portfolioSubject with the response
                // and title only, the parent variant also passes isOnboarded and uses its own
                // parentPortfolioSubject, so the two portfolio views are fed separately.
                previousModel.parentPortfolioSubject.onNext(
                    DashboardDataModel.ParentInvestPortfolioModel(
                        state.investPortfolioResponse,
                        state.isOnboarded,
                        state.investingForParentsTitle
                    )
                )
            }
            is DashboardState.TurnCardOff.Error -> updatedUiModel = previousModel.copy(
                loading = false,
                error = state.t.getUserFriendlyApiError()
            )
            is DashboardState.TurnCardOff.Success -> updatedUiModel = previousModel.copy(loading = false, error = null)
            is DashboardState.TurnCardOn.Error -> updatedUiModel = previousModel.copy(
                loading = false,
                error = state.t.getUserFriendlyApiError()
            )
            is DashboardState.TurnCardOn.Success -> updatedUiModel = previousModel.copy(loading = false, error = null)
            is DashboardState.OnboardingState.ShowOnboarding -> previousModel.onBoardingSubject.onNext(
                DashboardDataModel.OnboardingModel(
                    isVisible = true,
                    isExpanded = state.isExpanded,
                    onboardingUserActionResponseList = state.onboardingUserActionResponseList
                )
            )
            is DashboardState.OnboardingState.HideOnboarding,
            DashboardState.OnboardingState.OpenOnboardingCompleted ->
                previousModel.onBoardingSubject.onNext(
                    DashboardDataModel.OnboardingModel(
                        isVisible = false, isExpanded = false, onboardingUserActionResponseList = emptyList()
                    )
                )
            is DashboardState.StartReferralModule -> previousModel.referralSubject.onNext(
                DashboardDataModel.ReferralModel(state.isVisible, state.buttonText)
            )
            is DashboardState.StartSosModule -> previousModel.sosSubject.onNext(
                DashboardDataModel.SosModel(state.isSosActivated, state.dashboardType, state.isChildInvited)
            )
            is DashboardState.ShowViewChildLocation -> previousModel.viewChildLocationSubject.onNext(
                DashboardDataModel.ViewChildLocationModel(
                    state.firstName,
                    state.showLock,
                    state.childId
                )
            )
            is DashboardState.StartSafetyModule -> previousModel.safetySubject.onNext(
                DashboardDataModel.SafetyModel(
                    state.firstName,
                    state.dashboardType
                )
            )
            is DashboardState.StartSafetyFamilyMapWidget -> previousModel.safetyPermissionRevokedSubject.onNext(
                DashboardDataModel.SafetyFamilyMapModel(
                    state.wasFlsActivatedBefore, state.isFlsActivated,
                    state.familyLocations, state.currentUserLocation, state.showErrorSnackbar
                )
            )
            is DashboardState.StartPaymentModule -> previousModel.paymentSubject.onNext(
                DashboardDataModel.PaymentModuleDataModel.PaymentListModel(state.paymentList, state.isFamilyPayOn)
            )
            is DashboardState.ShowLegacyRewardRequestFlyUp -> previousModel.teenReferralRewardSubject.onNext(
                DashboardDataModel.TeenReferralRewardModel(state.amount, state.referralRewardId)
            )
            is DashboardState.ShowRewardRequestFlyUp -> previousModel.teenReferralRewardFlyUpSubject.onNext(
                DashboardDataModel.TeenReferralRewardFlyUpModel(
                    state.title,
                    state.body,
                    state.imageUrl,
                    state.primaryCta,
                    state.secondaryCta,
                    state.rewardId
                )
            )
            is DashboardState.ShowTeenReferralFlyUp -> previousModel.teenReferralSubject.onNext(
                DashboardDataModel.TeenReferralModel(
                    state.rewardType,
                    state.title,
                    state.body,
                    state.imageUrl,
                    state.primaryCta,
                    state.secondaryCta,
                    true
                )
            )
            is DashboardState.ShowLegacyTeenReferralFlyUp -> previousModel.teenReferralSubject.onNext(
                DashboardDataModel.TeenReferralModel(
                    rewardType = "",
                    title = "",
                    description = "",
                    imageUrl = "",
                    primaryCta = null,
                    secondaryCta = null,
                    isBffFlyoutEnabled = false
                )
            )
            is DashboardState.ShowAskParentToRedeemFlyUp -> previousModel.askParentSubject.onNext(
                DashboardDataModel.AskParentModel
            )
            is DashboardState.ShowParentReferralPayoutCompletedFlyUp -> previousModel.parentReferralPayoutSubject.onNext(
                DashboardDataModel.ParentReferralPayoutModel(
                    state.userActionResourceId
                )
            )
            is DashboardState.ShowAuthorizedUserOnBoardingFlyUp -> previousModel.authorizedUserOnBoardingSubject.onNext(
                DashboardDataModel.AuthorizedUserOnBoardingModel(
                    state.userActionResourceId,
                    state.authorizedUserFlyUpModel
                )
            )
            is DashboardState.AppLaunchFlyUpViewed -> updatedUiModel = previousModel.copy(
                appLaunchFlyUpViewed = true
            )
            is DashboardState.AuthUserFlyUpViewed -> updatedUiModel = previousModel.copy(
                authUserFlyUpViewed = true
            )
            is DashboardState.DeeplinkHandled -> updatedUiModel = previousModel.copy(deeplinkHandled = true)
            is DashboardState.IsPartnerPlan -> previousModel.isPartnerPlan.onNext(DashboardDataModel.PartnerPlan)
            is DashboardState.LearnSDKCard -> previousModel.learnSDKCard.onNext(
                DashboardDataModel.LearnSDKCardModel(
                    userId = state.userId
                )
            )
            is DashboardState.PaymentLoadingRequestState -> previousModel.paymentSubject.onNext(
                DashboardDataModel.PaymentModuleDataModel.PaymentLoadingDataModel(
                    message = state.message
                )
            )
            is DashboardState.PaymentSuccessRequestState -> previousModel.paymentSubject.onNext(
                DashboardDataModel.PaymentModuleDataModel.PaymentSuccessRequestDataModel(
                    paymentId = state.paymentId,
                    actionType = state.actionType,
                    message = state.message
                )
            )
            is DashboardState.PaymentDuplicatedRequestState -> previousModel.paymentSubject.onNext(
                DashboardDataModel.PaymentModuleDataModel.PaymentDuplicatedRequestDataModel(
                    paymentId = state.paymentId,
                    message = state.message
                )
            )
            is DashboardState.PaymentFailedRequestState -> previousModel.paymentSubject.onNext(
                DashboardDataModel.PaymentModuleDataModel.PaymentFailedRequestDataModel(
                    message = state.message
                )
            )
            is DashboardState.ShowP2PFamilyEntryPoint -> previousModel.p2pFamilyEntryPoint.onNext(
                DashboardDataModel.P2PFamilyModel(
                    enableEntryPoint = state.enableEntryPoint
                )
            )
            is DashboardState.StartP2PModulePaymentCarousel -> previousModel.p2pModulePaymentCarousel.onNext(
                DashboardDataModel.P2PPaymentCarouselModel(
                    activeParentUserId = state.activeParentUserId,
                    listOfChildPayLinkModel = state.listOfChildPayLinkModels,
                    isChildFlow = state.isChildFlow,
                    currentTime = state.currentTime
                )
            )
            is DashboardState.GrowthMarketingState.BrazeSingleContentCard -> previousModel.brazeSingleContentCardSubject.onNext(
                DashboardDataModel.BrazeWidgetDataModel.BrazeSingleContentCardModel(
                    eventData = state.eventData,
                    location = state.location
                )
            )
            is DashboardState.GrowthMarketingState.BrazeEloCarousel -> previousModel.brazeEloCarouselSubject.onNext(
                DashboardDataModel.BrazeWidgetDataModel.BrazeEloCarouselModel(
                    eventData = state.eventData,
                    location = state.location
                )
            )
            is DashboardState.ShowSocialShareCard -> {
                // The share card data, the active child plus a subtype, is emitted first so
                // observers can render the card straight away; the flag reset that follows only
                // affects the model returned from this call.
                previousModel.shareCardSubject.onNext(
                    DashboardDataModel.ShareCardDataModel(
                        activeChild = state.child,
                        subtype = state.subtype
                    )
                )
                // Setting socialShareCardShown to false here and to true on SocialShareCardShown
                // makes the two states a pair. For example, ShowSocialShareCard arrives and the
                // returned model has the flag false; once SocialShareCardShown follows, the next
                // model has it true; a later ShowSocialShareCard resets it to false again.
                updatedUiModel = previousModel.copy(
                    socialShareCardShown = false
                )
            }
            is DashboardState.SocialShareCardShown -> {
                // This branch emits nothing and only flips the flag, so it changes no module on
                // screen; it just records in the returned model that the share card has been
                // displayed.
                updatedUiModel = previousModel.copy(
                    socialShareCardShown = true
                )
            }
            else -> Unit
        }
        // For emit-only states this is the same object that came in, and for the flag, error and
        // URL branches it is a copy; either way the caller receives it as the previous model for
        // the next state.
        return updatedUiModel
    }
}
