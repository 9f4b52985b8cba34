/*
 * Runs one scenario segment of a lesson: it reads the segment data and color theme from the
 * fragment arguments, starts the view model with them, and then turns view states and side effects
 * into UI. Each view state fills the scenario list and hands the answer list to a single fly-up
 * view. Side effects either report to the host listener (segment end, button text, showing the
 * fly-up) or update the fly-up in place. Injection and view model creation must finish before the
 * base class's onViewCreated, and the adapter and fly-up submit callback are wired while the
 * binding is inflated.
 */
package me.greenlight.learn.ui.segment.scenario

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.databinding.FragmentScenarioSegmentBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.model.ColorTheme
import me.greenlight.learn.ui.model.ScenarioOption
import me.greenlight.learn.ui.model.ScenarioSegmentData
import me.greenlight.learn.ui.segment.GeneralSegmentListener
import me.greenlight.learn.ui.view.flyup.FlyUpView
import me.greenlight.platform.arch.MVIFragment

class ScenarioSegmentFragment : MVIFragment<FragmentScenarioSegmentBinding, ScenarioSegmentUserAction, ScenarioSegmentViewState, ScenarioSegmentSideEffect>() {

    /**
     * Host callbacks; the host, not this fragment, decides where the fly-up is displayed and owns
     * the main button whose text changes.
     */
    interface Listener : GeneralSegmentListener {
        fun onFlyUpShowRequested(view: FlyUpView)
        fun onButtonTextUpdate(buttonText: String)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    public override lateinit var viewModel: ScenarioSegmentViewModel

    private lateinit var colorThemeData: ColorTheme

    internal var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes first because ViewModelProvider reads viewModelFactory on the next line,
        // and the view model is assigned before super.onViewCreated so it exists when the base
        // class starts.
        initDependencies()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScenarioSegmentViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are expected from newInstance; without them requireArguments or the casts
        // throw.
        val data = requireArguments().getSerializable(ARG_SEGMENT_DATA) as ScenarioSegmentData
        colorThemeData = requireArguments().getSerializable(ARG_COLOR_THEME_DATA) as ColorTheme
        viewModel.dispatch(ScenarioSegmentUserAction.ViewScreen(data))

        // The host's main button starts with the "keep going" text and dispatches ChooseClicked
        // when pressed.
        listener?.onSegmentStart(getString(R.string.keep_going)) {
            viewModel.dispatch(ScenarioSegmentUserAction.ChooseClicked)
        }
    }

    override fun render(viewState: ScenarioSegmentViewState) {
        // The cast relies on inflateBinding having installed a ScenarioListAdapter.
        val adapter = binding.recyclerScenarios.adapter as ScenarioListAdapter
        adapter.submitList(viewState.scenario)

        // The answer list is pushed on every render, even while the fly-up is not shown, so it is
        // current when it opens.
        segmentFlyUpView.answerList = viewState.answerList
    }

    override fun handleError(error: Throwable) {
        // Errors with no message show nothing.
        error.message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    override fun handleSideEffect(sideEffect: ScenarioSegmentSideEffect) {
        if (sideEffect is ScenarioSegmentSideEffect.EndSegment) {
            listener?.onSegmentEnd(sideEffect.endSegmentData)
        } else if (sideEffect is ScenarioSegmentSideEffect.ShowAnswers) {
            listener?.let {
                // With no listener attached, the fly-up is neither configured nor shown. Each
                // theme color is applied only when its string is non-empty, and Color.parseColor
                // throws on a string it cannot parse.
                segmentFlyUpView.answerSelectListener = { answerData ->
                    viewModel.dispatch(ScenarioSegmentUserAction.AnswerSelected(answerData.answerId))
                }
                if (colorThemeData.background.isNotEmpty()) {
                    segmentFlyUpView.setBackgroundColor(Color.parseColor(colorThemeData.background))
                }
                if (colorThemeData.textOnAccent.isNotEmpty()) {
                    segmentFlyUpView.setContinueButtonTextColor(Color.parseColor(colorThemeData.textOnAccent))
                }
                if (colorThemeData.accent2.isNotEmpty()) {
                    segmentFlyUpView.setContinueButtonColor(Color.parseColor(colorThemeData.accent2))
                }
                it.onFlyUpShowRequested(segmentFlyUpView)
            }
        } else if (sideEffect is ScenarioSegmentSideEffect.ShowFeedback) {
            // Feedback goes to the already built fly-up rather than through the listener.
            segmentFlyUpView.showFeedback(sideEffect.selectedOption, sideEffect.imageType)
        } else if (sideEffect is ScenarioSegmentSideEffect.UpdateButtonText) {
            listener?.onButtonTextUpdate(sideEffect.buttonText)
        }
    }

    /**
     * Lazy, so the fragment keeps exactly one fly-up, first created in inflateBinding;
     * requireContext needs the fragment to be attached.
     */
    private val segmentFlyUpView: ScenarioFlyUpView by lazy {
        ScenarioFlyUpView(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScenarioSegmentBinding {
        return FragmentScenarioSegmentBinding.inflate(layoutInflater, container, false).apply {
            recyclerScenarios.adapter = ScenarioListAdapter()
            // Submit from the fly-up is wired once here, unlike the answer listener, which is set
            // on each ShowAnswers.
            segmentFlyUpView.submitListener = { viewModel.dispatch(ScenarioSegmentUserAction.SubmitClicked) }
        }
    }

    private fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    companion object {

        private const val ARG_SEGMENT_DATA = "segment_data"
        private const val ARG_COLOR_THEME_DATA = "color_theme_data"

        /**
         * Builds the arguments bundle. A segment with no scenario part yields empty scenario and
         * option lists and an empty show-options action.
         */
        fun newInstance(segment: Lesson.Segment, colorThemeData: ColorTheme): ScenarioSegmentFragment {
            val args = Bundle().apply {
                putSerializable(ARG_SEGMENT_DATA, ScenarioSegmentData(
                    segment.onLessonScenarioSegment?.scenario ?: listOf(),
                    segment.onLessonScenarioSegment?.options?.map { ScenarioOption.fromScenarioSegmentOption(it) }
                        ?: listOf(),
                    segment.onLessonScenarioSegment?.showOptionsAction ?: ""
                ))
                putSerializable(ARG_COLOR_THEME_DATA, colorThemeData)
            }
            return ScenarioSegmentFragment().apply {
                arguments = args
            }
        }
    }
}
