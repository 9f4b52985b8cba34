/*
 * Shows a full-screen processing animation while a move-funds request is handled, driven by a view
 * model that starts work on the ScreenOpened action and answers with view states and side effects.
 * Rendering plays a loading animation and an optional message. Side effects swap in a success
 * animation, open timeout, error or pending dialogs whose clicks are sent back to the view model,
 * retry, or leave the screen. Closing posts a fragment result and pops the back stack only while
 * the fragment is resumed; otherwise a flag defers it to the next onResume.
 */
package me.greenlight.invest.interstitialprocessingscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.drameza.ui.invest.dialog.InfoDialogWrapper
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showText
import com.drameza.ui.invest.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentInterstitialLoadingBinding
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.MoveFundsBody

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class InterstitialAnimationFragment :
    me.greenlight.invest.interstitialprocessingscreen.Hilt_InterstitialAnimationFragment<InvestFragmentInterstitialLoadingBinding,
        InterstitialAnimationUserAction, InterstitialAnimationViewState, InterstitialAnimationSideEffect>(),
    OnBackPressListener {

    override val viewModel: InterstitialAnimationViewModel by viewModels()

    /**
     * True only between onResume and onPause, so closeScreen knows whether it may post a result
     * and pop the back stack right now.
     */
    private var isFragmentVisible: Boolean = false

    /**
     * Set when a close arrives while paused; onResume replays closeScreen, which clears it once
     * the close really runs.
     */
    private var shouldClose: Boolean = false

    /**
     * Lazy because requireContext throws before the fragment is attached; one wrapper serves all
     * three dialogs, so each dialog subscribes to the same clicks stream.
     */
    private val infoDialog by lazy { InfoDialogWrapper(requireContext()) }

    @Inject
    lateinit var refreshInterface: RefreshActivityInterfaceDependency

    companion object {
        const val ARG_MOVE_FUNDS_BODY = "arg_move_funds_body"
        const val ARG_MOVE_FUNDS_REQUEST_ID = "arg_move_funds_request_id"
        const val ARG_MOVE_FUNDS_DESTINATION_TITLE = "arg_move_funds_destination_title"
        const val ARG_MOVE_MONEY_MODE = "arg_move_money_mode"
        const val ANIMATION_MOVE_FUNDS_ENDED_KEY = "AnimationMoveFundsEndedKey"

        /**
         * Packs the four values into the arguments bundle under the ARG_ keys above, which are the
         * names any reader of these arguments must use.
         */
        fun newInstance(
            moveFundsBody: MoveFundsBody,
            moveFundsRequestId: String,
            moveFundsDestinationTitle: String,
            moveMoneyMode: String,
        ): InterstitialAnimationFragment {
            return InterstitialAnimationFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(ARG_MOVE_FUNDS_BODY, moveFundsBody)
                    it.putString(ARG_MOVE_FUNDS_REQUEST_ID, moveFundsRequestId)
                    it.putString(ARG_MOVE_FUNDS_DESTINATION_TITLE, moveFundsDestinationTitle)
                    it.putString(ARG_MOVE_MONEY_MODE, moveMoneyMode)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set after super.onResume so a replayed close sees the fragment as visible and runs at
        // once.
        isFragmentVisible = true
        if (shouldClose) closeScreen()
    }

    override fun onPause() {
        // Cleared before super.onPause so a close requested during pausing is deferred, not run
        // mid-pause.
        isFragmentVisible = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts processing; the TryAgain side effect sends this same action to restart it.
        viewModel.dispatch(InterstitialAnimationUserAction.ScreenOpened)
    }

    /**
     * Each state resets the animation to the dollar-bill loader and replays it, so a render after
     * the success animation would replace the thumbs-up. An empty message hides the text view, and
     * the toolbar is hidden on every render.
     */
    override fun render(viewState: InterstitialAnimationViewState) {
        binding.lottieAnimationViewInterstitialLoading.apply {
            setAnimation(R.raw.dollar_bill_invest_animation)
            playAnimation()
        }
        binding.textViewLoadingText.apply {
            this.text = viewState.message
            visibleWhen(this.text.isNotEmpty())
        }

        refreshInterface.configureToolBar(setToolbarConfiguration(showToolbar = false))
    }

    /**
     * Errors are ignored here; failures reach the user only through the dialog side effects.
     */
    override fun handleError(error: Throwable) { /* no-op */ }

    override fun handleSideEffect(sideEffect: InterstitialAnimationSideEffect) {
        when (sideEffect) {
            is InterstitialAnimationSideEffect.ExitFlow -> closeScreen()
            is InterstitialAnimationSideEffect.ShowSuccessAnimationState -> showSuccessAnimation(sideEffect)
            is InterstitialAnimationSideEffect.ShowTimeoutDialog -> showTimeoutDialog(sideEffect)
            is InterstitialAnimationSideEffect.ShowErrorDialog -> showErrorDialog(sideEffect)
            InterstitialAnimationSideEffect.TryAgain -> viewModel.dispatch(InterstitialAnimationUserAction.ScreenOpened)
            // Pops without posting a fragment result, unlike closeScreen, so a listener on
            // ANIMATION_MOVE_FUNDS_ENDED_KEY is not told in this case.
            InterstitialAnimationSideEffect.NavigateToMoveMoneyScreen -> navigateToMoveMoneyScreen()
            is InterstitialAnimationSideEffect.ShowPendingDriveWealthDialog -> showPendingDriveWealthModal(sideEffect)
        }
    }

    private fun closeScreen() {
        if (isFragmentVisible) {
            shouldClose = false
            binding.lottieAnimationViewInterstitialLoading.gone()
            binding.textViewLoadingText.gone()
            // The bundle is empty: the key alone signals that the animation flow ended.
            setFragmentResult(ANIMATION_MOVE_FUNDS_ENDED_KEY, Bundle())
            requireActivity().popBackStack()
        } else {
            // Defer closing until the fragment is resumed again
            shouldClose = true
        }
    }

    private fun navigateToMoveMoneyScreen() {
        binding.lottieAnimationViewInterstitialLoading.gone()
        binding.textViewLoadingText.gone()
        requireActivity().popBackStack()
    }

    /**
     * Shows the message, then swaps in the thumbs-up animation; RESTART makes repeats start over
     * from the first frame.
     */
    private fun showSuccessAnimation(sideEffect: InterstitialAnimationSideEffect.ShowSuccessAnimationState): LottieAnimationView {
        binding.textViewLoadingText.showText(sideEffect.message)
        return binding.lottieAnimationViewInterstitialLoading.apply {
            setAnimation(R.raw.thumbs_up_invest_animation)
            playAnimation()
            repeatMode = LottieDrawable.RESTART
        }
    }

    /**
     * Adds a new subscription to the shared clicks stream each time it is shown, held in the
     * composite disposable; each click value goes to the view model, which picks the next step.
     */
    private fun showTimeoutDialog(sideEffect: InterstitialAnimationSideEffect.ShowTimeoutDialog) {
        infoDialog.createInfoDialog(sideEffect.timeoutDialogConfig).show()
        (
            infoDialog.clicks.subscribeBy(
                onNext = { clicks ->
                    viewModel.dispatch(InterstitialAnimationUserAction.ClicksOnTimeoutDialogButton(clicks))
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * Same pattern as the timeout dialog, but clicks are wrapped as ClicksOnErrorDialogButton so
     * the view model can tell the two dialogs apart.
     */
    private fun showErrorDialog(sideEffect: InterstitialAnimationSideEffect.ShowErrorDialog) {
        infoDialog.createInfoDialog(sideEffect.errorDialogConfig).show()

        (
            infoDialog.clicks.subscribeBy(
                onNext = { clicks ->
                    viewModel.dispatch(InterstitialAnimationUserAction.ClicksOnErrorDialogButton(clicks))
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * Any click closes the screen regardless of which button was pressed, without asking the view
     * model.
     */
    private fun showPendingDriveWealthModal(sideEffect: InterstitialAnimationSideEffect.ShowPendingDriveWealthDialog) {
        infoDialog.createInfoDialog(sideEffect.pendingDriveWealthDialogConfig).show()
        (
            infoDialog.clicks.subscribeBy(
                onNext = { closeScreen() }
            )
        ).addToCompositeDisposable()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InvestFragmentInterstitialLoadingBinding = InvestFragmentInterstitialLoadingBinding.inflate(inflater, container, false)

    /**
     * Always false, so back presses from both the system and the toolbar are refused;
     * isFromToolBar is not consulted.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false
}
