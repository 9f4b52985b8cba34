/*
 * Adapts the shared card-activation screen for the child side of the app. It shows a back-arrow
 * header and a title that names the active child, and it logs a Segment view event. When the debit
 * card page loads successfully, it moves on to the PIN-setting screen. newInstance stores the
 * card-management flag in the arguments bundle, and onCreateView reads that flag lazily, so the
 * fragment needs arguments before its view is built. navigate always runs the base handler first
 * and then reacts only to the Success state.
 */
package me.greenlight.app.refresh.child.card.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.util.extensions.cardIdTag
import me.greenlight.util.extensions.referrerTag

class ChildActivateCardFragment : ActivateCardFragment() {

    companion object {
        val TAG : String = ChildActivateCardFragment::class.java.simpleName

        /**
         * The flag defaults to false, so callers outside the card management hub can call this
         * with no arguments.
         */
        fun newInstance(navigateFromCardManagement: Boolean = false): ChildActivateCardFragment {
            val fragment = ChildActivateCardFragment()
            val args = Bundle()
            args.putBoolean("ARG_FROM_CARD_MANAGEMENT", navigateFromCardManagement)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments, and a missing key reads as false.
     */
    private val navigatedFromCardManagement : Boolean by lazy { requireArguments().getBoolean("ARG_FROM_CARD_MANAGEMENT") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)
        // An activeChild id of -1 picks the generic title; otherwise the child's first name, for
        // example "Sam", is formatted into childs_card_title.
        if(activeChild.id == -1) view?.findViewById<TextView>(R.id.title)?.setText(R.string.activate_card_title)
        else view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.childs_card_title, activeChild.firstName)

        // The referrer entry is added only when the screen was opened from the card management
        // hub.
        if(navigatedFromCardManagement){
            analytics.logEvent(context, SegmentEvent.ACTIVATE_CARD_VIEWED.event, mapOf(
                requireContext().referrerTag() to SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event,
                requireContext().cardIdTag() to activeChild.cardId))
        } else {
            analytics.logEvent(context, SegmentEvent.ACTIVATE_CARD_VIEWED.event, mapOf(requireContext().cardIdTag() to activeChild.cardId))
        }

        return view
    }

    override fun navigate(state: ActivateCardState) {
        super.navigate(state)
        when(state){
            is ActivateCardState.DebitCardPageLoaded.Success -> {
                // Tells the presenter about the navigation, then pops this screen before opening
                // the PIN fragment in its place.
                presenter.dispatch(ActivateCardAction.Navigated)
                activity?.onBackPressed()
                refreshActivity.openFragment(ParentActivateCardFragment.TAG, com.plaid.link.R.id.container) {
                    // A null role falls back to CHILD, and the loaded page html is passed along.
                    SetCardPinFragment.newInstance(activeChild.role ?: Role.CHILD, state.html)
                }
            }
            else -> {}
        }
    }


}
