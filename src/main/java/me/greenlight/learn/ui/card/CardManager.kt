/*
 * Builds the learn card view for a user and reports it through the caller's LearnCardStatus
 * callbacks. Construction injects dependencies, then collects the repository's profile flow on an
 * IO coroutine and switches to the main thread to inflate one of four layouts. Which layout is
 * used depends on the fetch state, the profile's visibility, its state and whether the card is for
 * the current user. Each card's tap logs an analytics event through registerTapCardEvent and then
 * passes a CardChildProfileData to onOpenListener. getUserCard asks the repository to refresh the
 * profile, by id when userId is set.
 */
package me.greenlight.learn.ui.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.greenlight.learn.LearnCardStatus
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.type.ProfileState
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.data.model.FetchState
import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.databinding.LearnCardCurrentUserBinding
import me.greenlight.learn.databinding.LearnCardCurrentUserUnengagedBinding
import me.greenlight.learn.databinding.LearnCardLoadingBinding
import me.greenlight.learn.databinding.LearnCardUserBinding
import me.greenlight.learn.featuretoggle.LearnFeatureToggle
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.constants.LearnEventsProperties
import me.greenlight.learn.util.constants.LearnEventsValues
import me.greenlight.platform.foundation.Analytics

/**
 * Publicly accessible Card components
 */
