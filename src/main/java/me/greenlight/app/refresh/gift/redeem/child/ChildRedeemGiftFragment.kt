/*
 * Shows a received gift to a child and exits back through the fragment back stack. The gift and an
 * optional back-stack target travel in the fragment arguments. onCreate builds a presenter from
 * this fragment's view model and the activity-scoped main view model, then dispatches Start. The
 * presenter calls render to fill in the gift details, and navigate to leave once the state is
 * Finished. A confetti dialog shown in onCreateView can also trigger Finish when it is dismissed.
 */
package me.greenlight.app.refresh.gift.redeem.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.math.BigHelper
import timber.log.Timber

class ChildRedeemGiftFragment : RefreshFragment(), Injectable, ChildRedeemGiftView, BackPressedListener {

    companion object {
        val TAG = ChildRedeemGiftFragment::class.java.simpleName

        private val ARG_KEY_GIFT = "$TAG.ARG_KEY_GIFT"
        private val ARG_KEY_RETURN_TO = "$TAG.ARG_KEY_RETURN_TO"

        /**
         * returnTo is stored only when it is non-null, so a missing key later reads back as null
         * and finishRedeemGift pops a single entry.
         */
        fun newInstance(gift: Gift, returnTo: String? = null): ChildRedeemGiftFragment {
            Timber.tag(TAG).i("newInstance")

            val bundle = Bundle()
            bundle.putParcelable(ARG_KEY_GIFT, gift)
            if (returnTo != null) bundle.putString(ARG_KEY_RETURN_TO, returnTo)

            val fragment = ChildRedeemGiftFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, while mainViewModel is scoped to the activity. Both are lazy, so
     * the injected factory is first read when onCreate builds the presenter.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ChildRedeemGiftViewModel::class.java) }
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }

    private lateinit var presenter: ChildRedeemGiftPresenter

    /**
     * getParcelable can yield null, so gift is nullable and render reads it only through safe
     * calls.
     */
    private val gift: Gift? by lazy { requireArguments().getParcelable<Gift>(ARG_KEY_GIFT) }
    private val returnToFragment: String? by lazy { requireArguments().getString(ARG_KEY_RETURN_TO, null) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate because it needs both view models. It is registered as a lifecycle
        // observer here and unregistered in onDestroy.
        presenter = ChildRedeemGiftPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this)
        lifecycle.addObserver(presenter)

        presenter.dispatch(ChildRedeemGiftAction.Start)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.logEvent(context, SegmentReporter.SegmentEvent.REDEEM_GIFT_VIEWED.event)
        // When fragmentManager is null, no confetti dialog is shown, and dismissing it can never
        // dispatch Finish.
        fragmentManager?.let {
            ConfettiDialogFragment.show(it)
                    .actionListener = object : ConfettiDialogFragment.SimpleActionListener<ChildRedeemGiftAction>(ChildRedeemGiftAction.Noop) {
                        override fun onDismissed(closeParent: Boolean) {
                            if (closeParent) presenter.dispatch(ChildRedeemGiftAction.Finish)
                        }
                    }
        }

        val rootView = inflater.inflate(R.layout.fragment_child_redeem_gift_refresh, container, false)

        // Set up the header
        refreshActivity.parentHeaderView(true, false, HeaderIcon.BACK.resource)
        val header = rootView.findViewById<TextView>(R.id.title)
        header.text = getString(R.string.redeem_gift_title)

        return rootView
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)

        super.onDestroy()
    }

    /**
     * Emits a single Noop and no user-driven actions, so the fragment's only actions are the Start
     * and Finish it dispatches itself.
     */
    override fun events(): Observable<ChildRedeemGiftAction> {
        return Observable.just(ChildRedeemGiftAction.Noop)
    }

    override fun render(uiModel: ChildRedeemGiftUiModel, mainUiModel: RefreshUiModel) {

        val gift = this.gift
        val giftFrom = requireView().findViewById<TextView>(R.id.gift_from)
        // With a null gift, the format argument is null and the message text is cleared.
        giftFrom.text = getString(R.string.redeem_gift_from, gift?.from)
        val giftTo = requireView().findViewById<TextView>(R.id.gift_to)
        giftTo.text = getString(R.string.redeem_gift_to, gift?.to)
        val giftMssage = requireView().findViewById<TextView>(R.id.gift_message)
        giftMssage.text = gift?.message

        // Only the first rule is shown. With no rules or a null gift, the amount, label and
        // parent-notified views keep their layout contents.
        val giftRule = gift?.rules?.firstOrNull()
        if (giftRule != null) {
            val giftAmount = requireView().findViewById<TextView>(R.id.redeem_gift_amount)
            giftAmount.text = BigHelper.formatWithDecimals(giftRule.amount)
            val giftRuleName = requireView().findViewById<TextView>(R.id.redeem_gift_label)
            giftRuleName.text = giftRule.displayName

            val parentNotified = requireView().findViewById<TextView>(R.id.parent_notified)
            parentNotified.text = getString(R.string.redeem_gift_parent_notified)
        }
    }
    override fun renderFromState(state: ChildRedeemGiftState, uiModel: ChildRedeemGiftUiModel) {
    }

    override fun renderFromDataModel(ChildRedeemGiftModel: ChildRedeemGiftDataModel) {
    }

    /**
     * Only the Finished state causes navigation; every other state is ignored here.
     */
    override fun navigate(state: ChildRedeemGiftState) {
        when (state) {
            is ChildRedeemGiftState.Finished -> finishRedeemGift()
            else -> {}
        }
    }

    /**
     * A back press runs the same exit as the Finished state, then returns false to the caller.
     */
    override fun allowBackPressed(): Boolean {
        finishRedeemGift()
        return false
    }

    private fun finishRedeemGift() {
        // When a target was given, the stack unwinds to that named entry; otherwise exactly one
        // entry is popped.
        if (returnToFragment != null) activity?.popBackTo(returnToFragment!!)
        else activity?.popBackStack()
    }
}
