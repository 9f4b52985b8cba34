/*
 * Shows the dashboard a teen sees after registering, as a RecyclerView whose adapter is refilled
 * from each view state. Adapter callbacks come back as actions to the fragment's view model, and
 * the side effects it returns become navigation, a share chooser, a browser page or the learning
 * SDK. On view creation the fragment records that the confirmation screen was seen and dispatches
 * Start. Each start asks the activity-scoped onboarding view model to hide navigation, and each
 * resume requests a view-state update. Toast-type errors appear as error toasts.
 */
package me.greenlight.onboarding.postteenreg

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.growth.teenpreviewdashboard.R
import me.greenlight.growth.teenpreviewdashboard.databinding.GrowthTeenpreviewdashboardFragmentBinding
import me.greenlight.growth.teenpreviewdashboard.errors.PostTeenRegToastThrowable
import me.greenlight.growth.teenpreviewdashboard.feature.PostTeenRegDashboardState
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Toaster

@AndroidEntryPoint
internal class PostTeenRegDashboardFragment :
    Hilt_PostTeenRegDashboardFragment<GrowthTeenpreviewdashboardFragmentBinding, PostTeenRegDashboardAction, PostTeenRegDashboardState, PostTeenRegDashboardSideEffect>(),
    PostTeenRegDashboardListener, OnBackPressListener {

    companion object {
        fun newInstance(): PostTeenRegDashboardFragment {
            return PostTeenRegDashboardFragment()
        }
    }

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var toaster: Toaster

    /**
     * Created with the fragment itself as listener, so adapter callbacks return through emitAction
     * and emitError. It outlives the view and is attached again on every inflation.
     */
    private var adapter: PostTeenRegDashboardAdapter = PostTeenRegDashboardAdapter(this)

    override val viewModel: PostTeenRegDashboardViewModel by viewModels()

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GrowthTeenpreviewdashboardFragmentBinding = GrowthTeenpreviewdashboardFragmentBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        recyclerViewPostTeenRegistrationPreview.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The super call inflates the binding and attaches the adapter before the setting is
        // written and Start is dispatched.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        settings.hasSeenRegistrationConfirmationScreen(true)

        viewModel.dispatch(PostTeenRegDashboardAction.Start)

        return view
    }

    override fun onStart() {
        super.onStart()
        onboardingViewModel.dispatch(
            OnboardingAction.HideNav
        )
    }

    override fun onResume() {
        super.onResume()

        // Refresh the view state whenever the dashboard comes back to the foreground
        viewModel.dispatch(PostTeenRegDashboardAction.LearnSDKAction.UpdateViewState)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the RecyclerView's link to it is cleared before
        // the binding goes away. inflateBinding attaches it again.
        binding.recyclerViewPostTeenRegistrationPreview.adapter = null
        super.onDestroyView()
    }

    override fun render(viewState: PostTeenRegDashboardState) {
        // The whole state is handed to the adapter each time, and render does no diffing of its
        // own.
        adapter.populateAdapter(viewState)
    }

    override fun handleSideEffect(sideEffect: PostTeenRegDashboardSideEffect) {
        // Prefers the view's context and falls back to requireContext, which throws when the
        // fragment is not attached.
        val context = view?.context ?: requireContext()
        when (sideEffect) {
            is PostTeenRegDashboardSideEffect.OnSignOut -> {
                // The back stack is cleared first, so the landing page is reached with no earlier
                // onboarding screens left below it.
                findOnboardingNavigationController().clearBackStack()
                onboardingViewModel.dispatch(OnboardingAction.NavigateToLandingPage)
            }
            is PostTeenRegDashboardSideEffect.OnRemindParent -> onRemindParent(context)
            is PostTeenRegDashboardSideEffect.OnHelpClicked -> onHelpClick(context)
            is PostTeenRegDashboardSideEffect.OpenLearnSDK -> openLearnSDK(sideEffect.flow)
            else -> Unit
        }
    }

    override fun handleError(error: Throwable) {
        // Only PostTeenRegToastThrowable is acted on. Its string resource becomes an error toast,
        // shown only while a view exists.
        when (error) {
            is PostTeenRegToastThrowable -> {
                view?.let { rootView ->
                    val errorMessage = rootView.context.getString(error.errorResId)
                    toaster.showToast(
                        requireActivity(),
                        Toaster.ToastMessage.error(
                            errorMessage,
                        ),
                    )
                }
            }
        }
    }

    override fun emitAction(action: PostTeenRegDashboardAction) {
        viewModel.dispatch(action)
    }

    override fun emitError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Returns false whether or not the press comes from the toolbar.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean) = false

    private fun onHelpClick(context: Context) {
        val onHelpClicked = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://support.example/")
        )

        context.startActivity(onHelpClicked)
    }

    private fun openLearnSDK(flow: FirstTimeExperienceFlow) {
        LearnSDK.openWithActivity(requireActivity(), firstTimeUserExperience = flow)
    }

    private fun onRemindParent(context: Context) {
        val url = context.getString(R.string.growth_teenpreviewdashboard_remind_parent_url)
        try {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }
            // A chooser with no title lets the user pick the app that shares the remind-parent
            // link. If no activity can handle it, the resulting ActivityNotFoundException is
            // passed to handleError.
            context.startActivity(Intent.createChooser(sendIntent, null))
        } catch (exception: ActivityNotFoundException) {
            handleError(exception)
        }
    }
}