class CardManager(
    context: Context,
    isCurrentUser: Boolean,
    learnCardStatus: LearnCardStatus,
    private val userId: Int?,
    onOpenListener: (CardChildProfileData) -> Unit) {
    // region CONSTANTS
    companion object {
        /**
         * Serves both as the fallback level and as the step to the next level: a null level shows
         * 1 + 1 = 2, and level 3 shows 4.
         */
        private const val ONE_LEVEL: Int = 1
        /**
         * Passed to Glide's RoundedCorners, which reads it as a radius in pixels for the unengaged
         * card image.
         */
        private const val CARD_ROUNDING_RADIUS: Int = 25
        private const val HUNDRED_PERCENT: Int = 100
        private const val ZERO_PERCENT: Double = 0.0
    }
    // endregion

    // region Dagger
    @Inject lateinit var analytics: Analytics
    /**
     * Assigned by the inject call in init, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var learnUserProfileRepository: LearnUserProfileRepository
    @Inject lateinit var learnFeatureToggle: LearnFeatureToggle
    // endregion

    init {
        // Must run before the launch below, because the coroutine reads learnUserProfileRepository
        // as soon as it starts.
        LearnSDK.daggerComponent.inject(this)
        // Each CardManager starts its own scope here. Collection happens on IO, and all view
        // inflation and callbacks move to Main inside withContext.
        CoroutineScope(Dispatchers.IO).launch {
            // catch handles only exceptions thrown upstream in the flow. Only the message is
            // forwarded, so the original exception type and stack trace do not reach onError.
            learnUserProfileRepository.getUserProfile().catch {
                learnCardStatus.onError(Throwable(message = it.message))
            }.collect { response ->
                withContext(Dispatchers.Main) {
                    LearnSDK.runSaveBlockLearnSDK {
                        if (response is FetchState.Success) {
                            // When learnVisible is false, a Success emission produces no callback
                            // at all, neither onReady nor onError.
                            if (response.data.learnVisible) {
                                val profile = response.data
                                    // The when is an expression yielding the card's root View.
                                    // That View is handed to onReady below.
                                    when (profile.state) {
                                        ProfileState.ACTIVATED -> {
                                            if (isCurrentUser) {
                                                val cardBinding = LearnCardCurrentUserBinding.inflate(LayoutInflater.from(context), null, false)
                                                // The level text is built from profile.level plus
                                                // one. The XP label formats xps against
                                                // xpsToNextLevel, and the coins count is shown as
                                                // text.
                                                cardBinding.textViewLevel.text = context.resources.getString(R.string.learn_card_xp_to_level, (profile.level ?: ONE_LEVEL) + ONE_LEVEL)
                                                cardBinding.textViewXpLabel.text = context.resources.getString(R.string.learn_card_xp_progress, profile.xps, profile.xpsToNextLevel)
                                                cardBinding.textViewCoins.text = profile.coins.toString()

                                                cardBinding.root.let { card ->
                                                    card.visibility = View.VISIBLE
                                                    card.setOnClickListener {
                                                        // Reports the XP still needed, with nulls counted as
                                                        // 0: xpsToNextLevel 500 and xps 120 give 380. No
                                                        // landing page is passed, so the empty default is
                                                        // sent.
                                                        registerTapCardEvent(LearnEventsValues.ENGAGED, (profile.xpsToNextLevel
                                                            ?: 0) - (profile.xps ?: 0))
                                                        onOpenListener(CardChildProfileData(isFirstTimeExperience = false))
                                                    }
                                                }
                                                cardBinding.root
                                            } else {
                                                val cardBinding = LearnCardUserBinding.inflate(LayoutInflater.from(context), null, false)
                                                // Takes the first engagement event whose typename is
                                                // LessonCompletedEvent. If none exists or any link
                                                // in the chain is null, the title is set to null and
                                                // the TextView shows no text.
                                                cardBinding.textViewLessonTitle.text = profile.engagementEvents?.firstOrNull {
                                                    it.__typename == "LessonCompletedEvent"
                                                }?.onLessonCompletedEvent?.lesson?.lesson?.title
                                                // Loads the first award's badge image. The default
                                                // badge drawable is shown if the load fails.
                                                Glide.with(context.applicationContext).load(profile.awards?.firstOrNull()?.onBadge?.image).error(R.drawable.ic_badge_default).fitCenter().into(cardBinding.imageViewBadge)
                                                cardBinding.root.run {
                                                    setOnClickListener {
                                                        // Unlike the current-user card, this sends
                                                        // xpsToNextLevel on its own, not the remaining
                                                        // difference.
                                                        registerTapCardEvent(LearnEventsValues.ENGAGED, profile.xpsToNextLevel ?: 0, profile.landingScreen.toString())
                                                        onOpenListener(LearnSDK.getCardChildProfileData(profile, userId))
                                                    }
                                                }
                                                cardBinding.root
                                            }
                                        }
                                        else -> {
                                            // Reached for every profile state other than
                                            // ACTIVATED, for both the current user and others.
                                            // Only the title and description strings differ by
                                            // isCurrentUser.
                                            val cardNotEngagedBinding = LearnCardCurrentUserUnengagedBinding.inflate(LayoutInflater.from(context), null, false)
                                            cardNotEngagedBinding.textViewCardTitle.text = context.resources.getString(if (isCurrentUser) R.string.learn_card_check_this_out else R.string.learn_card_get_them_learning)
                                            cardNotEngagedBinding.textViewCardDescription.text = context.resources.getString(if (isCurrentUser) R.string.learn_card_unengage_message else R.string.learn_card_parent_unengage_message)
                                            Glide.with(context.applicationContext).load(R.drawable.ic_level_up).centerCrop().transform(RoundedCorners(CARD_ROUNDING_RADIUS)).into(cardNotEngagedBinding.imageViewUnengaged)
                                            cardNotEngagedBinding.root.run {
                                                setOnClickListener {
                                                    // The landing screen is read from the captured
                                                    // response when the card is tapped. It is converted
                                                    // with toString for both the analytics event and the
                                                    // open data.
                                                    val landingScreen = response.data.landingScreen
                                                    registerTapCardEvent(LearnEventsValues.UNENGAGED, 0, landingScreen.toString())
                                                    onOpenListener(CardChildProfileData(landingScreen.toString(), true))
                                                }
                                            }
                                            cardNotEngagedBinding.root
                                        }
                                    }.let { component ->
                                        learnCardStatus.onReady(component.run {
                                            component
                                        })
                                    }
                            }
                        } else if (response is FetchState.Failure) {
                            // The failure reason becomes the message of a new Throwable.
                            learnCardStatus.onError(Throwable(response.reason))
                        } else if (response is FetchState.Loading) {
                            // A placeholder loading view is inflated on each Loading emission and
                            // passed to onLoading.
                            LearnCardLoadingBinding.inflate(LayoutInflater.from(context), null, false).run {
                                learnCardStatus.onLoading(this.root)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Track Analytic events
     * @param state {LearnEventsValues} current card state
     * @param xp {Int} XP amount to next level
     * @param landingPage {String} landing page text for first time user experience
     */
    internal fun registerTapCardEvent(state: LearnEventsValues, xp: Int, landingPage: String = "") {
        // Logs a CTA_TAPPED event with fixed entry-point name and product values. The map also
        // carries the given state, the XP figure and the landing page string.
        analytics.logEvent(
            LearnEvents.CTA_TAPPED.event,
            mapOf(
                LearnEventsProperties.NAME.value to LearnEventsValues.ENTRY_POINT_NAME.value,
                LearnEventsProperties.PRODUCT.value to LearnEventsValues.PRODUCT.value,
                LearnEventsProperties.STATE.value to state.value,
                LearnEventsProperties.XP_TO_NEXT_LEVEL.value to xp,
                LearnEventsProperties.FIRST_TIME_EXPERIENCE.value to landingPage
            )
        )
    }

    /**
     * Refresh user card status
     */
    fun getUserCard() {
        // Starts an IO coroutine that is not awaited and returns immediately. With a null userId
        // the current user's profile is refreshed, otherwise the profile for that id.
        CoroutineScope(Dispatchers.IO).launch {
            if (userId == null)
                learnUserProfileRepository.refreshUserProfile()
            else
                learnUserProfileRepository.refreshUserProfileById(userId)
        }
    }
}
