/*
 * Shows a true-or-false question and reports the learner's answer to a host listener. newInstance
 * packs the lesson segment into serializable arguments, and onViewCreated reads them back, sends
 * them to the view model and hands the host a submit action. Radio checks become the answer ids
 * "true" or "false" and are dispatched as actions. View states from the view model highlight the
 * evaluated answer, and side effects are forwarded to the listener.
 */
package me.greenlight.learn.ui.segment.binary

import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.databinding.FragmentBinarySegmentBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.model.AnswerData
import me.greenlight.learn.ui.model.BinarySegmentData
import me.greenlight.learn.ui.model.SegmentFeedback
import me.greenlight.learn.ui.segment.TestSegmentListener

class BinarySegmentFragment :
    BaseLearnFragment<FragmentBinarySegmentBinding, BinarySegmentUserAction, BinarySegmentViewState, BinarySegmentSideEffect>() {
    companion object {
        private const val ARG_SEGMENT_DATA = "segment_data"

        fun newInstance(segment: Lesson.Segment): BinarySegmentFragment {
            val arguments = Bundle()

            // A segment that is not a binary choice yields an empty question and false as the
            // correct answer.
            val onLessonBinaryChoiceSegment = segment.onLessonBinaryChoiceSegment

            val data = BinarySegmentData(
                questionText = onLessonBinaryChoiceSegment?.statement ?: "",
                correctAnswer = onLessonBinaryChoiceSegment?.answer ?: false,
                feedback = SegmentFeedback
                    .fromLessonFeedback(segment.onLessonTestSegment?.feedback)
            )

            arguments.putSerializable(ARG_SEGMENT_DATA, data)

            return BinarySegmentFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Set by the host; while it is null, segment start, answer selection and segment end are not
     * reported.
     */
    internal var listener: Listener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Maps answer ids to radio button view ids; it is filled in inflateBinding and read in both
     * directions.
     */
    private val radioAnswerMap: MutableMap<String, Int> = mutableMapOf()

    override lateinit var viewModel: BinarySegmentViewModel

    /**
     * Creates the view model, passes the segment data to it and registers the submit action
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base onViewCreated, so the lateinit viewModel is already initialized
        // when that call runs; viewModelFactory must already have been injected by
        // initDependencies.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(BinarySegmentViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        val segmentData = requireArguments().getSerializable(
            ARG_SEGMENT_DATA
        ) as BinarySegmentData

        viewModel.dispatch(action = BinarySegmentUserAction.ViewScreen(segmentData = segmentData))

        // The lambda becomes the View.OnClickListener for the host's button, and each click asks
        // the view model to check the chosen answer.
        listener?.onSegmentStart(getString(R.string.keep_going)) {
            viewModel.dispatch(BinarySegmentUserAction.CheckClicked)
        }
    }

    override fun render(viewState: BinarySegmentViewState) {
        binding.textViewQuestion.text = viewState.questionText
        highlightSelectedAnswer(viewState.answerList)
    }

    override fun handleError(error: Throwable) {
        // Errors without a message are dropped and give the user no feedback.
        if (error.message != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun handleSideEffect(sideEffect: BinarySegmentSideEffect) {
        when (sideEffect) {
            is BinarySegmentSideEffect.EndSegment ->
                listener?.onSegmentEnd(sideEffect.endSegmentData)
            is BinarySegmentSideEffect.EnableSubmitButton -> listener?.onAnswerSelected()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBinarySegmentBinding {
        val binding = FragmentBinarySegmentBinding.inflate(layoutInflater, container, false)

        // Looks up the answer id for the checked view id; an id missing from the map, such as -1
        // when the group is cleared, dispatches an empty answer id.
        binding.radioGroupChoices.setOnCheckedChangeListener { _, checkedId ->
            val answer = radioAnswerMap.entries.firstOrNull { item -> item.value == checkedId }?.key
            viewModel.dispatch(BinarySegmentUserAction.AnswerSelected(answerId = answer ?: ""))
        }

        // Both radio button backgrounds must be LayerDrawables, or the casts in
        // setRadioButtonsIcons throw.
        setRadioButtonsIcons(binding)
        initRadioButtonsMap(binding)

        return binding
    }

    private fun highlightSelectedAnswer(answers: List<AnswerData>) {
        // Only the first answer marked correct or incorrect is highlighted; if none is marked, the
        // buttons keep their state.
        val selectedAnswer = answers.firstOrNull { it.isCorrect or it.isIncorrect }

        selectedAnswer?.let {
            radioAnswerMap[it.answerId]?.also { id ->
                requireView().findViewById<RadioButton>(id).apply {
                    // Selected marks a wrong answer and activated marks any evaluated one: an
                    // incorrect "false" leaves radioButtonFalse selected and activated, while a
                    // correct one leaves it only activated.
                    isSelected = !it.isCorrect
                    isActivated = true
                }
            }
        }
    }

    private fun setRadioButtonsIcons(binding: FragmentBinarySegmentBinding) {
        (DrawableCompat.wrap(binding.radioButtonTrue.background) as LayerDrawable)
            .also {
                // Swaps the layer with id binary_choice_layer_button, so each button shows its own
                // true or false icon.
                it.setDrawableByLayerId(
                    R.id.binary_choice_layer_button,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_true,
                        null
                    )
                )
            }
        (DrawableCompat.wrap(binding.radioButtonFalse.background) as LayerDrawable)
            .also {
                it.setDrawableByLayerId(
                    R.id.binary_choice_layer_button,
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_false,
                        null
                    )
                )
            }
    }

    private fun initRadioButtonsMap(binding: FragmentBinarySegmentBinding) {
        // These keys are the answer ids that are dispatched on a check and looked up when
        // highlighting.
        radioAnswerMap["true"] = binding.radioButtonTrue.id
        radioAnswerMap["false"] = binding.radioButtonFalse.id
    }

    // Dependencies
    override fun initDependencies() {
        // Fills viewModelFactory, which onViewCreated needs to build the view model.
        LearnSDK.daggerComponent.inject(this)
    }

    /**
     * The host implements this to receive the segment start, answer selection and segment end
     * calls made above.
     */
    interface Listener : TestSegmentListener
}
