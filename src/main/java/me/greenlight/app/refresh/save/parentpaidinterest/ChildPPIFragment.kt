/*
 * Child-facing, read-only variant of the paid interest screen. It reuses the base fragment's view,
 * hides the save button and disables the interest percentage field. It also handles the
 * how-interest-works state by opening a help web page, and the base navigate always runs before
 * this class's own cases.
 */
package me.greenlight.app.refresh.save.parentpaidinterest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import me.greenlight.R
import me.greenlight.app.refresh.help.HelpWebViewFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveState

class ChildPPIFragment : ParentPaidInterestFragment() {

    companion object {

        /**
         * Passed as the tag when the help page is opened from this screen.
         */
        val TAG: String = ChildPPIFragment::class.java.simpleName

        fun newInstance() =
            ChildPPIFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base may return null, so the header and field changes below apply only when a view
        // exists.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        view?.let {
            refreshActivity.childHeaderView(
                true,
                false,
                false,
                HeaderIcon.BACK.resource
            )

            // Hiding save and disabling the field together keep the child from editing or
            // submitting the rate.
            view.findViewById<AppCompatButton>(R.id.save).visibility = View.GONE
            view.findViewById<EditText>(R.id.interest_percentage).isEnabled = false
        }

        return view
    }

    override fun navigate(state: SaveState) {
        super.navigate(state)
        // Other states are left to the base implementation, which already ran above.
        when (state) {
            is SaveState.HowInterestWorksClicked -> {
                // Tells the presenter the state has been handled before the help page is opened.
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    // The event is logged inside the factory lambda, so it is recorded only when
                    // openFragment invokes that lambda.
                    analytics.logEvent(requireContext(), "view-how-does-parent-paid-interest-work")
                    HelpWebViewFragment.newInstance(
                        "interest"
                    )
                }
            }
            else -> {}
        }
    }
}
