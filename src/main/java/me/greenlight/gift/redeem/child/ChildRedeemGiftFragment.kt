/*
 * Shows a child the gift they received (sender, recipient, message and the first rule's amount and
 * label) over a confetti dialog, then leaves the screen when the flow ends. In onCreate the
 * fragment builds a presenter from the shared schedulers, the view model and itself, registers it
 * on the lifecycle and dispatches Start. The fragment is the view whose render and navigate
 * callbacks take UI models and states. Rendering reads the gift from the fragment arguments, not
 * from the UI model. Leaving happens on a Finished state, on every back press, or when the
 * confetti dialog closes its parent.
 */
package me.greenlight.gift.redeem.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.math.BigHelper
import me.greenlight.gift.R
import me.greenlight.gift.databinding.GiftFragmentChildRedeemGiftRefreshBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.segment.SegmentEvent

import timber.log.Timber

@AndroidEntryPoint
class ChildRedeemGiftFragment : Hilt_ChildRedeemGiftFragment<
        ChildRedeemGiftAction,
        ChildRedeemGiftUiModel,
        ChildRedeemGiftDataModel,
        ChildRedeemGiftState>(),
    ChildRedeemGiftView,
    OnBackPressListener {

    companion object {
        val TAG: String = ChildRedeemGiftFragment::class.java.simpleName
        private val ARG_KEY_GIFT = "$TAG.ARG_KEY_GIFT"
        private val ARG_KEY_RETURN_TO = "$TAG.ARG_KEY_RETURN_TO"

        /**
         * The return tag is stored only when non-null, so a missing key reads back as null and
         * finishing falls back to popping the back stack.
         */
        fun newInstance(gift: Gift, returnToTag: String? = null) = ChildRedeemGiftFragment().apply {
            Timber.tag(TAG)
                .i("newInstance")
            arguments = Bundle().apply {
                putParcelable(ARG_KEY_GIFT, gift)
                returnToTag?.let { putString(ARG_KEY_RETURN_TO, it) }
            }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * Built in onCreate because it needs this view and the view model; onDestroy and the confetti
     * listener use it after that point.
     */
    lateinit var presenter: ChildRedeemGiftPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    private var binding: GiftFragmentChildRedeemGiftRefreshBinding by viewLifecycle()

    private val viewModel: ChildRedeemGiftViewModel by viewModels()

    /**
     * Lazy reads happen on first use, after newInstance has set the arguments; a missing key gives
     * a null gift.
     */
    private val gift: Gift? by lazy { requireArguments().getParcelable(ARG_KEY_GIFT) }
    private val returnToFragment: String? by lazy { requireArguments().getString(ARG_KEY_RETURN_TO, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before it is observed and before Start is dispatched.
        presenter = ChildRedeemGiftPresenter(schedulers, viewModel, this)
        with(lifecycle) {
            addObserver(presenter)
        }
        presenter.dispatch(ChildRedeemGiftAction.Start)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so a view rebuilt after returning from the back stack logs
        // the event and shows confetti again.
        analytics.logEvent(SegmentEvent.REDEEM_GIFT_VIEWED.event)
        showConfetti()
        binding = GiftFragmentChildRedeemGiftRefreshBinding.inflate(inflater, container, false)
        refreshInterface.configureToolBar()
        binding.titleView.textViewKidTitle.text = getString(R.string.gift_redeem_gift_title)
        return binding.root
    }

    override fun onDestroy() {
        with(lifecycle) {
            removeObserver(presenter)
        }
        super.onDestroy()
    }

    /**
     * Emits a single Noop, so the screen sends no user actions to the presenter.
     */
    override fun events(): Observable<ChildRedeemGiftAction> =
        Observable.just<ChildRedeemGiftAction>(ChildRedeemGiftAction.Noop)

    override fun render(uiModel: ChildRedeemGiftUiModel) {
        val gift = gift
        binding.giftFrom.text = getString(R.string.gift_redeem_gift_from, gift?.from)
        binding.giftTo.text = getString(R.string.gift_redeem_gift_to, gift?.to)
        binding.giftMessage.text = gift?.message

        // Only the first rule is shown; with no rules, the amount, label and parent-notified text
        // keep their layout values.
        gift?.rules?.firstOrNull()?.let { rule ->
            binding.redeemGift.redeemGiftAmount.text = BigHelper.formatWithDecimals(rule.amount)
            binding.redeemGift.redeemGiftLabel.text = rule.displayName
            binding.parentNotified.text = getString(R.string.gift_redeem_gift_parent_notified)
        }
    }

    override fun navigate(state: ChildRedeemGiftState) {
        when (state) {
            is ChildRedeemGiftState.Finished -> finishRedeemGift()
            else -> {
            }
        }
    }

    private fun finishRedeemGift() {
        returnToFragment?.let {
            activity?.popBackTo(it)
        } ?: run {
            activity?.popBackStack()
        }
    }

    /**
     * Returning false stops the default back handling, so both toolbar and system back leave
     * through finishRedeemGift.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean =
        false.also {
            finishRedeemGift()
        }

    override fun renderFromDataModel(ChildRedeemGiftModel: ChildRedeemGiftDataModel) {
    }

    override fun renderFromState(state: ChildRedeemGiftState, uiModel: ChildRedeemGiftUiModel) {
    }

    private fun showConfetti() {
        // With no fragment manager, no confetti is shown and no listener is set. Closing the
        // dialog without closeParent leaves the screen open.
        ConfettiDialogFragment.show(fragmentManager ?: return)
            .actionListener =
                object : ConfettiDialogFragment.SimpleActionListener<ChildRedeemGiftAction>(ChildRedeemGiftAction.Noop) {
                    override fun onDismissed(closeParent: Boolean) {
                        if (closeParent) {
                            presenter.dispatch(ChildRedeemGiftAction.Finish)
                        }
                    }
                }
    }
}
