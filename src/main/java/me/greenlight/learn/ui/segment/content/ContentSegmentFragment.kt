/*
 * Shows the title of one lesson segment. newInstance puts the segment title into the arguments
 * bundle. onViewCreated reads it back and dispatches it to the view model as a ViewScreen action,
 * and render copies each view state's lessonTitle into the title view. initDependencies injects
 * the view model through the SDK's Dagger component, and the lateinit viewModel throws if it is
 * read before then.
 */
package me.greenlight.learn.ui.segment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import javax.inject.Inject

import me.greenlight.learn.LearnSDK
import me.greenlight.learn.data.graphql.fragment.Lesson
import me.greenlight.learn.databinding.FragmentContentSegmentBinding
import me.greenlight.learn.ui.BaseLearnFragment

class ContentSegmentFragment :
    BaseLearnFragment<FragmentContentSegmentBinding, ContentSegmentUserAction, ContentSegmentViewState, ContentSegmentSideEffect>() {

    companion object {
        /**
         * Bundle key for the segment title; newInstance writes it and onViewCreated reads it.
         */
        private const val ARG_SEGMENT_TITLE = "lesson"

        fun newInstance(segment: Lesson.Segment): ContentSegmentFragment {

            val bundle = Bundle()
            // Only the title string goes into the bundle, not the Segment object itself.
            bundle.putString(ARG_SEGMENT_TITLE, segment.title)

            val infoFragment = ContentSegmentFragment()
            infoFragment.arguments = bundle

            return infoFragment
        }
    }

    @Inject
    override lateinit var viewModel: ContentSegmentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // If the key is missing, an empty title is sent, which matches the view model's
            // initial state. If there are no arguments, nothing is dispatched.
            viewModel.dispatch(ContentSegmentUserAction.ViewScreen(it.getString(ARG_SEGMENT_TITLE, "")))
        }
    }

    override fun render(viewState: ContentSegmentViewState) {
        binding.textViewTitle.text = viewState.lessonTitle
    }

    override fun handleError(error: Throwable) {
        // An error whose message is null shows no toast.
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun handleSideEffect(sideEffect: ContentSegmentSideEffect) {
        when (sideEffect) {
            is ContentSegmentSideEffect.EndSegment -> {

            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentContentSegmentBinding {

        return FragmentContentSegmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }
}
