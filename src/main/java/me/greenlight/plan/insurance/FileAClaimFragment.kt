/*
 * Shows the claim and device-protection screen: onCreateView inflates the binding, chooses between
 * two view groups using the safety feature toggle, and links phone numbers and the "guide to
 * benefits" phrase in the text. onStart dispatches Start to the presenter, and the Start state
 * comes back through renderFromState, which sets the subtitle and fills two lists from the
 * children of the active parent. Clicks on the info icon become OpenCoveredMobileDevices, and
 * navigate answers that state by opening CoveredMobileDevicesFragment. activeParent must be set in
 * onCreate before any Start state is rendered, and the binding exists only between onCreateView
 * and onDestroyView.
 */
package me.greenlight.plan.insurance

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.thenGone
import com.drameza.ui.view.thenVisible
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.Date
import java.util.regex.Pattern
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.epochSeconds
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.isNotNull
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentFileAClaimBinding
import me.greenlight.plan.ui.CoveredChildAdapter
import me.greenlight.plan.ui.CoveredChildViewHolder
import me.greenlight.plan.util.ChildCovered
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import timber.log.Timber

@AndroidEntryPoint
class FileAClaimFragment : Hilt_FileAClaimFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is destroyed.
     */
    private var _binding: PlanFragmentFileAClaimBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * by events() when there is no view.
     */
    private val binding: PlanFragmentFileAClaimBinding
        get() = _binding!!

    @Inject lateinit var safetyFeatureToggle: SafetyFeatureToggle

    @Inject lateinit var familyManager: FamilyManager

    /**
     * Read once in onCreate, and the lateinit property throws if either list is built before that.
     */
    private lateinit var activeParent: ActiveParent

    /**
     * Both populate methods assign this field, so it holds whichever adapter was created last.
     */
    private lateinit var listAdapter: ListAdapter<ChildCovered, CoveredChildViewHolder>

    /**
     * Both flags start true and are only ever set to false, in the populate methods, when their
     * list has items.
     */
    private var isCoveredRecyclerViewEmpty = true
    private var isProtectedRecyclerViewEmpty = true

    @Inject lateinit var featureToggleProvider: FeatureToggleProvider

    companion object {
        /**
         * Used as the log tag and passed to openFragment by other screens.
         */
        val TAG: String = FileAClaimFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FileAClaimFragment {
            Timber.tag(TAG).i("newInstance")
            return FileAClaimFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the injected familyManager is available before the view and
        // any Start state exist.
        activeParent = familyManager.activeParent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = PlanFragmentFileAClaimBinding.inflate(inflater, container, false)
        refreshInterface.configureToolBar()
        // Chosen once per view creation by the newWebUrls toggle and captured by both link
        // transform filters below.
        val claimCenterUrl =
            if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.newWebUrls))
                "https://newsite.example/guidetobenefits"
            else
                "https://oldsite.example/guidetobenefits"

        // Must run after _binding is assigned, because it reads views through binding.
        updateFeatureToggleUi()

        binding.layoutParentTitleView.textViewTitle.setText(R.string.device_purchase_protection_settings)
        // Puts the phone number string into the placeholder of the call text.
        binding.textViewCall2.text = String.format(getString(R.string.plan_call_assurant), getString(R.string.plan_assurant_phone_number))
        binding.textViewCall.setText(R.string.plan_initiate_a_claim)

        binding.constraintLayoutFileClaim.setOnClickListener {
            ViewUtils.customTabIntent(requireContext(), getString(R.string.plan_claims_url), R.color.teal_100)
        }
        // Makes any phone number in the text tappable.
        Linkify.addLinks(binding.textViewCall, Linkify.PHONE_NUMBERS)
        // The pattern is case-sensitive and matches only the exact lowercase phrase; the transform
        // filter ignores the matched text and uses claimCenterUrl as the link target for every
        // match.
        Linkify.addLinks(
            binding.textViewBenefitsGuide,
            Pattern.compile("guide to benefits"),
            null,
            null
        ) { _, _ -> claimCenterUrl }
        // The same two links for the legacy views, which updateFeatureToggleUi shows or hides
        // opposite to the first pair.
        Linkify.addLinks(binding.textViewCall2, Linkify.PHONE_NUMBERS)
        Linkify.addLinks(
            binding.textViewBenefitsGuide2,
            Pattern.compile("guide to benefits"),
            null,
            null
        ) { _, _ -> claimCenterUrl }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen dispatches Start again and
        // renderFromState fills the lists again.
        presenter.dispatch(PlanOptionsAction.Start)
    }

    /**
     * Left empty because all drawing happens in renderFromState.
     */
    override fun render(uiModel: PlanOptionsUiModel) {}

    /**
     * Reads binding, so it must be subscribed only while the view exists.
     */
    override fun events(): Observable<PlanOptionsAction> {
        return Observable.merge<PlanOptionsAction>(
            listOf(
                binding.imageViewInfo.clicks().map {
                    PlanOptionsAction.OpenCoveredMobileDevices
                }
            )
        )
    }

    override fun navigate(state: PlanOptionsState) {
        when (state) {
            is PlanOptionsState.OpenCoveredMobileDevices -> {
                // Noop is dispatched first, which moves the presenter off the navigation state
                // before the new fragment is opened.
                presenter.dispatch(PlanOptionsAction.Noop)
                findLegacyNavigationController().openFragment(
                    tag = CoveredMobileDevicesFragment.TAG,
                    fragment = { CoveredMobileDevicesFragment.newInstance() }
                )
            }
            else -> Unit
        }
    }

    override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
        when (state) {
            is PlanOptionsState.Start -> {
                // With the new screen enabled, the subtitle is fixed text and the start date is
                // not used.
                if (safetyFeatureToggle.isPhoneProtectionScreenEnabled()) {
                    binding.textViewCoveredDevicesSubtitle.text = getString(R.string.plan_cell_protection_new_york)
                } else {
                    // A null start date uses the "is active" string with no format arguments;
                    // otherwise the date from DateExt.getPendingOrderDate, given epoch seconds,
                    // fills the "is effective" string.
                    if (state.familyPricingPlanStatus.mobileProtectionStartDate == null) {
                        binding.textViewCoveredDevicesSubtitle.text =
                            String.format(
                                getString(R.string.plan_your_mobile_device_and_purchase_protection_is_active)
                            )
                    } else {
                        binding.textViewCoveredDevicesSubtitle.text =
                            String.format(
                                getString(R.string.plan_your_mobile_device_and_purchase_protection_is_effective),
                                state.familyPricingPlanStatus.mobileProtectionStartDate?.epochSeconds?.let { DateExt.getPendingOrderDate(it) }
                            )
                    }
                }

                // Both lists get the same start date, so their effective dates follow the same
                // rule.
                populateRecyclerViewWithCoveredChildren(state.familyPricingPlanStatus.mobileProtectionStartDate)

                populateRecyclerViewWithPurchaseProtection(state.familyPricingPlanStatus.mobileProtectionStartDate)

                // Read after both populate calls, which may have set the flags to false.
                binding.textViewNoCoveredDevices.visibleWhen(isCoveredRecyclerViewEmpty)
                binding.textViewNoCoveredDevices.visibleWhen(isProtectedRecyclerViewEmpty)
            }
            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Adapters are detached before the binding is dropped so the RecyclerViews let go of their
        // adapters and view holders.
        binding.recyclerViewCoveredPhones.adapter = null
        binding.recyclerViewPurchaseProtection.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun updateFeatureToggleUi() {
        with(binding) {
            // textViewPurchaseProtectionNewYork is also in the thenVisible group below, and that
            // call runs after this one.
            textViewPurchaseProtectionNewYork.goneWhen(safetyFeatureToggle.isPurchaseProtectionNewYorkEnabled())

            // One flag drives both calls, which cover two separate view groups: the first for the
            // new screen, the second for the legacy one.
            val showNewInterface = safetyFeatureToggle.isPhoneProtectionScreenEnabled()
            showNewInterface.thenVisible(
                textViewPurchaseProtectionTitle,
                textViewPurchaseProtectionNewYork,
                recyclerViewPurchaseProtection,
                textViewClaimCenterTitle,
                constraintLayoutFileClaim,
                imageViewResearchIcon,
                textViewResearchTitle,
                textViewResearchDescription,
                textViewCall,
                textViewBenefitsGuide
            )

            showNewInterface.thenGone(
                imageViewResearchIcon2,
                textViewResearchTitle2,
                textViewResearchDescription2,
                textViewFileAClaimTitle,
                textViewCall2,
                textViewBenefitsGuide2
            )
        }
    }

    /**
     * hasLoggedIn == true also rejects a null value, so a child must have logged in, finished
     * registration and have a non-empty phone number.
     */
    private fun getCoveredChildren(mobileProtectionStartDate: Date?): List<ChildCovered> =
        activeParent.children
            .filter { it.hasLoggedIn == true && it.nextRegisterStep == NextRegisterStep.COMPLETE && !it.phoneNumber.isNullOrEmpty() }
            .map {
                ChildCovered(
                    nameOfChild = it.firstName,
                    mobilePhone = it.phoneNumber,
                    effectiveDate = getEffectiveByDate(it, mobileProtectionStartDate),
                    featureToggleEnabled = safetyFeatureToggle.isPhoneProtectionScreenEnabled()
                )
            }

    /**
     * Unlike the covered list, login and phone are not required, only finished registration with a
     * non-null lastRegisterStepDate, and mobilePhone is left null.
     */
    private fun getPurchaseProtectionList(mobileProtectionStartDate: Date?): List<ChildCovered> =
        activeParent.children
            .filter { it.nextRegisterStep == NextRegisterStep.COMPLETE && it.lastRegisterStepDate.isNotNull() }
            .map {
                ChildCovered(
                    nameOfChild = it.firstName,
                    mobilePhone = null,
                    effectiveDate = getEffectiveByDate(it, mobileProtectionStartDate),
                    featureToggleEnabled = safetyFeatureToggle.isPhoneProtectionScreenEnabled()
                )
            }

    /**
     * Returns the formatted start date when one is given; otherwise it uses the child's
     * lastRegisterStepDate, and returns an empty string when that is null or formatting returns
     * null.
     */
    private fun getEffectiveByDate(activeChild: ActiveChild, mobileProtectionStartDate: Date?): String {
        var date: String = ""

        if (mobileProtectionStartDate != null) {
            // Uses the pattern M/d/yyyy, so month and day have no zero padding.
            return mobileProtectionStartDate.formatDate("M/d/yyyy") ?: date
        }
        activeChild.lastRegisterStepDate?.let { lastRegisterDate ->
            if (lastRegisterDate.after(DateExt.getLastDayOfPreviousMonth()))
                date = DateExt.getFirstDayOfNextMonth().formatDate("M/d/yyyy") ?: return ""
            else
                date = getString(R.string.plan_active)
        }
        return date
    }

    /**
     * An empty list leaves the RecyclerView without an adapter and the flag unchanged.
     */
    private fun populateRecyclerViewWithCoveredChildren(mobileProtectionStartDate: Date?) {
        val coveredChildren = getCoveredChildren(mobileProtectionStartDate)
        if (coveredChildren.isNotEmpty()) {
            val coveredChildLayoutManager = LinearLayoutManager(activity)
            listAdapter = CoveredChildAdapter()
            listAdapter.submitList(coveredChildren)

            binding.recyclerViewCoveredPhones.run {
                layoutManager = coveredChildLayoutManager
                adapter = listAdapter
                isCoveredRecyclerViewEmpty = false
            }
        }
    }

    /**
     * Same flow as the covered list, but it fills recyclerViewPurchaseProtection and clears
     * isProtectedRecyclerViewEmpty.
     */
    private fun populateRecyclerViewWithPurchaseProtection(mobileProtectionStartDate: Date?) {
        val purchaseProtectionList = getPurchaseProtectionList(mobileProtectionStartDate)
        if (purchaseProtectionList.isNotEmpty()) {
            val purchaseProtectionLayoutManager = LinearLayoutManager(activity)
            listAdapter = CoveredChildAdapter()
            listAdapter.submitList(purchaseProtectionList)

            binding.recyclerViewPurchaseProtection.run {
                layoutManager = purchaseProtectionLayoutManager
                adapter = listAdapter
                isProtectedRecyclerViewEmpty = false
            }
        }
    }
}
