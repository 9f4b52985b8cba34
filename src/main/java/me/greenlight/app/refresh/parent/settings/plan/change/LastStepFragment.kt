/*
 * Shows the last screen of a plan change. It reads a confirmation response and a pricing plan from
 * the fragment arguments and fills in the next billing date and fee. It hides feature rows based
 * on the response's enabled features and lists every child of the active parent in a recycler
 * view. onStart sends the presenter a Start action, and the resulting Start state fills the device
 * protection text with a pending date. A click on the save button emits a Done action that carries
 * the adapter's current list.
 */
package me.greenlight.app.refresh.parent.settings.plan.change

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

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
import me.greenlight.app.refresh.parent.settings.plan.ui.UpgradeChildBlackCardAdapter
import me.greenlight.app.refresh.parent.settings.plan.ui.UpgradeChildBlackViewHolder
import me.greenlight.app.refresh.parent.settings.plan.util.ChildToRequestBlackCard
import me.greenlight.app.refresh.parent.settings.plan.util.getNextBillingDateFormatted
import me.greenlight.app.refresh.parent.settings.plan.util.getPlanFee
import me.greenlight.util.DateUtils

class LastStepFragment : BasePlanChangeFragment() {
    /**
     * Assigned only in populateUpgradeChildrenList, which every branch in onCreateView calls, and
     * read when the save button is clicked, where it is cast to UpgradeChildBlackCardAdapter.
     */
    private lateinit var listAdapter: ListAdapter<ChildToRequestBlackCard, UpgradeChildBlackViewHolder>

    private lateinit var recyclerView: RecyclerView

    companion object {
        @JvmStatic
        fun newInstance(
            confirmationResponse: ConfirmationResponse,
            pricingPlan: PricingPlan
        ): LastStepFragment {
            // The bundle keys used here must match the ones onCreate reads back, or both inherited
            // fields end up null.
            val fragment = LastStepFragment()
            val bundle = Bundle()
            bundle.putParcelable("confirmationResponse", confirmationResponse)
            bundle.putParcelable("pricingPlan", pricingPlan)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.dispatch(PlanOptionsAction.Start)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // When arguments is null, neither field is assigned here. A missing key makes
        // getParcelable return null, which the safe calls in onCreateView accept.
        arguments?.apply {
            confirmationResponse = getParcelable("confirmationResponse")
            pricingPlan = getParcelable("pricingPlan")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_last_step, container, false)

        view.findViewById<TextView>(R.id.title).text = getString(R.string.last_step)
        recyclerView = view.findViewById(R.id.xnew_black_card_recycler_view)
        val billingDate = view.findViewById<TextView>(R.id.billing_date_text)
        val formatString = getString(R.string.plan_change_billing_date)
        // A null response or plan makes the safe call give null, and that null is passed as a
        // format argument.
        billingDate.text = String.format(formatString, confirmationResponse?.getNextBillingDateFormatted(), pricingPlan?.getPlanFee())

        val maxFeatureText = view.findViewById<TextView>(R.id.max_feature_text)
        // Only the literal phrase "guide to benefits" becomes a link. The transform filter ignores
        // the matched text and returns one fixed address, so every match opens the same target.
        Linkify.addLinks(maxFeatureText, Pattern.compile("guide to benefits"), null, null,
            Linkify.TransformFilter { _, _ -> "https://cardmaker.example/guidetobenefits" })
        maxFeatureText.setLinkTextColor(resources.getColor(R.color.button_text_blue))

        val eligibilityStatus = confirmationResponse?.featuresEnabled

        when {
            // Branch order matters. This first branch runs only when both features are listed, and
            // hides nothing. If featuresEnabled is null, only the final branch matches and the list
            // is filled without hiding anything.
            eligibilityStatus?.contains("invest") == true && eligibilityStatus.contains("mobileDeviceProtection") -> {
                // Every branch ends by filling the list, so listAdapter is set before onCreateView
                // returns.
                populateUpgradeChildrenList(getChildrenToUpgrade())
            }

            // Reached when "invest" is absent, whatever the state of "mobileDeviceProtection", so
            // the invest row is hidden here, and the max feature rows too when that is absent.
            eligibilityStatus?.contains("invest") == false -> {
                view.findViewById<LinearLayout>(R.id.invest_feature).visibility = View.GONE
                if (eligibilityStatus?.contains("mobileDeviceProtection") == false) {
                    view.findViewById<LinearLayout>(R.id.max_feature).visibility = View.GONE
                    view.findViewById<View>(R.id.new_black_card_layout).visibility = View.GONE
                    view.findViewById<LinearLayout>(R.id.identity_theft_protection).visibility = View.GONE
                }
                populateUpgradeChildrenList(getChildrenToUpgrade())
            }

            // Reached only when "invest" is present and "mobileDeviceProtection" is absent. For
            // example, ["invest"] hides the max feature, new black card and identity theft rows
            // but leaves the invest row visible.
            eligibilityStatus?.contains("mobileDeviceProtection") == false -> {
                view.findViewById<LinearLayout>(R.id.max_feature).visibility = View.GONE
                view.findViewById<View>(R.id.new_black_card_layout).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.identity_theft_protection).visibility = View.GONE
                populateUpgradeChildrenList(getChildrenToUpgrade())
            }

            else -> {
                populateUpgradeChildrenList(getChildrenToUpgrade())
            }
        }

        return view
    }

