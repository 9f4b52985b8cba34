/*
 * Shows the protection and claim settings screen for the active parent's children, with the
 * sections picked by feature toggles. onCreateView inflates the layout, fixes which views are
 * shown, and sets the static text and links. onStart sends Start to the presenter, and the
 * resulting state reaches renderFromState, which sets the subtitle and fills two RecyclerViews.
 * events() turns info icon clicks into OpenCoveredMobileDevices, and navigate answers that state
 * by opening another fragment. The two populate methods set the emptiness flags and
 * renderFromState reads them right after, so those calls must run in that order.
 */
package me.greenlight.app.refresh.parent.settings.plan.insurance

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.thenGone
import com.drameza.ui.view.thenVisible
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.utils.ViewUtils as ViewUtilsKt
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.Date
import java.util.regex.Pattern

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsAction
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsDataModel
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsState
import me.greenlight.app.refresh.parent.settings.plan.PlanOptionsUiModel
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment
import me.greenlight.app.refresh.parent.settings.plan.ui.CoveredChildAdapter
import me.greenlight.app.refresh.parent.settings.plan.ui.CoveredChildViewHolder
import me.greenlight.app.refresh.parent.settings.plan.util.ChildCovered
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.util.DateUtils
import me.greenlight.util.extensions.DateExt
import me.greenlight.util.extensions.formatDate

import timber.log.Timber

class FileAClaimFragment : BasePlanDetailsFragment() {

    companion object {
        /**
         * Tag used for logging in newInstance.
         */
        val TAG: String = FileAClaimFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FileAClaimFragment {
            Timber.tag(TAG).i("newInstance")
            return FileAClaimFragment()
        }
    }

