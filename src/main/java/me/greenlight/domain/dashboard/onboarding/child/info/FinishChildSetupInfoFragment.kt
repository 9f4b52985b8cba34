/*
 * Shows an onboarding screen that explains why a child's setup should be finished. It lists
 * reasons, offers a privacy-policy link and has a next button. The screen is built once in
 * inflateBinding, and render does nothing. Button and link taps are dispatched as actions to the
 * view model, which answers with side effects that handleSideEffect turns into fragment
 * navigation. The shouldSelectKid flag comes in through the arguments bundle and is passed forward
 * both in the next-button action and to the login options screen.
 */
package me.greenlight.domain.dashboard.onboarding.child.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentCreateChildInfoBinding
import me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.ChildLoginCreationOptionsFragment
import me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginFragment
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.linkify
import me.greenlight.toolbar.ToolbarProvider

@AndroidEntryPoint
class FinishChildSetupInfoFragment :
    Hilt_FinishChildSetupInfoFragment<FragmentCreateChildInfoBinding, FinishChildSetupInfoAction, FinishChildSetupInfoState, FinishChildSetupInfoSideEffect>(),
    OnBackPressListener {

    companion object {
        const val TAG = "FinishChildSetupInfoFragment"
        const val PRIVACY_PATTERN = "Privacy Policy"
        const val ARG_SHOULD_SELECT_KID = "ARG_SHOULD_SELECT_KID"

        /**
         * The flag defaults to true and is kept in the arguments bundle, so it is still there when
         * the fragment is recreated and can be read back by shouldSelectKid.
         */
        fun newInstance(shouldSelectKid: Boolean = true) = FinishChildSetupInfoFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_SHOULD_SELECT_KID, shouldSelectKid)
            }
        }
    }

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    override val viewModel: FinishChildSetupInfoViewModel by viewModels()

    /**
     * The value is read lazily because arguments are only reliable once the fragment is in use.
     * requireArguments throws if no bundle was set, and getBoolean yields false if the key is
     * absent.
     */
    private val shouldSelectKid by lazy {
        requireArguments().getBoolean(ARG_SHOULD_SELECT_KID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is dispatched each time the view is created, not just once per fragment instance.
        viewModel.dispatch(FinishChildSetupInfoAction.Start)
    }

    override fun render(viewState: FinishChildSetupInfoState) {
        // No op
    }

    override fun handleSideEffect(sideEffect: FinishChildSetupInfoSideEffect) {
        when (sideEffect) {
            is FinishChildSetupInfoSideEffect.NavigateToNextFragment -> {
                // If showList is true, the login creation screen opens under its own fixed tag.
                // Otherwise the login options screen opens under this fragment's TAG and receives
                // the same shouldSelectKid flag this screen was given.
                if (sideEffect.showList) {
                    findLegacyNavigationController().openFragment("CreateChildLoginFragment") {
                        CreateChildLoginFragment.newInstance()
                    }
                } else {
                    findLegacyNavigationController().openFragment(FinishChildSetupInfoFragment.TAG) {
                        ChildLoginCreationOptionsFragment.newInstance(shouldSelectKid)
                    }
                }
            }

            is FinishChildSetupInfoSideEffect.NavigateToPrivacyPolicy -> {
                // This opens a web view fragment for the URL carried by the side effect, with no
                // tag.
                findLegacyNavigationController().openFragment {
                    GreenlightWebViewFragment.newInstance(sideEffect.url)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set in onResume rather than once, so the title and white background are
        // reapplied whenever this screen comes back to the foreground after another screen changed
        // them.
        toolbarProvider.applyToolbarConfiguration(
            ToolBarConfigurationImpl(
                title = getString(R.string.finish_child_setup_title),
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
            )
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCreateChildInfoBinding.inflate(inflater, container, false).apply {
            recyclerViewFinishChildSetupReasons.adapter = FinishChildSetupInfoReasonAdapter(
                reasons = getReasonList()
            )
            // With the embedded web view toggle on, tapping the phrase dispatches an action and
            // lets the view model choose the navigation. With it off, linkify attaches the URL to
            // the phrase directly, and the view model is not involved.
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                textViewFinishChildSetupLearnMore.makeLinks(
                    links = arrayOf(
                        Triple(PRIVACY_PATTERN, R.color.text_tertiary, View.OnClickListener {
                            viewModel.dispatch(
                                FinishChildSetupInfoAction.ClickPrivacyPolicy("https://app-site.example/privacy/#childrens-privacy")
                            )
                        })
                    )
                )
            } else {
                textViewFinishChildSetupLearnMore.linkify(
                    pattern = PRIVACY_PATTERN,
                    link = "https://app-site.example/privacy/#childrens-privacy",
                    linkColor = R.color.text_tertiary
                )
            }
            // The flag is sent with the click so the view model can return it in the navigation
            // side effect.
            buttonFinishChildSetupNext.setOnClickListener {
                viewModel.dispatch(FinishChildSetupInfoAction.ButtonNextClicked(shouldSelectKid))
            }
        }

    /**
     * The Boolean in each pair picks the row icon in the adapter: the first three reasons show a
     * check, and the fourth shows a close icon.
     */
    private fun getReasonList() = listOf(
        true to getString(R.string.finish_child_setup_info_first_reason),
        true to getString(R.string.finish_child_setup_info_second_reason),
        true to getString(R.string.finish_child_setup_info_third_reason),
        false to getString(R.string.finish_child_setup_info_fourth_reason)
    )

    /**
     * Back is handled here by popping the host activity's back stack. If the fragment is detached,
     * activity is null and nothing is popped.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        activity?.popBackStack()
        return false
    }

    override fun handleError(error: Throwable) {
        // No op
    }

}
