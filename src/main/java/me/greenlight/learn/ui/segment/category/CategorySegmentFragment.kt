/*
 * Shows a category segment. newInstance puts the segment title into the arguments, and
 * onViewCreated sends it to the view model as ViewScreen. render then writes lessonTitle into the
 * title view. Errors that carry a message appear as a long toast. EndSegment side effects are
 * ignored on this screen. initDependencies injects the view model from the SDK component.
 */
package me.greenlight.learn.ui.segment.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.databinding.FragmentCategorySegmentBinding
import me.greenlight.learn.ui.BaseLearnFragment

class CategorySegmentFragment : BaseLearnFragment<FragmentCategorySegmentBinding, CategorySegmentUserAction, CategorySegmentViewState, CategorySegmentSideEffect>() {

    @Inject
    override lateinit var viewModel: CategorySegmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // With no arguments nothing is dispatched, and the title keeps the initial empty
            // string. A missing or null title becomes "".
            viewModel.dispatch(CategorySegmentUserAction.ViewScreen(it.getString(ARG_SEGMENT_TITLE, "")))
        }
    }

    override fun render(viewState: CategorySegmentViewState) {
        binding.textViewTitle.text = viewState.lessonTitle
    }

    override fun handleError(error: Throwable) {
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The when is exhaustive over the sealed class, so each new side effect type needs a branch
     * here.
     */
    override fun handleSideEffect(sideEffect: CategorySegmentSideEffect) = when (sideEffect) {
        is CategorySegmentSideEffect.EndSegment -> Unit
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCategorySegmentBinding
        .inflate(layoutInflater, container, false)

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    companion object {
        /**
         * newInstance and onViewCreated share this key; it holds the segment title.
         */
        private const val ARG_SEGMENT_TITLE = "lesson"

        fun newInstance(segment: Lesson.Segment) = CategorySegmentFragment().apply {
            val args = Bundle().apply { putString(ARG_SEGMENT_TITLE, segment.title) }
            this.arguments = args
        }
    }
}
