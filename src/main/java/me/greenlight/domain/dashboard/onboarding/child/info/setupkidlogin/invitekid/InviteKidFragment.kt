/*
 * Collects a kid's phone number during onboarding. The fragment sends user input to
 * InviteKidViewModel as actions and shows the state, side effects and errors that come back. Typed
 * text goes from the edit text through a debounced Rx stream as PhoneNumberUpdated, and render
 * enables Next only while the state holds a non-blank number. Side effects open the QR code
 * screen, the "why ask" fly-up or the privacy policy web view. The text subscription is created
 * when the binding is inflated and is held in a CompositeDisposable that is cleared when the view
 * is destroyed.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.invitekid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUp
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpButtonData
import com.drameza.ui.view.bottomsheet.flyup.AlertFlyUpData
import com.drameza.ui.view.makeLinks
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.view.PhoneNumberTextWatcher
import me.greenlight.databinding.FragmentInviteKidBinding
import me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.util.linkify
import me.greenlight.toolbar.ToolbarProvider

@AndroidEntryPoint
class InviteKidFragment : Hilt_InviteKidFragment<FragmentInviteKidBinding, InviteKidAction, InviteKidState, InviteKidSideEffect>() {
    companion object {
        const val TAG = "InviteKidFragment"
        /**
         * Both branches of inflateBinding turn this substring of the learn-more text into a link.
         */
        const val PRIVACY_PATTERN = "Privacy Policy"
        fun newInstance() = InviteKidFragment()
    }

    @Inject lateinit var featureToggleProvider: FeatureToggleProvider
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarProvider: ToolbarProvider

    override val viewModel: InviteKidViewModel by viewModels()
    private val phoneNumberTextWatcher = PhoneNumberTextWatcher()
    /**
     * Clearing rather than disposing keeps the container usable, so a later inflateBinding for the
     * same fragment instance can add a new subscription.
     */
    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textInputEditTextInviteKidUsername.addTextChangedListener(phoneNumberTextWatcher)
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Runs for every state. Each run replaces the Next listener, so a click sends the number from
     * the latest state, not one captured earlier.
     */
    override fun render(viewState: InviteKidState) {
        configureToolbar(viewState)
        with(binding) {
            if (viewState.phoneNumber.isNotBlank()) {
                buttonInviteKidNext.showEnabled()
                buttonInviteKidNext.setOnClickListener {
                    viewModel.dispatch(InviteKidAction.ButtonNextClicked(viewState.phoneNumber))
                }
                // Any inline error that handleError set stays visible only until a state with a
                // non-blank number is rendered.
                clearPhoneNumberError()
            } else {
                buttonInviteKidNext.showDisabled()
                // Removing the listener means a disabled button dispatches nothing, even if the
                // stale lambda from an earlier state would still work.
                buttonInviteKidNext.setOnClickListener(null)
            }
        }
    }

    private fun clearPhoneNumberError() {
        with(binding.textInputLayoutInviteKidUsername) {
            error = null
            isErrorEnabled = false
        }
    }

    override fun handleSideEffect(sideEffect: InviteKidSideEffect) {
        when (sideEffect) {
            is InviteKidSideEffect.NavigateToNextScreen -> {
                // The QR code fragment is opened under the tag "InviteChildQRCodeFragment", with
                // true passed to its factory.
                findLegacyNavigationController().openFragment("InviteChildQRCodeFragment") {
                    InviteChildQRCodeFragment.newInstance(true)
                }
            }
            is InviteKidSideEffect.OpenWhyAskFlyUp -> {
                showWhyDoWeAskFlyUp()
            }
            is InviteKidSideEffect.NavigateToPrivacyPolicy -> {
                // The URL comes from the side effect, which the view model sends after receiving
                // ClickPrivacyPolicy.
                findLegacyNavigationController().openFragment {
                    GreenlightWebViewFragment.newInstance(htmlUrl = sideEffect.url)
                }
            }
        }
    }

    /**
     * Only the two phone-number exceptions are handled: an invalid number is shown inline on the
     * input layout, and an unavailable number is shown as a long error toast. Any other throwable
     * is ignored here.
     */
    override fun handleError(error: Throwable) {
        if (error is PhoneNumberException.InvalidPhoneNumberException) {
            binding.textInputLayoutInviteKidUsername.error = error.message
        }

        if (error is PhoneNumberException.PhoneNumberNotAvailableException) {
            toaster.showToast(
                activity = requireActivity(),
                toast = ToastMessage(
                    message = error.message.toString(),
                    duration = ToastMessage.Duration.LONG,
                    level = ToastMessage.Level.ERROR
                )
            )
        }
    }

    /**
     * The toolbar title is reapplied on every render, so it follows changes to kidName in the
     * state.
     */
    private fun configureToolbar(viewState: InviteKidState) {
        toolbarProvider.applyToolbarConfiguration(
            ToolBarConfigurationImpl(
                title = viewState.kidName,
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
            )
        )
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInviteKidBinding =
        FragmentInviteKidBinding.inflate(layoutInflater, container, false).apply {
            // When the embedded web view toggle is on, a tap on the link goes through the view
            // model and returns as NavigateToPrivacyPolicy. When it is off, linkify attaches the
            // same URL to the text without involving the view model.
            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                textViewInviteKidLearnMore.makeLinks(
                    Triple(
                        first = PRIVACY_PATTERN,
                        second = R.color.text_tertiary,
                        third = View.OnClickListener {
                            viewModel.dispatch(InviteKidAction.ClickPrivacyPolicy("https://app.example/privacy/#childrens-privacy"))
                        }
                    )
                )
            } else {
                textViewInviteKidLearnMore.linkify(
                    PRIVACY_PATTERN,
                    "https://app.example/privacy/#childrens-privacy",
                    R.color.text_tertiary
                )
            }
            textViewInviteKidWhyAsk.setOnClickListener {
                viewModel.dispatch(InviteKidAction.ButtonWhyAskClicked)
            }
            // Next starts disabled until render sees a non-blank number.
            buttonInviteKidNext.showDisabled()
            // skipInitialValue drops the text emitted at subscription, so inflating the view sends
            // no update. The 200 ms debounce sends one PhoneNumberUpdated after typing stops:
            // typing seven digits quickly produces a single dispatch with all seven.
            disposable.add(
                textInputEditTextInviteKidUsername.textChanges()
                    .skipInitialValue()
                    .debounce(200L, TimeUnit.MILLISECONDS)
                    .subscribe { text ->
                        viewModel.dispatch(InviteKidAction.PhoneNumberUpdated(text.toString()))
                    }
            )
        }

    /**
     * The fly-up has one button, which only dismisses it; no action is sent to the view model.
     */
    private fun showWhyDoWeAskFlyUp() {
        AlertFlyUp(
            AlertFlyUpData(
                title = R.string.why_ask,
                primaryButtonData = AlertFlyUpButtonData(
                    buttonText = R.string.ok,
                    buttonClick = { alertFlyUp -> alertFlyUp.dismiss() }
                ),
                body = R.string.why_ask_fly_up_description,
            ),
            requireContext()
        ).present()
    }
}
