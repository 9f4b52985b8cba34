/*
 * Shows the confirmation screen after a plan change and turns its save button into a Done action.
 * newInstance stores a ConfirmationResponse and a PricingPlan in the arguments, onCreate reads
 * them back into the base class fields, and onCreateView formats them into the texts and hides
 * feature rows. The order matters: events reads the fragment's view, so it only works after
 * onCreateView has returned. The two render hooks do nothing here.
 */
package me.greenlight.app.refresh.parent.settings.plan.change

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.regex.Pattern
import me.greenlight.R
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsAction
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsDataModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.change.base.BasePlanChangeFragment
import me.greenlight.app.refresh.parent.settings.plan.util.getChangeProcessingDate
import me.greenlight.app.refresh.parent.settings.plan.util.getNextBillingDateFormatted
import me.greenlight.app.refresh.parent.settings.plan.util.getPlanFee

class AllDoneFragment : BasePlanChangeFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_all_done, container, false)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.all_done)

        // The processing date and the capitalised plan name fill the downgrade message's format
        // arguments in that order; either is null when its field was never set.
        view.findViewById<TextView>(R.id.plan_change_complete_downgrade).text = String.format(getString(R.string.plan_change_complete_downgrade), confirmationResponse?.getChangeProcessingDate(), pricingPlan?.name?.capitalize())

        view.findViewById<TextView>(R.id.billing_date_text).text = String.format(getString(R.string.plan_change_billing_date), confirmationResponse?.getNextBillingDateFormatted(), pricingPlan?.getPlanFee())

        // Matches only the literal lowercase phrase, so any other casing in the text stays plain.
        val pattern = Pattern.compile("guide to benefits")

        // Every match in max_feature_text becomes a link, and the transform filter ignores the
        // matched text, so all matches point to the same fixed address.
        Linkify.addLinks(
                view.findViewById<TextView>(R.id.max_feature_text),
                pattern,
                null,
                null,
                Linkify.TransformFilter { match, _ -> "https://company.example/guidetobenefits" })

        view.findViewById<TextView>(R.id.max_feature_text).setLinkTextColor(resources.getColor(R.color.button_text_blue))

        // The branches are exclusive. A list without "invest" only hides the invest row, and the
        // mobileDeviceProtection check is never reached. For example, ["invest"] hides the max and
        // identity theft rows, while ["mobileDeviceProtection"] hides only the invest row. A null
        // list hides nothing.
        confirmationResponse?.featuresDisabled?.let {
            if (!it.contains("invest")) {
                view.findViewById<LinearLayout>(R.id.invest_feature).visibility = View.GONE
            } else if (!it.contains("mobileDeviceProtection")) {
                view.findViewById<LinearLayout>(R.id.max_feature).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.identity_theft_protection).visibility = View.GONE
            }
        }

        return view
    }

    override fun events(): Observable<PlanOptionsAction> {
        // view!! throws if this runs before onCreateView or after the view is destroyed.
        val saveButton = view!!.findViewById<TextView>(R.id.save_all_done) as View
        return Observable.merge(listOf(
                saveButton.clicks()
                        .map { PlanOptionsAction.Done(emptyList()) }
        ))
    }

    override fun navigate(state: PlanOptionsState) {
        super.navigate(state)
    }

    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) {

    }

    override fun renderFromDataModel(dataModel: PlanOptionsDataModel) {
    }

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads, or the fields stay unset.
         */
        fun newInstance(confirmationResponse: ConfirmationResponse, pricingPlan: PricingPlan): AllDoneFragment {
            val fragment = AllDoneFragment()
            val bundle = Bundle()
            bundle.putParcelable("confirmationResponse", confirmationResponse)
            bundle.putParcelable("pricingPlan", pricingPlan)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, both fields are left as they were.
        arguments?.let {
            confirmationResponse = it.getParcelable("confirmationResponse")
            pricingPlan = it.getParcelable("pricingPlan")
        }
    }

}
