/*
 * Static information screen about covered mobile devices, built on BasePlanDetailsFragment so it
 * reuses the shared presenter and error handling. It inflates its layout and sets the back-arrow
 * header and title. Its only user action is a "got it" click. The click goes to the presenter as
 * ClickGotIt, and when the presenter reports the matching state, navigate pops the back stack. The
 * data-model and UI-model renders do nothing, since the content comes entirely from the layout.
 */
package me.greenlight.app.refresh.parent.settings.plan.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.R
import me.greenlight.app.main.util.capitalizeWords
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsAction
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsDataModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment
import me.greenlight.next.util.ext.popBackStack

import timber.log.Timber

class CoveredMobileDevicesFragment : BasePlanDetailsFragment() {

    companion object {
        val TAG: String = CoveredMobileDevicesFragment::class.java.simpleName

        fun newInstance(): CoveredMobileDevicesFragment {
            Timber.tag(ParentProfileFragment.TAG).i("newInstance")
            return CoveredMobileDevicesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_covered_mobile_devices, container, false)

        refreshActivity.parentHeaderView(
            true,
            icon = HeaderIcon.BACK.resource
        )

        // The string is lowercased before capitalizeWords, so the result does not depend on how
        // the resource text is cased.
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.covered_mobile_devices).toLowerCase().capitalizeWords()

        return view
    }

    override fun renderFromDataModel(dataModel: PlanOptionsDataModel) {
    }

    override fun navigate(state: PlanOptionsState) {
        // ClickGotIt is the only state that navigates. The safe call on activity means nothing
        // happens if the fragment is detached.
        when (state) {
            is PlanOptionsState.ClickGotIt -> activity?.popBackStack()
            else -> {
            }
        }
    }

    override fun events(): Observable<PlanOptionsAction> {
        // The non-null assertion throws unless events() is called while the fragment's view
        // exists, that is, after onCreateView and before the view is destroyed.
        val clickGotIt = view!!.findViewById<TextView>(R.id.got_it)
            .clicks()
            .map { PlanOptionsAction.ClickGotIt }
        // Each further action stream would be added to this list, and the merged stream emits from
        // all of them.
        return Observable.merge<PlanOptionsAction>(listOf(clickGotIt))
    }

    /**
     * Left empty: nothing on this screen depends on either UI model.
     */
    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) {
    }
}
