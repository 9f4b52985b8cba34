/*
 * Renders one plan tile for the plan type passed in its arguments: a coloured title, a subtitle, a
 * bullet list, the fee and buttons to switch, cancel a change or see details. Each PlanTileState
 * from the fragment-scoped view model redraws the whole tile. useV2 picks one of two button sets,
 * useNewDescription picks the bullet style, and the price-increase and driving-insights flags pick
 * individual bullets. Taps become PlanTileActions, and side effects coming back turn into
 * navigation, dialogs, toasts, fly-ups or a fragment result for the parent. Arguments are read
 * lazily from the bundle newInstance builds, and the fly-up click subscription lives in a
 * CompositeDisposable that is cleared per render and disposed in onDestroy.
 */
package me.greenlight.plan.v2.tile

import android.Manifest.permission.CALL_PHONE
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.appearEnabledWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.invisible
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.setTextWithColor
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.isNull
import me.greenlight.common.extensions.toLocalDate
import me.greenlight.plan.PartnerPlanChangeRestrictionFlyUp
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentPlanTileBinding
import me.greenlight.plan.util.getPendingPlanChangeProcessingDate
import me.greenlight.plan.v2.coreretentionplanwarning.CoreRetentionPlanWarningFragment
import me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningFragment
import me.greenlight.plan.v2.downgradetocoreretention.DowngradeToCoreRetentionPlanFragment
import me.greenlight.plan.v2.flyup.DowngradeNotEligibleFlyUp
import me.greenlight.plan.v2.flyup.DowngradeNotEligibleFlyUpClicks
import me.greenlight.plan.v2.flyup.DowngradeNotEligibleFlyUpDataModel
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.argument
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel

/**
 * Hilt fills the lateinit fields below. The base class is typed by the binding, action, state and
 * side effect, and this class supplies inflateBinding, render, handleSideEffect and handleError.
 */
@AndroidEntryPoint
class PlanTileFragment : Hilt_PlanTileFragment<PlanFragmentPlanTileBinding, PlanTileAction, PlanTileState, PlanTileSideEffect>() {

    /**
     * Scoped to the activity, so this is the same instance other fragments in the activity see;
     * only the plan change dialog request goes through it.
     */
    private val refreshViewModel by activityViewModels<RefreshViewModel>()

    /**
     * Scoped to this fragment; every PlanTileAction is dispatched here.
     */
    override val viewModel by viewModels<PlanTileViewModel>()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var refreshInterface: RefreshActivityInterface

    @Inject
    lateinit var toaster: Toaster

    /**
     * newInstance always stores this key. If it were missing, the null would fail the cast to a
     * non-null FamilyPlanType on first access.
     */
    private val planToDisplay: FamilyPlanType by lazy {
        requireArguments().getSerializable(KEY_PLAN_TO_DISPLAY) as FamilyPlanType
    }

    /**
     * May be null, in which case the fee line is formatted with an empty string.
     */
    private val planFee: String? by lazy {
        requireArguments().getString(KEY_PLAN_FEE)
    }

    /**
     * Null when no plan response was passed; then no tile counts as current and the pending-plan
     * branch is never taken.
     */
    private val currentPlanResponse: CurrentFamilyPricingPlanResponse? by lazy {
        requireArguments().getParcelable(KEY_CURRENT_PLAN_RESPONSE)
    }

