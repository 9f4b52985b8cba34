/*
 * Shows the end-of-lesson screen. onViewCreated reads the lesson result and the color theme from
 * the fragment arguments and sends a ViewScreen action to the injected view model, and render
 * draws each view state that comes back. Clicks and back presses become user actions sent to the
 * view model. The view model answers with side effects, which handleSideEffect turns into
 * navigation, the redeem sheet, sharing or saving a certificate image, or opening a link.
 * outroData and colorTheme are set only in onViewCreated, so render, the click handlers and the
 * lazy dialog all depend on that step having run first.
 */
package me.greenlight.learn.ui.segment.outro

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.databinding.FragmentLearnOutroBinding
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.extensions.isJSON
import me.greenlight.learn.ui.extensions.loadFromUrl
import me.greenlight.learn.ui.extensions.setAnimationsSequence
import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUp
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel
import me.greenlight.learn.util.ShareIntentFactory
import me.greenlight.learn.util.saveToGallery
import me.greenlight.learn.util.toUri

/**
 * Hooks into BaseLearnFragment through its overrides of inflateBinding, initDependencies, render,
 * handleSideEffect and handleError.
 */
open class OutroSegmentFragment : BaseLearnFragment<FragmentLearnOutroBinding,
        OutroSegmentUserAction,
        OutroSegmentViewState, OutroSegmentSideEffect>() {

    /**
     * Filled by initDependencies through the LearnSDK dagger component, and must be set before any
     * dispatch.
     */
    @Inject
    override lateinit var viewModel: OutroSegmentViewModel

    /**
     * Passed only to the lazily built congratulations dialog.
     */
    @Inject
    lateinit var congratsFlyUpViewModel: CongratsFlyUpViewModel

    /**
     * Read by render for background and button colors, so it must be set from the arguments before
     * the first render.
     */
    lateinit var colorTheme: ColorTheme
    private lateinit var outroData: EndLessonData

    /**
     * Lazy so the dialog is built on its first show, after outroData has been read; later shows
     * reuse the same instance.
     */
    private val dialog by lazy {
        CongratsFlyUp(
            requireContext(),
            requireActivity().activityResultRegistry,
            outroData.profileType,
            congratsFlyUpViewModel
        )
    }

    /**
     * Enabled from construction. onViewCreated registers it with the view lifecycle owner, so the
     * dispatcher drops it when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewScreen is dispatched only when arguments exist, and only after both fields are
        // assigned.
        arguments?.let { bundle ->
            outroData = bundle.getSerializable("outro_data") as EndLessonData
            colorTheme = bundle.getSerializable("color_theme_data") as ColorTheme
            viewModel.dispatch(OutroSegmentUserAction.ViewScreen(outroData))
        }

        (requireActivity() as AppCompatActivity)
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Does nothing while the state has no outroData; otherwise it rewrites every view from scratch
     * on each call.
     */
    override fun render(viewState: OutroSegmentViewState) {
        viewState.outroData?.let { data ->

            // The success thumbnail is shown from an 80% success ratio on
            val banner = if (data.successRatio >= 0.8)
                // For example, a successRatio of 0.8 picks successThumbnail, while 0.79 falls back
                // to thumbnail.
                viewState.successThumbnail
            else
                viewState.thumbnail

            with(binding) {
                submitButton.isEnabled = true

                // Coins and XP share one format string, filled with the amount earned in this
                // lesson and the total from the state.
                textViewCoinsData.text = resources.getString(
                    R.string.intro_data,
                    data.earnedCoins,
                    viewState.totalCoins
                )

                textViewXpData.text = resources.getString(
                    R.string.intro_data,
                    data.earnedXps,
                    viewState.totalXps
                )

                ratingBarRating.visibleIf(viewState.setRating)

                // Inside a quest, one of the three branches below replaces the submit label and
                // the Close listener set in inflateBinding.
                viewState.quest?.let { quest ->

                    quest.nextTask?.onLessonTask?.task?.minStars?.let { minStars ->
                        if (quest.completedTasks == minStars) {
                            dialog.show()
                        }
                    }

                    textViewQuestTitle.text = quest.title
                    // Disabled so the bar only displays progress and cannot be dragged.
                    seekBarQuestProgress.isEnabled = false
                    seekBarQuestProgress.max = quest.totalTasks
                    seekBarQuestProgress.progress = quest.completedTasks
                    textViewQuestProgress.text = getString(
                        R.string.intro_quest_progress,
                        quest.completedTasks,
                        quest.totalTasks
                    )

                    // Checked in order: finished quest, then stars reaching the next task's
                    // minStars (or MINIMUM_STARS), otherwise a retry. With 3 of 5 tasks done and
                    // no minStars, 1 star keeps playing and 0 stars means try again.
                    if (quest.completedTasks == quest.totalTasks) {
                        submitButton.text = getString(R.string.get_reward)
                        submitButton.setOnClickListener {
                            viewModel.dispatch(
                                OutroSegmentUserAction.ShowRedeemModal(
                                    isQuest = true,
                                    questName = quest.title,
                                    reward = quest.certificate?.name ?: "",
                                    profileType = data.profileType,
                                    certificateData = viewState.certificateData
                                )
                            )
                        }
                    } else if (data.stars >= (quest.nextTask?.onLessonTask?.task?.minStars ?: MINIMUM_STARS)) {
                        submitButton.text = getString(R.string.keep_playing)
                        submitButton.setOnClickListener {
                            viewModel.dispatch(
                                OutroSegmentUserAction.NextLessonInQuest(
                                    quest.nextTask?.name ?: ""
                                )
                            )
                        }
                    } else {
                        // Swaps the quest title for the criteria text so a failed attempt shows
                        // what is needed.
                        textViewQuestTitle.text = quest.nextTask?.onLessonTask?.task?.criteriaDescription
                        submitButton.text = getString(R.string.try_again)
                        submitButton.setOnClickListener {
                            viewModel.dispatch(OutroSegmentUserAction.RetakeLesson)
                        }
                    }
                }

                ratingBarRating.setRating(data.stars.toFloat(), true)

                // The heart appears for any positive health demerit.
                imageViewHeart.visibleIf(data.healthDemerit > 0)
                // Chains the entry animations: XP container first, then coins, then quest progress
                // only when a quest exists. The XP sound is played from a callback in the first
                // sequence.
                if (viewState.startAnimations) {
                    xpContainer.setAnimationsSequence(
                        R.anim.learn_item_enter_from_bottom_animation,
                        R.anim.learn_item_rebound_from_bottom_animation,
                        {
                            // Skips the sound if the fragment is no longer attached when the
                            // callback runs.
                            context?.let { LearnSoundManager.playOneTimeAudio(it, R.raw.xp_up_sound_effect) }
                        },
                        {
                            coinsContainer.setAnimationsSequence(
                                R.anim.learn_item_enter_from_bottom_animation,
                                R.anim.learn_item_rebound_from_bottom_animation
                            ) {
                                if (viewState.quest != null) {
                                    questProgressContainer.setAnimationsSequence(
                                        R.anim.learn_item_enter_from_bottom_animation,
                                        R.anim.learn_item_rebound_from_bottom_animation,
                                    )
                                }
                            }
                        }
                    )
                }

                // A JSON banner goes to the Lottie view with a raw fallback animation and is
                // revealed from the load callback; any other banner is loaded by Glide into the
                // image view. Exactly one of the two views is left visible.
                if (banner.isJSON()) {
                    imageViewBanner.gone()
                    imageViewLottieBanner.loadFromUrl(banner, R.raw.segment_money_flying_animation) {
                        imageViewLottieBanner.visible()
                    }
                } else {
                    imageViewLottieBanner.gone()
                    imageViewBanner.visible()
                    Glide.with(imageViewBanner)
                        .load(banner)
                        .centerInside()
                        .into(imageViewBanner)
                }

                newScoreBadge.visibleIf(data.isNewHighScore)

                colorTheme.apply {
                    // Each theme color is applied only when non-empty; Color.parseColor expects a
                    // string such as "#FF112233" and throws IllegalArgumentException on anything
                    // it cannot parse.
                    if (background.isNotEmpty()) root.setBackgroundColor(Color.parseColor(background))
                    if (accent2.isNotEmpty()) submitButton.setBackgroundColor(Color.parseColor(accent2))
                    if (textOnAccent.isNotEmpty()) submitButton.setTextColor(Color.parseColor(textOnAccent))
                }
            }
        }
    }

    /**
     * Starts the outro background track each time the screen comes to the foreground; onPause
     * stops the same resource.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            LearnSoundManager.playBackgroundResource(
                context = it,
                resourceId = R.raw.level_up_shell_outroscreen,
                saveAfterPause = true,
                keepPlaying = true
            )
        }
    }

    override fun onPause() {
        super.onPause()
        LearnSoundManager.stopBackgroundResource(R.raw.level_up_shell_outroscreen)
    }

    /**
     * Errors without a message produce no toast.
     */
    override fun handleError(error: Throwable) {
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Back press, the close button and the default submit listener all send the same Close action.
     */
    private fun onBackPressed() {
        viewModel.dispatch(
            OutroSegmentUserAction.Close(
                isParentSampleLesson = outroData.isParentSampleLesson
            )
        )
    }

    override fun handleSideEffect(sideEffect: OutroSegmentSideEffect) {
        when (sideEffect) {
            is OutroSegmentSideEffect.GoToHome -> {
                // Pops back to the home destination and keeps it on the stack (inclusive false).
                // The two cases below do the same for their own destinations.
                findNavController()
                    .popBackStack(R.id.learnHomeFragment, false)
            }
            OutroSegmentSideEffect.GoToParentFirstTime -> {
                findNavController()
                    .popBackStack(R.id.firstTimeExperienceParentFragment, false)
            }
            OutroSegmentSideEffect.RetakeLesson -> {
                findNavController()
                    .popBackStack(R.id.introSegmentFragment, false)
            }
            is OutroSegmentSideEffect.GoToNextLessonInQuest -> {
                // Opens the intro segment for the next lesson, marked as not a parent sample
                // lesson and carrying this lesson's profile type.
                findNavController()
                    .navigate(
                        R.id.introSegmentFragment,
                        Bundle().apply {
                            putString("lesson_id", sideEffect.lessonId)
                            putBoolean("parent_sample_lesson", false)
                            putString("profile_type", outroData.profileType)
                        }
                    )
            }
            is OutroSegmentSideEffect.ShowRedeemModal -> {
                // The sheet only forwards clicks as view model actions; saving, sharing and
                // opening terms come back as separate side effects.
                RedeemFlyUp(
                    onSaveClick = { viewModel.dispatch(OutroSegmentUserAction.SaveCertificateClicked(sideEffect.questName, sideEffect.reward)) },
                    onShareClick = { viewModel.dispatch(OutroSegmentUserAction.ShareRewardClicked(sideEffect.questName, sideEffect.reward)) },
                    onTermsClick = { viewModel.dispatch(OutroSegmentUserAction.TermsClicked(sideEffect.certificateData.termsLink)) },
                    certificateData = sideEffect.certificateData
                )
                    .show(childFragmentManager, null)
            }
            is OutroSegmentSideEffect.ShowShareIntent -> {
                // Runs in the fragment's lifecycleScope, so the work is cancelled if the fragment
                // is destroyed before the chooser opens.
                lifecycleScope.launch {
                    val uri = sideEffect.imageBitmap.toUri(requireContext())
                    val intent = ShareIntentFactory.createShareTextImageIntent(sideEffect.shareText, uri)
                    startActivity(Intent.createChooser(intent, sideEffect.intentTitle))
                }
            }
            is OutroSegmentSideEffect.SaveCertificate -> {
                // The confirmation toast shows once saveToGallery returns.
                sideEffect.imageBitmap.saveToGallery(requireContext())
                Toast.makeText(requireContext(), R.string.quest_reward_saved, Toast.LENGTH_SHORT).show()
            }
            is OutroSegmentSideEffect.OpenLink -> {
               // Hands the URL to whatever app handles ACTION_VIEW for it.
               startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.url)))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLearnOutroBinding {
        return FragmentLearnOutroBinding.inflate(inflater, container, false).apply {
            // Default submit action until render replaces the listener for quests. The listener
            // reads outroData when clicked, so clicks depend on onViewCreated having run.
            submitButton.setOnClickListener {
                viewModel.dispatch(
                    OutroSegmentUserAction.Close(
                        isParentSampleLesson = outroData.isParentSampleLesson
                    )
                )
            }

            buttonClose.setOnClickListener {
                viewModel.dispatch(
                    OutroSegmentUserAction.Close(
                        isParentSampleLesson = outroData.isParentSampleLesson
                    )
                )
            }
        }
    }

    /**
     * Populates both injected view models.
     */
    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    internal companion object {
        /**
         * Star threshold used when the next quest task gives no minStars.
         */
        const val MINIMUM_STARS = 1
    }
}
