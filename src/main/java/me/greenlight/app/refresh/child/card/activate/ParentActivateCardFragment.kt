/*
 * Adapts the shared card-activation screen for a parent acting on a chosen child. It shows a close
 * header and takes the title name from the injected ActiveParent's children list. It logs a
 * Segment view event with literal keys. On a successful page load it opens the PIN screen with the
 * parent's role. The child id and the card-management flag travel in the arguments bundle and are
 * read lazily. activeParent is lateinit and field-injected, so it must be set before onCreateView
 * runs, or reading it throws.
 */
package me.greenlight.app.refresh.child.card.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.util.ActiveParent

class ParentActivateCardFragment : ActivateCardFragment() {

    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        val TAG = ParentActivateCardFragment::class.java.simpleName

        /**
         * A childId of -1 means no specific child and leads to the generic title.
         */
        fun newInstance(childId: Int = -1, navigateFromCardManagement: Boolean = false) = ParentActivateCardFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_CHILD_ID, childId)
                putBoolean("ARG_FROM_CARD_MANAGEMENT", navigateFromCardManagement)
            }
        }
    }

    /**
     * Bundle.getInt returns 0 when the key is missing, not -1, so a fragment built without
     * newInstance looks up child id 0.
     */
    private val childId: Int by lazy { requireArguments().getInt(ARG_CHILD_ID) }
    private val navigatedFromCardManagement : Boolean by lazy { requireArguments().getBoolean("ARG_FROM_CARD_MANAGEMENT") }

    @Inject
    lateinit var activeParent: ActiveParent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.CLOSE.resource)
        if (childId == -1) view?.findViewById<TextView>(R.id.title)?.setText(R.string.activate_card_title)
        else {
            // If no child matches, for example id 42 absent from the list, firstOrNull gives null
            // and the title uses "Child".
            val child = activeParent.children.firstOrNull { it.id == childId }
            val firstName = child?.firstName ?: "Child"
            view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.childs_card_title, firstName)
        }

        // The logged card id comes from the base class's activeChild, not from the child found by
        // childId.
        if(navigatedFromCardManagement){
            analytics.logEvent(context, SegmentReporter.SegmentEvent.ACTIVATE_CARD_VIEWED.event, mapOf(
                "referer" to SegmentReporter.SegmentEvent.CARD_MANAGEMENT_HUB_VIEWED.event,
                "card_id" to activeChild.cardId))
        } else {
            analytics.logEvent(context, SegmentReporter.SegmentEvent.ACTIVATE_CARD_VIEWED.event, mapOf(
                "card_id" to activeChild.cardId))
        }

        return view
    }

    override fun navigate(state: ActivateCardState) {
        super.navigate(state)
        when(state){
            is ActivateCardState.DebitCardPageLoaded.Success -> {
                // Reports the navigation to the presenter, pops this screen, then opens the PIN
                // fragment under this class's TAG.
                presenter.dispatch(ActivateCardAction.Navigated)
                activity?.onBackPressed()
                refreshActivity.openFragment(TAG, com.plaid.link.R.id.container) {
                    // A null parent role falls back to PARENT.
                    SetCardPinFragment.newInstance(activeParent.role ?: Role.PARENT, state.html)
                }
            }
            else -> {}
        }
    }

}
