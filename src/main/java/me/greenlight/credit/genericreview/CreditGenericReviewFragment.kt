/*
 * Abstract MVI fragment that renders a credit review screen from CreditGenericReviewViewState:
 * toolbar, title, subtitle, an optional disclaimer, two buttons and a list of rows. Each call to
 * render rewrites every part of the screen from the given state and then turns skeleton loading on
 * or off. Subclasses supply the three click handlers and the disclaimer text. The click listeners
 * are set once, when the binding is inflated. Loading toasts are shown with an indefinite
 * duration, so each showLoadingToast needs a later hideLoadingToast to dismiss it.
 */
package me.greenlight.credit.genericreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.drameza.ui.view.visibleWhen
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.dtc.databinding.CreditGenericReviewBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.util.showSkeletonWhen
import javax.inject.Inject

abstract class CreditGenericReviewFragment<VA : Any, SE : Any> :
    MVIFragment<CreditGenericReviewBinding, VA, CreditGenericReviewViewState, SE>() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CreditGenericReviewBinding {
        // Listeners are attached once here rather than in render; each click calls the subclass
        // handler at the moment of the click.
        return CreditGenericReviewBinding.inflate(inflater, container, false).apply {
            buttonPrimary.setOnClickListener { onPrimaryButtonClick() }
            buttonSecondary.setOnClickListener { onSecondaryButtonClick() }
            textViewActionDisclaimer.setOnClickListener { onButtonDisclaimerClick() }
        }
    }

    override fun render(viewState: CreditGenericReviewViewState) {
        // Reapplied on every render, so a change in toolbarTitle shows up on the next state.
        toolbarController.applyCreditBaseConfig(requireActivity(), viewState.toolbarTitle)
        // Content is written before the skeleton step, so the new values are already in place when
        // the skeleton is removed.
        setUpViewState(viewState)
        showLoading(viewState.loading)
    }

    abstract fun onPrimaryButtonClick()
    abstract fun onSecondaryButtonClick()
    abstract fun onButtonDisclaimerClick()

    private fun setUpViewState(viewState: CreditGenericReviewViewState) = binding.apply {
        textViewTitle.text = viewState.title
        textViewSubtitle.text = viewState.subtitle

        val actionDisclaimerText = buildActionDisclaimer(
            actionDisclaimerPartOne = viewState.actionDisclaimerPartOne,
            actionDisclaimerPartTwo = viewState.actionDisclaimerPartTwo
        )
        // The text is assigned even when null; the disclaimer view is then hidden, so null from
        // the subclass both clears and hides it.
        textViewActionDisclaimer.text = actionDisclaimerText
        textViewActionDisclaimer.visibleWhen(actionDisclaimerText.isNotNull())

        setUpButton(
            buttonText = viewState.primaryButtonText,
            buttonTextColor = viewState.primaryButtonTextColor,
            buttonBackground = viewState.primaryButtonBackground,
            enabled = viewState.primaryButtonEnabled,
            button = buttonPrimary
        )

        setUpButton(
            buttonText = viewState.secondaryButtonText,
            buttonTextColor = viewState.secondaryButtonTextColor,
            buttonBackground = viewState.secondaryButtonBackground,
            enabled = viewState.secondaryButtonEnabled,
            button = buttonSecondary
        )

        // Rows inflate themselves into this container, so without clearing it each render would
        // append another full set after the old rows.
        linearLayoutRowsContainer.removeAllViews()
        viewState.rows.forEach { it.draw(parent = linearLayoutRowsContainer) }
    }

    private fun setUpButton(
        buttonText: String,
        buttonTextColor: Int,
        buttonBackground: Int,
        enabled: Boolean,
        button: AppCompatButton
    ) {
        button.text = buttonText
        // buttonTextColor and buttonBackground are resource IDs, resolved here against the
        // fragment's context; requireContext throws if the fragment is not attached.
        button.setTextColor(ContextCompat.getColor(requireContext(), buttonTextColor))
        button.background = ContextCompat.getDrawable(requireContext(), buttonBackground)
        button.isEnabled = enabled
    }

    private fun showLoading(isLoading: Boolean) = binding.apply {
        // Only these five views get a skeleton; the rows stay as they are while loading.
        textViewTitle.showSkeletonWhen(isLoading)
        textViewSubtitle.showSkeletonWhen(isLoading)
        textViewActionDisclaimer.showSkeletonWhen(isLoading)
        buttonPrimary.showSkeletonWhen(isLoading)
        buttonSecondary.showSkeletonWhen(isLoading)
    }

    /**
     * Returning null hides the disclaimer view.
     */
    abstract fun buildActionDisclaimer(
        actionDisclaimerPartOne: String,
        actionDisclaimerPartTwo: String
    ): CharSequence?

    protected fun showLoadingToast(message: String) {
        // With INDEFINITE duration the toast stays until hideLoadingToast calls
        // dismissIndefiniteToast.
        toaster.showToast(
            requireActivity(),
            ToastMessage(
                message,
                ToastMessage.Duration.INDEFINITE,
                ToastMessage.Level.LOADING
            )
        )
    }

    protected fun hideLoadingToast(){
        toaster.dismissIndefiniteToast()
    }
}
