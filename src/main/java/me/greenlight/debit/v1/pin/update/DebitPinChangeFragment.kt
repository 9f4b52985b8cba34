/*
 * Hosts a web page where the user sets a debit card PIN. Web view events and JavaScript messages
 * become view model user actions, and the fragment applies the view states and side effects that
 * come back. inflateBinding wires the error button, a JavaScript bridge named "Android" and a web
 * view client that sorts URL loads by path segment. onViewCreated then requests the page URL,
 * which returns as a LoadSetDebitCardPinWebView side effect. On NavigateBack, two fragment results
 * are posted and the screen is popped, deferred to onResume if state is already saved.
 */
package me.greenlight.debit.v1.pin.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.debit.v1.activate.ChildActivateCardFragment
import me.greenlight.debit.v1.activate.ParentActivateCardFragment
import me.greenlight.debit.v1.common.DebitNavigation
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentDebitPinChangeBinding
import me.greenlight.debit.v1.pin.update.utils.DebitPinChangeJavascriptInterface
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface

@AndroidEntryPoint
class DebitPinChangeFragment :
    Hilt_DebitPinChangeFragment<DebitFragmentDebitPinChangeBinding, DebitPinChangeUserAction, DebitPinChangeViewState, DebitPinChangeSideEffect>(),
    OnBackPressListener {
    companion object {
        private const val TAG = "DebitPinChangeFragment"

        private const val PIN_SUCCESS_PATH = "pin-success"

        private const val PIN_ERROR_PATH = "error"

        fun newInstance(): DebitPinChangeFragment = DebitPinChangeFragment()
    }

    override val viewModel: DebitPinChangeViewModel by viewModels()

    @Inject
    lateinit var toolbar: DebitToolbar

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var navigation: DebitNavigation

    private lateinit var greenlightWebViewClient: GreenlightWebViewClient

    /**
     * Set only when NavigateBack arrives after the fragment's state was saved; onResume reads it
     * and closes the screen then.
     */
    private var shouldCloseScreen = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DebitFragmentDebitPinChangeBinding {
        // The toolbar is shown each time the view is inflated, before the binding exists.
        toolbar.show(requireActivity())
        return DebitFragmentDebitPinChangeBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            generalErrorViewError.setButtonPrimaryOnClickListener {
                viewModel.dispatch(DebitPinChangeUserAction.ClickGeneralErrorPrimaryButton)
            }

            // JavaScript must be on for the page to call the bridge registered below; its name
            // "Android" must match the one removed in onDestroyView.
            webViewSetDebitCardPin.settings.javaScriptEnabled = true

            webViewSetDebitCardPin.addJavascriptInterface(
                DebitPinChangeJavascriptInterface(
                    messageListener = {
                        viewModel.dispatch(
                            DebitPinChangeUserAction.ReceivedWebViewInterfaceMessage(
                                it,
                            ),
                        )
                    },
                ),
                "Android",
            )

            webViewSetDebitCardPin.setWebChromeClient(WebChromeClient())

            // Kept in a field so onDestroyView can call cleanUp on the same instance. URLs are
            // matched by whole path segments: a path like /card/pin-success gives segments [card,
            // pin-success], so the override action is dispatched and false lets the web view load
            // it.
            greenlightWebViewClient =
                GreenlightWebViewClient(
                    handleShouldOverrideUrlLoading = { _, request ->
                        val pathSegments = request?.url?.pathSegments
                        val containsSuccessPath =
                            pathSegments?.contains(PIN_SUCCESS_PATH) ?: false
                        val containsErrorPath = pathSegments?.contains(PIN_ERROR_PATH) ?: false

                        if (!containsSuccessPath && !containsErrorPath) {
                            // A URL whose segments include neither pin-success nor error, or a
                            // null request whose segments are null, counts as an error. Returning
                            // true keeps the web view from loading it.
                            viewModel.dispatch(DebitPinChangeUserAction.ReceivedWebViewError)
                            return@GreenlightWebViewClient true
                        }

                        viewModel.dispatch(DebitPinChangeUserAction.ReceivedWebViewOverrideUrlLoading)
                        return@GreenlightWebViewClient false
                    },
                    handleOnPageFinished = { _, url ->
                        if (url?.contains(PIN_SUCCESS_PATH) == false) {
                            // This check is a substring match on the whole URL, unlike the segment
                            // check above. A finished load containing pin-success anywhere sends
                            // no loaded action, and a null url gives null == false, which is
                            // false, so nothing is sent.
                            viewModel.dispatch(DebitPinChangeUserAction.ReceivedWebViewPageFinishedLoading)
                        }
                    },
                    handleOnReceivedError = { _, _, _ ->
                        viewModel.dispatch(DebitPinChangeUserAction.ReceivedWebViewError)
                    },
                )

            webViewSetDebitCardPin.webViewClient = greenlightWebViewClient
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(DebitPinChangeUserAction.FetchSetDebitCardPinUrl)
    }

    override fun onResume() {
        super.onResume()

        if (shouldCloseScreen) {
            closeScreen()
        }
    }

    override fun render(viewState: DebitPinChangeViewState) {
        binding.textViewTitle.setText(viewState.title)
        binding.textViewSubtitle.setText(viewState.subtitle)

        binding.progressBarPageLoading.visibleWhen(viewState.isLoading)
        // While loading, only the progress bar shows; afterwards exactly one of the web view or
        // the error view is visible, chosen by hasErrored.
        binding.webViewSetDebitCardPin.visibleWhen(!viewState.isLoading && !viewState.hasErrored)

        binding.generalErrorViewError.visibleWhen(!viewState.isLoading && viewState.hasErrored)
    }

    override fun handleSideEffect(sideEffect: DebitPinChangeSideEffect) {
        when (sideEffect) {
            is DebitPinChangeSideEffect.LoadSetDebitCardPinWebView -> {
                binding.webViewSetDebitCardPin.loadUrl(sideEffect.url)
            }
            is DebitPinChangeSideEffect.UpdateErrorMessaging -> {
                binding.generalErrorViewError.apply {
                    setSubtitleText(sideEffect.message)
                    setButtonPrimaryText(sideEffect.buttonPrimaryText)
                }
            }
            is DebitPinChangeSideEffect.NavigateToActivateCard -> {
                // Opens the child or the parent card activation screen, chosen by the side
                // effect's isChildExperience flag.
                findLegacyNavigationController().openFragment(
                    tag = "SKIP_ON_BACK_STACK_POP",
                    fragment = {
                        if (sideEffect.isChildExperience) {
                            ChildActivateCardFragment.newInstance()
                        } else {
                            ParentActivateCardFragment.newInstance()
                        }
                    },
                )
            }
            is DebitPinChangeSideEffect.ShowToastMessage -> {
                refreshInterface.showToast(sideEffect.toastMessage)
            }
            is DebitPinChangeSideEffect.NavigateBack -> {
                // The completed-action result carries the child id; listeners must use these exact
                // key strings to receive it.
                setFragmentResult(
                    "RESULT_KEY_COMPLETED_ACTION",
                    bundleOf(
                        "BUNDLE_KEY_CHILD_ID" to sideEffect.childId,
                    ),
                )

                // A second result with an empty bundle is posted under its own key, so listeners
                // for either key hear about completion.
                setFragmentResult("RESULT_KEY_CARD_ACTIVATED_AND_PIN_SET", Bundle.EMPTY)

                // If state is already saved, the pop waits for onResume instead of running now.
                if (!isStateSaved) {
                    closeScreen()
                } else {
                    shouldCloseScreen = true
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Errors are not handled on this screen.
    }

    /**
     * Every back press, toolbar or system, closes the screen here and returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        closeScreen()

        return false
    }

    private fun closeScreen() {
        navigation.popBackStack(parentFragmentManager, true)
    }

    override fun onDestroyView() {
        // Cleanup runs before super so the binding and its web view are still reachable when the
        // bridge is removed.
        greenlightWebViewClient.cleanUp()
        binding.webViewSetDebitCardPin.removeJavascriptInterface("Android")
        super.onDestroyView()
    }
}
