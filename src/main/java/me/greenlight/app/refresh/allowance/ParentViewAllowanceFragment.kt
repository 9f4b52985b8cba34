/*
 * Parent variant of the allowance view that adds controls for editing, pausing or resuming, and
 * autofunding. Each control's clicks are throttled and mapped to one AllowanceAction. The pause
 * toggle also logs an analytics event chosen from the current allowanceData. These streams are
 * merged with the inherited history clicks into the fragment's action stream. navigate then routes
 * the ClickHistory and ClickAutofunding states to the parent recent-activity and autofunding
 * screens.
 */
package me.greenlight.app.refresh.allowance

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.view.ListSelectionView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment

class ParentViewAllowanceFragment : ViewAllowanceFragment() {

    companion object {
        val TAG = ParentViewAllowanceFragment::class.java.simpleName

        /**
         * openPauseDialog defaults to false, and both flags are stored under plain literal keys.
         */
        fun newInstance(
            comingFromChores: Boolean,
            openPauseDialog: Boolean = false
        ): ViewAllowanceFragment {
            val fragment = ParentViewAllowanceFragment()
            val args = Bundle()
            args.putBoolean("ARG_KEY_COMING_FROM_CHORES", comingFromChores)
            args.putBoolean("ARG_OPEN_PAUSE_DIALOG", openPauseDialog)
            fragment.arguments = args
            return fragment
        }
    }

    override fun events(): Observable<AllowanceAction> {
        super.events()
        // Each button is looked up through view!!, so this method needs the view to exist.
        // throttleFirst(300 ms) passes the first click and drops others inside the window: taps at
        // 0, 100 and 350 ms emit at 0 and 350.
        val clicketdit = view!!.findViewById<AppCompatTextView>(R.id.edit_button).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { AllowanceAction.ClickEditAllowance }

        val clickAllowanceToggle = view!!.findViewById<TextView>(R.id.tv_state_allowance).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // paused == false holds only for a non-null false, so paused being true or null
                // logs the resume event. allowanceData is read at each click, not when the stream
                // is built.
                if (allowanceData.paused == false) {
                    analytics.logEvent(context, "click-to-pause-allowance")
                } else {
                    analytics.logEvent(context, "click-to-resume-allowance")
                }
                AllowanceAction.ClickAllowanceTextLabel(allowanceData)
            }

        val clickAutofunding = view!!.findViewById<ListSelectionView>(R.id.allowance_autofunding).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { AllowanceAction.ClickAutofunding }

        // The merged stream emits actions from all four sources in the order the clicks arrive.
        return Observable.merge<AllowanceAction>(
            listOf(
                clicketdit,
                clickAllowanceToggle,
                clickAutofunding,
                clickHistory
            )
        )
    }

    override fun navigate(state: AllowanceState) {
        super.navigate(state)
        if (state is AllowanceState.ClickHistory) {
            allowancePresenter.dispatch(AllowanceAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                 ParentRecentActivityFragment.newInstance("activity")
            }
        } else if (state is AllowanceState.ClickAutofunding) {
            allowancePresenter.dispatch(AllowanceAction.Navigated)
            refreshActivity.openFragment(
                "ViewAllowanceFragment",
                R.id.container
            ) {
                AutofundingFragment.newInstance()
            }
        }
    }
}
