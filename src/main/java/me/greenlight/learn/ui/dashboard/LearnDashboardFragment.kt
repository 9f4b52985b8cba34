/*
 * Hosts the parent learning dashboard as a Compose screen inside an MVI fragment. Composable
 * callbacks become actions dispatched to the view model. The view model's states reach render(),
 * which copies them into a Compose mutable state and may show the first-time invite fly-up.
 * One-off side effects open a share sheet, route a deep link, open the dialer or start the learn
 * SDK activity. Fly-up progress is kept in the companion object, sent with the Initialize action
 * and refreshed on every render.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.ui.Modifier
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.graphql.fragment.LessonWithCompletion
import me.greenlight.learn.data.graphql.fragment.SummarySubject
import me.greenlight.learn.data.model.LearnDashboardFlyUpState
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.data.model.ParentVisibilityData
import me.greenlight.learn.databinding.ComposeviewBinding
import me.greenlight.learn.di.RootViewNotifier
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.ui.extensions.showShareIntent
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.ui.firsttimeexp.glui.FirstTimeParentFlyUpFragment
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme
import javax.inject.Inject

class LearnDashboardFragment : MVIFragment<
        ComposeviewBinding, LearnDashboardAction, LearnDashboardState, LearnDashboardSideEffect
        >(), ReselectionListener {

    // Used only in onCreateView to build the view model.
    @Inject lateinit var viewModelFactory: ViewModelFactory
    override lateinit var viewModel: LearnDashboardViewModel
    @Inject lateinit var rootViewNotifier: RootViewNotifier
    @Inject lateinit var routerHelper: RouterHelper

    // Holds the latest state for the composable; render() writes it, so recomposition follows each
    // new state.
    val viewState = mutableStateOf(LearnDashboardState.INITIAL_STATE)

    // Back navigation leaves the learn section and routes to the main dashboard
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findExternalDeepLinkRouter().route(routerHelper.toDashboard())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is created enabled, so it takes every back press while attached; onDetach
        // removes it.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must run before the next line, because the view model factory is one of the
        // injected fields.
        LearnSDK.daggerComponent.inject(this)
        // Scoping the provider to this fragment returns the same view model after a configuration
        // change, as long as the fragment is not finally destroyed.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LearnDashboardViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize is sent only on first creation; after recreation the retained view model
        // already holds its state. A missing argument or null arguments falls back to -1.
        if (savedInstanceState == null) {
            viewModel.dispatch(LearnDashboardAction.Initialize(arguments?.getInt(ARG_CHILD_ID, CHILD_ID_DEFAULT) ?: CHILD_ID_DEFAULT, flyUpTracker))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another screen.
        rootViewNotifier.navigated(true)
    }

    override fun onDetach() {
        // Unregisters the back callback so it cannot fire for a detached fragment.
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ComposeviewBinding {
        val binding = ComposeviewBinding.inflate(inflater, container, false)
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // it is torn down with each destroyed view.
        binding.composeViewRoot.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeViewRoot.setContent {
            GLUiTheme {
                Screen {
                    LearnDashboardScreen(
                        modifier = Modifier,
                        state = viewState,
                        onChildTabClick = ::onChildTabClick,
                        onInviteClick = ::onInviteClick,
                        onTrialClick = ::onTrialClick,
                        onSubjectItemClick = ::onSubjectClick,
                        onLessonClick = ::onLessonClick,
                        onClickRefresh = ::onErrorRefreshClick,
                        onClickContact = ::onErrorContactClick
                    )
                }
            }
        }
        return binding
    }

    override fun render(viewState: LearnDashboardState) {
        this.viewState.value = viewState
        // Refreshes the shared tracker so a later Initialize carries the current fly-up progress.
        flyUpTracker = viewState.firstTimeFlyUpTracker
        // With activeChildIndex -1 (no active child) the check stops before indexing. Otherwise
        // the tracker and children lists are indexed by the same position, which assumes each has
        // an entry there. OnInviteFlyUpShown is dispatched right after showing, presumably so the
        // next state no longer asks to show it.
        if (viewState.activeChildIndex >= 0 && viewState.firstTimeFlyUpTracker[viewState.activeChildIndex] == LearnDashboardFlyUpState.SHOW_TO_USER) {
            val imageUrl = viewState.children[viewState.activeChildIndex].imageUrl
            val gender = viewState.children[viewState.activeChildIndex].gender
            FirstTimeParentFlyUpFragment.newInstance(viewState.childName, imageUrl, gender).show(childFragmentManager, TAG_INVITE_FLY_UP)
            viewModel.dispatch(LearnDashboardAction.OnInviteFlyUpShown)
        }
    }

    // Errors with a null message produce no toast.
    override fun handleError(error: Throwable) {
        error.message?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun handleSideEffect(sideEffect: LearnDashboardSideEffect) {
        when (sideEffect) {
            is LearnDashboardSideEffect.InviteChild -> {
                // Shares a fixed localized invitation text.
                showShareIntent(getString(R.string.share_first_time_exp))
            }
            is LearnDashboardSideEffect.Route -> {
                findExternalDeepLinkRouter().route(sideEffect.uri)
            }
            is LearnDashboardSideEffect.ContactCustomerSupport -> {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. If no app handles it, the exception is caught and its
                // message shown. If the fragment has no context, the intent is not started.
                try {
                    val intent = Intent(Intent.ACTION_DIAL).also {
                        it.data = Uri.parse("tel:+18005550100")
                    }
                    context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let {
                        Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                    }
                }
            }
            is LearnDashboardSideEffect.OnTrialClick -> {
                // Starts the learn SDK for the active child, passing its first name and
                // parent-visibility info. A null image URL is passed as an empty string.
                LearnSDK.openWithActivity(
                    requireActivity(),
                    true,
                    FirstTimeExperienceFlow.None(sideEffect.activeChild.firstName),
                    ParentVisibilityData(
                        ParentVisibilityChildInfo(
                            sideEffect.activeChild.imageUrl.orEmpty(),
                            sideEffect.activeChild.gender
                        )
                    )
                )
            }
        }
    }

    // Called when the tab hosting this screen is selected again while already shown.
    override fun onReselected() {
        viewModel.dispatch(LearnDashboardAction.OnTabReselected)
    }

    // The click handlers below only forward their input to the view model as actions. The
    // resulting behaviour comes back through render() or handleSideEffect().
    private fun onChildTabClick(index: Int) {
        viewModel.dispatch(LearnDashboardAction.ChildIndexClick(index))
    }

    private fun onInviteClick() {
        viewModel.dispatch(LearnDashboardAction.OnInviteClick)
    }

    private fun onTrialClick() {
        viewModel.dispatch(LearnDashboardAction.OnTrialClick)
    }

    private fun onSubjectClick(subject: SummarySubject) {
        viewModel.dispatch(LearnDashboardAction.OnSubjectClick(subject))
    }

    private fun onLessonClick(lesson: LessonWithCompletion) {
        viewModel.dispatch(LearnDashboardAction.OnLessonClick(lesson))
    }

    private fun onErrorRefreshClick() {
        viewModel.dispatch(LearnDashboardAction.OnRefresh)
    }

    private fun onErrorContactClick() {
        viewModel.dispatch(LearnDashboardAction.OnContactSupport)
    }

    companion object {
        private const val ARG_CHILD_ID = "child_id"
        /**
         * Also used when the fragment has no arguments at all.
         */
        private const val CHILD_ID_DEFAULT = -1
        /**
         * Tag under which the fly-up dialog is added to the child fragment manager.
         */
        private const val TAG_INVITE_FLY_UP = "TAG_INVITE_FLY_UP"

        // Kept across fragment instances so fly-ups already shown are not shown again
        private var flyUpTracker: List<LearnDashboardFlyUpState> = listOf()
    }

}
