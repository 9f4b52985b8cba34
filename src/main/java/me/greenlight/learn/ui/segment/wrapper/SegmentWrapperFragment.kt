/*
 * Hosts one lesson's segments in a child container, framed by a progress header and a shared
 * submit button footer, and passes all logic through a SegmentWrapperViewModel. Clicks, back
 * presses and child segment callbacks become SegmentWrapperUserAction dispatches. The view model
 * answers with view states, which render draws into the header and footer, and with side effects
 * that swap the child fragment, show fly-up sheets, play sounds or navigate. Each segment family
 * has its own listener object that decides which actions to send when it starts, ends or changes
 * the button. The color theme is read while inflating and is needed later by scenario segments,
 * fly-ups and the outro.
 */
package me.greenlight.learn.ui.segment.wrapper

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import me.greenlight.learn.LearnSDK
import me.greenlight.learn.LearnSoundManager
import me.greenlight.learn.R
import me.greenlight.learn.data.model.EndLessonData
import me.greenlight.learn.databinding.FragmentSegmentWrapperBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.EndSegmentData
import me.greenlight.learn.ui.model.LessonStartData
import me.greenlight.learn.ui.segment.binary.BinarySegmentFragment
import me.greenlight.learn.ui.segment.category.CategorySegmentFragment
import me.greenlight.learn.ui.segment.content.ContentSegmentFragment
import me.greenlight.learn.ui.segment.flyup.FlyUpBottomSheetDialog
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentFragment
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentFragment
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentFragment
import me.greenlight.learn.ui.segment.video.VideoSegmentFragment
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperSideEffect.*
import me.greenlight.learn.ui.view.dialog.CloseSegmentDialog
import me.greenlight.learn.ui.view.flyup.EndSegmentView
import me.greenlight.learn.ui.view.flyup.FlyUpView

/**
 * Its type arguments bind the base class to this layout binding and to the view model's action,
 * state and side effect types.
 */