    override fun navigate(state: PlanOptionsState) {
        super.navigate(state)
    }

    override fun render(model: PlanOptionsUiModel, parentModel: RefreshUiModel) {
    }

    override fun renderFromDataModel(model: PlanOptionsDataModel) {
    }

    /**
     * Must run while the fragment has a view, because view!! throws when there is none. Any state
     * other than Start leaves the screen unchanged.
     */
    override fun renderFromState(state: PlanOptionsState, model: PlanOptionsUiModel) {
        when (state) {
            is PlanOptionsState.Start -> {
                val expiringMaxDate = view!!.findViewById<TextView>(R.id.max_feature_text)

                val formatString = getString(R.string.mobile_device_protection_last_step)
                val pendingDate = state.familyPricingPlanStatus.mobileProtectionStartDate
                expiringMaxDate.text = String.format(formatString, DateUtils.getPendingOrderDate(pendingDate))
            }
            else -> {}
        }
    }

    override fun events(): Observable<PlanOptionsAction> {
        // The adapter is read at click time, so Done carries the adapter's list as it stands when
        // the button is pressed, not as it was when events was called.
        val submitClicks = view!!.findViewById<AppCompatButton>(R.id.save_last_step).clicks().map {
            PlanOptionsAction.Done((listAdapter as UpgradeChildBlackCardAdapter).listOfChildToRequestBlackCard)
        }

        // Merging a one-item list emits exactly what submitClicks emits.
        return Observable.merge(
            listOf(
                submitClicks
            )
        )
    }


    private fun populateUpgradeChildrenList(childToUpgrade: List<ChildToRequestBlackCard>) {
        // Each call builds a new adapter and layout manager, using the hosting activity as the
        // context.
        val layoutManager = LinearLayoutManager(activity)
        listAdapter = UpgradeChildBlackCardAdapter()
        // The adapter receives a mutable copy of the mapped list rather than the list itself.
        listAdapter.submitList(childToUpgrade.toMutableList())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
    }

    override fun onDestroyView() {
        // listAdapter outlives the view. Clearing the adapter before the view is torn down
        // detaches it from this RecyclerView, so it stops being attached to the destroyed
        // hierarchy.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun getChildrenToUpgrade(): List<ChildToRequestBlackCard> {
        // Builds one entry per child of activeParent, in the same order. The card type is null
        // when a child has no card.
        return activeParent.children.map {
            ChildToRequestBlackCard(
                it.card?.type(),
                it.firstName,
                it.cardId
            )
        }
    }
}
