/*
 * Shows the choices for setting up a child's login: inviting the child to create it, creating it
 * for them, or skipping for now. Each button tap in inflateBinding dispatches an action to the
 * view model. The skip button appears only when the caller allowed skipping. Side effects handed
 * to handleSideEffect open the matching next screen through the legacy navigation controller.
 * render only retitles the toolbar with the kid's name from the state.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid.InviteKidFragment
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin.SkipSetupKidLoginFragment
import me.greenlight.domain.dashboard.onboarding.child.setup.login.CreateChildLoginFragment
import me.greenlight.databinding.FragmentChildLoginCreationOptionsBinding
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.toolbar.ToolbarProvider

@AndroidEntryPoint
class ChildLoginCreationOptionsFragment :
    Hilt_ChildLoginCreationOptionsFragment<
            FragmentChildLoginCreationOptionsBinding,
            ChildLoginCreationOptionsAction,
            ChildLoginCreationOptionsState,
            ChildLoginCreationOptionsSideEffect>() {

    companion object {
        const val ARG_IS_SKIPPABLE = "ARG_IS_SKIPPABLE"
        const val TAG = "SetupKidLoginFragment"

        /**
         * Builds the fragment with its skip flag in the arguments. For example, newInstance(false)
         * stores false, so the skip button is hidden.
         */
        fun newInstance(isSkippable: Boolean = true): ChildLoginCreationOptionsFragment =
            ChildLoginCreationOptionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_SKIPPABLE, isSkippable)
                }
            }
    }

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    /**
     * Read on first use, which is in inflateBinding. requireArguments throws if the fragment was
     * created without arguments. A bundle missing the key falls back to true.
     */
    private val isSkippable: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_SKIPPABLE, true)
    }

    override val viewModel: ChildLoginCreationOptionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is sent after every view creation, including when the view is rebuilt on return
        // from the back stack.
        viewModel.dispatch(ChildLoginCreationOptionsAction.Start)
    }

    override fun render(viewState: ChildLoginCreationOptionsState) {
        configureToolbar(viewState)
    }

    override fun handleSideEffect(sideEffect: ChildLoginCreationOptionsSideEffect) {
        when (sideEffect) {
            is ChildLoginCreationOptionsSideEffect.InviteToCreateLoginCreationOptions -> {
                // The lambda is handed over rather than called here, so InviteKidFragment is built
                // only if the navigation controller invokes it.
                findLegacyNavigationController().openFragment(
                    "InviteKidFragment"
                ) { InviteKidFragment.newInstance() }
            }
            is ChildLoginCreationOptionsSideEffect.CreateKidLoginCreationOptions -> {
                // The create-login choice opens CreateChildLoginFragment under this tag string.
                findLegacyNavigationController().openFragment(
                    "ParentFamilyMemberFragment"
                ) { CreateChildLoginFragment.newInstance() }
            }
            is ChildLoginCreationOptionsSideEffect.SkipForNow -> {
                findLegacyNavigationController().openFragment(
                    "SkipSetupLoginFragment"
                ) { SkipSetupKidLoginFragment.newInstance() }
            }
        }
    }

    override fun handleError(error: Throwable) {
    }

    private fun configureToolbar(viewCreationOptionsState: ChildLoginCreationOptionsState) {
        // A new configuration is applied on every render, so the toolbar title always follows the
        // latest kidName.
        toolbarProvider.applyToolbarConfiguration(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                title = viewCreationOptionsState.kidName
            )
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChildLoginCreationOptionsBinding {
        // Passing false keeps the inflated view out of container at this point.
        val binding = FragmentChildLoginCreationOptionsBinding.inflate(inflater, container, false)

        binding.setupKidLoginInviteToCreateLogin.setOnClickListener {
            viewModel.dispatch(ChildLoginCreationOptionsAction.ButtonInviteToCreateLoginCreationOptionsClicked)
        }

        binding.setupKidLoginCreateTheirLogin.setOnClickListener {
            viewModel.dispatch(ChildLoginCreationOptionsAction.ButtonCreateKidLoginCreationOptionsClicked)
        }

        // This first touches the lazy isSkippable, so the arguments must already be set.
        binding.buttonSetupKidLoginNext.visibleWhen(isSkippable)

        binding.buttonSetupKidLoginNext.setOnClickListener {
            viewModel.dispatch(ChildLoginCreationOptionsAction.ButtonSkipForNowClicked)
        }
        return binding
    }

}