open class SegmentWrapperFragment : BaseLearnFragment<FragmentSegmentWrapperBinding, SegmentWrapperUserAction, SegmentWrapperViewState, SegmentWrapperSideEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onViewCreated. Any dispatch before that throws, because the field is lateinit.
     */
    override lateinit var viewModel: SegmentWrapperViewModel

    // exit callback
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from the start, so a back press never pops the screen directly.
        // It takes the same ExitRequested path as the header close button and the mini game exit.
        override fun handleOnBackPressed() {
            viewModel.dispatch(SegmentWrapperUserAction.ExitRequested)
        }
    }

    // forwards submit button text, listener and end events of binary and multiple choice segments
    private val testSegmentListener = object : BinarySegmentFragment.Listener, MultipleChoiceSegmentFragment.Listener {

        // The text is dispatched before the listener. Submit stays in whatever enabled state it
        // had until onAnswerSelected sends SegmentEnabledSubmit.
        override fun onSegmentStart(buttonText: String, submitListener: View.OnClickListener) {
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitText(buttonText))
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitListener(submitListener))
            LearnSoundManager.resume()
        }

        override fun onAnswerSelected() {
            viewModel.dispatch(SegmentWrapperUserAction.SegmentEnabledSubmit)
        }

        // The result is recorded as ended first, then the end fly-up is requested with the same
        // data.
        override fun onSegmentEnd(endSegmentData: EndSegmentData) {
            viewModel.dispatch(SegmentWrapperUserAction.CurrentSegmentEnded(endSegmentData))
            viewModel.dispatch(SegmentWrapperUserAction.CurrentSegmentShowedEndFlyUp(endSegmentData))
        }
    }

    // forwards submit button state, fly ups and end events of scenario segments
    private val scenarioSegmentListener = object : ScenarioSegmentFragment.Listener {

        override fun onFlyUpShowRequested(view: FlyUpView) {
            // The sheet is requested with the cancelable flag set, and submit is disabled while it
            // is up. For cancelable sheets, showFlyUp's dismiss callback dispatches
            // SegmentEnabledSubmit again.
            viewModel.dispatch(SegmentWrapperUserAction.SegmentShowedFlyUp(view, true))
            viewModel.dispatch(SegmentWrapperUserAction.SegmentDisabledSubmit)
        }

        override fun onSegmentStart(buttonText: String, submitListener: View.OnClickListener) {
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitText(buttonText))
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitListener(submitListener))
            // Unlike the binary and multiple choice path, submit is enabled at once instead of
            // waiting for an answer selection.
            viewModel.dispatch(SegmentWrapperUserAction.SegmentEnabledSubmit)
            LearnSoundManager.resume()
        }

        override fun onSegmentEnd(endSegmentData: EndSegmentData) {
            // Only the end is reported. Unlike the test listener, no end fly-up is requested from
            // here.
            viewModel.dispatch(SegmentWrapperUserAction.CurrentSegmentEnded(endSegmentData))
        }

        override fun onButtonTextUpdate(buttonText: String) {
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitText(buttonText))
        }
    }

    // shows the continue button once a video segment has been watched
    private val videoSegmentListener = object : VideoSegmentFragment.Listener {

        override fun onVideoSegmentWatched(endSegmentData: EndSegmentData, buttonText: String) {
            // Dispatch order is: ended, enabled, text, visible, then a new click listener. The
            // listener restarts the shell theme paused by LoadVideoSegment and then continues the
            // lesson.
            viewModel.dispatch(SegmentWrapperUserAction.CurrentSegmentEnded(endSegmentData))
            viewModel.dispatch(SegmentWrapperUserAction.SegmentEnabledSubmit)
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitText(buttonText))
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitVisibility(true))
            viewModel.dispatch(
                SegmentWrapperUserAction.SegmentChangedSubmitListener {
                    LearnSoundManager.resumeBackgroundResource(R.raw.level_up_shell_theme)
                    viewModel.dispatch(SegmentWrapperUserAction.ClickedContinue)
                }
            )
        }

        override fun onVideoReplay() {
            // Replaying hides the button. It returns only when onVideoReplay is followed by
            // another onVideoSegmentWatched.
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitVisibility(false))
        }
    }

    // handles the exit signal and end event of mini game segments
    private val gameSegmentListener = object : MiniGameSegmentFragment.Listener {
        override fun onExitRequested() {
            viewModel.dispatch(SegmentWrapperUserAction.ExitRequested)
        }

        // The button text and listener are ignored, because games draw their own controls. The
        // header is hidden and the container stays pinned to the top of the screen.
        override fun onSegmentStart(buttonText: String, submitListener: View.OnClickListener) {
            binding.apply {
                progressView.gone()
                setupForFullScreenSegment()
            }
        }

        override fun onSegmentEnd(endSegmentData: EndSegmentData) {
            // Submit is hidden before the segment is finished. The shell theme paused by
            // LoadGameSegment resumes here, not through a continue click.
            viewModel.dispatch(SegmentWrapperUserAction.SegmentChangedSubmitVisibility(false))
            viewModel.dispatch(SegmentWrapperUserAction.CurrentSegmentEnded(endSegmentData))
            viewModel.dispatch(SegmentWrapperUserAction.FinishSegment)
            LearnSoundManager.resumeBackgroundResource(R.raw.level_up_shell_theme)
        }
    }

    /**
     * Set in inflateBinding from the fragment arguments. Reading it before the view is inflated
     * throws.
     */
    private lateinit var colorThemeData: ColorTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before super.onViewCreated, so the lateinit field is set before the base class's
        // setup runs. viewModelFactory must already be injected by initDependencies.
        viewModel = ViewModelProvider(this, viewModelFactory)[SegmentWrapperViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

        // listen for confirmed exit
        requireActivity().supportFragmentManager.setFragmentResultListener("dismiss_close_segment_dialog", viewLifecycleOwner) { _, _ ->
            viewModel.dispatch(SegmentWrapperUserAction.CloseLessonConfirmed)
        }

        // kick off the view with the start data
        val data = requireArguments().getSerializable(ARG_START_DATA) as? LessonStartData
        // The safe cast gives null when the argument is missing or of another type, and that null
        // is still sent to the view model.
        viewModel.dispatch(SegmentWrapperUserAction.ViewScreen(data))

        // add exit callback press
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Skipped when the fragment has no context. Each resume restarts the theme that onPause
        // stops.
        context?.run { LearnSoundManager.playBackgroundResource(this, R.raw.level_up_shell_theme, true, true) }
    }

    override fun onPause() {
        super.onPause()
        LearnSoundManager.stopBackgroundResource(R.raw.level_up_shell_theme)
    }

    /**
     * Side effects not matched here fall into the empty else branch and are ignored.
     */
    override fun handleSideEffect(sideEffect: SegmentWrapperSideEffect) {
        when (sideEffect) {
            ShowCloseLessonAlert -> showCloseLessonAlert()
            GoToHome -> goToHomeFragment()
            CloseLearnSDK -> closeLearnSDK()
            is ShowEndSegmentFlyUp -> setupEndSegmentFlyUp(sideEffect.endSegmentData, sideEffect.flyUPImageType)
            is ShowCustomFlyUp -> showFlyUp(sideEffect.customView, sideEffect.cancelable)
            is LoadBinarySegment -> attachSegmentFragment(
                BinarySegmentFragment.newInstance(sideEffect.segment).apply { this.listener = testSegmentListener },
                false
            )
            is LoadCategorySegment -> attachSegmentFragment(CategorySegmentFragment.newInstance(sideEffect.segment), false)
            is LoadContentSegment -> attachSegmentFragment(ContentSegmentFragment.newInstance(sideEffect.segment), false)
            is LoadMultipleChoiceSegment -> attachSegmentFragment(
                MultipleChoiceSegmentFragment.newInstance(sideEffect.segment).apply { this.listener = testSegmentListener },
                false
            )
            is LoadScenarioSegment -> attachSegmentFragment(
                ScenarioSegmentFragment.newInstance(sideEffect.segment, colorThemeData)
                    .apply { this.listener = scenarioSegmentListener },
                false
            )
            is LoadVideoSegment -> {
                // Music is paused before the video attaches. The continue listener set in
                // onVideoSegmentWatched resumes it.
                LearnSoundManager.pauseBackgroundResource(R.raw.level_up_shell_theme)
                attachSegmentFragment(
                    VideoSegmentFragment.newInstance(
                        sideEffect.segment.onLessonVideoSegment!!.video,
                        profileType = sideEffect.profileType
                    )
                        .apply { this.listener = videoSegmentListener },
                    true
                )
            }
            is LoadGameSegment -> {
                LearnSoundManager.pauseBackgroundResource(R.raw.level_up_shell_theme)
                attachSegmentFragment(
                    MiniGameSegmentFragment.newInstance(sideEffect.segment)
                        .apply { this.listener = gameSegmentListener },
                    true
                )
            }
            is EndLesson -> goToLessonOutro(sideEffect.outroData)
            // Returns to the first time parent screen, if it is on the back stack.
            GoToParentFirstTime -> goToParentFirstTimeFragment()
            // One-time sounds need a context and are silently skipped without one.
            ErrorAnswerSound -> {
                context?.run {
                    LearnSoundManager.playOneTimeAudio(this, R.raw.freeze_3_answer_input_2)
                }
            }
            SuccessAnswerSound -> {
                context?.run {
                    LearnSoundManager.playOneTimeAudio(this, R.raw.correct_2)
                }
            }
            else -> { }
        }
    }

    override fun render(viewState: SegmentWrapperViewState) {
        // update the header
        binding.progressView.apply {
            // The step count equals the number of segments in the state, for example 5 segments
            // give 5 steps.
            setSteps(viewState.segmentList.size)
            setExperience(viewState.earnedXps)
            setStep(viewState.currentStep)
        }
        // update the footer
        binding.submitButton.apply {
            // A disabled button is drawn at half opacity and also ignores clicks.
            alpha = if (viewState.isSubmitButtonEnabled) 1.0f else 0.5f
            isEnabled = viewState.isSubmitButtonEnabled
            visibility = if (viewState.isSubmitButtonVisible) View.VISIBLE else View.GONE
            // An empty text falls back to the submit string resource. For example, "" shows that
            // string, while "Next" shows "Next".
            text = viewState.submitButtonText.ifEmpty {
                getString(R.string.submit)
            }
            // The listener comes from the state on every render, so the latest
            // SegmentChangedSubmitListener replaces the previous one.
            setOnClickListener(viewState.submitButtonListener)
        }
    }

    override fun handleError(error: Throwable) {
        // Errors without a message show no toast.
        error.message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSegmentWrapperBinding {
        FragmentSegmentWrapperBinding.inflate(inflater, container, false).apply {
            requireArguments().getSerializable(ARG_COLOR_THEME_DATA).let {
                // The cast throws if ARG_COLOR_THEME_DATA is missing or not a ColorTheme, so every
                // navigation here must supply it.
                colorThemeData = it as ColorTheme
                progressView.setThemeColors(colorThemeData.accent1, colorThemeData.text)
                // An empty color string keeps the layout default. A non-empty one must be a format
                // Color.parseColor accepts, or it throws IllegalArgumentException.
                if (colorThemeData.accent2.isNotEmpty()) {
                    submitButton.setBackgroundColor(Color.parseColor(colorThemeData.accent2))
                }
                if (colorThemeData.textOnAccent.isNotEmpty()) {
                    submitButton.setTextColor(Color.parseColor(colorThemeData.textOnAccent))
                }

                if (colorThemeData.background.isNotEmpty()) {
                    root.setBackgroundColor(Color.parseColor(colorThemeData.background))
                }
            }
            progressView.onClose {
                viewModel.dispatch(SegmentWrapperUserAction.ExitRequested)
            }
            // Returns from inflateBinding itself out of the apply block, handing back the
            // configured binding.
            return this
        }
    }

    override fun initDependencies() {
        // Fills viewModelFactory, which onViewCreated needs.
        LearnSDK.daggerComponent.inject(this)
    }

    private fun attachSegmentFragment(fragment: Fragment, isFullScreen: Boolean) {
        // The layout is switched before the transaction, so the new segment appears in the
        // matching container shape.
        if (isFullScreen) {
            setupForFullScreenSegment()
        } else {
            setupForWindowedSegment()
        }

        // replace removes the previous segment fragment. Each is tagged with its simple class
        // name.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameSegmentContainer, fragment, fragment::class.java.simpleName)
            .commit()
    }

    private fun closeLearnSDK() {
        // If the parent fragment or its activity is null, null is passed on to closeSDK.
        LearnSDK.closeSDK(parentFragment?.activity?.supportFragmentManager)
    }

    private fun goToHomeFragment() {
        // Not inclusive, so the learn home screen stays and becomes the top destination.
        findNavController().popBackStack(R.id.learnHomeFragment, false)
    }

    private fun goToParentFirstTimeFragment() {
        findNavController().popBackStack(R.id.firstTimeExperienceParentFragment, false)
    }

    private fun setLessonCompletedStatusArgument() {
        // getBackStackEntry throws if learn home is not on the back stack. The flag is stored in
        // that entry's saved state under "completed_lesson".
        findNavController().getBackStackEntry(R.id.learnHomeFragment).apply {
            savedStateHandle["completed_lesson"] = true
        }
    }

    private fun goToLessonOutro(outroData: EndLessonData) {
        // The flag is written before navigating, so it is already in place when the home entry is
        // shown again.
        setLessonCompletedStatusArgument()
        findNavController().navigate(
            R.id.action_segmentWrapperFragment_to_outroSegmentFragment,
            Bundle().apply {
                putSerializable(OUTRO_DATA, outroData)
                putSerializable(ARG_COLOR_THEME_DATA, colorThemeData)
            }
        )
    }

    /**
     * Builds the end-of-segment sheet with theme colors, using the same empty-string rule as
     * inflateBinding, and shows it as non-cancelable.
     */
    private fun setupEndSegmentFlyUp(endSegmentData: EndSegmentData, flyUpImageType: FeedbackImageType) {
        EndSegmentView(requireContext()).apply {
            setEndSegmentData(endSegmentData)
            setFlyUpImageType(flyUpImageType)
            if (colorThemeData.background.isNotEmpty()) {
                setBackgroundColor(Color.parseColor(colorThemeData.background))
            }
            if (colorThemeData.textOnAccent.isNotEmpty()) {
                setContinueButtonTextColor(Color.parseColor(colorThemeData.textOnAccent))
            }
            if (colorThemeData.accent2.isNotEmpty()) {
                setContinueButtonColor(Color.parseColor(colorThemeData.accent2))
            }
        }.let { showFlyUp(it, false) }
    }

    private fun showFlyUp(view: FlyUpView, cancelable: Boolean) {
        // The first callback continues the lesson. The second re-enables submit for cancelable
        // sheets, and otherwise reports this view as no longer shown.
        FlyUpBottomSheetDialog.newInstance(
            view,
            { viewModel.dispatch(SegmentWrapperUserAction.ClickedContinue) },
            {
                if (cancelable) {
                    viewModel.dispatch(SegmentWrapperUserAction.SegmentEnabledSubmit)
                } else {
                    viewModel.dispatch(SegmentWrapperUserAction.SegmentShowedFlyUp(view, false))
                }
            }
        ).show(childFragmentManager, "FlyUpBottomSheetDialog")
    }

    private fun showCloseLessonAlert() {
        // Confirmation comes back through the "dismiss_close_segment_dialog" result listener set
        // in onViewCreated.
        CloseSegmentDialog().show(childFragmentManager, CloseSegmentDialog.TAG)
    }

    /**
     * Hides the footer and pins the container to the parent's top with zero margins, letting the
     * segment use the space the header and button took.
     */
    private fun setupForFullScreenSegment() {
        binding.apply {
            submitButton.visibility = View.GONE
            progressView.isFullScreenContent = true
            (frameSegmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 0
                topMargin = 0
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }.let {
                binding.frameSegmentContainer.layoutParams = it
            }
        }
    }

    private fun setupForWindowedSegment() {
        binding.apply {
            submitButton.visibility = View.VISIBLE
            progressView.isFullScreenContent = false
            (frameSegmentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Restores the spacing that full screen mode zeroed out.
                bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_0)
                topMargin = resources.getDimensionPixelSize(R.dimen.segment_container_top_margin)
                topToBottom = progressView.id
                // Clears the parent-top constraint set by full screen mode, so the container hangs
                // below the progress header again.
                topToTop = ConstraintLayout.LayoutParams.UNSET
            }.let {
                binding.frameSegmentContainer.layoutParams = it
            }
        }
    }

    companion object {
        /**
         * The color theme and outro keys are also written into the outro navigation bundle by
         * goToLessonOutro.
         */
        const val ARG_COLOR_THEME_DATA = "color_theme_data"
        const val ARG_START_DATA = "start_data"
        const val OUTRO_DATA = "outro_data"
    }
}
