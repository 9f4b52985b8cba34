/*
 * The child's version of the give screen. It reuses the base fragment's layout and state handling
 * and sets a header with a back icon. It adds navigation for three states: giving history and
 * moving money into or out of the giving account. Each branch first reports Navigated to the
 * presenter and then opens the next fragment in the activity's container.
 */
package me.greenlight.app.refresh.give

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.greenlight.R
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshActivityInterface
import me.greenlight.app.refresh.movemoney.Account
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment

class ChildGiveFragment: GiveFragment() {
    companion object {
        val TAG = ChildGiveFragment::class.java.simpleName

        /**
         * Returns the base GiveFragment type so callers do not depend on the child subclass.
         */
        fun newInstance() : GiveFragment {
            return ChildGiveFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after the base view is built, so the header is set each time the view is created.
        refreshActivity.parentHeaderView(true, icon = HeaderIcon.BACK.resource)

        return view
    }

    override fun navigate(navState: GiveState) {
        // The base class handles its own states first; the branches below only add child-specific
        // destinations.
        super.navigate(navState)

        if (navState is GiveState.ClickHistory) {
            // Reports that navigation happened before opening the history screen, with "giving" as
            // its argument.
            presenter.dispatch(GiveAction.Navigated)
            refreshActivity.openFragment(
                    tag = TAG,
                    container = R.id.container,
                    f = { ChildRecentActivityFragment.newInstance("giving") })
        } else if (navState is GiveState.MoveMoneyIn) {
            (viewModel.model.uiModel() as GiveUiModel).givingRule?.id?.let {
                // Runs only when the current UI model has a giving rule with an id. Otherwise
                // nothing is opened and Navigated is not sent. The id is copied into the
                // transaction's destination.
                presenter.dispatch(GiveAction.Navigated)
                refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container,
                        f = {
                            MoveMoneyFragment.newInstance(
                                    MoveMoneyMode.CHILD_MODE,
                                    Transaction().apply { destination = destination.copy(it) })
                        })
            }
        } else if (navState is GiveState.MoveMoneyOut) {
            (viewModel.model.uiModel() as GiveUiModel).givingRule?.id?.let {
                // Mirrors the move-in branch, but the giving rule's id goes into the transaction's
                // source instead, so money leaves the giving account.
                presenter.dispatch(GiveAction.Navigated)
                refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container,
                        f = {
                            MoveMoneyFragment.newInstance(
                                    MoveMoneyMode.CHILD_MODE,
                                    Transaction().apply { source = source.copy(it) })
                        })
            }
        }
    }
}