    private val isApprover: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_APPROVER, false)
    }

    /**
     * Falls back to an empty string when the key is absent; handleSideEffect still applies orEmpty
     * because the declared type is nullable.
     */
    private val onDonePopTo: String? by lazy {
        requireArguments().getString(KEY_ON_DONE_POP_TO, "")
    }

    /**
     * Created once and kept across renders; each inflate method replaces its whole list through
     * setData.
     */
    private val planDetailsAdapter: PlanDetailsAdapter by lazy {
        PlanDetailsAdapter(mutableListOf())
    }

    /**
     * Defaults to null when absent; it is sent to the view model as an empty string in that case.
     */
    private val primaryAccountHolderName by argument<String?>(KEY_PRIMARY_ACCOUNT_HOLDER_NAME) { null }

    /**
     * Holds at most the latest fly-up click subscription, because createView clears it before
     * adding a new one.
     */
    private val disposable = CompositeDisposable()

    /**
     * Lazy because it needs a context, which exists only once the fragment is attached; the same
     * fly-up instance is reused for every render.
     */
    private val downgradeNotEligibleFlyUp: DowngradeNotEligibleFlyUp by lazy {
        DowngradeNotEligibleFlyUp(requireContext())
    }

    /**
     * Registered as a field initialiser because activity result launchers must be registered
     * before the fragment is created. If permission is granted, the support number is dialled; if
     * it is refused, an error toast explains that the dialer permission is needed.
     */
    private val checkPhoneCallPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                requireContext().callPhoneNumber(getString(R.string.support_phone_number))
            } else {
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(getString(R.string.plan_permission_needed_dialer))
                )
            }
        }

    /**
     * attachToParent is false because the container attaches the view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PlanFragmentPlanTileBinding.inflate(inflater, container, false)

    /**
     * Runs on every start, so returning to the screen re-reads the feature flags, and a resulting
     * new state redraws the tile.
     */
    override fun onStart() {
        super.onStart()
        viewModel.dispatch(PlanTileAction.LoadFeatureFlags)
    }

    /**
     * Runs on every render and rebuilds the tile in a fixed order: plan content, list setup,
     * button-set visibility, current or pending state, fee, the switch button's label and
     * listener, the other listeners, and finally the fly-up subscription. The pending-state step
     * runs before the switch listener is wired, and that order decides which listener the switch
     * button keeps.
     */
    private fun PlanFragmentPlanTileBinding.createView(viewState: PlanTileState) {
        // Only these five plan types can be drawn; any other FamilyPlanType throws
        // IllegalStateException from render.
        when (planToDisplay) {
            FamilyPlanType.CORE,
            FamilyPlanType.STANDARD -> {
                inflateCorePlanTile(viewState)
            }
            FamilyPlanType.INVEST -> {
                inflateInvestPlanTile(viewState)
            }
            FamilyPlanType.MAX -> {
                inflateMaxPlanTile(viewState)
            }
            FamilyPlanType.INFINITY -> {
                inflateInfinityPlanTile(viewState)
            }
            FamilyPlanType.SELECT -> {
                inflateSelectPlanTile(viewState)
            }
            else -> throw IllegalStateException("Unsupported Price Plan provided")
        }

        // Re-assigned on every render; the adapter is the same instance each time, so only its
        // data changes.
        with(recyclerViewPlansDetails) {
            layoutManager = LinearLayoutManager(context, OrientationHelper.VERTICAL, false)
            adapter = planDetailsAdapter
        }

        // The V2 and legacy sets are toggled on opposite conditions, so exactly one button set is
        // visible for a given state.
        buttonPlanTileSwitchToPlanV2.visibleWhen(viewState.useV2)
        buttonPlanTileSeePlanDetailsV2.visibleWhen(viewState.useV2)
        layoutPlanTileButtonsContainerV2.visibleWhen(viewState.useV2)

        buttonPlanTileSwitchToPlan.visibleWhen(!viewState.useV2)
        buttonPlanTileSeePlanDetails.visibleWhen(!viewState.useV2)
        layoutPlanTileButtonsContainer.visibleWhen(!viewState.useV2)

        // With no pending change, the current plan's tile shows the "your plan" label, and its
        // switch button turns invisible but keeps its space. Every other tile hides the label and
        // shows the button. When a change is pending, preparePendingPlan decides instead.
        if (currentPlanResponse?.pendingPricingPlan.isNull()) {
            textViewPlanTileYourPlan.visibleWhen(isThisPlanCurrent())
            getSwitchPlanButton(viewState).invisibleWhen(isThisPlanCurrent())
        } else {
            preparePendingPlan(viewState)
        }

        textViewPlanTileFee.text = getString(R.string.plan_tile_fee, planFee ?: "")

        // The label reads "upgrade now" in two cases, and "switch to <tile title>" otherwise. The
        // first case is useV2 with a current plan of CORE or STANDARD. The second is useV2 with a
        // current plan of MAX on the INFINITY tile. For example, current MAX on the INFINITY tile
        // gives "upgrade now" when useV2 is true and the switch text when it is false. A null
        // response makes both checks false.
        with (getSwitchPlanButton(viewState)) {
            val upgradablePlans = setOf(FamilyPlanType.CORE, FamilyPlanType.STANDARD)
            val isCurrentPlanIsCoreOrStandard = currentPlanResponse?.let { getCurrentPlanEnum(it) } in upgradablePlans
            if (isCurrentPlanIsCoreOrStandard && viewState.useV2) {
                text = getString(R.string.plan_upgrade_now)
            } else {
                val isCurrentPlanIsMax = currentPlanResponse?.let { getCurrentPlanEnum(it) } == FamilyPlanType.MAX
                val isChosenPlanIsInfinity = planToDisplay == FamilyPlanType.INFINITY
                if (isCurrentPlanIsMax && viewState.useV2 && isChosenPlanIsInfinity) {
                    text = getString(R.string.plan_upgrade_now)
                } else {
                    text = getString(R.string.plan_tile_switch_plan_button, textViewPlanTileTitle.text)
                }
            }
            // Attached only once per button so repeated renders do not stack handlers. If
            // preparePendingPlan already set the fly-up listener on this button, this one is
            // skipped.
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    // Compares the label at tap time, so the analytics name follows whichever text
                    // the latest render set.
                    val buttonTapName = if (text == getString(R.string.plan_upgrade_now)) "upgrade_now" else "switch"
                    analytics.logEvent("CTA Tapped", mapOf("name" to buttonTapName))
                    viewModel.dispatch(
                        PlanTileAction.ClickSwitchPlanButton(
                            planToDisplay = planToDisplay,
                            isApprover = isApprover,
                            primaryAccountHolderName = primaryAccountHolderName.orEmpty(),
                            currentPricingPlan = currentPlanResponse?.currentPricingPlan,
                            nextBillingDate = currentPlanResponse?.nextBillingDate
                        )
                    )
                }
            }
        }

        // Set anew on each render, replacing the previous listener; the cancel handler sends the
        // pending plan, which may be null.
        getPlanTileSeePlanDetails(viewState).setOnClickListener {
            viewModel.dispatch(PlanTileAction.SeePlanDetails(planToDisplay))
        }

        getPlanTileCancelPlanChange(viewState).setOnClickListener {
            viewModel.dispatch(PlanTileAction.TryToCancelPlanChange(currentPlanResponse?.pendingPricingPlan))
        }

        // Each render replaces the previous subscription to the fly-up clicks. The last one is
        // released in onDestroy, not when the view goes away.
        disposable.clear()
        // Only the cancel-plan-change click is acted on; every other fly-up click is ignored here.
        disposable.add(downgradeNotEligibleFlyUp
            .clicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is DowngradeNotEligibleFlyUpClicks.ClickCancelPlanChange) {
                    viewModel.dispatch(PlanTileAction.CancelPlanChange)
                }
            })
    }

    /**
     * Does nothing when there is no pending plan. Otherwise the fly-up shows the change from the
     * current plan to the pending one, with the date the change is processed.
     */
    private fun showDowngradeNotEligibleFlyUp(response: CurrentFamilyPricingPlanResponse) {
        response.pendingPricingPlan?.let {
            downgradeNotEligibleFlyUp.setDataModel(
                DowngradeNotEligibleFlyUpDataModel(
                    planTo = it,
                    planFrom = response.currentPricingPlan,
                    untilDate = response.getPendingPlanChangeProcessingDate()
                )
            ).present()
        }
    }

    /**
     * Decides between three cases while a change is pending. On the tile of the pending target
     * plan, the switch button looks disabled, shows the activation date and opens the not-eligible
     * fly-up when tapped. On the current plan's tile, the switch button is gone and the cancel
     * button appears with an end date. On any other tile, the switch button is simply shown.
     */
    private fun PlanFragmentPlanTileBinding.preparePendingPlan(viewState: PlanTileState) {
        if (currentPlanResponse?.pendingPricingPlan == planToDisplay) {
            getSwitchPlanButton(viewState).visible()
            // Only the look changes; the button still gets the click listener below, so a tap
            // opens the fly-up.
            getSwitchPlanButton(viewState).appearEnabledWhen(false)
            textViewPlanTileActiveDate.visible()
            textViewPlanTileActiveDate.text = getString(
                R.string.plan_tile_active_on_label,
                currentPlanResponse?.pendingPlanChangeProcessingDate?.formatDate("MM/dd/yyyy") ?: ""
            )
            // Set before createView wires the switch listener, so on a fresh button this handler
            // wins and switching is not offered for the pending plan.
            getSwitchPlanButton(viewState).setOnClickListener {
                currentPlanResponse?.let(::showDowngradeNotEligibleFlyUp)
            }
        } else if (isThisPlanCurrent()) {
            // gone rather than invisible, so the cancel button can take the freed space.
            getSwitchPlanButton(viewState).gone()
            getPlanTileCancelPlanChange(viewState).visible()
            textViewPlanTileActiveDate.visible()
            textViewPlanTileActiveDate.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded48_rectangle_red_10)
            // The current plan stays active until the day before the pending change is processed
            textViewPlanTileActiveDate.text = getString(
                R.string.plan_tile_active_until_label,
                currentPlanResponse?.pendingPlanChangeProcessingDate?.toLocalDate()?.minusDays(1)?.format("MM/dd/yyyy") ?: ""
            )
        } else {
            getSwitchPlanButton(viewState).visible()
        }
    }

    /**
     * Also drawn for STANDARD. The new description lists seven bullets, with bullets 2, 5, 6 and 7
     * locked and shown as disabled; the legacy description lists three plain bullets. In both
     * cases the price-increase flag swaps only the first bullet's text.
     */
    private fun PlanFragmentPlanTileBinding.inflateCorePlanTile(viewState: PlanTileState) {
        textViewPlanTileTitle.setTextWithColor(
            getString(R.string.plan_tile_core_title),
            ContextCompat.getColor(requireContext(), R.color.teal_100),
            GREENLIGHT_WORD_LENGTH
        )
        textViewPlanTileSubtitle.text = getString(R.string.plan_tile_core_subtitle)

        if (viewState.useNewDescription) {
            val bullet1Text = if (viewState.is2024CoreGSRIncreaseEnabled) {
                getString(R.string.plan_tile_core_bullet_1_new_2024CorePriceIncrease)
            } else {
                getString(R.string.plan_tile_core_bullet_1_new)
            }
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(bullet1Text, R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_3_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_4_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_5_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_6_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_7_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                )
            )
        } else {
            val bullet1Text = if (viewState.is2024CoreGSRIncreaseEnabled) {
                getString(R.string.plan_tile_core_bullet_1_2024CorePriceIncrease)
            } else {
                getString(R.string.plan_tile_core_bullet_1)
            }
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(bullet1Text, R.drawable.black_bullet_point),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2), R.drawable.black_bullet_point),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_3), R.drawable.black_bullet_point)
                )
            )
        }
        textViewStarLabel.invisible()
    }

    /**
     * The new description reuses the core strings but locks bullets 2, 4, 6 and 7, and bullet 1
     * has no price-increase variant here. The legacy description has a single bullet.
     */
    private fun PlanFragmentPlanTileBinding.inflateInvestPlanTile(viewState: PlanTileState) {
        textViewPlanTileTitle.setTextWithColor(
            getString(R.string.plan_tile_invest_title),
            ContextCompat.getColor(requireContext(), R.color.mid_blue_100),
            GREENLIGHT_WORD_LENGTH
        )
        textViewPlanTileSubtitle.text = getString(R.string.plan_tile_invest_subtitle)
        if (viewState.useNewDescription) {
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(getString(R.string.plan_tile_core_bullet_1_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_3_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_4_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_5_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_6_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_7_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                )
            )
        } else {
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(getString(R.string.plan_tile_invest_bullet_1), R.drawable.black_bullet_point),
                )
            )
        }
        textViewStarLabel.invisible()
    }

    /**
     * In the new description, bullets 1 to 5 are checked, 6 and 7 are locked, and the star label
     * is shown with whatever text it already has. The legacy description varies with the user's
     * current plan, as shown below.
     */
    private fun PlanFragmentPlanTileBinding.inflateMaxPlanTile(viewState: PlanTileState) {
        textViewPlanTileTitle.setTextWithColor(
            getString(R.string.plan_tile_max_title),
            ContextCompat.getColor(requireContext(), R.color.violet_100),
            GREENLIGHT_WORD_LENGTH
        )
        textViewPlanTileSubtitle.text = getString(R.string.plan_tile_max_subtitle)

        if (viewState.useNewDescription) {
            val bullet1Text = if (viewState.is2024CoreGSRIncreaseEnabled) {
                getString(R.string.plan_tile_max_bullet_1_new_2024CorePriceIncrease)
            } else {
                getString(R.string.plan_tile_max_bullet_1_new)
            }
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(bullet1Text, R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_3_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_4_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_5_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_6_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_7_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                )
            )
            textViewStarLabel.visible()
        } else {
            val bullet1Text = if (viewState.is2024CoreGSRIncreaseEnabled) {
                getString(R.string.plan_tile_max_bullet_1_2024CorePriceIncrease)
            } else {
                getString(R.string.plan_tile_max_bullet_1)
            }
            val details = mutableListOf(
                PlanDetails(bullet1Text, R.drawable.black_bullet_point),
            )
            // If the current plan is INVEST, the list is bullets 1 and 3 with no star. Otherwise
            // it is bullets 1, 2 and 3 with the star label, for example when the current plan is
            // CORE.
            if (isUserAlreadyInvesting()) {
                details.add(PlanDetails(getString(R.string.plan_tile_max_bullet_3), R.drawable.black_bullet_point))
                textViewStarLabel.invisible()
            } else {
                details.add(PlanDetails(getString(R.string.plan_tile_max_bullet_2), R.drawable.black_bullet_point))
                details.add(PlanDetails(getString(R.string.plan_tile_max_bullet_3), R.drawable.black_bullet_point))
                textViewStarLabel.text = getText(R.string.plan_tile_max_star_label)
                textViewStarLabel.visible()
            }
            planDetailsAdapter.setData(details)
        }
    }

    /**
     * The new description checks all eight bullets. The star label with its infinity text is shown
     * for both descriptions.
     */
    private fun PlanFragmentPlanTileBinding.inflateInfinityPlanTile(viewState: PlanTileState) {
        textViewPlanTileTitle.setTextWithColor(
            getString(R.string.plan_tile_infinity_title),
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_violet_100
            ),
            GREENLIGHT_WORD_LENGTH
        )
        textViewPlanTileSubtitle.text = getString(R.string.plan_tile_infinity_subtitle)
        if (viewState.useNewDescription) {
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(getString(R.string.plan_tile_infinity_bullet_1_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_infinity_bullet_3), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_3_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_4_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_5_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_6_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_7_new), R.drawable.ic_check_filled_green, false),
                )
            )
        } else {
            val details = mutableListOf(
                PlanDetails(getString(R.string.plan_tile_infinity_bullet_1), R.drawable.black_bullet_point),
                PlanDetails(getString(R.string.plan_tile_infinity_bullet_2), R.drawable.black_bullet_point),
                PlanDetails(getString(R.string.plan_tile_infinity_bullet_4), R.drawable.black_bullet_point),
            )
            // The driving insights bullet is only shown when that feature is available
            details.appendIf(
                value = PlanDetails(getString(R.string.plan_tile_infinity_bullet_3), R.drawable.black_bullet_point),
                condition = viewState.drivingInsights,
                index = 2
            )
            planDetailsAdapter.setData(details)
        }
        textViewStarLabel.visible()
        textViewStarLabel.text = getString(R.string.plan_tile_infinity_star_label)
    }

    /**
     * The title is plain text with no coloured span. The fee view is hidden even though createView
     * still fills in its text afterwards.
     */
    private fun PlanFragmentPlanTileBinding.inflateSelectPlanTile(viewState: PlanTileState) {
        textViewPlanTileTitle.text =
            getString(R.string.plan_tile_partner_title)
        textViewPlanTileSubtitle.text = getString(R.string.plan_tile_partner_subtitle)

        if (viewState.useNewDescription) {
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(
                        if (viewState.is2024CoreGSRIncreaseEnabled) {
                            getString(R.string.plan_tile_core_bullet_1_new_2024CorePriceIncrease)
                        } else {
                            getString(R.string.plan_tile_core_bullet_1_new)
                        },
                        R.drawable.ic_check_filled_green,
                        false
                    ),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_3_new), R.drawable.ic_check_filled_green, false),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_4_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_5_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_6_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_7_new), R.drawable.ic_lock_filled, false, isDisabled = true),
                )
            )
        } else {
            planDetailsAdapter.setData(
                mutableListOf(
                    PlanDetails(
                        if (viewState.is2024CoreGSRIncreaseEnabled) {
                            getString(R.string.plan_tile_core_bullet_1_2024CorePriceIncrease)
                        } else {
                            getString(R.string.plan_tile_core_bullet_1)
                        },
                        R.drawable.black_bullet_point
                    ),
                    PlanDetails(getString(R.string.plan_tile_core_bullet_2), R.drawable.black_bullet_point)
                )
            )
        }
        textViewPlanTileFee.gone()
        textViewStarLabel.invisible()
    }

    /**
     * The whole tile is rebuilt from the new state rather than updated piece by piece.
     */
    override fun render(viewState: PlanTileState) {
        binding.createView(viewState)
    }

    /**
     * Maps each view model side effect to a UI effect. These are navigating to details by event
     * identifier, a success toast plus a refresh result for the parent fragment, the plan change
     * dialog through the activity-scoped RefreshViewModel, or one of three warning screens opened
     * through the legacy navigation controller. The rest are the partner restriction fly-up, the
     * primary account holder dialog and the cancel confirmation dialog.
     */
    override fun handleSideEffect(sideEffect: PlanTileSideEffect) {
        when (sideEffect) {
            is PlanTileSideEffect.PlanDetailsOpened -> {
                findExternalModuleNavigationController().navigate(
                    eventIdentifier = "plan:open-family-plan-details",
                    eventArgs = bundleOf("plan:arg-family-plan-type" to sideEffect.familyPlanTypeSelected)
                )
            }
            is PlanTileSideEffect.PlanChangeCanceled -> {
                showSuccessToast(getString(R.string.plan_canceled_plan_change))
                // The parent is told to refresh its plan options. With no parent fragment, only
                // the toast is shown.
                parentFragment?.setFragmentResult(
                    "key_fragment_result_new_plan_options_fragment",
                    bundleOf("key_fragment_refresh_new_plan_options_fragment" to true)
                )
            }
            is PlanTileSideEffect.ShowChangePlanDialog -> {
                refreshViewModel.dispatch(
                    RefreshAction.ShowPlanChangeDialog(
                        planToChange = sideEffect.planToDisplay,
                        onDonePopTo = onDonePopTo
                    )
                )
            }
            is PlanTileSideEffect.ShowPrimaryAccountHolderDialog -> {
                showPrimaryAccountHolderDialog(sideEffect.primaryAccountHolderName)
            }
            is PlanTileSideEffect.ShowDowngradeFlyUp -> {
                // onDonePopTo is nullable, so orEmpty passes an empty string when it is null.
                findLegacyNavigationController().openFragment {
                    DowngradePlanWarningFragment.newInstance(
                        shouldDeeplink = sideEffect.shouldDeepLink,
                        daysLeft = sideEffect.daysLeftInPlan,
                        planToDisplay = planToDisplay,
                        onDonePopTo = onDonePopTo.orEmpty(),
                    )
                }
            }
            is PlanTileSideEffect.ShowCoreRetentionFlyUp -> {
                findLegacyNavigationController().openFragment {
                    CoreRetentionPlanWarningFragment.newInstance(sideEffect.shouldDeepLink, onDonePopTo.orEmpty())
                }
            }
            is PlanTileSideEffect.ShowDowngradeRetentionFlyUp -> {
                findLegacyNavigationController().openFragment {
                    DowngradeToCoreRetentionPlanFragment.newInstance(sideEffect.planToDisplay)
                }
            }
            is PlanTileSideEffect.UserPartnerDoesNotAllowPlanChangeFlyUp -> PartnerPlanChangeRestrictionFlyUp(
                context = requireContext(),
                partnerUIResources = sideEffect.partnerUIResources,
                onContactSupport = {
                    checkPhoneCallPermissionLauncher.launch(CALL_PHONE)
                }
            ).present()
            PlanTileSideEffect.ShowConfirmCancelPlanChangeDialog -> {
                showCancelPlanChangeDialog()
            }
        }
    }

    /**
     * The name fills the title's format argument; the dialog has a single action and no click
     * handler set here.
     */
    private fun showPrimaryAccountHolderDialog(primaryAccountHolderName: String?) {
        val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(
                R.string.plan_options_ask_primary_account_holder_dialog_title,
                primaryAccountHolderName
            ),
            body = getString(R.string.plan_options_ask_primary_account_holder_dialog_subtitle),
            rightActionText = getString(R.string.plan_options_ask_primary_account_holder_dialog_button)
        )
        refreshInterface.showDialog(dialog)
    }

    /**
     * A throwable without a message falls back to the generic error text.
     */
    override fun handleError(error: Throwable) {
        val message = error.message ?: getString(R.string.generic_error)
        refreshInterface.showToast(ToastMessage.error(message))
    }

    /**
     * Disposed before super. This releases the last fly-up subscription, and after dispose any
     * further add is disposed at once.
     */
    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    private fun getCurrentPlanEnum(response: CurrentFamilyPricingPlanResponse) = response.currentPricingPlan

    /**
     * False whenever the plan response is null.
     */
    private fun isThisPlanCurrent() = (planToDisplay == currentPlanResponse?.let(::getCurrentPlanEnum))

    /**
     * Used only by the legacy MAX tile to decide whether to show bullet 2 and the star label.
     */
    private fun isUserAlreadyInvesting() = currentPlanResponse?.let(::getCurrentPlanEnum) == FamilyPlanType.INVEST

    /**
     * Only the right action dispatches CancelPlanChange; no handler is attached to the left action
     * here.
     */
    private fun showCancelPlanChangeDialog() {
        val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
            title = getString(R.string.plan_cancel_plan_change_title),
            body = getString(R.string.plan_cancel_plan_change_subtitle),
            leftActionText = getString(R.string.plan_cancel_plan_negative_button),
            rightActionText = getString(R.string.plan_cancel_plan_positive_button),
            onRightActionClicked = {
                viewModel.dispatch(PlanTileAction.CancelPlanChange)
            }
        )
        refreshInterface.showDialog(dialog)
    }

    private fun showSuccessToast(message: String) {
        refreshInterface.showToast(ToastMessage.success(message))
    }

    /**
     * These three helpers read the same useV2 flag as the visibility toggles in createView, so
     * listeners and labels always land on the button set that is visible.
     */
    private fun PlanFragmentPlanTileBinding.getSwitchPlanButton(viewState: PlanTileState) =
        if (viewState.useV2) buttonPlanTileSwitchToPlanV2 else buttonPlanTileSwitchToPlan

    private fun PlanFragmentPlanTileBinding.getPlanTileCancelPlanChange(viewState: PlanTileState) =
        if (viewState.useV2) buttonPlanTileCancelPlanChangeV2 else buttonPlanTileCancelPlanChange

    private fun PlanFragmentPlanTileBinding.getPlanTileSeePlanDetails(viewState: PlanTileState) =
        if (viewState.useV2) buttonPlanTileSeePlanDetailsV2 else buttonPlanTileSeePlanDetails

    companion object {
        const val TAG = "PlanTileFragment"

        /**
         * Passed with each plan's colour to setTextWithColor for the coloured titles.
         */
        private const val GREENLIGHT_WORD_LENGTH = 10

        private const val KEY_CURRENT_PLAN_RESPONSE = "KEY_CURRENT_PLAN_RESPONSE"
        private const val KEY_PLAN_FEE = "KEY_PLAN_FEE"
        private const val KEY_IS_APPROVER = "KEY_IS_APPROVER"
        private const val KEY_PLAN_TO_DISPLAY = "KEY_PLAN_TO_DISPLAY"
        private const val KEY_PRIMARY_ACCOUNT_HOLDER_NAME = "KEY_PRIMARY_ACCOUNT_HOLDER_NAME"
        private const val KEY_ON_DONE_POP_TO = "key_on_done_pop_to"
        private const val KEY_USE_V2 = "key_use_v2"

        /**
         * Stores all six values in the argument bundle that the lazy fields read; useV2 is not
         * stored here and comes from the view state instead. The plan type is read back with
         * getSerializable and the response with getParcelable.
         */
        fun newInstance(planToDisplay: FamilyPlanType,
                        planFee: String?,
                        response: CurrentFamilyPricingPlanResponse?,
                        isApprover: Boolean = false,
                        primaryAccountHolderName: String,
                        onDonePopTo: String
        ): PlanTileFragment {
            val fragment = PlanTileFragment()
            fragment.arguments = bundleOf(
                KEY_PLAN_TO_DISPLAY to planToDisplay,
                KEY_PLAN_FEE to planFee,
                KEY_CURRENT_PLAN_RESPONSE to response,
                KEY_IS_APPROVER to isApprover,
                KEY_PRIMARY_ACCOUNT_HOLDER_NAME to primaryAccountHolderName,
                KEY_ON_DONE_POP_TO to onDonePopTo
            )
            return fragment
        }
    }
}

/**
 * Inserts only when the condition holds and the index is non-negative, clamping an index past the
 * end to the end. For a list of size 3, index 5 appends at position 3, and index -1 adds nothing.
 */
fun MutableList<PlanDetails>.appendIf(index: Int, value: PlanDetails, condition: Boolean) {
    if (condition && index >= 0) add(minOf(index, size), value)
}
