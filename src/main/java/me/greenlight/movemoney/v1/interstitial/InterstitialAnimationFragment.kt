/*
 * Shows a loading animation while a move-funds request runs, then turns the view model's side
 * effects into dialogs, a success animation or leaving the screen. Arguments arrive through
 * newInstance. onViewCreated dispatches ScreenOpened, render applies each view state, and
 * handleSideEffect reacts to each side effect. Timeout and error dialog clicks go back to the view
 * model as user actions, while pending dialog clicks close the screen directly. Closing is gated
 * by flags kept in onResume and onPause, so the fragment result and back-stack pop only happen
 * while the fragment is resumed.
 */
package me.greenlight.movemoney.v1.interstitial

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.InfoDialogWrapper
import com.drameza.ui.view.gone
import com.drameza.ui.view.showText
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.movemoney.v1.R
import me.greenlight.movemoney.v1.databinding.MoveMoneyFragmentInterstitialLoadingBinding
import me.greenlight.platform.core.data.movefunds.MoveFundsBody
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class InterstitialAnimationFragment :
    Hilt_InterstitialAnimationFragment<MoveMoneyFragmentInterstitialLoadingBinding,
        InterstitialAnimationUserAction,
        InterstitialAnimationViewState,
        InterstitialAnimationSideEffect>(), OnBackPressListener {

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    override val viewModel: InterstitialAnimationViewModel by viewModels()

    /**
     * True only between onResume and onPause; closeScreen reads it to decide whether to close now
     * or defer.
     */
    private var isFragmentVisible = false
    /**
     * Set when a close is requested while paused; onResume checks it and retries closeScreen,
     * which clears it.
     */
    private var shouldClose = false

    /**
     * Lazy because requireContext throws before the fragment is attached; one wrapper is shared by
     * all three dialogs.
     */
    private val infoDialog by lazy {
        InfoDialogWrapper(requireContext())
    }

    companion object {
        const val ARG_MOVE_FUNDS_BODY = "arg_move_funds_body"
        const val ARG_MOVE_FUNDS_REQUEST_ID = "arg_move_funds_request_id"
        const val ARG_MOVE_FUNDS_DESTINATION_TITLE = "arg_move_funds_destination_title"
        const val ARG_MOVE_MONEY_MODE = "arg_move_money_mode"
        /**
         * Key of the empty result bundle sent by closeScreen; navigateToMoveMoneyScreen pops
         * without sending it, so a listener can tell the two exits apart.
         */
        const val ANIMATION_MOVE_FUNDS_ENDED_KEY = "AnimationMoveFundsEndedKey"

        /**
         * All four values are stored in the arguments bundle under the ARG_ keys, so they survive
         * fragment recreation.
         */
        fun newInstance(
            moveFundsBody: MoveFundsBody,
            moveFundsRequestId: String,
            moveFundsDestinationTitle: String,
            moveMoneyMode: String,
        ) = InterstitialAnimationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MOVE_FUNDS_BODY, moveFundsBody)
                putString(ARG_MOVE_FUNDS_REQUEST_ID, moveFundsRequestId)
                putString(ARG_MOVE_FUNDS_DESTINATION_TITLE, moveFundsDestinationTitle)
                putString(ARG_MOVE_MONEY_MODE, moveMoneyMode)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        // For example, if ExitFlow arrives while the app is in the background, closeScreen only
        // sets shouldClose, and the screen closes here once the user returns.
        if (shouldClose) {
            closeScreen()
        }
    }

    override fun onPause() {
        isFragmentVisible = false
        super.onPause()
    }

    /**
     * Returns false for both system and toolbar back, so the screen only leaves through
     * closeScreen or navigateToMoveMoneyScreen.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean) = false

    /**
     * Errors passed here are dropped; no dialog or state change follows.
     */
    override fun handleError(error: Throwable) {
        // no side effect
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same action is dispatched again when a TryAgain side effect arrives.
        viewModel.dispatch(InterstitialAnimationUserAction.ScreenOpened)
    }

    override fun render(viewState: InterstitialAnimationViewState) {
        binding.lottieAnimationViewInterstitialLoading.apply {
            // Every render resets and restarts the dollar-bill animation, so a render after the
            // success state replaces the thumbs-up animation.
            setAnimation(R.raw.dollar_bill_invest_animation)
            playAnimation()
        }

        binding.textViewLoadingText.apply {
            text = viewState.message
            // An empty message hides the text view instead of leaving a blank gap.
            visibleWhen(text.isNotEmpty())
        }

        // The toolbar configuration is reapplied on every render, not only once.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(false),
        )
    }

    override fun handleSideEffect(sideEffect: InterstitialAnimationSideEffect) {
        when (sideEffect) {
            InterstitialAnimationSideEffect.TryAgain -> {
                viewModel.dispatch(InterstitialAnimationUserAction.ScreenOpened)
            }
            is InterstitialAnimationSideEffect.ShowErrorDialog -> {
                showErrorDialog(sideEffect)
            }
            is InterstitialAnimationSideEffect.ShowTimeoutDialog -> {
                showTimeoutDialog(sideEffect)
            }
            is InterstitialAnimationSideEffect.ShowSuccessAnimationState -> {
                showSuccessAnimation(sideEffect)
            }
            is InterstitialAnimationSideEffect.ShowPendingDriveWealthDialog -> {
                showPendingDriveWealthModal(sideEffect)
            }
            is InterstitialAnimationSideEffect.ExitFlow -> {
                closeScreen()
            }
            InterstitialAnimationSideEffect.NavigateToMoveMoneyScreen -> {
                navigateToMoveMoneyScreen()
            }
        }
    }

    // Defers closing until the fragment is resumed again if it is not visible right now
    private fun closeScreen() {
        if (isFragmentVisible) {
            shouldClose = false
            binding.lottieAnimationViewInterstitialLoading.gone()
            binding.textViewLoadingText.gone()
            // The result is set before popping, so the previous screen's listener receives it as
            // this fragment leaves.
            setFragmentResult(ANIMATION_MOVE_FUNDS_ENDED_KEY, Bundle())
            requireActivity().popBackStack()
        } else {
            shouldClose = true
        }
    }

    /**
     * Leaves like closeScreen but without the visibility check and without posting
     * ANIMATION_MOVE_FUNDS_ENDED_KEY.
     */
    private fun navigateToMoveMoneyScreen() {
        binding.lottieAnimationViewInterstitialLoading.gone()
        binding.textViewLoadingText.gone()
        requireActivity().popBackStack()
    }

    private fun showSuccessAnimation(sideEffect: InterstitialAnimationSideEffect.ShowSuccessAnimationState) = with(binding) {
        textViewLoadingText.showText(sideEffect.message)
        lottieAnimationViewInterstitialLoading.apply {
            setAnimation(R.raw.thumbs_up_invest_animation)
            playAnimation()
            // repeatMode only changes how repeats restart; it is set after playAnimation and does
            // not set a repeat count.
            repeatMode = ValueAnimator.RESTART
        }
    }

    private fun showTimeoutDialog(sideEffect: InterstitialAnimationSideEffect.ShowTimeoutDialog) {
        infoDialog.apply {
            // The click subscription is passed to addToCompositeDisposable, and each emitted click
            // value is forwarded unchanged as ClicksOnTimeoutDialogButton.
            createInfoDialog(sideEffect.timeoutDialogConfig).show()
            (clicks.subscribeBy(
                    onNext = { clicks ->
                        viewModel.dispatch(
                            InterstitialAnimationUserAction.ClicksOnTimeoutDialogButton(clicks),
                        )
                    },
                )).addToCompositeDisposable()
        }
    }

    private fun showErrorDialog(sideEffect: InterstitialAnimationSideEffect.ShowErrorDialog) {
        infoDialog.apply {
            // Same pattern as the timeout dialog, but clicks are wrapped as
            // ClicksOnErrorDialogButton.
            createInfoDialog(sideEffect.errorDialogConfig).show()
            (clicks.subscribeBy(
                    onNext = { clicks ->
                        viewModel.dispatch(
                            InterstitialAnimationUserAction.ClicksOnErrorDialogButton(clicks),
                        )
                    },
                )).addToCompositeDisposable()
        }
    }

    private fun showPendingDriveWealthModal(sideEffect: InterstitialAnimationSideEffect.ShowPendingDriveWealthDialog) {
        infoDialog.apply {
            // Any click closes the screen directly; the click value is ignored and the view model
            // is not told.
            createInfoDialog(sideEffect.pendingDriveWealthDialogConfig).show()
            (clicks.subscribeBy(
                    onNext = { closeScreen() },
                )).addToCompositeDisposable()
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = MoveMoneyFragmentInterstitialLoadingBinding.inflate(inflater, container, false)
}
