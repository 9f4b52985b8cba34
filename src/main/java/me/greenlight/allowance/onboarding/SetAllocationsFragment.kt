/*
 * Runs the onboarding step where a fixed allowance amount is split across allocations, using a
 * presenter loop. The fragment gives an AllowancePresenter a launch action and one merged stream
 * of UI events, and the presenter sends back data models to render and states to navigate to. The
 * total amount, frequency and payout day arrive as arguments, are read lazily and are reused by
 * the launch action, every allocation update and the retry action. events() reads the adapter and
 * the binding, so it depends on onCreateView having already run.
 */
package me.greenlight.allowance.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.banner.CoreBannerClick
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.allowance.AllowanceAction
import me.greenlight.allowance.AllowanceAllocationPercentageUiElements
import me.greenlight.allowance.AllowanceDataModel
import me.greenlight.allowance.AllowancePresenter
import me.greenlight.allowance.AllowanceScreenViewEvent
import me.greenlight.allowance.AllowanceState
import me.greenlight.allowance.AllowanceUiState
import me.greenlight.allowance.AllowanceView
import me.greenlight.allowance.AllowanceViewHelpers
import me.greenlight.allowance.AllowanceViewModel
import me.greenlight.allowance.FetchAllowanceStatus
import me.greenlight.allowance.ParentAllowanceDashboardFragment
import me.greenlight.allowance.R
import me.greenlight.allowance.allowanceallocationsadapter.AllowanceAllocationsAdapter
import me.greenlight.allowance.databinding.AllowanceFragmentSetAllocationsBinding
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.rules.AllowanceFrequency
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class SetAllocationsFragment : Hilt_SetAllocationsFragment(), AllowanceView {

  companion object {
    private const val TAG = "SetAllocationsFragment"
    private const val ARG_PAYOUT_AMOUNT = "payoutAmount"
    private const val ARG_FREQUENCY = "frequency"
    private const val ARG_PAYOUT_DAY = "payoutDay"

    /**
     * Amount and frequency are stored as Serializable, so they must be read back with
     * getSerializable under the same keys, as the lazy properties below do.
     */
    fun newInstance(
      totalAmount: BigDecimal,
      frequency: AllowanceFrequency,
      payoutDay: Int
    ): SetAllocationsFragment {
      Timber.tag(TAG.truncateLongTag()).i("newInstance")
      return SetAllocationsFragment().apply {
        arguments = Bundle().apply {
          putSerializable(ARG_PAYOUT_AMOUNT, totalAmount)
          putSerializable(ARG_FREQUENCY, frequency)
          putInt(ARG_PAYOUT_DAY, payoutDay)
        }
      }
    }
  }

  private lateinit var presenter: AllowancePresenter
  private val viewModel: AllowanceViewModel by viewModels()
  private var binding by viewLifecycle<AllowanceFragmentSetAllocationsBinding>()

  /**
   * Nullable so onDestroyView can release it; every later call uses ?. and does nothing once the
   * view is gone.
   */
  private var allowanceAllocationsAdapter: AllowanceAllocationsAdapter? = null

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var toolbarController: ToolbarController

  @Inject
  lateinit var familyManager: FamilyManager

  @Inject
  lateinit var toaster: Toaster

  private val dialogManager = GreenlightDialogManager()
  /**
   * Lazy because requireContext() throws before the fragment is attached; the one dialog is built
   * on first use and reused for every invest confirmation.
   */
  private val dialog by lazy { GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog() }

  /**
   * A missing argument makes the cast of null throw on first access, so instances must come from
   * newInstance.
   */
  private val totalAmount: BigDecimal by lazy { arguments?.getSerializable(ARG_PAYOUT_AMOUNT) as BigDecimal }
  private val frequency: AllowanceFrequency by lazy { arguments?.getSerializable(ARG_FREQUENCY) as AllowanceFrequency }
  /**
   * The fallback of 1 applies only when arguments itself is null; getInt returns 0 for a missing
   * key.
   */
  private val payoutDay: Int by lazy { arguments?.getInt(ARG_PAYOUT_DAY) ?: 1 }
  /**
   * Read from the view model on every access, so a click reports the state at the moment of the
   * click.
   */
  private val currentAllowanceUiState: AllowanceUiState get() = viewModel.uiModel().currentAllowanceUiState

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created once per fragment instance and tied to the fragment lifecycle, not the view
    // lifecycle; the observer is removed again in onDestroy.
    presenter = AllowancePresenter(schedulers, viewModel, this)
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // Dispatched on every view creation, so coming back to this fragment from the back stack fires
    // the screen-view event again.
    presenter.dispatch(AllowanceAction.TriggerScreenViewedEvent(AllowanceScreenViewEvent.SET_ALLOCATIONS))
    // A fresh adapter per view; it must exist before events() subscribes, or the allocation
    // streams fall back to a single Noop.
    allowanceAllocationsAdapter = AllowanceAllocationsAdapter()
    binding = AllowanceFragmentSetAllocationsBinding.inflate(inflater, container, false).apply {
      layoutKidTitleView.textViewKidTitle.setText(R.string.allowance_onboarding_set_allocations_title)
      recyclerViewAllocations.adapter = allowanceAllocationsAdapter
    }
    toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
    toolbarController.updateTitle(requireActivity(), familyManager.activeChild.firstName)
    // A null image URL becomes an empty string before it reaches the toolbar.
    toolbarController.updateProfileIconImageUrl(requireActivity(), familyManager.activeChild.imageUrl.orEmpty())
    toolbarController.showToolbar(requireActivity())
    return binding.root
  }

  override fun onDestroyView() {
    allowanceAllocationsAdapter = null
    // The dialog manager is cleaned up with the view, which it shows dialogs over.
    dialogManager.cleanUp()
    super.onDestroyView()
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * The first load passes no isRetry, unlike the retry action built in events().
   */
  override fun launch(): AllowanceAction.StartOnboardingAllowanceAllocations =
    AllowanceAction.StartOnboardingAllowanceAllocations(
      AllowanceUiState(totalAmount, frequency, payoutDay)
    )

  override fun events(): Observable<AllowanceAction> {
    // Each adapter update is paired with the full total, so the presenter can work out amounts
    // against it; with no adapter, one Noop keeps the merge valid.
    val allocationObservable = allowanceAllocationsAdapter?.allocationUpdates?.map {
      AllowanceAction.UpdateAllowanceAllocation(it, totalAmount)
    } ?: Observable.just(AllowanceAction.Noop)

    val investUpdates = allowanceAllocationsAdapter?.investSetupUpdates
      ?: Observable.just(AllowanceAction.Noop)

    // Each click sends the ui state current at click time, not the state at subscription.
    val completedButtonClicks = binding.btnCompleted.clicks().map {
      AllowanceAction.ClickCompleteOnboarding(currentAllowanceUiState)
    }

    // Only the banner's action button retries. Unlike launch(), this sets isRetry
    // so the allocations are fetched again.
    val retryButtonClicks = binding.warningBannerFailedToLoadAllocations.clicks.filter { it is CoreBannerClick.ActionButtonClick }.map {
      AllowanceAction.StartOnboardingAllowanceAllocations(
        AllowanceUiState(totalAmount, frequency, payoutDay),
        isRetry = true
      )
    }

    // The four sources interleave in arrival order into the single stream the presenter consumes.
    return Observable.merge(
      allocationObservable,
      completedButtonClicks,
      retryButtonClicks,
      investUpdates
    )
  }

  override fun renderFromDataModel(dataModel: AllowanceDataModel) {
    when (dataModel) {
      is AllowanceDataModel.VisibilityDataModel -> {
        // Complete is enabled only on SUCCESS; SUCCESS shows the allocations, LOADING the progress
        // bar and FAILURE the retry banner.
        val allocationsFetchedSuccessfully = dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.SUCCESS
        binding.btnCompleted.enableWhen(allocationsFetchedSuccessfully)
        showAllocations(allocationsFetchedSuccessfully)
        binding.progressBarLoading.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.LOADING)
        binding.warningBannerFailedToLoadAllocations.visibleWhen(dataModel.fetchedAllowanceStatus == FetchAllowanceStatus.FAILURE)
      }
      is AllowanceDataModel.PaymentAllocationsDataModel -> {
        val allowancePaymentAllocations = dataModel.allowancePaymentAllocations
        // A position of -1 carries the whole list; otherwise only one entry changed
        if (allowancePaymentAllocations.allocationPosition == -1) {
          // Only the initial subtype carries isInvestSetupNeeded; any other subtype sent with
          // position -1 defaults it to false.
          allowanceAllocationsAdapter?.setInitialAllocations(
            allowancePaymentAllocations.allocations,
            isInvestSetupNeeded = (dataModel as? AllowanceDataModel.PaymentAllocationsDataModel.InitialPaymentAllocationsDataModel)?.isInvestSetupNeeded ?: false
          )
        } else {
          // For example, position 2 rebinds row 2 with allocations[2]; the position must be a
          // valid index into the list.
          allowanceAllocationsAdapter?.updateAllocationAmount(
            allowancePaymentAllocations.allocations[allowancePaymentAllocations.allocationPosition],
            allowancePaymentAllocations.allocationPosition
          )
        }
        // The allocated percentage is recomputed from the whole list after either kind of update,
        // so the bar and label always match the full set.
        AllowanceViewHelpers.setUpAllocationPercentage(
          allowancePaymentAllocations.allocations,
          AllowanceAllocationPercentageUiElements(
            progressBar = binding.horizontalProgressBarPercentageAllocated,
            textView = binding.textViewPercentageAllocated
          )
        )
      }
      is AllowanceDataModel.ErrorToastDataModel -> {
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(dataModel.message))
      }
      is AllowanceDataModel.DialogDataModel.InvestSetupConfirmationDialogDataModel -> {
        dialogManager.show(
          dialog.setDialogConfig(dataModel.dialogConfig) {
            // Confirming the dialog sends SetupInvestConfirmed back to the presenter.
            presenter.dispatch(AllowanceAction.SetupInvestConfirmed)
          }
        )
      }
        else -> Unit
    }
  }

  /**
   * The percentage label, its bar and the list are always shown or hidden together.
   */
  private fun showAllocations(isVisible: Boolean) {
    binding.run {
      textViewPercentageAllocated.visibleWhen(isVisible)
      horizontalProgressBarPercentageAllocated.visibleWhen(isVisible)
      recyclerViewAllocations.visibleWhen(isVisible)
    }
  }

  override fun navigate(state: AllowanceState) {
    when (state) {
      AllowanceState.SaveAllowanceState -> {
        // Both navigation branches dispatch Navigated before leaving this screen.
        presenter.dispatch(AllowanceAction.Navigated)
        // An empty bundle under this key acts only as a signal to whichever listener is registered
        // for it.
        setFragmentResult("appReviewFragmentResultKey", Bundle())
        findLegacyNavigationController().openFragment {
          ParentAllowanceDashboardFragment.newInstance()
        }
      }
      is AllowanceState.OpenInvestSetupScreen -> {
        presenter.dispatch(AllowanceAction.Navigated)
        // The invest setup screen is opened through the external module controller with the event
        // and arguments carried by the state.
        val controller = findExternalModuleNavigationController()
        controller.navigate(state.investNavEvent, state.eventArgs)
      }
        else -> Unit
    }
  }
}
