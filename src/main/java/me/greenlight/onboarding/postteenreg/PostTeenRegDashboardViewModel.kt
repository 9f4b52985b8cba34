/*
 * Drives the teen dashboard shown after registration. User actions either change state, always
 * through a reducer inside updateState, or become one-off side effects, and title, help and learn
 * actions are handed to use cases. Start logs a screen event, loads the user, then fetches the
 * card's savings-goal rules and works out the referral button text. Adding a savings goal takes
 * several steps (name, cost, share). The draft name and cost are kept in settings so a later start
 * can resume the flow, and the last step saves the goal and clears the draft. Every subscription
 * is registered with the base class's composite disposable.
 */
package me.greenlight.onboarding.postteenreg

import javax.inject.Inject
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.data.PostTeenRegSavingGoalState
import me.greenlight.growth.teenpreviewdashboard.errors.PostTeenRegAddSavingGoalThrowable
import me.greenlight.growth.teenpreviewdashboard.errors.PostTeenRegOnStartThrowable
import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardReducer
import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.onboarding.postteenreg.settings.PostTeenRegSettings
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegHelpUseCase
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegLearnSDKUseCase
import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegTitleUseCase
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.UserResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.UserRepository

class PostTeenRegDashboardViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val userRepository: UserRepository,
    private val rulesRepository: RulesRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val postTeenRegSettings: PostTeenRegSettings,
    private val titleUseCase: PostTeenRegTitleUseCase,
    private val helpUseCase: PostTeenRegHelpUseCase,
    private val learnSDKUseCase: PostTeenRegLearnSDKUseCase
) : MVIViewModel<PostTeenRegDashboardAction, PostTeenRegDashboardState, PostTeenRegDashboardSideEffect>(
    PostTeenRegDashboardState.INITIAL_STATE,
    schedulersProvider
) {

    /**
     * Each state change passes through this reducer, called inside updateState with the current
     * state as receiver, so reducer methods get the state to copy from as their first argument.
     */
    private val reducer = PostTeenRegDashboardReducer()

    companion object {
        // One shared instance is emitted for every failure to load the user on start.
        val START_THROWABLE = PostTeenRegOnStartThrowable()
    }

    /**
     * currentState is the state at the moment the action arrives, and handlers that need it read
     * it from here instead of from inside updateState.
     */
    override fun handleUserAction(action: PostTeenRegDashboardAction, currentState: PostTeenRegDashboardState) {
        when (action) {
            is PostTeenRegDashboardAction.Start -> onStart()
            is PostTeenRegDashboardAction.TitleAction -> {
                titleUseCase.handleAction(action) {
                    emitSideEffect(it)
                }
            }
            is PostTeenRegDashboardAction.SavingGoal -> {
                handleSavingGoalAction(action, currentState)
            }
            is PostTeenRegDashboardAction.ReferClick -> {
                emitSideEffect(PostTeenRegDashboardSideEffect.OnReferClicked)
            }
            is PostTeenRegDashboardAction.HelpClick -> {
                helpUseCase.handleAction(currentState) {
                    emitSideEffect(it)
                }
            }
            is PostTeenRegDashboardAction.LearnSDKAction -> {
                handleLearnSDKAction(action, currentState)
            }
        }
    }

    private fun handleLearnSDKAction(action: PostTeenRegDashboardAction.LearnSDKAction, currentState: PostTeenRegDashboardState) {
        // A click logs the CTA event before delegating, and the early return keeps it from
        // reaching the view-state check below.
        if (action is PostTeenRegDashboardAction.LearnSDKAction.LearnSDKClick){
            analytics.logEvent(
                LearnEvents.CTA_TAPPED.event,
                mapOf(LearnEventsProperties.SOURCE.value to LearnEventsValues.LEVEL_UP_FREE_TEEN_REG.value)
                      )
            learnSDKUseCase.handleAction(action, currentState) {
                emitSideEffect(it)
            }
            return
        }
        // Compared by equality, so UpdateViewState is matched as a single value, not by type.
        if(action == PostTeenRegDashboardAction.LearnSDKAction.UpdateViewState){
            updateLearnSDKState()
        }
    }

    private fun onStart() {
        analytics.logEvent("Loaded a screen", mapOf("name" to "Teen Reg Complete"))
        // On success the reducer builds the base model first. A user without a cardId skips the
        // savings-goal fetch and leaves the goal model as onStartModel set it, while the referral
        // text is worked out in every success case.
        userRepository.user().subscribe({ user ->
            updateState { reducer.onStartModel(this, user) }
            user.user?.cardId?.let {
                retrieveSavingGoals(it)
            }
            retrieveReferralData(user)
        }, {
            // On failure only the error is emitted, so neither goals nor referral text are loaded.
            emitError(START_THROWABLE)
        }).also {
            it.addToCompositeDisposable()
        }
    }

    private fun handleSavingGoalAction(action: PostTeenRegDashboardAction.SavingGoal, currentState: PostTeenRegDashboardState) {
        when (action) {
            is PostTeenRegDashboardAction.SavingGoal.UpdateViewState -> {
                updateState { reducer.updateSavingGoalModel(this, action.newState) }
            }
            is PostTeenRegDashboardAction.SavingGoal.AddNewSavingGoalName -> {
                // The name is stored before the state moves on, so a restart finds it and reopens
                // the flow at ADD_GOAL_NAME. It is paired with whatever cost is already stored,
                // which may be null.
                postTeenRegSettings.savingGoalLabel = action.name
                updateState {
                    reducer.updateSavingGoalModel(
                        this,
                        PostTeenRegSavingGoalState.ADD_GOAL_COST,
                        action.name to postTeenRegSettings.savingGoalCost
                    )
                }
            }
            is PostTeenRegDashboardAction.SavingGoal.AddNewSavingGoalCost -> {
                // The cost is persisted, but the name comes from the state's draft pair rather
                // than settings, so a missing draft name stays null here.
                postTeenRegSettings.savingGoalCost = action.cost
                updateState {
                    reducer.updateSavingGoalModel(
                        this,
                        PostTeenRegSavingGoalState.ADD_GOAL_SHARE,
                        this.savingGoalModel.addSavingGoal?.first to action.cost
                    )
                }
            }
            is PostTeenRegDashboardAction.SavingGoal.AddSavingGoal -> {
                updateAndSaveSavingsGoal(currentState, action.shouldShare)
            }
            is PostTeenRegDashboardAction.SavingGoal.DisplayDirectShareMessage -> {
                updateState {
                    reducer.updateSavingGoalModel(
                        this,
                        PostTeenRegSavingGoalState.DIRECT_SHARE,
                        action.message,
                        action.messageWithUrl
                    )
                }
            }
        }
    }

    private fun retrieveSavingGoals(cardId: Int) {
        rulesRepository.cardRulesSummary(cardId).subscribe({
            // Only rules whose type is "savings_goal" count as existing goals, and other rule
            // types on the card are dropped.
            val newSaving = it.filter { it.type == "savings_goal" }
            val savedName = postTeenRegSettings.savingGoalLabel
            updateState {
                // A stored draft name takes priority over existing goals. For example, name "Bike"
                // with 2 goals gives ADD_GOAL_NAME, no name with 0 goals gives DEFAULT, and no
                // name with 3 goals gives GOALS. Only the name is restored, because the draft pair
                // is built with a null cost.
                val savedState = if (savedName != null) {
                    PostTeenRegSavingGoalState.ADD_GOAL_NAME
                } else if (newSaving.isEmpty()) {
                    PostTeenRegSavingGoalState.DEFAULT
                } else {
                    PostTeenRegSavingGoalState.GOALS
                }
                reducer.updateSavingGoalModel(this, savedState, newSaving, savedName to null)
            }
        }, {
            // A failed fetch falls back to DEFAULT without emitting an error.
            updateState {
                reducer.updateSavingGoalModel(this, PostTeenRegSavingGoalState.DEFAULT)
            }
        }).also {
            it.addToCompositeDisposable()
        }
    }

    private fun retrieveReferralData(user: UserResponse) {
        val defaultText = resourceProvider.getString(
            R.string.growth_teenpreviewdashboard_referral_button_default
        )
        // A missing user or preferences object counts as disabled, which gives the default text.
        val enable = user.user?.preferences?.referralTeenAppEnabled ?: false
        if (!enable) {
            updateState { reducer.updateReferralModel(this, defaultText) }
        } else {
            featureToggleProvider.provide(CommonFeatureToggle.grexReferralProgram).apply {
                if (isEnabled) {
                    // A missing "buttonText" variable casts to null and falls back to the default
                    // text.
                    val buttonText = variables["buttonText"] as String?
                    updateState {
                        reducer.updateReferralModel(this, buttonText ?: defaultText)
                    }
                } else {
                    updateState { reducer.updateReferralModel(this, defaultText) }
                }
            }
        }
    }

    private fun updateLearnSDKState() {
        updateState {
            reducer.updateLearnSDKModel(this)
        }
    }

    private fun updateAndSaveSavingsGoal(currentState: PostTeenRegDashboardState, shouldShare: Boolean) {
        // The card id comes from the state's user rather than a fresh fetch, so it depends on
        // onStart having succeeded.
        val cardId = currentState.user?.cardId
        // saveSavingGoal holds the subscription's disposable (returned by also) and is null only
        // when there is no card id.
        val saveSavingGoal = cardId?.let {
            val addSavingGoalName = currentState.savingGoalModel.addSavingGoal?.first
            val addSavingGoalCost = currentState.savingGoalModel.addSavingGoal?.second

            // Only the draft name and cost are sent, and the other parameters are passed as null.
            val savingsGoalResponse = rulesRepository.cardSavings(
                cardId, null, null, addSavingGoalName, addSavingGoalCost, null
            )
            savingsGoalResponse.subscribe({
                analytics.logEvent(
                    "Savings Goal Added", mapOf("card_id" to cardId, "amount" to currentState.savingGoalModel.addSavingGoal?.second)
                )
                // The updated list is built locally, with the existing goals copied and the new
                // one appended, rather than fetched again from the repository. It uses
                // currentState as it was when the action was handled.
                val newSavingGoals = ArrayList<SpendingRuleSummary>()
                currentState.savingGoalModel.savingGoals?.let {
                    newSavingGoals.addAll(it)
                }
                newSavingGoals.add(
                    SpendingRuleSummary(
                        targetItem = currentState.savingGoalModel.addSavingGoal?.first,
                        targetBalance = currentState.savingGoalModel.addSavingGoal?.second
                    )
                )
                // The draft is cleared only after a successful save, so a failed save can still be
                // resumed on the next start.
                postTeenRegSettings.clearSavingGoal()
                updateState {
                    // shouldShare only chooses between the two high-five states.
                    val savingGoalState = if (shouldShare) PostTeenRegSavingGoalState.ADD_GOAL_HIGHFIVE
                    else PostTeenRegSavingGoalState.ADD_GOAL_HIGHFIVE_NO_SHARE
                    // Uses the share text with the goal name when there is a draft name, and
                    // otherwise the fallback string.
                    val sharingText = currentState.savingGoalModel.addSavingGoal?.first?.let { name ->
                        resourceProvider.getString(
                            R.string.growth_teenpreviewdashboard_saving_goal_share_dynamic, name
                        )
                    } ?: resourceProvider.getString(
                        R.string.growth_teenpreviewdashboard_saving_goal_share_dynamic_fallback
                    )
                    // Passes null as the draft argument along with the rebuilt goal list and the
                    // share text.
                    reducer.updateSavingGoalModel(
                        this, savingGoalState, newSavingGoals, null, sharingText
                    )
                }
            }, { emitError(PostTeenRegAddSavingGoalThrowable()) }).also {
                it.addToCompositeDisposable()
            }
        }
        // With no card id nothing is sent, and the add-goal error is emitted here instead.
        if (saveSavingGoal == null) {
            emitError(PostTeenRegAddSavingGoalThrowable())
        }
    }

}