    /**
     * Read while the view is being created, so it must be injected before onCreateView runs; a
     * lateinit read before injection throws.
     */
    @Inject
    lateinit var featureToggle: FeatureToggle
    private lateinit var coveredPhonesRecyclerView: RecyclerView
    private lateinit var purchaseProtectionRecyclerView: RecyclerView
    /**
     * Holds the most recent adapter made by either populate method, so after both run it points at
     * the purchase protection adapter.
     */
    private lateinit var listAdapter: ListAdapter<ChildCovered, CoveredChildViewHolder>
    /**
     * Both flags start true and the code here only ever sets them to false, so once a list has had
     * rows its empty message stays hidden.
     */
    private var isCoveredRecyclerViewEmpty = true
    private var isProtectedRecyclerViewEmpty = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_file_a_claim, container, false).apply {
            coveredPhonesRecyclerView = findViewById(R.id.recycler_view)
            purchaseProtectionRecyclerView = findViewById(R.id.recycler_view_purchase_protection)
            // Shows the shared header with a back icon.
            refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
            // Toggle-driven visibility is decided once, at inflation; a toggle change is only seen
            // when the view is created again.
            updateFeatureToggleUi(this)
            findViewById<TextView>(R.id.title).text = getString(R.string.device_purchase_protection_settings)

            // Text is set before the Linkify calls below because Linkify scans whatever text the
            // view holds when it is called.
            findViewById<TextView>(R.id.call2).text = String.format(getString(R.string.call_assurant), "+15555550100")
            findViewById<TextView>(R.id.call).text = String.format(getString(R.string.initiate_a_claim), "+15555550100")


            // Tapping the claim row opens the claims URL in a custom tab, using the green colour
            // resource.
            findViewById<ConstraintLayout>(R.id.file_claim_layout).setOnClickListener {
                ViewUtilsKt.customTabIntent(
                    requireContext(),
                    getString(R.string.claims_url),
                    R.color.refresh_green
                )
            }
            Linkify.addLinks(
               findViewById<TextView>(R.id.call),
                Linkify.PHONE_NUMBERS
            )
            // The pattern matches only the literal phrase, and the TransformFilter ignores the
            // match and always returns the same URL. If the string lacks that exact wording, no
            // link is added. The scheme is null, so the returned URL is used unchanged.
            Linkify.addLinks(
               findViewById<TextView>(R.id.benefits_guide),
                Pattern.compile("guide to benefits"),
                null,
                null,
                Linkify.TransformFilter { _, _ -> "https://benefits.example/guidetobenefits" }
            )
            Linkify.addLinks(
               findViewById<TextView>(R.id.call2),
                Linkify.PHONE_NUMBERS
            )
            // Same link for the second benefits text, which belongs to the group shown when the
            // phone protection toggle is off.
            Linkify.addLinks(
               findViewById<TextView>(R.id.benefits_guide2),
                Pattern.compile("guide to benefits"),
                null,
                null,
                Linkify.TransformFilter { _, _ -> "https://benefits.example/guidetobenefits" }
            )
        }


    /**
     * Start is sent on every onStart, so coming back to this screen rebuilds both lists from
     * current data.
     */
    override fun onStart() {
        super.onStart()
        presenter.dispatch(PlanOptionsAction.Start)
    }

    /**
     * Uses requireView, so it only works once the view exists; the info icon is the only source of
     * actions.
     */
    override fun events(): Observable<PlanOptionsAction> =
        Observable.merge(
            listOf(
                with(requireView()) {
                    findViewById<ImageView>(R.id.info).clicks()
                        .map { PlanOptionsAction.OpenCoveredMobileDevices }
                }
            )
        )

    override fun navigate(
        state: PlanOptionsState
    ) {
        when (state) {
        is PlanOptionsState.OpenCoveredMobileDevices -> {
            presenter.dispatch(PlanOptionsAction.Noop)
            // Opens the covered devices screen in the container, with its TAG as the fragment tag.
            refreshActivity.openFragment(
                tag = CoveredMobileDevicesFragment.TAG,
                container = R.id.container,
                f = { CoveredMobileDevicesFragment.newInstance() }
            )
        }
        else -> Unit
        }
    }

    /**
     * Only the Start state renders anything. The subtitle has three cases: toggle on gives fixed
     * text; toggle off with no start date gives the active text; toggle off with a start date
     * fills the effective text with DateUtils.getPendingOrderDate of that date.
     */
    @SuppressLint("StringFormatInvalid")
    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) = when (state) {
        is PlanOptionsState.Start -> {
            if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.PHONE_PROTECTION_SCREEN)) {
                requireView().findViewById<TextView>(R.id.covered_devices_subtitle).text =
                    getString(R.string.cell_protection_new_york)
            } else {
                requireView().findViewById<TextView>(R.id.covered_devices_subtitle).text =
                    if (state.familyPricingPlanStatus.mobileProtectionStartDate == null) {
                        String.format(getString(R.string.your_mobile_device_and_purchase_protection_is_active))
                    } else {
                        String.format(
                            getString(R.string.your_mobile_device_and_purchase_protection_is_effective),
                            state.familyPricingPlanStatus.mobileProtectionStartDate?.let {
                                DateUtils.getPendingOrderDate(it)
                            }
                        )
                    }
            }
            // Both lists get the same start date, so with a start date every row shows that date
            // in M/d/yyyy form.
            populateRecyclerViewWithCoveredChildren(state.familyPricingPlanStatus.mobileProtectionStartDate)
            populateRecyclerViewWithPurchaseProtection(state.familyPricingPlanStatus.mobileProtectionStartDate)
            // The populate calls above must run before these reads, because they are what clear
            // the flags.
            requireView().findViewById<TextView>(R.id.no_covered_devices).visibleWhen(isCoveredRecyclerViewEmpty)
            requireView().findViewById<TextView>(R.id.no_protected_cards).visibleWhen(isProtectedRecyclerViewEmpty)
        }
        else -> Unit
    }

    override fun render(uiModel: PlanOptionsUiModel, mainUiModel: RefreshUiModel) = Unit

    override fun renderFromDataModel(dataModel: PlanOptionsDataModel) = Unit

    /**
     * Adapters are detached before super so the RecyclerViews stop holding them once the view is
     * torn down.
     */
    override fun onDestroyView() {
        coveredPhonesRecyclerView.adapter = null
        purchaseProtectionRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Hides the New York purchase protection text when its toggle is on. The
     * PHONE_PROTECTION_SCREEN flag goes to thenVisible for the purchase protection, claim centre
     * and first research or call group, and to thenGone for the second research or call group, so
     * the two groups act as alternatives.
     */
    private fun updateFeatureToggleUi(view: View) {
        val guideToBenefits = view.findViewById<TextView>(R.id.purchase_protection_new_york)
        guideToBenefits.goneWhen(featureToggle.featureEnabled(FeatureToggle.TOGGLE.PURCHASE_PROTECTION_NEW_YORK))
        val phoneProtectionFeature = featureToggle.featureEnabled(FeatureToggle.TOGGLE.PHONE_PROTECTION_SCREEN)
        phoneProtectionFeature.thenVisible(
            view.findViewById<TextView>(R.id.purchase_protection_title),
            guideToBenefits,
            view.findViewById<RecyclerView>(R.id.recycler_view_purchase_protection),
            view.findViewById<TextView>(R.id.claim_center_title),
            view.findViewById<ConstraintLayout>(R.id.file_claim_layout),
            view.findViewById<ImageView>(R.id.research_icon),
            view.findViewById<TextView>(R.id.research_title),
            view.findViewById<TextView>(R.id.research_description),
            view.findViewById<TextView>(R.id.call),
            view.findViewById<TextView>(R.id.benefits_guide)
        )
        val ffffeature = featureToggle.featureEnabled(FeatureToggle.TOGGLE.PHONE_PROTECTION_SCREEN)
        ffffeature.thenGone(
            view.findViewById<ImageView>(R.id.research_icon2),
            view.findViewById<TextView>(R.id.research_title2),
            view.findViewById<TextView>(R.id.research_description2),
            view.findViewById<TextView>(R.id.file_a_claim_title),
            view.findViewById<TextView>(R.id.call2),
            view.findViewById<TextView>(R.id.benefits_guide2)
        )
    }

    /**
     * A child is listed only if hasLoggedIn is true, nextRegisterStep is COMPLETE and phoneNumber
     * is non-empty. A completed child with no phone is left out here but still appears in the
     * purchase protection list.
     */
    private fun getCoveredChildren(mobileProtectionStartDate: Date?): List<ChildCovered> {
        val children  = activeParent.children
            .filter { (it.hasLoggedIn == true && it.nextRegisterStep == NextRegisterStep.COMPLETE && !it.phoneNumber.isNullOrEmpty()) }
            .map {
                ChildCovered(
                    nameOfChild = it.firstName,
                    mobilePhone = it.phoneNumber,
                    effectiveDate = getEffectiveByDate(it, mobileProtectionStartDate),
                    featureToggleEnabled = featureToggle.featureEnabled(FeatureToggle.TOGGLE.PHONE_PROTECTION_SCREEN)
                )
            }
        return children
    }

    /**
     * Same filter as the covered phones without the phone check, and every row has a null
     * mobilePhone.
     */
    private fun getPurchaseProtectionList(mobileProtectionStartDate: Date?): List<ChildCovered> =
        activeParent.children
            .filter { (it.hasLoggedIn == true && it.nextRegisterStep == NextRegisterStep.COMPLETE) }
            .map {
                ChildCovered(
                    nameOfChild = it.firstName,
                    mobilePhone = null,
                    effectiveDate = getEffectiveByDate(it,mobileProtectionStartDate),
                    featureToggleEnabled = featureToggle.featureEnabled(FeatureToggle.TOGGLE.PHONE_PROTECTION_SCREEN)
                )
            }

    /**
     * A non-null start date wins and is formatted M/d/yyyy, with no zero padding. Otherwise the
     * child's lastRegisterStepDate decides. If it falls after the last day of the previous month
     * (the child finished this month), the first day of next month is shown. If it is earlier, the
     * active string is shown. If it is null, the result is empty. formatDate may return null, so
     * orEmpty turns that into an empty string.
     */
    private fun getEffectiveByDate(activeChild: ActiveChild, mobileProtectionStartDate: Date?): String {
        mobileProtectionStartDate?.let {
            return it.formatDate("M/d/yyyy").orEmpty()
        } ?: kotlin.run {
            val lastRegisterStepDate = activeChild.lastRegisterStepDate
            val endOfLastMonth = DateExt.lastDayOfPreviousMonth
            return if (lastRegisterStepDate?.after(endOfLastMonth) == true) {
                DateExt.firstDayOfNextMonth.formatDate("M/d/yyyy").orEmpty()
            } else if (lastRegisterStepDate != null) { getString(R.string.active) } else { "" }
        }
    }

    private fun populateRecyclerViewWithCoveredChildren(mobileProtectionStartDate: Date?) {
        val coveredPhones = getCoveredChildren(mobileProtectionStartDate)
        // An empty list leaves the RecyclerView untouched and the flag true, so the empty message
        // shows instead.
        if (coveredPhones.isNotEmpty()) {
            // A new layout manager and adapter are made on each Start, replacing any set by an
            // earlier render.
            val layoutManager = LinearLayoutManager(activity)
            listAdapter = CoveredChildAdapter()
            listAdapter.submitList(coveredPhones)
            coveredPhonesRecyclerView.layoutManager = layoutManager
            coveredPhonesRecyclerView.adapter = listAdapter
            isCoveredRecyclerViewEmpty = false
        }
    }

    private fun populateRecyclerViewWithPurchaseProtection(mobileProtectionStartDate: Date?) {
        val purchaseCoveredPhones = getPurchaseProtectionList(mobileProtectionStartDate)
        // Same steps as the covered list, applied to the purchase protection RecyclerView and its
        // flag.
        if (purchaseCoveredPhones.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(activity)
            listAdapter = CoveredChildAdapter()
            listAdapter.submitList(purchaseCoveredPhones)
            purchaseProtectionRecyclerView.layoutManager = layoutManager
            purchaseProtectionRecyclerView.adapter = listAdapter
            isProtectedRecyclerViewEmpty = false
        }
    }

}
