/*
 * Shows a home list built from a view-model state, following an MVI pattern of actions in, states
 * and side effects out. Injection runs in onCreateView, before the base class builds the view. The
 * view model is created in onViewCreated, and a ViewScreen action then starts loading with the
 * child profile read from the arguments. Lesson and subject clicks in the list become user
 * actions. A GoToLessonDetails side effect navigates to the details screen, and each rendered
 * state replaces the adapter's list.
 */
package me.greenlight.learn.ui.parentvisibility.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentParentVisibilityHomeBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.learn.ui.model.LessonCatalogWithCompletion
import me.greenlight.learn.ui.model.LessonSource
import me.greenlight.learn.ui.model.SubjectItem
import me.greenlight.learn.ui.parentvisibility.details.BaseParentVisibilityDetailsFragment
import me.greenlight.platform.arch.MVIFragment

class ParentVisibilityHomeFragment : MVIFragment<
        FragmentParentVisibilityHomeBinding,
        ParentVisibilityHomeUserAction,
        ParentVisibilityHomeViewState,
        ParentVisibilityHomeSideEffect>() {

    override lateinit var viewModel: ParentVisibilityHomeViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily on first use, so the arguments must already be set or requireArguments throws; a
     * missing key or a value of another type yields null rather than an exception.
     */
    private val childProfileData: ChildProfileData? by lazy {
        requireArguments().getSerializable(
            "arg_child_profile"
        ) as? ChildProfileData
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the base call and before onViewCreated, because viewModelFactory is an
        // injected lateinit used there and reading it unset throws.
        initDependencies()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so the lateinit viewModel is initialized by the time
        // the base implementation runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ParentVisibilityHomeViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        // Sent every time the view is created, including on return from the details screen, with a
        // possibly null profile.
        viewModel.dispatch(ParentVisibilityHomeUserAction.ViewScreen(childProfileData))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParentVisibilityHomeBinding {
        return FragmentParentVisibilityHomeBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The adapter is created with the binding and captures the child's first name once;
            // later state changes do not update it.
            recyclerHomeItems.adapter = ParentVisibilityHomeListAdapter(
                onLessonClick = ::onLessonClick,
                onSubjectClick = ::onSubjectClick,
                childName = childProfileData?.firstName
            )
        }
    }

    private fun onLessonClick(lesson: LessonCatalogWithCompletion, source: LessonSource) {
        viewModel.dispatch(ParentVisibilityHomeUserAction.LessonSelected(lesson, source))
    }

    private fun goToLessonDetails(lesson: LessonCatalogWithCompletion) {
        findNavController().navigate(
            R.id.action_parentVisibilityHomeFragment_to_parentVisibilityDetailsFragment,
            BaseParentVisibilityDetailsFragment.createArgumentBundle(
                lesson = lesson,
                childProfileData = childProfileData
            )
        )
    }

    private fun onSubjectClick(subjectItem: SubjectItem) {
        viewModel.dispatch(ParentVisibilityHomeUserAction.SubjectSelected(childProfileData, subjectItem))
    }

    override fun handleError(error: Throwable) {
        // Errors are not surfaced on this screen.
    }

    override fun handleSideEffect(sideEffect: ParentVisibilityHomeSideEffect) {
        // Exhaustive over the sealed class; adding a side-effect subtype requires a branch here.
        when(sideEffect) {
            is ParentVisibilityHomeSideEffect.GoToLessonDetails -> goToLessonDetails(sideEffect.lesson)
        }
    }

    /**
     * The cast relies on the adapter set in inflateBinding. toMutableList passes a new list
     * instance, so ListAdapter diffs it even if the state reuses the same list object.
     */
    override fun render(viewState: ParentVisibilityHomeViewState) {
        (binding.recyclerHomeItems.adapter as ParentVisibilityHomeListAdapter)
            .submitList(viewState.homeItems.toMutableList())
    }

    private fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }
}
