/*
 * Turns each profile set-up action into a Flowable of view states for the invest risk-profile and
 * compliance screens. Click, render and analytics actions produce one state at once, while fetch
 * and submit actions call the invest repository and pass its responses or errors through mapper
 * objects that build states. Finishing the risk flow reads onboarding status, may submit and
 * approve the risk profile, and then picks the next screen with getNextParentOnboardingAction or
 * getNextChildOnboardingAction, which check compliance first, then terms, then flow flags.
 * Repository failures are turned into error states with onErrorReturn, so subscribers get them as
 * ordinary items.
 */
package me.greenlight.invest.investprofilesetup

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.InvestFeatureToggle
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.*
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.*
import me.greenlight.invest.model.OnboardingStatus
import me.greenlight.invest.utils.gLProduct
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.foundation.Analytics

/**
 * Implements the legacy UseCase contract from action to state stream; the annotation keeps the
 * class out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
class InvestProfileSetUpUseCase @Inject constructor(
    val schedulers: SchedulersProvider,
    val investRepository: InvestRepositoryInterface,
    val analytics: Analytics,
    val familyManager: FamilyManagerInterface,
    val settings: Settings,
    val investFeatureToggle: InvestFeatureToggle
) :
    UseCase<InvestProfileSetUpAction, InvestProfileSetUpState> {

    /**
     * Used as an expression with no else branch, this when must cover every action subtype, so
     * adding an action means adding a branch here. Names that exist as both an action and a state,
     * such as ShowInfoDialog, Noop and Navigated, are written in full because both types are
     * star-imported.
     */
    override fun perform(action: InvestProfileSetUpAction): Flowable<out InvestProfileSetUpState> {
        return when (action) {
            is ClickQuestionItem -> Flowable.just(QuestionItemClicked(action.selected))
            is RenderQuestions -> {
                // toMutableMap builds a new map, so the emitted state holds its own copy rather
                // than the action's map instance.
                Flowable.just(QuestionsRendered(action.riskQuestionsStateList.toMutableMap()))
            }
            is ClickNext -> Flowable.just(
                NextClicked(
                    action.next,
                    action.riskQuestionsStateList
                )
            )
            is ClickBack -> Flowable.just(
                BackClicked(
                    action.next,
                    action.riskQuestionsStateList
                )
            )
            is ClickFirstQuestion -> Flowable.just(FirstQuestionClicked(action.firstQuestionSelected))
            is ClickSecondQuestion -> Flowable.just(SecondQuestionClicked(action.secondQuestionSelected))
            is ClickThirdQuestion -> Flowable.just(ThirdQuestionClicked(action.thirdQuestionSelected))
            is ClickNone -> Flowable.just(NoneClicked(action.noneSelected))
            is ClickMultiSelectNext -> Flowable.just(MultiSelectNextClicked)
            is ChildInvestStartRiskQuestions -> startChildInvestRiskQuestions(action)
            is ParentInvestStartQuestions -> parentInvestRiskQuestions(action)
            is FetchComplianceQuestions -> fetchComplianceQuestions()
            is SubmitComplianceAnswers -> submitComplianceAnswers(action)
            is InvestProfileSetUpAction.ShowInfoDialog -> showInfoDialogClicked(action)
            is ClickApproveChildInvestProfile -> parentApprovesProfile(action)
            is ApproveParentInvestProfile -> approveParentInvestProfile(action)
            is ClickEdit -> Flowable.just(EditClicked)
            is InvestProfileSetUpAction.StartProfileQuestions -> Flowable.just(InvestProfileSetUpState.StartProfileQuestions)
            is ClickInfo -> infoClicked(action)
            is LogQuestionAnalytics -> logQuestionAnalytics(action)
            is LogProfileQuestionsViewed -> logProfileQuestionsViewed(action)
            is LogProfileAction -> logProfileAction(action)
            is LogProfileReviewViewed -> logProfileReviewViewed(action)
            is LogComplianceQuestionsViewed -> logComplianceQuestionsViewed(action)
            is FinishRiskProfileFlow -> finishRiskProfileFlow(action)
            is StartInvestRiskChildProfileStatus -> startInvestRiskProfileStatus(action)
            is InvestProfileSetUpAction.ShowRiskProfileInfo -> Flowable.just(InvestProfileSetUpState.ShowRiskProfileInfo)
            is InvestProfileSetUpAction.Navigated -> navigated()
            is InvestProfileSetUpAction.Noop -> noop()
        }
    }

    /**
     * The isCombinedQuestions flag decides whether compliance questions are fetched along with the
     * child's risk questions or left out.
     */
    private fun startChildInvestRiskQuestions(action: ChildInvestStartRiskQuestions): Flowable<out InvestProfileSetUpState> {
        return if (action.isCombinedQuestions) {
            getChildRiskQuestionsWithCompliance(action)
        } else {
            getChildRiskQuestions(action)
        }
    }

    /**
     * A null childId is sent to the repository as -1. The mapper is used with flatMap, so for the
     * zipped pair it returns a stream of states rather than a single state.
     */
    private fun getChildRiskQuestionsWithCompliance(action: ChildInvestStartRiskQuestions): Flowable<out InvestProfileSetUpState> {
        // Both requests are combined into one pair. A failure in either ends in the single Error
        // state, and no partial question set is emitted.
        return safeZip(
            investRepository.childRiskQuestions(action.childId ?: -1),
            investRepository.complianceQuestions()
        )
            .toFlowable()
            .flatMap { ChildRiskQuestionsWithComplianceMapper(it) }
            .onErrorReturn { ChildRiskQuestionsWithComplianceErrorMapper(it) }
    }

    /**
     * Risk questions only; the mapper returns one state per response, so map is enough here, and a
     * null childId again becomes -1.
     */
    private fun getChildRiskQuestions(action: ChildInvestStartRiskQuestions): Flowable<out InvestProfileSetUpState> {
        return investRepository.childRiskQuestions(action.childId ?: -1)
            .toFlowable()
            .map { ChildRiskQuestionsStartedMapper(it) }
            .onErrorReturn { ChildRiskQuestionsErrorMapper(it) }
    }

    /**
     * Parent version of the child question fetch, with -1 standing in for a missing parentId on
     * both the combined and the single-request paths.
     */
    private fun parentInvestRiskQuestions(action: ParentInvestStartQuestions): Flowable<out InvestProfileSetUpState> {
        val defaultId = -1

        // The combined path uses flatMap with a mapper that returns a stream; the single path uses
        // map with a mapper that returns one state.
        return if (action.isCombinedQuestions) {
            safeZip(
                investRepository.parentRiskQuestions(action.parentId ?: defaultId),
                investRepository.complianceQuestions()
            )
                .toFlowable()
                .flatMap { ParentInvestRiskQuestionsMapper(it) }
                .onErrorReturn { ParentInvestRiskQuestionsFailureMapper(it) }
        } else {
            investRepository.parentRiskQuestions(action.parentId ?: defaultId)
                .toFlowable()
                .map { ParentInvestRiskQuestionsSuccessMapper(it) }
                .onErrorReturn { ParentInvestRiskQuestionsErrorMapper(it) }
        }
    }

    /**
     * Fetches onboarding status for action.userId and gives the response to
     * FinishRiskProfileFlowMapper, which is built with both the action and this use case; a failed
     * status fetch becomes the onboarding-status error state.
     */
    private fun finishRiskProfileFlow(action: FinishRiskProfileFlow): Flowable<out InvestProfileSetUpState> {
        return investRepository.onboardingStatus(action.userId)
            .toFlowable()
            .flatMap { FinishRiskProfileFlowMapper(action, this)(it) }
            .onErrorReturn { OnboardingStatusFetchErrorMapper(it) }
    }

    /**
     * Chooses the parent's next screen after the risk questions. Only when compliance is already
     * complete are the risk answers submitted and approved here, with isParentInvest set to true.
     */
    internal fun getParentRiskProfileNextScreen(
        action: FinishRiskProfileFlow,
        onboardingStatus: OnboardingStatus
    ): Flowable<out InvestProfileSetUpState> {
        return if (onboardingStatus.complianceCompleted) {
            // Each state from submitAndApproveUserRiskProfile other than a submit error is swapped
            // for the same navigation state, so the subscriber never sees the approval states.
            // Approval gives three identical navigation states. A non-"approved" status gives one,
            // and a failed call passes its submit error state through.
            submitAndApproveUserRiskProfile(
                action.riskAnswersRequest,
                true,
                action.userId
            ).flatMap {
                // flatMap runs once for each state from the submit-and-approve stream, so this
                // check applies to every item, not just the first.
                if (it is InvestProfileSetUpState.RiskProfileSubmitError) {
                    Flowable.just<InvestProfileSetUpState>(it)
                } else {
                    Flowable.just(
                        getNextParentOnboardingAction(
                            onboardingStatus,
                            action.shouldPopBackToSpecificScreen,
                            action.isCreditFlow
                        )
                    )
                }
            }
        } else {
            // complianceCompleted is false on this branch, and getNextParentOnboardingAction tests
            // that first, so this branch always yields NavigateToComplianceQuestions and sends no
            // risk answers.
            Flowable.just(
                getNextParentOnboardingAction(
                    onboardingStatus,
                    action.shouldPopBackToSpecificScreen,
                    action.isCreditFlow
                )
            )
        }
    }

    /**
     * Child version of the screen choice above; it submits with isParentInvest false and chooses
     * the screen with the edit and rewards flags instead of the pop and credit flags.
     */
    internal fun getChildRiskProfileNextScreen(
        action: FinishRiskProfileFlow,
        onboardingStatus: OnboardingStatus
    ): Flowable<out InvestProfileSetUpState> {
        return if (onboardingStatus.complianceCompleted) {
            // Same fan-out as the parent path: three identical navigation states on approval, one
            // otherwise. A submit error state passes through; other states are dropped.
            submitAndApproveUserRiskProfile(
                action.riskAnswersRequest,
                false,
                action.userId
            ).flatMap {
                if (it is InvestProfileSetUpState.RiskProfileSubmitError) {
                    Flowable.just<InvestProfileSetUpState>(it)
                } else {
                    Flowable.just(
                        getNextChildOnboardingAction(
                            onboardingStatus,
                            action.isEditProfileFlow,
                            isInvestRewardsFlow = action.isInvestRewardsFlow
                        )
                    )
                }
            }
        } else {
            // As on the parent side, a false complianceCompleted makes
            // getNextChildOnboardingAction return NavigateToComplianceQuestions whatever the other
            // flags are.
            Flowable.just(
                getNextChildOnboardingAction(
                    onboardingStatus,
                    action.isEditProfileFlow,
                    isInvestRewardsFlow = action.isInvestRewardsFlow
                )
            )
        }
    }

    /**
     * Submits the risk answers, then gives the response to SubmitAndApproveRiskProfileFunction
     * with the parent flag, this use case and the user id. Because onErrorReturn sits after the
     * flatMap, a failure in the submit or in anything the function's stream does becomes
     * RiskProfileSubmitError.
     */
    private fun submitAndApproveUserRiskProfile(
        investAnswersRequest: InvestAnswersRequest,
        isParentInvest: Boolean,
        userId: Int
    ): Flowable<out InvestProfileSetUpState> {
        return investRepository.submitRiskAnswers(investAnswersRequest)
            .toFlowable()
            .flatMap { SubmitAndApproveRiskProfileFunction(isParentInvest, this, userId)(it) }
            .onErrorReturn { InvestProfileSetUpState.RiskProfileSubmitError(it) }
    }

    /**
     * Uses the family manager's active parent; with no active parent the status is requested for
     * id 0, not the -1 used by the question fetches.
     */
    private fun refreshParentOnboardingStatus(
        shouldPopBackToSpecificScreen: Boolean,
        isCreditFlow: Boolean
    ): Flowable<out InvestProfileSetUpState> {
        val parent = familyManager.activeParent
        return investRepository.onboardingStatus(parent?.id ?: 0)
            .toFlowable()
            .map {
                val onboardingStatus = OnboardingStatus.setFromInvestOnboardingStatusResponse(it)
                // The parsed status is saved in the shared InvestDataHolder before the next screen
                // is chosen; this happens only when the fetch succeeds, because it runs inside
                // map.
                InvestDataHolder.parentOnboardingStatus = onboardingStatus

                getNextParentOnboardingAction(
                    onboardingStatus,
                    shouldPopBackToSpecificScreen,
                    isCreditFlow
                )
            }
            .onErrorReturn { RefreshParentOnboardingStatusErrorMapper(it) }
    }

    /**
     * The order of the conditions sets priority. Example: compliance and terms done, isEditFlow
     * false, invest enabled for the plan, isInvestRewardsFlow false gives
     * NavigateToInvestOnboardingCompleted; the same case with isInvestRewardsFlow true falls to
     * NavigateToParentInvestingForChildDashboard.
     */
    private fun getNextChildOnboardingAction(
        onboardingStatus: OnboardingStatus,
        isEditFlow: Boolean = false,
        isInvestRewardsFlow: Boolean = false
    ): InvestProfileSetUpState {
        return when {
            !onboardingStatus.complianceCompleted -> NavigateToComplianceQuestions
            !onboardingStatus.termsAndConditionsCompleted -> NavigateToTermsAndConditions
            isEditFlow -> NavigateToInvestReviewFragment
            investFeatureToggle.isInvestEnabledForPlan() && !isInvestRewardsFlow ->
                NavigateToInvestOnboardingCompleted
            else -> NavigateToParentInvestingForChildDashboard
        }
    }

    /**
     * Priority runs compliance, terms, pop, credit. Example: compliance done but terms not gives
     * NavigateToTermsAndConditions even with shouldPopBackToSpecificScreen true; with both checks
     * done and both flags true, PopStackToSpecificScreen wins over the credit screen.
     */
    internal fun getNextParentOnboardingAction(
        onboardingStatus: OnboardingStatus,
        shouldPopBackToSpecificScreen: Boolean,
        isCreditFlow: Boolean
    ): InvestProfileSetUpState {
        return when {
            !onboardingStatus.complianceCompleted -> NavigateToComplianceQuestions
            !onboardingStatus.termsAndConditionsCompleted -> NavigateToTermsAndConditions
            shouldPopBackToSpecificScreen -> PopStackToSpecificScreen
            isCreditFlow -> NavigateToCreditRecommendation
            else -> NavigateToRecommendation
        }
    }

    /**
     * Standalone compliance fetch, used when compliance questions are not loaded together with the
     * risk questions.
     */
    private fun fetchComplianceQuestions(): Flowable<out InvestProfileSetUpState> {
        return investRepository.complianceQuestions()
            .toFlowable()
            .map { ComplianceQuestionsFetchedMapper(it) }
            .onErrorReturn { ComplianceQuestionsFetchErrorMapper(it) }
    }

    /**
     * Sends the compliance answers, then reads fresh onboarding status to choose the next screen.
     * The flowable argument is zipped with the submission, so the status fetch waits for one item
     * from each; the zipped state itself is ignored. With the default Noop flowable, only the
     * submission decides when the status fetch starts.
     */
    internal fun submitComplianceAnswersAndApproveRiskProfile(
        complianceAnswersRequest: InvestAnswersRequest,
        shouldPopBackToSpecificScreen: Boolean = false,
        isParentInvest: Boolean = false,
        flowable: Flowable<out InvestProfileSetUpState> = Flowable.just(InvestProfileSetUpState.Noop),
        isCreditFlow: Boolean,
        isInvestRewardsFlow: Boolean = false
    ): Flowable<out InvestProfileSetUpState> {
        // The id whose status is read is the active parent or active child, depending on
        // isParentInvest; a missing one becomes 0 in the request below.
        val userId = if (isParentInvest) {
            familyManager.activeParent?.id
        } else {
            familyManager.activeChild?.id
        }

        // The submission comes from a single response, so zip pairs at most one item, and any
        // extra items from flowable are never paired.
        return Flowable.zip(
            flowable,
            investRepository.submitComplianceAnswers(complianceAnswersRequest)
                .toFlowable()
        ) { state, response -> Pair(state, response) }
            .flatMap {
                // This inner onErrorReturn turns a status-fetch failure into its own error state,
                // so the outer AnswersSubmitted.Error covers only failures of the submission or of
                // the flowable argument.
                investRepository.onboardingStatus(userId ?: 0)
                    .toFlowable()
                    .flatMap { statusResponse ->
                        val onboardingStatus = OnboardingStatus.setFromInvestOnboardingStatusResponse(statusResponse)
                        when {
                            isParentInvest -> {
                                Flowable.just(
                                    getNextParentOnboardingAction(
                                        onboardingStatus,
                                        shouldPopBackToSpecificScreen,
                                        isCreditFlow
                                    )
                                )
                            }
                            else -> {
                                // isEditFlow is not passed and defaults to false, so this path
                                // never produces NavigateToInvestReviewFragment.
                                Flowable.just(
                                    getNextChildOnboardingAction(
                                        onboardingStatus, isInvestRewardsFlow = isInvestRewardsFlow
                                    )
                                )
                            }
                        }
                    }
                    .onErrorReturn { OnboardingStatusFetchErrorMapper(it) }
            }
            .onErrorReturn { InvestProfileSetUpState.AnswersSubmitted.Error(it) }
    }

    /**
     * Submits compliance answers for a parent or child. The combined path also submits risk
     * answers first and brings in profile approval; the other path only submits compliance answers
     * and moves to the next screen.
     */
    private fun submitComplianceAnswers(action: SubmitComplianceAnswers)
            : Flowable<out InvestProfileSetUpState> {

        // Parents are approved through approveParentInvestProfile with the active parent's id, and
        // children through parentApprovesProfile with the active child's id. Either id may be null
        // when no such member is active.
        val approveProfileFlowable: Flowable<InvestProfileSetUpState> = if (action.isParentInvest) {
            investRepository.approveParentInvestProfile(
                ApproveParentRiskProfileRequest(familyManager.activeParent?.id)
            )
                .toFlowable()
                .map { SubmitAndApproveRiskProfileMapper(it) }
        } else {
            investRepository.parentApprovesProfile(
                ApproveChildRiskProfileRequest(familyManager.activeChild?.id)
            )
                .toFlowable()
                .map { SubmitAndApproveRiskProfileMapper(it) }
        }

        // Only this branch uses approveProfileFlowable; the two calls in the else branch keep the
        // default Noop flowable.
        return if (action.isCombinedQuestions) {
            // The approval stream gates the compliance submission, which runs only after
            // submitRiskAnswers succeeds.
            investRepository.submitRiskAnswers(action.riskAnswersRequest)
                .toFlowable()
                .flatMap { SubmitComplianceAnswersFunction(action, this, approveProfileFlowable)(it) }
                .onErrorReturn { InvestProfileSetUpState.ChildRiskProfileSubmitError(it) }
        } else {
            // The parent call passes the pop flag and isParentInvest true. The child call leaves
            // both at their false defaults, because child screen selection takes no pop flag.
            if (action.isParentInvest) {
                submitComplianceAnswersAndApproveRiskProfile(
                    action.complianceAnswersRequest,
                    action.shouldPopBackToSpecificScreen,
                    true,
                    isCreditFlow = action.isCreditFlow,
                    isInvestRewardsFlow = action.isInvestRewardsFlow
                )
            } else {
                submitComplianceAnswersAndApproveRiskProfile(
                    action.complianceAnswersRequest,
                    isCreditFlow = action.isCreditFlow,
                    isInvestRewardsFlow = action.isInvestRewardsFlow
                )
            }
        }
    }

    /**
     * Sends the approval request from the action unchanged and maps the response or the error to a
     * state.
     */
    private fun parentApprovesProfile(action: ClickApproveChildInvestProfile)
            : Flowable<out InvestProfileSetUpState> {
        return investRepository.parentApprovesProfile(action.approveChildRiskProfileRequest)
            .toFlowable()
            .map { ParentApprovesProfileSuccessMapper(it) }
            .onErrorReturn { ParentApprovesProfileErrorMapper(it) }
    }

    /**
     * After the parent profile is approved, the approval response is ignored and the parent's
     * onboarding status is refreshed to choose the next screen. Refresh failures are handled
     * inside refreshParentOnboardingStatus, so this onErrorReturn is mainly reached when the
     * approval fails.
     */
    private fun approveParentInvestProfile(action: ApproveParentInvestProfile): Flowable<out InvestProfileSetUpState> {
        return investRepository.approveParentInvestProfile(action.approveParentRiskProfileRequest)
            .toFlowable()
            .flatMap {
                refreshParentOnboardingStatus(
                    action.shouldPopBackToSpecificScreen,
                    action.isCreditFlow
                )
            }
            .onErrorReturn { ApproveParentInvestProfileErrorMapper(it) }
    }

    /**
     * The event is logged while perform runs, not when the returned Flowable is subscribed. It
     * therefore fires once per call even if the stream is never subscribed. The role comes from
     * the current settings and not from the action.
     */
    private fun logQuestionAnalytics(action: LogQuestionAnalytics)
            : Flowable<out InvestProfileSetUpState> {
        analytics.logEvent(
            "Investment Question Answered",
            mapOf(
                "question_number" to action.questionNumber,
                "question_total" to action.questionTotal,
                "question_id" to action.questionId,
                "question_text" to action.questionText,
                "answer_id" to action.answerId,
                "answer_text" to action.answerText,
                "question_set" to action.questionSet,
                "user_id" to action.userId,
                "role" to settings.getUserRole().name,
                "gl_product" to action.gLProduct
            )
        )
        return Flowable.just(QuestionAnalyticsLogged)
    }

    private fun logProfileQuestionsViewed(action: LogProfileQuestionsViewed)
            : Flowable<out InvestProfileSetUpState> {
        // This when over the flow enum is exhaustive, so a new flow value needs a referrer string
        // here. The "upgraded" property below is always false.
        val referrer = when (action.riskProfileQuestionFlows) {
            RiskProfileQuestionFlows.WELCOME_FLOW -> {
                "InvestWelcomeScreen"
            }
            RiskProfileQuestionFlows.EDIT_FLOW -> {
                "InvestProfileReviewScreen"
            }
            RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW -> {
                "ETFFundFragment/CompanyStockFundFragment"
            }
            RiskProfileQuestionFlows.RECOMMENDATION_FLOW -> {
                "ParentInvestRecommendationFragment"
            }
            RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW -> {
                "CashToInvestFragment"
            }
            RiskProfileQuestionFlows.ELO_FLOW -> {
                "EloFlowInvestingForKids"
            }
        }
        analytics.logEvent(
            "Profile Question Viewed",
            mapOf(
                "account_role" to settings.getUserRole().name,
                "referrer" to referrer,
                "user_id" to action.userId,
                "gl_product" to action.gLProduct,
                "upgraded" to false
            )
        )
        return Flowable.just(ProfileQuestionsViewed)
    }

    /**
     * Logs the profile action from the action, with the account role from settings, and returns
     * ProfileAction right away.
     */
    private fun logProfileAction(action: LogProfileAction): Flowable<out InvestProfileSetUpState> {
        analytics.logEvent(
            "Investment Profile Actions Performed",
            mapOf(
                "invest_profile_action" to action.investProfileAction,
                "account_role" to settings.getUserRole().name,
                "gl_product" to action.gLProduct,
                "user_id" to action.userId
            )
        )
        return Flowable.just(ProfileAction)
    }

    private fun logProfileReviewViewed(action: LogProfileReviewViewed): Flowable<out InvestProfileSetUpState> {
        // Only two referrers are possible, chosen by whether the review was opened from the invest
        // dashboard. Unlike the other events, this one sends the literal "Invest" as gl_product
        // instead of a value from the action.
        val referrer = when (action.fromInvestDashboard) {
            true -> {
                "InvestDashboardScreen"
            }
            false -> {
                "InvestRiskProfileQuestionsScreen"
            }
        }
        analytics.logEvent(
            "view-invest-profile-review-viewed",
            mapOf(
                "role" to settings.getUserRole().name,
                "referrer" to referrer,
                "user_id" to action.userId,
                "risk_profile" to action.riskProfile,
                "gl_product" to "Invest",
                "upgraded" to false
            )
        )
        return Flowable.just(ProfileReviewViewed)
    }

    private fun logComplianceQuestionsViewed(action: LogComplianceQuestionsViewed):
            Flowable<out InvestProfileSetUpState> {
        // Logs that the account-opening questions were shown, then emits
        // ComplianceQuestionsViewed; no repository call is made.
        analytics.logEvent(
            "view-invest-account-opening-questions-viewed",
            mapOf(
                "role" to settings.getUserRole().name,
                "user_id" to action.userId,
                "gl_product" to action.gLProduct
            )
        )
        return Flowable.just(ComplianceQuestionsViewed)
    }

    /**
     * Logs the same "Learn More Tapped" event as infoClicked but emits the ShowInfoDialog state
     * instead of InfoClicked.
     */
    private fun showInfoDialogClicked(action: InvestProfileSetUpAction.ShowInfoDialog)
            : Flowable<out InvestProfileSetUpState> {
        logInfoClickEvent(action.userId, action.pageName, action.gLProduct)
        return Flowable.just(InvestProfileSetUpState.ShowInfoDialog)
    }

    private fun infoClicked(action: ClickInfo): Flowable<out InvestProfileSetUpState> {
        logInfoClickEvent(action.userId, action.pageName, action.gLProduct)
        return Flowable.just(InfoClicked)
    }

    /**
     * Shared analytics helper for both info actions; it adds the role from settings to the user
     * id, page name and product supplied by the caller.
     */
    private fun logInfoClickEvent(userId: Int, pageName: String, glProduct: String) {
        analytics.logEvent(
            "Learn More Tapped",
            mapOf(
                "role" to settings.getUserRole().name,
                "user_id" to userId,
                "page_name" to pageName,
                "gl_product" to glProduct
            )
        )
    }

    /**
     * Public, unlike the other handlers. It passes action.childId with no fallback and maps the
     * profile-status response or error to a state.
     */
    fun startInvestRiskProfileStatus(action: StartInvestRiskChildProfileStatus): Flowable<out InvestProfileSetUpState> {
        return investRepository.profileStatus(action.childId)
            .toFlowable()
            .map { InvestRiskProfileStatusSuccessMapper(it) }
            .onErrorReturn { InvestRiskProfileStatusErrorMapper(it) }
    }

    /**
     * The explicit type argument makes the just call produce a stream of the base state type
     * instead of the Navigated subtype.
     */
    private fun navigated(): Flowable<out InvestProfileSetUpState> =
        Flowable.just<InvestProfileSetUpState>(InvestProfileSetUpState.Navigated)

    private fun noop(): Flowable<out InvestProfileSetUpState> =
        Flowable.just<InvestProfileSetUpState>(InvestProfileSetUpState.Noop)
}
