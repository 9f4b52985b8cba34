/*
 * Hosts a nested navigation graph for one child profile and turns navigation and back events into
 * actions for the view model. onCreateView injects dependencies, and onViewCreated then builds the
 * view model, reads the profile argument, installs the graph, wires both back paths and dispatches
 * ViewScreen. The view model answers with state, which switches the header between toolbar and
 * full-screen layout, or with side effects, which either step back in the nested graph or close
 * the SDK.
 */
package me.greenlight.learn.ui.parentvisibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentParentVisibilityHostBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.model.ChildProfileData
import me.greenlight.platform.arch.MVIFragment

class ParentVisibilityHostFragment :
    MVIFragment<FragmentParentVisibilityHostBinding, ParentVisibilityUserAction, ParentVisibilityViewState, ParentVisibilitySideEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the NavHostFragment found in the binding's container. It is lazy because the binding
     * only exists after the view is created.
     */
    private val navController by lazy {
        binding.navHostFragment.getFragment<NavHostFragment>()
    }

    override lateinit var viewModel: ParentVisibilityViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentParentVisibilityHostBinding {
        return FragmentParentVisibilityHostBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initDependencies()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created before super.onViewCreated runs, so it is already set for
        // anything the base class does there.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ParentVisibilityViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        val childProfileData =
            requireArguments().getSerializable(ARG_CHILD_PROFILE)
                as? ChildProfileData

        setupNavigation(childProfileData)

        setupBackArrow()
        viewModel.dispatch(ParentVisibilityUserAction.ViewScreen(childProfileData))

        // Routes system back presses through the view model
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The flag is true only when the nested graph sits on its start destination,
                    // which makes the view model close the SDK instead of going back.
                    val navHostFragment = navController.findNavController()
                    viewModel.dispatch(
                        ParentVisibilityUserAction.BackButtonPressed(
                            navHostFragment.currentDestination?.id == navHostFragment.graph.startDestinationId
                        )
                    )
                }
            }
        )
    }

    override fun handleSideEffect(sideEffect: ParentVisibilitySideEffect) {
        when (sideEffect) {
            is ParentVisibilitySideEffect.Back -> {
                navController.findNavController().navigateUp()
            }
            is ParentVisibilitySideEffect.CloseSDK -> {
                // Closing goes through the activity's fragment manager, not this fragment's child
                // manager.
                LearnSDK.closeSDK(requireActivity().supportFragmentManager)
            }
        }
    }

    override fun render(viewState: ParentVisibilityViewState) {
        if (viewState.isFullScreenMode) {
            renderFullScreenHeader()
        } else {
            renderRegularHeader(viewState)
        }
    }

    override fun handleError(error: Throwable) {
    }

    /**
     * Full-screen layout hides the toolbar and pins the nav host to the parent's top with no
     * margin.
     */
    private fun renderFullScreenHeader() {
        with(binding) {
            parentVisibilityToolbar.hideHeader()
            navHostFragment.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 0
            }
        }
    }

    private fun renderRegularHeader(viewState: ParentVisibilityViewState) {
        with(binding) {
            parentVisibilityToolbar.renderHeader(
                shouldShowInitials = viewState.shouldShowInitials,
                initials = viewState.initials,
                childName = viewState.childProfileData.firstName,
                childImageUrl = viewState.childProfileData.profilePictureUrl
            )
            // topToTop is cleared first, so only the constraint below the back arrow positions the
            // nav host top, with a tiny spacing gap.
            navHostFragment.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = R.id.imageViewBack
                topMargin =
                    resources.getDimensionPixelSize(R.dimen.spacing_values_tiny)
            }
        }
    }

    private fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    private fun setupBackArrow() {
        // The controller is captured once, but the destination is read again on each click.
        val navHostFragment = navController.findNavController()
        binding.imageViewBack.setOnClickListener {
            viewModel.dispatch(
                ParentVisibilityUserAction.BackButtonPressed(
                    navHostFragment.currentDestination?.id == navHostFragment.graph.startDestinationId
                )
            )
        }
    }

    private fun setupNavigation(childProfileData: ChildProfileData?) {
        val navHostFragment = navController.findNavController()
        // A current destination means the graph is already set, for example restored after
        // recreation, so it is not reset to its start.
        if (navHostFragment.currentDestination != null) return

        navHostFragment.setGraph(
            R.navigation.parent_visibility_nav_graph,
            Bundle().apply {
                putSerializable(
                    ARG_CHILD_PROFILE,
                    childProfileData
                )
            }
        )
        // The listener runs on every destination change, and NavController also calls it at once
        // for an existing destination. The video segment screen switches to full screen, and any
        // other destination switches back to regular.
        navController.findNavController().addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.videoSegmentFragment) {
                viewModel.dispatch(ParentVisibilityUserAction.NavigatedToFullScreen)
            } else {
                viewModel.dispatch(ParentVisibilityUserAction.NavigatedToRegularScreen)
            }
        }
    }

    companion object {
        /**
         * This is the key for the child profile in this fragment's arguments and in the nested
         * graph's start arguments.
         */
        const val ARG_CHILD_PROFILE = "arg_child_profile"
    }
}
