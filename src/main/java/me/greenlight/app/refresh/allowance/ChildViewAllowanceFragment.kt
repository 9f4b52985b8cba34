/*
 * Child variant of the allowance view. It reuses the base fragment's layout, rendering and
 * navigation and shows a back header. After each render it hides the pause/resume label, the edit
 * button and the autofunding row. A history click opens the child recent-activity screen.
 */
package me.greenlight.app.refresh.allowance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.drameza.ui.view.ListSelectionView
import me.greenlight.R
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment

class ChildViewAllowanceFragment : ViewAllowanceFragment() {

    companion object {
        val TAG = ChildViewAllowanceFragment::class.java.simpleName

        private val ARG_KEY_COMING_FROM_CHORES = "$TAG.ARG_KEY_COMING_FROM_CHORES"


        /**
         * The arguments carry only the comingFromChores flag, stored under a key prefixed with
         * this class's simple name.
         */
        fun newInstance(comingFromChores: Boolean): ViewAllowanceFragment {
            val fragment = ChildViewAllowanceFragment()
            val args = Bundle()
            args.putBoolean(ARG_KEY_COMING_FROM_CHORES, comingFromChores)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The header is set once the base view has been inflated, passing the flags true and false
        // with the BACK icon resource.
        refreshActivity.parentHeaderView(
            true, false, HeaderIcon.BACK.resource
        )
        return view
    }

    override fun render(uiModel: AllowanceUiModel, mainUiModel: RefreshUiModel) {
        // The base render runs first, so on every render GONE overrides whatever visibility it
        // gave these three views. The view!! calls require render to run only while the fragment's
        // view exists.
        super.render(uiModel, mainUiModel)
        view!!.findViewById<TextView>(R.id.tv_state_allowance).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.edit_button).visibility = View.GONE
        view!!.findViewById<ListSelectionView>(R.id.allowance_autofunding).visibility = View.GONE
    }

    override fun navigate(state: AllowanceState) {
        super.navigate(state)
        // Only ClickHistory is handled here, after the base navigate has seen the state. Navigated
        // is dispatched before the child recent-activity fragment is opened in R.id.container
        // under this class's TAG.
        if (state is AllowanceState.ClickHistory) {
            allowancePresenter.dispatch(AllowanceAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                 ChildRecentActivityFragment.newInstance("activity")
            }
        }
    }
}
