/*
 * Turns invest risk-profile screen actions into streams of screen states. perform dispatches each
 * action: plain clicks become a single matching state, while question loading, answer submission,
 * profile approval and onboarding-status checks call InvestRepository and turn results and
 * failures into states through mapper objects, each network path ending in onErrorReturn. Several
 * paths chain calls in a fixed order: submit answers, approve the profile, read onboarding status,
 * then pick the next screen from it. Analytics helpers log an event right away and return one
 * state. The parent status refresh also writes the shared InvestDataHolder.
 */
package me.greenlight.domain.invest.investprofilesetup

import androidx.annotation.VisibleForTesting

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.invest.InvestDataHolder
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpState.*
import me.greenlight.domain.invest.model.OnboardingStatus
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.invest.getGLProduct
import me.greenlight.platform.refresh.segment.SegmentEvent

/**
 * FamilyManager supplies the active parent and child ids used when an action carries none.
 * Settings supplies the user role sent with every analytics event. FeatureToggleProvider is read
 * only when choosing the child's next onboarding screen. investRepository is public while the
 * other collaborators are private.
 */
class InvestProfileSetUpUseCase @Inject constructor(
    val investRepository: InvestRepository,
    private val analytics: Analytics,
    private val familyManager: FamilyManager,
    private val settings: Settings,
    private val featureToggleProvider: FeatureToggleProvider
) : UseCase<InvestProfileSetUpAction, InvestProfileSetUpState> {

    /**
     * The when is an expression with no else, so it must cover every action subtype; a new action
     * will not compile until it gets a branch here. Click, render and edit actions only copy their
     * payload into a state with Flowable.just and never touch the repository.
     */
    override fun perform(action: InvestProfileSetUpAction): Flowable<out InvestProfileSetUpState> =
        when (action) {
            is InvestProfileSetUpAction.ClickQuestionItem -> Flowable.just(QuestionItemClicked(action.selected))
            is InvestProfileSetUpAction.RenderQuestions -> Flowable.just(
                QuestionsRendered(
                    action.riskQuestionsStateList
                )
            )
            is InvestProfileSetUpAction.ClickNext -> Flowable.just(
                NextClicked(
                    action.next,
                    action.riskQuestionsStateList
                )
            )
            is InvestProfileSetUpAction.ClickBack -> Flowable.just(
                BackClicked(
                    action.next,
                    action.riskQuestionsStateList
                )
            )
            is InvestProfileSetUpAction.ClickFirstQuestion -> Flowable.just(FirstQuestionClicked(action.firstQuestionSelected))
            is InvestProfileSetUpAction.ClickSecondQuestion -> Flowable.just(
                SecondQuestionClicked(
                    action.secondQuestionSelected
                )
            )
            is InvestProfileSetUpAction.ClickThirdQuestion -> Flowable.just(
                ThirdQuestionClicked(
                    action.thirdQuestionSelected
                )
            )
            is InvestProfileSetUpAction.ClickNone -> Flowable.just(NoneClicked(action.noneSelected))
            is InvestProfileSetUpAction.ClickMultiSelectNext -> Flowable.just(
                MultiSelectNextClicked
            )
            is InvestProfileSetUpAction.ChildInvestStartRiskQuestions -> startChildInvestRiskQuestions(
                action
            )
            is InvestProfileSetUpAction.ParentInvestStartQuestions -> parentInvestRiskQuestions(action)
            is InvestProfileSetUpAction.FetchComplianceQuestions -> fetchComplianceQuestions()
            is InvestProfileSetUpAction.SubmitComplianceAnswers -> submitComplianceAnswers(action)
            is InvestProfileSetUpAction.ShowInfoDialog -> showInfoDialogClicked(action)
            is InvestProfileSetUpAction.ClickApproveChildInvestProfile -> parentApprovesProfile(
                action
            )
            is InvestProfileSetUpAction.ApproveParentInvestProfile -> approveParentInvestProfile(
                action
            )
            is InvestProfileSetUpAction.ClickEdit -> Flowable.just(EditClicked)
            is InvestProfileSetUpAction.StartProfileQuestions -> Flowable.just(StartProfileQuestions)
            is InvestProfileSetUpAction.ClickInfo -> infoClicked(action)
            is InvestProfileSetUpAction.LogQuestionAnalytics -> logQuestionAnalytics(action)
            is InvestProfileSetUpAction.LogProfileQuestionsViewed -> logProfileQuestionsViewed(
                action
            )
            is InvestProfileSetUpAction.LogProfileAction -> logProfileAction(action)
            is InvestProfileSetUpAction.LogProfileReviewViewed -> logProfileReviewViewed(action)
            is InvestProfileSetUpAction.LogComplianceQuestionsViewed -> logComplianceQuestionsViewed(
                action
            )
            is InvestProfileSetUpAction.FinishRiskProfileFlow -> finishRiskProfileFlow(action)
            is InvestProfileSetUpAction.StartInvestRiskChildProfileStatus -> startInvestRiskProfileStatus(
                action
            )
            is InvestProfileSetUpAction.ShowRiskProfileInfo -> Flowable.just(
                ShowRiskProfileInfo
            )
            is InvestProfileSetUpAction.Navigated -> navigated()
            is InvestProfileSetUpAction.Noop -> noop()
        }

    /* CHILD INVEST */
    private fun startChildInvestRiskQuestions(action: InvestProfileSetUpAction.ChildInvestStartRiskQuestions): Flowable<out InvestProfileSetUpState> {
        // isCombinedQuestions decides whether compliance questions are fetched in the same round
        // as the child risk questions, or the risk questions are fetched alone.
        return if (action.isCombinedQuestions) {
            getChildRiskQuestionsWithCompliance(action)
        } else {
            getChildRiskQuestions(action)
        }
    }

    /**
     * safeZip combines both repository calls into one value. The mapper returns a stream that
     * flatMap merges in, and a failure in either request or in the mapper becomes the error
     * mapper's state.
     */
    private fun getChildRiskQuestionsWithCompliance(action: InvestProfileSetUpAction.ChildInvestStartRiskQuestions): Flowable<out InvestProfileSetUpState> =
        safeZip(
            investRepository.childRiskQuestions(action.childId ?: -1),
            investRepository.complianceQuestions()
        ).toFlowable()
            .flatMap { GetChildRiskQuestionsWithComplianceMapper(it) }
            .onErrorReturn { GetChildRiskQuestionsWithComplianceErrorMapper(it) }

    /**
     * A null childId is sent as -1, so an action with childId = null requests
     * childRiskQuestions(-1).
     */
    private fun getChildRiskQuestions(action: InvestProfileSetUpAction.ChildInvestStartRiskQuestions): Flowable<out InvestProfileSetUpState> =
        investRepository.childRiskQuestions(action.childId ?: -1)
            .toFlowable()
            .map { GetChildRiskQuestionsSuccessMapper(it) }
            .onErrorReturn { GetChildRiskQuestionsErrorMapper(it) }

    /* PARENT INVEST */
    private fun parentInvestRiskQuestions(action: InvestProfileSetUpAction.ParentInvestStartQuestions): Flowable<out InvestProfileSetUpState> {
        return if (action.isCombinedQuestions) {
            // Same shape as the combined child path: parent risk and compliance questions are
            // zipped and flattened through the mapper, and a null parentId becomes -1.
            safeZip(investRepository.parentRiskQuestions(action.parentId ?: -1), investRepository.complianceQuestions())
                .toFlowable()
                .flatMap { ParentInvestRiskQuestionsMapper(it) }
                .onErrorReturn { ParentInvestRiskQuestionsZipErrorMapper(it) }
        } else {
            // Risk questions only; each response maps to exactly one success state.
            investRepository.parentRiskQuestions(action.parentId ?: -1)
                .toFlowable()
                .map { ParentInvestRiskQuestionsSuccessMapper(it) }
                .onErrorReturn { ParentInvestRiskQuestionsErrorMapper(it) }
        }
    }

    /* FINISH FLOW */
    private fun finishRiskProfileFlow(action: InvestProfileSetUpAction.FinishRiskProfileFlow): Flowable<out InvestProfileSetUpState> =
        investRepository.onboardingStatus(action.userId).toFlowable()
            .flatMap {
                // A new FinishRiskProfileFlowMapper is built for each status item from the action
                // and this use case, and the stream it returns is merged in. A failed status call
                // or mapper yields FinishRiskProfileFlowErrorMapper's state.
                FinishRiskProfileFlowMapper(action, this)(it)
            }
            .onErrorReturn { FinishRiskProfileFlowErrorMapper(it) }

    /**
     * If compliance is already done, the parent's risk answers are submitted and approved before
     * any navigation is emitted. Otherwise navigation is emitted at once and nothing is submitted.
     * Example: complianceCompleted = false gives NavigateToComplianceQuestions directly, because
     * getNextParentOnboardingAction checks compliance first.
     */
    @VisibleForTesting
    internal fun getParentRiskProfileNextScreen(
        action: InvestProfileSetUpAction.FinishRiskProfileFlow,
        onboardingStatus: OnboardingStatus
    ) = if (onboardingStatus.complianceCompleted) {
        submitAndApproveUserRiskProfile(
            action.riskAnswersRequest, true, action.userId
        ).flatMap {
            // A submit error passes through; any other item is replaced by the navigation target.
            if (it is InvestProfileSetUpState.RiskProfileSubmitError) {
                // The explicit type argument makes both branches produce
                // Flowable<InvestProfileSetUpState>, so flatMap can accept either.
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
        Flowable.just(
            getNextParentOnboardingAction(
                onboardingStatus,
                action.shouldPopBackToSpecificScreen,
                action.isCreditFlow
            )
        )
    }

    /**
     * Child counterpart of the parent version. It passes false as the role flag to the submit
     * step, and the edit and rewards flags pick the target in place of the pop-back and credit
     * flags.
     */
    @VisibleForTesting
    internal fun getChildRiskProfileNextScreen(action: InvestProfileSetUpAction.FinishRiskProfileFlow, onboardingStatus: OnboardingStatus) =
        if (onboardingStatus.complianceCompleted) {
            submitAndApproveUserRiskProfile(
                action.riskAnswersRequest, false, action.userId
            ).flatMap {
                // A submit error passes through; any other result is replaced by the child
                // navigation target.
                if (it is InvestProfileSetUpState.RiskProfileSubmitError) {
                    Flowable.just<InvestProfileSetUpState>(it)
                } else {
                    Flowable.just(
                        getNextChildOnboardingAction(
                            onboardingStatus,
                            action.isEditProfileFlow,
                            action.isInvestRewardsFlow
                        )
                    )
                }
            }
        } else {
            Flowable.just(
                getNextChildOnboardingAction(
                    onboardingStatus,
                    action.isEditProfileFlow,
                    action.isInvestRewardsFlow
                )
            )
        }

    /**
     * Submits the answers, then RiskProfileApprovalFunction, built from the role flag, this use
     * case and userId, supplies the follow-up stream. A failure in either step becomes
     * RiskProfileSubmitErrorFunction's state. Both NextScreen callers forward any
     * RiskProfileSubmitError item unchanged.
     */
    private fun submitAndApproveUserRiskProfile(
        investAnswersRequest: InvestAnswersRequest,
        isParentInvest: Boolean,
        userId: Int
    ) = investRepository.submitRiskAnswers(investAnswersRequest).toFlowable()
        .flatMap {
            RiskProfileApprovalFunction(isParentInvest, this, userId)(it)
        }
        .onErrorReturn { RiskProfileSubmitErrorFunction(it) }

    /**
     * The id always comes from familyManager.activeParent, not from any action.
     */
    private fun refreshParentOnboardingStatus(
        shouldPopBackToSpecificScreen: Boolean,
        isCreditFlow: Boolean
    ) = investRepository.onboardingStatus(familyManager.activeParent.id).toFlowable()
        .map {
            val parentOnboardingStatus =
                OnboardingStatus.setFromInvestOnboardingStatusResponse(it)
            // The fresh status is stored in the shared InvestDataHolder before the next screen is
            // chosen, so other readers of parentOnboardingStatus see it. The write happens only
            // when the call succeeds.
            InvestDataHolder.parentOnboardingStatus = parentOnboardingStatus
            getNextParentOnboardingAction(
                parentOnboardingStatus,
                shouldPopBackToSpecificScreen,
                isCreditFlow
            )
        }
        .onErrorReturn { RefreshParentOnboardingStatusErrorMapper(it) }

    /**
     * The checks run in order and the first true one wins. Example: complianceCompleted = true,
     * termsAndConditionsCompleted = false and isCreditFlow = true gives
     * NavigateToTermsAndConditions, not the credit recommendation. The flags matter only once both
     * steps are done, and pop-back outranks credit.
     */
    @VisibleForTesting
    internal fun getNextParentOnboardingAction(
        onboardingStatus: OnboardingStatus,
        shouldPopBackToSpecificScreen: Boolean,
        isCreditFlow: Boolean
    ) = when {
        !onboardingStatus.complianceCompleted -> NavigateToComplianceQuestions
        !onboardingStatus.termsAndConditionsCompleted -> NavigateToTermsAndConditions
        shouldPopBackToSpecificScreen -> PopStackToSpecificScreen
        isCreditFlow -> NavigateToCreditRecommendation
        else -> NavigateToRecommendation
    }

    /**
     * Uses the same first two checks as the parent version, and then edit flow wins. With the
     * invest-for-plan toggle on, the rewards flow goes to the parent dashboard and any other flow
     * to onboarding-completed; with the toggle off, both go to the dashboard. Example: both steps
     * done, isEditFlow = false, toggle on and isInvestRewardsFlow = false gives
     * NavigateToInvestOnboardingCompleted.
     */
    internal fun getNextChildOnboardingAction(
        onboardingStatus: OnboardingStatus,
        isEditFlow: Boolean = false,
        isInvestRewardsFlow: Boolean = false
    ) = when {
        !onboardingStatus.complianceCompleted -> NavigateToComplianceQuestions
        !onboardingStatus.termsAndConditionsCompleted -> NavigateToTermsAndConditions
        isEditFlow -> NavigateToInvestReviewFragment
        CommonFeatureToggle.isInvestEnabledForPlan(featureToggleProvider) -> {
            when(isInvestRewardsFlow) {
                true -> NavigateToParentInvestingForChildDashboard
                else -> NavigateToInvestOnboardingCompleted
            }
        }
        else -> NavigateToParentInvestingForChildDashboard
    }

    /* COMPLIANCE */
    private fun fetchComplianceQuestions(): Flowable<out InvestProfileSetUpState> =
        investRepository.complianceQuestions()
            .toFlowable()
            .map { FetchComplianceQuestionsSuccessMapper(it) }
            .onErrorReturn { FetchComplianceQuestionsErrorMapper(it) }

    private fun submitComplianceAnswers(action: InvestProfileSetUpAction.SubmitComplianceAnswers): Flowable<out InvestProfileSetUpState> {
        // The role picks the approval call: the parent approves its own profile, or approves the
        // active child's profile. Only the combined branch below hands this stream on, to
        // ComplianceAnswersSubmitFunction. The non-combined calls leave parentRoleFlowable at its
        // default Flowable.just(Noop).
        val parentRoleFlowable = if (action.isParentInvest) {
            investRepository.approveParentInvestProfile(
                ApproveParentRiskProfileRequest(
                    familyManager.activeParent.id
                )
            ).toFlowable()
                .flatMap { NoopApprovalFunctionA(it) }
        } else {
            investRepository.parentApprovesProfile(
                ApproveChildRiskProfileRequest(
                    familyManager.activeChild.id
                )
            ).toFlowable()
                .flatMap { NoopApprovalFunctionB(it) }
        }

        // Combined path: the risk answers are submitted first, then
        // ComplianceAnswersSubmitFunction gets the action, this use case and the approval stream
        // and decides what follows. A failure becomes ChildRiskProfileSubmitErrorFunction's state
        // for parents as well as children.
        return if (action.isCombinedQuestions) {
            investRepository.submitRiskAnswers(action.riskAnswersRequest)
                .toFlowable()
                .flatMap { ComplianceAnswersSubmitFunction(action, this, parentRoleFlowable)(it) }
                .onErrorReturn { ChildRiskProfileSubmitErrorFunction(it) }
        } else {
            return if (action.isParentInvest) {
                submitComplianceAnswersAndApproveRiskProfile(
                    action.complianceAnswersRequest,
                    isParentInvest = true,
                    shouldPopBackToSpecificScreen = action.shouldPopBackToSpecificScreen,
                    isCreditFlow = action.isCreditFlow,
                    isInvestRewardsFlow = action.isInvestRewardsFlow
                )
            } else {
                // The child call leaves isParentInvest and shouldPopBackToSpecificScreen at their
                // false defaults.
                submitComplianceAnswersAndApproveRiskProfile(
                    action.complianceAnswersRequest,
                    isCreditFlow = action.isCreditFlow,
                    isInvestRewardsFlow = action.isInvestRewardsFlow
                )
            }
        }
    }

    /**
     * Submits compliance answers alongside the approval stream, then reads onboarding status to
     * choose the next state.
     */
    @VisibleForTesting
    internal fun submitComplianceAnswersAndApproveRiskProfile(
        complianceAnswersRequest: InvestAnswersRequest,
        shouldPopBackToSpecificScreen: Boolean = false,
        isParentInvest: Boolean = false,
        parentRoleFlowable: Flowable<out InvestProfileSetUpState> = Flowable.just(Noop),
        isCreditFlow: Boolean,
        isInvestRewardsFlow: Boolean = false
    ): Flowable<out InvestProfileSetUpState> {
        // The user id comes from the active parent or child, chosen by isParentInvest, and not
        // from the request.
        val userId =
            if (isParentInvest) familyManager.activeParent.id else familyManager.activeChild.id

        // zip waits for one item from the approval stream and one from the compliance submission,
        // so onboarding status is read only after both have emitted. The pair itself is never
        // read. If either source completes empty, nothing is emitted. A failure in either source
        // yields AnswersSubmittedErrorMapperB's state.
        return Flowable.zip(
            parentRoleFlowable,
            investRepository.submitComplianceAnswers(complianceAnswersRequest).toFlowable()
        ) { approveProfileState, responseBody ->
            Pair(approveProfileState, responseBody)
        }.flatMap {
            // A failed status read is caught here by AnswersSubmittedErrorMapperA, so it never
            // reaches the outer handler.
            investRepository.onboardingStatus(userId)
                .toFlowable()
                .flatMap {
                    // OnboardingStatusFunction receives the role and flow flags plus this use case
                    // and turns the status into the states that are emitted.
                    OnboardingStatusFunction(
                        isParentInvest,
                        this,
                        shouldPopBackToSpecificScreen,
                        isCreditFlow,
                        isInvestRewardsFlow
                    )(it)
                }
                .onErrorReturn { AnswersSubmittedErrorMapperA(it) }
        }.onErrorReturn { AnswersSubmittedErrorMapperB(it) }
    }

    /* APPROVE PROFILE */
    private fun parentApprovesProfile(action: InvestProfileSetUpAction.ClickApproveChildInvestProfile): Flowable<out InvestProfileSetUpState> =
        investRepository.parentApprovesProfile(action.approveChildRiskProfileRequest)
            .toFlowable()
            .map { ParentApprovesProfileSuccessMapper(it) }
            .onErrorReturn { ParentApprovesProfileErrorMapper(it) }

    /**
     * The approval response is discarded. On success the parent status is refetched and stored by
     * refreshParentOnboardingStatus, which maps its own errors, so this onErrorReturn catches only
     * approval failures.
     */
    private fun approveParentInvestProfile(action: InvestProfileSetUpAction.ApproveParentInvestProfile): Flowable<out InvestProfileSetUpState> =
        investRepository.approveParentInvestProfile(action.approveParentRiskProfileRequest)
            .toFlowable()
            .flatMap { refreshParentOnboardingStatus(action.shouldPopBackToSpecificScreen, action.isCreditFlow) }
            .onErrorReturn { ApproveParentInvestProfileErrorMapper(it) }

    /* ANALYTICS */
    private fun logQuestionAnalytics(action: InvestProfileSetUpAction.LogQuestionAnalytics): Flowable<out InvestProfileSetUpState> {
        // The event is logged when perform is called, before anyone subscribes to the returned
        // Flowable, and it is not logged again per subscriber. The same holds for the other log
        // helpers below.
        analytics.logEvent(
            SegmentEvent.INVEST_QUESTION_ANSWERED.event,
            mapOf(
                "question_number" to action.questionNumber,
                "question_total" to action.questionTotal,
                "question_id" to action.questionId,
                "question_text" to action.questionText,
                "answer_id" to action.answerId,
                "answer_text" to action.answerText,
                "question_set" to action.questionSet,
                "user_id" to action.userId,
                "role" to settings.userRole.name,
                "gl_product" to action.getGLProduct()
            )
        )

        return Flowable.just(QuestionAnalyticsLogged)
    }

    private fun logProfileQuestionsViewed(action: InvestProfileSetUpAction.LogProfileQuestionsViewed): Flowable<out InvestProfileSetUpState> {
        // A when expression over the flow value, giving each flow a fixed referrer screen name. A
        // new flow value will not compile until it gets a branch here.
        val referrer = when (action.riskProfileQuestionFlows) {
            RiskProfileQuestionFlows.STOCK_AND_ETF_BUY_SELL_FLOW -> "ETFFundFragment/CompanyStockFundFragment"
            RiskProfileQuestionFlows.WELCOME_FLOW -> "InvestWelcomeScreen"
            RiskProfileQuestionFlows.EDIT_FLOW -> "InvestProfileReviewScreen"
            RiskProfileQuestionFlows.RECOMMENDATION_FLOW -> "ParentInvestRecommendationFragment"
            RiskProfileQuestionFlows.CASH_TO_INVEST_FLOW -> "CashToInvestFragment"
            RiskProfileQuestionFlows.ELO_FLOW -> "EloFlowInvestingForKids"
        }

        // The upgraded flag is always sent as false from this path.
        analytics.logEvent(
            SegmentEvent.INVEST_PROFILE_QUESTIONS_VIEWED.event,
            mapOf(
                "account_role" to settings.userRole.name,
                "referrer" to referrer,
                "user_id" to action.userId,
                "gl_product" to action.getGLProduct(),
                "upgraded" to false
            )
        )

        return Flowable.just(ProfileQuestionsViewed)
    }

    private fun logProfileAction(action: InvestProfileSetUpAction.LogProfileAction): Flowable<out InvestProfileSetUpState> {
        analytics.logEvent(
            SegmentEvent.INVEST_PROFILE_ACTIONS_PERFORMED.event,
            mapOf(
                "invest_profile_action" to action.investProfileAction,
                "account_role" to settings.userRole.name,
                "gl_product" to action.getGLProduct(),
                "user_id" to action.userId
            )
        )

        return Flowable.just(ProfileAction)
    }

    private fun logProfileReviewViewed(action: InvestProfileSetUpAction.LogProfileReviewViewed): Flowable<out InvestProfileSetUpState> {
        // Example: fromInvestDashboard = true gives the referrer "InvestDashboardScreen"; any
        // other case reports the questions screen.
        val referrer =
            if (action.fromInvestDashboard) "InvestDashboardScreen" else "InvestRiskProfileQuestionsScreen"

        // The event name is a string literal here, and gl_product is fixed to "Invest" instead of
        // coming from the action.
        analytics.logEvent(
            "view-invest-profile-review-viewed",
            mapOf(
                "role" to settings.userRole.name,
                "referrer" to referrer,
                "user_id" to action.userId,
                "risk_profile" to action.riskProfile,
                "gl_product" to "Invest",
                "upgraded" to false
            )
        )

        return Flowable.just(ProfileReviewViewed)
    }

    private fun logComplianceQuestionsViewed(action: InvestProfileSetUpAction.LogComplianceQuestionsViewed): Flowable<out InvestProfileSetUpState> {
        // The event name is a string literal, unlike the SegmentEvent constants used above.
        analytics.logEvent(
            "view-invest-account-opening-questions-viewed",
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to action.userId,
                "gl_product" to action.getGLProduct()
            )
        )

        return Flowable.just(ComplianceQuestionsViewed)
    }

    /**
     * Logs the same learn-more event as infoClicked and differs only in the state it returns.
     */
    private fun showInfoDialogClicked(action: InvestProfileSetUpAction.ShowInfoDialog): Flowable<out InvestProfileSetUpState> {
        logInfoClickEvent(action.userId, action.pageName, action.getGLProduct())

        return Flowable.just(ShowInfoDialog)
    }

    private fun infoClicked(action: InvestProfileSetUpAction.ClickInfo): Flowable<out InvestProfileSetUpState> {
        logInfoClickEvent(action.userId, action.pageName, action.getGLProduct())

        return Flowable.just(InfoClicked)
    }

    /**
     * Shared by both info-click paths, so the event properties stay the same for either entry
     * point.
     */
    private fun logInfoClickEvent(
        userId: Int,
        pageName: String,
        glProduct: String
    ) {

        analytics.logEvent(
            SegmentEvent.INVEST_LEARN_MORE_TAPPED.event,
            mapOf(
                "role" to settings.userRole.name,
                "user_id" to userId,
                "page_name" to pageName,
                "gl_product" to glProduct
            )
        )
    }

    /* PROFILE STATUS */
    fun startInvestRiskProfileStatus(action: InvestProfileSetUpAction.StartInvestRiskChildProfileStatus): Flowable<out InvestProfileSetUpState> =
        investRepository.profileStatus(action.childId).toFlowable()
            .map { StartInvestRiskProfileStatusSuccessMapper(it) }
            .onErrorReturn { StartInvestRiskProfileStatusErrorMapper(it) }

    /* NAVIGATION */
    private fun navigated() = Flowable.just<InvestProfileSetUpState>(Navigated)

    /* NOOP */
    private fun noop() = Flowable.just<InvestProfileSetUpState>(Noop)
}
