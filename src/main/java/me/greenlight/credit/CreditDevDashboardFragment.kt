/*
 * Shows a development screen with one button that resets the credit application through the
 * repository. A click shows a loading toast and subscribes to the reset. Success or failure then
 * swaps that toast for a result toast, and each subscription is kept so it can be disposed when
 * the fragment is destroyed.
 */
package me.greenlight.credit

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.credit.dtc.databinding.CreditFragmentDevDashboardBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.toaster.ToastMessageHelper
import javax.inject.Inject

@AndroidEntryPoint
class CreditDevDashboardFragment : Hilt_CreditDevDashboardFragment<CreditFragmentDevDashboardBinding>() {
  @Inject lateinit var creditApplicationRepository: CreditApplicationRepository
  @Inject lateinit var toaster: Toaster

  /**
   * Collects every reset subscription started by a click, so repeated clicks add more and
   * onDestroy can cancel any still running.
   */
  private val disposable = CompositeDisposable()

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): CreditFragmentDevDashboardBinding = CreditFragmentDevDashboardBinding.inflate(inflater, container, false).apply {
    buttonResetApplication.setOnClickListener {
      // INDEFINITE keeps the loading toast visible until one of the two callbacks below dismisses
      // it.
      toaster.showToast(
        requireActivity(),
        Toaster.ToastMessage(
          message = "Resetting...",
          duration = Toaster.ToastMessage.Duration.INDEFINITE,
          level = Toaster.ToastMessage.Level.LOADING
        )
      )

      val resetRequest = creditApplicationRepository.resetApplication()
        .subscribe(
          {
            toaster.dismissToast()
            toaster.showToast(
              requireActivity(),
              ToastMessageHelper.success("Successfully Reset")
            )
          },
          {
            toaster.dismissToast()
            toaster.showToast(
              requireActivity(),
              ToastMessageHelper.error("Failed to reset application")
            )
          }
        )

      disposable.add(resetRequest)
    }
  }

  override fun onDestroy() {
    // Cancels pending resets so their callbacks, which call requireActivity, no longer run after
    // the fragment is gone.
    disposable.dispose()
    super.onDestroy()
  }
}
