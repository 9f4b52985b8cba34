/*
 * Base screen for changing plans. On creation it builds a PlanOptionsPresenter over the
 * fragment-scoped PlanOptionsViewModel, passes itself as the PlanOptionsView, registers the
 * presenter as a lifecycle observer and hides the toolbar. Rendering only reacts to error states,
 * which become an error toast. Navigation either relaunches the app once the change is done or
 * opens the max-stickiest-feature downgrade warning for the given kid. Subclasses reach the
 * presenter through the protected field.
 */
package me.greenlight.plan.change.base

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.plan.PlanOptionsPresenter
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.PlanOptionsView
import me.greenlight.plan.PlanOptionsViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.AppRelauncher
import me.greenlight.platform.refresh.ToastMessage

@AndroidEntryPoint
abstract class BasePlanChangeFragment :
	Hilt_BasePlanChangeFragment(),
	PlanOptionsView,
	OnBackPressListener {

	private val viewModel: PlanOptionsViewModel by viewModels()

	@Inject lateinit var appRelauncher: AppRelauncher
	@Inject lateinit var toolbarController: ToolbarController

	@Inject lateinit var schedulers: SchedulersProvider
	@Inject lateinit var analytics: Analytics

	protected lateinit var presenter: PlanOptionsPresenter

	internal var pricingPlan: PricingPlan? = null
	internal var confirmationResponse: ConfirmationResponse? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Built in onCreate rather than at declaration because it needs the injected schedulers;
		// adding it as an observer ties its work to this fragment's lifecycle.
		presenter = PlanOptionsPresenter(schedulers, viewModel, this)
		lifecycle.addObserver(presenter)

		toolbarController.hideToolbar(requireActivity())
	}

	override fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel) {
		// Any state other than Error renders nothing here.
		val error = state as? PlanOptionsState.Error ?: return
		refreshInterface.showToast(ToastMessage.error(error.throwable.localizedMessage))
	}

	/**
	 * States other than Done and NavigateToMaxStickiestFeature trigger no navigation.
	 */
	override fun navigate(state: PlanOptionsState) = when (state) {
		is PlanOptionsState.Done -> appRelauncher.relaunch()
		is PlanOptionsState.NavigateToMaxStickiestFeature -> findExternalModuleNavigationController().navigate(
			"DowngradePlanWarning_MaxStickiestFeature",
			bundleOf("ARG_KID_TO_SETUP" to state.kid)
		)
		else -> Unit
	}
}
