/*
 * Screen that shows the user's credit account alerts and lets them switch each one on or off.
 * Every tap, the first view creation and the retry button become user actions dispatched to the
 * view model. The view model sends back view states, which set the loading skeleton, the
 * full-screen error banner and the list, and side effects, which show or dismiss a loading toast.
 * Errors are shown as toasts.
 */
package me.greenlight.credit.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentAccountAlertsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class CreditAccountAlertsFragment :
  Hilt_CreditAccountAlertsFragment<CreditFragmentAccountAlertsBinding,
    CreditAccountAlertsUserAction,
    CreditAccountAlertsViewState,
    CreditAccountAlertsSideEffect>() {

  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var toolbarController: ToolbarController

  override val viewModel: CreditAccountAlertsViewModel by viewModels()
  /**
   * Created with the fragment, not the view, so each binding made in inflateBinding reuses this
   * one adapter and the list it holds.
   */
  private val adapter = CreditAccountAlertsAdapter {
    viewModel.dispatch(CreditAccountAlertsUserAction.ToggleSwitch(it))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbarController.applyCreditBaseConfig(
      activity = requireActivity(),
      toolbarTitle = getString(R.string.credit_account_alerts_title)
    )

    // Runs on every view creation, so returning to the screen after the view is destroyed reloads
    // the alerts.
    viewModel.dispatch(CreditAccountAlertsUserAction.ViewScreen)
  }

  override fun render(viewState: CreditAccountAlertsViewState) {
    // The loading and error steps set the visibility of the same title and list views, so whatever
    // the error step sets last is what stays on screen.
    showSkeletonLoading(viewState.isLoading)
    showFullScreenError(viewState.showFullScreenError)
    setAdapterData(viewState.alertsList)
  }

  override fun handleSideEffect(sideEffect: CreditAccountAlertsSideEffect) {
    when (sideEffect) {
      CreditAccountAlertsSideEffect.HideLoadingToast -> hideLoadingToast()
      CreditAccountAlertsSideEffect.ShowLoadingToast -> showLoadingToast()
    }
  }

  override fun handleError(error: Throwable) {
    // Uses the exception's own message when it has one and falls back to the API-derived text only
    // when it is null.
    toaster.showToast(
      requireActivity(),
      Toaster.ToastMessage.error(error.message ?: error.getUserFriendlyApiError())
    )
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): CreditFragmentAccountAlertsBinding {
    return CreditFragmentAccountAlertsBinding.inflate(inflater, container, false).apply {
      // The adapter is attached here, before onViewCreated, so list updates passed in by render
      // have a RecyclerView to show them.
      this.recyclerViewAccountAlerts.adapter = adapter

      // Retrying is left to the view model, which sends a new state that clears or keeps the
      // banner.
      this.warningBannerAccountAlerts.setOnActionButtonClickListener {
        viewModel.dispatch(CreditAccountAlertsUserAction.ClickTryAgain)
      }
    }
  }

  private fun showSkeletonLoading(isLoading: Boolean) {
    with(binding) {
      textViewAccountAlertsTitle.visibleWhen(isLoading)
      recyclerViewAccountAlerts.visibleWhen(isLoading)
      warningBannerAccountAlerts.goneWhen(isLoading)

      textViewAccountAlertsTitle.showSkeletonWhen(isLoading)
      // While loading, the list is covered by ALERTS_SIZE placeholder rows built from the real
      // item layout, so they match the size of a real row.
      recyclerViewAccountAlerts
        .showSkeletonWhen(isLoading, R.layout.credit_item_alerts_and_notifications) {
          itemCount(ALERTS_SIZE)
        }
    }
  }

  private fun showFullScreenError(shouldShowFullScreenError: Boolean) {
    with(binding) {
      textViewAccountAlertsTitle.goneWhen(shouldShowFullScreenError)
      recyclerViewAccountAlerts.goneWhen(shouldShowFullScreenError)
      warningBannerAccountAlerts.visibleWhen(shouldShowFullScreenError)
    }
  }

  private fun setAdapterData(alertsList: List<CreditAlertsAndNotifications>) {
    adapter.submitList(alertsList)
  }

  /**
   * Dismisses the indefinite toast that showLoadingToast opens, which never times out on its own.
   */
  private fun hideLoadingToast() = toaster.dismissIndefiniteToast()

  private fun showLoadingToast() {
    // With INDEFINITE duration the toast stays up until the view model sends HideLoadingToast.
    toaster.showToast(
      requireActivity(),
      Toaster.ToastMessage(
        message = resources.getString(R.string.credit_default_loading),
        duration = Toaster.ToastMessage.Duration.INDEFINITE,
        level = Toaster.ToastMessage.Level.LOADING
      )
    )
  }

  companion object {
    /**
     * Fixed name for finding this fragment by tag in a fragment manager.
     */
    const val TAG = "CreditAccountAlertsFragment"

    // Number of placeholder rows shown while loading
    private const val ALERTS_SIZE = 3

    fun newInstance() = CreditAccountAlertsFragment()
  }
}
