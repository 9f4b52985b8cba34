/*
 * Shows one multiple-choice question within a lesson. newInstance packs the segment's question,
 * answer, options and feedback into the arguments, and onViewCreated sends them to the view model
 * as a ViewScreen action. Answer taps become AnswerSelected actions, and the host's button sends
 * CheckClicked. The view model replies with view states, which fill the question text and answer
 * list, and with side effects, which go to the listener. Injection and view model creation happen
 * before super.onViewCreated and before any action is dispatched.
 */
package me.greenlight.learn.ui.segment.multiplechoice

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
import me.greenlight.learn.databinding.FragmentMultipleChoiceSegmentBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.model.MultipleChoiceSegmentData
import me.greenlight.learn.ui.model.SegmentFeedback
import me.greenlight.learn.ui.model.SegmentOption
import me.greenlight.learn.ui.segment.TestSegmentListener
import me.greenlight.platform.arch.MVIFragment

class MultipleChoiceSegmentFragment : MVIFragment<
    FragmentMultipleChoiceSegmentBinding,
    MultipleChoiceSegmentUserAction,
    MultipleChoiceSegmentViewState,
    MultipleChoiceSegmentSideEffect>() {

    internal companion object {
        private const val ARG_SEGMENT_DATA = "segment_data"

        /**
         * If the multiple-choice or test parts are missing, the values fall back to empty strings,
         * an empty option list and whatever fromLessonFeedback returns for null. This lets any
         * segment build the fragment.
         */
        fun newInstance(segment: Lesson.Segment): MultipleChoiceSegmentFragment {
            val args = Bundle()
            args.putSerializable(
                ARG_SEGMENT_DATA,
                MultipleChoiceSegmentData(
                    questionText = segment.onLessonMultipleChoiceSegment?.question ?: "",
                    correctAnswer = segment.onLessonMultipleChoiceSegment?.answerValue ?: "",
                    options = segment.onLessonMultipleChoiceSegment?.options?.map {
                        SegmentOption.fromSegmentOption(it.item)
                    } ?: emptyList(),
                    feedback = SegmentFeedback.fromLessonFeedback(segment.onLessonTestSegment?.feedback)
                )
            )

            val fragment = MultipleChoiceSegmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override lateinit var viewModel: MultipleChoiceSegmentViewModel

    /**
     * Set by the host. While it is null, the start hook, submit enabling and segment end are
     * skipped without notice.
     */
    internal var listener: Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initDependencies()
        // viewModelFactory is lateinit and only filled by initDependencies, so this line must come
        // after that call.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MultipleChoiceSegmentViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        // The cast expects arguments built by newInstance, and any other bundle makes it throw.
        viewModel.dispatch(
            MultipleChoiceSegmentUserAction.ViewScreen(
                requireArguments().getSerializable(ARG_SEGMENT_DATA) as MultipleChoiceSegmentData
            )
        )

        // Answer checking is driven by the host's button through this callback, not by a view in
        // this fragment.
        listener?.onSegmentStart(getString(R.string.keep_going)) {
            viewModel.dispatch(MultipleChoiceSegmentUserAction.CheckClicked)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMultipleChoiceSegmentBinding {
        return FragmentMultipleChoiceSegmentBinding.inflate(
            layoutInflater,
            container,
            false
        ).also {
            // Only the answer id is dispatched. The view model decides what follows, such as an
            // EnableSubmitButton side effect.
            it.segmentChoiceView.answerSelectListener = { answer ->
                viewModel.dispatch(MultipleChoiceSegmentUserAction.AnswerSelected(answer.answerId))
            }
        }
    }

    override fun render(viewState: MultipleChoiceSegmentViewState) {
        binding.textViewQuestion.text = viewState.questionText
        binding.segmentChoiceView.answerList = viewState.answerList
    }

    /**
     * Errors without a message are dropped without any feedback.
     */
    override fun handleError(error: Throwable) {
        if (error.message != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun handleSideEffect(sideEffect: MultipleChoiceSegmentSideEffect) {
        when (sideEffect) {
            is MultipleChoiceSegmentSideEffect.EndSegment -> listener?.onSegmentEnd(sideEffect.endSegmentData)
            is MultipleChoiceSegmentSideEffect.EnableSubmitButton -> listener?.onAnswerSelected()
        }
    }

    private fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    interface Listener: TestSegmentListener
}
