/*
 * The fragment runs a lesson intro screen: it reads the lesson id and two flags from its
 * arguments, sends a ViewScreen action to the injected view model, and redraws titles, coin and XP
 * progress, the banner, theme colors and the quest badge each time render receives a view state.
 * Button taps and back presses become Close, Start or quest-info actions. The view model answers
 * with side effects that pop the back stack, close the SDK, or navigate onward with start data and
 * the color theme. Render must run before the submit button is tapped, because Start reads
 * colorThemeData, which only render assigns.
 */
package me.greenlight.learn.ui.segment.intro

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentLearnIntroBinding
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.extensions.isJSON
import me.greenlight.learn.ui.extensions.loadFromUrl
import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.segment.flyup.QuestInfoFlyUp
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.outro.visible
import me.greenlight.learn.ui.segment.outro.visibleIf
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
open class IntroSegmentFragment :
    BaseLearnFragment<FragmentLearnIntroBinding, IntroSegmentUserAction, IntroSegmentViewState, IntroSegmentSideEffect>() {

    /**
     * Read lazily from arguments, falling back to an empty string when the key is absent;
     * requireArguments throws if the fragment has no arguments bundle.
     */
    private val profileType: String by lazy { requireArguments().getString("profile_type", "") }

    companion object {
        const val ARG_LESSON_ID = "lesson_id"
        const val ARG_PARENT_SAMPLE_LESSON = "parent_sample_lesson"
        const val FIRST_USER_EXPERIENCE_LESSON = "first_user_experience_lesson"
    }

    private lateinit var lessonId: String

    private var isParentSampleLesson: Boolean = false

    private var isFirstTimeUserExperienceLesson: Boolean = false

    private lateinit var colorThemeData: ColorTheme

    @Inject
    override lateinit var viewModel: IntroSegmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, no ViewScreen action is sent, lessonId stays unassigned and both
        // flags keep their false defaults.
        arguments?.let { args ->
            lessonId = args.getString(ARG_LESSON_ID, "")!!
            isParentSampleLesson = args.getBoolean(ARG_PARENT_SAMPLE_LESSON)
            isFirstTimeUserExperienceLesson = args.getBoolean(FIRST_USER_EXPERIENCE_LESSON)
            // This runs on every view creation, so returning to this screen from the back stack
            // requests the screen data again.
            viewModel.dispatch(IntroSegmentUserAction.ViewScreen(lessonId, isParentSampleLesson))
        }

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback,
        )
    }

    override fun render(viewState: IntroSegmentViewState) = with(binding) {
        introTitle.text = viewState.title
        introSubtitle.text = viewState.description
        // Both progress lines use the same two-argument string; for example, coins 3 and
        // totalCoins 10 fill its first and second slots.
        textViewCoinsData.text = resources.getString(R.string.intro_data, viewState.coins, viewState.totalCoins)
        textViewXpData.text = resources.getString(R.string.intro_data, viewState.earnedXps, viewState.totalXps)
        loading.visibleIf(viewState.loading)

        // Only repeat visits set the star rating, for example stars 2 becomes rating 2.0f; on a
        // first visit the rating is left untouched.
        if (viewState.firstTime) { // first time experience
            submitButton.text = resources.getText(R.string.get_started)
        } else {
            submitButton.text = resources.getText(R.string.try_again)
            rating.rating = viewState.stars.toFloat()
        }
        submitButton.isEnabled = true

        // A thumbnail that isJSON is loaded as a Lottie animation, with the bundled animation
        // resource as the second argument, and the Lottie view appears only when the loading
        // callback runs; any other thumbnail is loaded by Glide into the plain image view, scaled
        // centerInside.
        if (viewState.thumbnail.isJSON()) {
            imageViewBanner.gone()
            imageViewLottieBanner.let { lottieView ->
                lottieView.loadFromUrl(viewState.thumbnail, R.raw.segment_money_flying_animation) { lottieView.visible() }
            }
        } else {
            imageViewLottieBanner.gone()
            imageViewBanner.visible()
            Glide.with(binding.imageViewBanner)
                .load(viewState.thumbnail)
                .centerInside()
                .into(binding.imageViewBanner)
        }
        // Kept in a field so the submit click can pass the current theme along with Start.
        colorThemeData = viewState.colorTheme
        // An empty theme string leaves the layout's own color in place; a non-empty string that
        // Color.parseColor cannot read makes it throw IllegalArgumentException.
        if (colorThemeData.background.isNotEmpty()) {
            root.setBackgroundColor(Color.parseColor(colorThemeData.background))
        }
        if (colorThemeData.accent2.isNotEmpty()) {
            submitButton.setBackgroundColor(Color.parseColor(colorThemeData.accent2))
        }
        if (colorThemeData.text.isNotEmpty()) {
            introSubtitle.setTextColor(Color.parseColor(colorThemeData.text))
            introTitle.setTextColor(Color.parseColor(colorThemeData.text))
        }
        if (colorThemeData.textOnAccent.isNotEmpty()) {
            submitButton.setTextColor(Color.parseColor(colorThemeData.textOnAccent))
        }

        // Show the QuestBadge data if present
        textViewQuestBadge.let { view ->
            viewState.questData?.let { questBadgeData ->
                view.visible()
                // The badge is made visible only when the state carries quest data.
                view.text = questBadgeData.titleAndProgress
            }
        }
        // Called on every render so the quest dialog content follows the latest state.
        updateQuestInfoDialog(viewState)
    }

    override fun onResume() {
        super.onResume()
        // The intro background track starts on resume and is stopped in onPause, so it plays only
        // while the fragment is resumed.
        context?.let { LearnSoundManager.playBackgroundResource(it, R.raw.level_up_shell_introscreen, true, true) }
    }

    override fun onPause() {
        super.onPause()
        LearnSoundManager.stopBackgroundResource(R.raw.level_up_shell_introscreen)
    }

    /**
     * Errors without a message are dropped without any user feedback.
     */
    override fun handleError(error: Throwable) {
        if (error.message != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun handleSideEffect(sideEffect: IntroSegmentSideEffect) {
        when (sideEffect) {
            is IntroSegmentSideEffect.GoToHome -> {
                // Passing false keeps the home destination on the stack and removes everything
                // above it.
                findNavController().popBackStack(R.id.learnHomeFragment, false)
            }
            is IntroSegmentSideEffect.GoToParentFirstTime -> {
                findNavController().popBackStack(R.id.firstTimeExperienceParentFragment, false)
            }
            is IntroSegmentSideEffect.CloseLearnSDK -> {
                closeLearnSDK()
            }
            is IntroSegmentSideEffect.Start -> {
                // Navigation happens only while this fragment is the current destination, so a
                // Start that arrives after the screen has already been left is ignored.
                findNavController().safeNavigate(
                    R.id.introSegmentFragment,
                    R.id.action_introSegmentFragment_to_segmentWrapperFragment,
                    Bundle().apply {
                        putSerializable("start_data", sideEffect.startData)
                        putSerializable("color_theme_data", sideEffect.colorThemeData)
                    },
                )
            }
        }
    }

    /**
     * The callback is enabled at construction and is registered against viewLifecycleOwner, so it
     * is removed when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * The system back press and the close button send the same Close action with the same two
     * flags.
     */
    private fun onBackPressed() {
        viewModel.dispatch(
            IntroSegmentUserAction.Close(isFirstTimeUserExperienceLesson, isParentSampleLesson),
        )
    }

    private fun closeLearnSDK() {
        // The manager is looked up through the parent fragment's activity and is null when either
        // is missing.
        LearnSDK.closeSDK((parentFragment?.activity?.supportFragmentManager))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLearnIntroBinding {
        val binding = FragmentLearnIntroBinding.inflate(inflater, container, false)
        // Read once when the view is inflated; it defaults to an empty string.
        val userName = requireArguments().getString("child_name", "")

        binding.buttonClose.setOnClickListener {
            viewModel.dispatch(
                IntroSegmentUserAction.Close(isFirstTimeUserExperienceLesson, isParentSampleLesson),
            )
        }

        binding.submitButton.setOnClickListener {
            // The click sound plays before Start is sent, and only while a context is attached.
            context?.let { LearnSoundManager.playOneTimeAudio(it, R.raw.button_1) }
            viewModel.dispatch(
                IntroSegmentUserAction.Start(
                    isFirstTimeUserExperienceLesson,
                    userName,
                    isParentSampleLesson,
                    colorThemeData,
                    profileType,
                ),
            )
        }

        // Keeping the badge selected lets a TextView marquee scroll, if its layout uses one.
        binding.textViewQuestBadge.isSelected = true
        binding.textViewQuestBadge.setOnClickListener {
            viewModel.dispatch(IntroSegmentUserAction.QuestInfoClicked)
        }

        return binding
    }

    override fun initDependencies() {
        // This injection assigns viewModel, which every dispatch in this class relies on.
        LearnSDK.daggerComponent.inject(this)
    }

    private fun updateQuestInfoDialog(viewState: IntroSegmentViewState) {
        // Without dialog data the compose view keeps whatever content it was given last.
        viewState.questInfoDialogData?.let { questInfoDialogData ->
            with(binding.composeViewModal) {
                setContent {
                    // isQuestInfoDialogShown decides whether the fly-up is composed, and both its
                    // dismissal and its button send QuestInfoDismissRequested.
                    if (viewState.isQuestInfoDialogShown) {
                        QuestInfoFlyUp(
                            questData = questInfoDialogData.questData,
                            onDismissRequest = {
                                viewModel.dispatch(IntroSegmentUserAction.QuestInfoDismissRequested)
                            },
                            onButtonClick = {
                                viewModel.dispatch(IntroSegmentUserAction.QuestInfoDismissRequested)
                            },
                        )
                    }
                }
            }
        }
    }
}
