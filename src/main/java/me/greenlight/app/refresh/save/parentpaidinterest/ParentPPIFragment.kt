/*
 * Parent-facing, editable variant of the paid interest screen. It enables save and attaches a
 * percent-formatting watcher to the interest field. On state changes it either opens the interest
 * help page or, after a successful save, shows a success toast, marks the state handled and pops
 * back. A general savings id is stored in the arguments at creation time.
 */
package me.greenlight.app.refresh.save.parentpaidinterest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.drameza.ui.view.input.AfterSelfChangeCallBack
import com.drameza.ui.view.input.PercentTextWatcher

import me.greenlight.R
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.help.HelpWebViewFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.save.SaveAction
import me.greenlight.app.refresh.save.SaveState
import me.greenlight.next.util.ext.popBackStack

class ParentPPIFragment : ParentPaidInterestFragment() {

    companion object {
        val TAG: String = ParentPPIFragment::class.java.simpleName

        /**
         * Argument key for the general savings id, private to this class.
         */
        private const val GENERAL_SAVINGS_KEY = "GENERAL_SAVINGS_KEY"

        /**
         * Both the default and a null argument become -1, so the bundle always holds an Int:
         * newInstance(null) stores -1 and newInstance(42) stores 42.
         */
        fun newInstance(generalSavingsId: Int? = -1) =
            ParentPPIFragment().apply {
                arguments = Bundle().apply {
                    putInt(GENERAL_SAVINGS_KEY, generalSavingsId ?: -1)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            // Save is explicitly enabled here, unlike the child variant, which hides it.
            view.findViewById<AppCompatButton>(R.id.save).isEnabled = true

            refreshActivity.childHeaderView(
                    true,
                true,
                true,
                HeaderIcon.BACK.resource
            )

            val interestRateText = view.findViewById<EditText>(R.id.interest_percentage)
            // The callback runs after the watcher rewrites the text itself and repositions the
            // cursor; for a 3-character result the selection lands at index 2.
            interestRateText.addTextChangedListener(PercentTextWatcher(afterSelfChangeCallBack = object : AfterSelfChangeCallBack {
                override fun onChange(changed: String) {
                    interestRateText.setSelection(changed.length - 1) // moves cursor before the last character
                }
            }))
        }

        return view
    }

    override fun navigate(state: SaveState) {
        // The base handles its states first; the cases below add to that handling for this screen.
        super.navigate(state)

        when (state) {
            is SaveState.HowInterestWorksClicked -> {
                savePresenter.dispatch(SaveAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    analytics.logEvent(requireContext(), "view-how-does-parent-paid-interest-work")
                    HelpWebViewFragment.newInstance(
                        "interest"
                    )
                }
            }

            is SaveState.ParentPaidInterestSaved -> {
                // Success path: the toast is shown and the state is marked handled before the
                // fragment is popped, so both happen while this fragment is still attached.
                val message = getString(R.string.save_interest_success)
                refreshActivity.showToast(ToastMessage.success(message))
                savePresenter.dispatch(SaveAction.Navigated)
                requireActivity().popBackStack(true)
            }
            else -> {}
        }
    }
}
