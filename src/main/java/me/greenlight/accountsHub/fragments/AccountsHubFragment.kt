package me.greenlight.accountsHub.fragments

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.upsells.sdui.UpsellBannerDismissalAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.accountsHub.screens.MoneyHubScreen
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.movemoney.v2.withdraw.analytics.WithdrawAnalytics
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction

/**
 * Responsible for rendering the Money Hub screen of the Money platform.
 *
 * @see TAG for logging purposes
 */
@AndroidEntryPoint
internal class AccountsHubFragment : Hilt_AccountsHubFragment() {
  /** Toaster to display toast messages. */
  @Inject internal lateinit var toaster: Toaster
  /** The Analytic instance. */
  @Inject internal lateinit var analytics: Analytics

  private val viewModel: AccountsHubViewModel by viewModels()

  /**
   * Missing keys read as false, and newInstance always sets both. Neither flag is removed after
   * use, unlike the toast arguments.
   */
  private val withdrawCompleted: Boolean by lazy { requireArguments().getBoolean(ARG_WITHDRAW_COMPLETED) }
  private val sendMoneyCompleted: Boolean by lazy { requireArguments().getBoolean(ARG_SEND_MONEY_COMPLETED) }

  /**
   * Each handler serves only its own actionClass. The view model is touched only inside handle,
   * after the fragment is attached, not while this list is built.
   */
  private val sduiActionHandlers = listOf<ActionHandler<out SDUiAction>>(
    object : ActionHandler<DeeplinkAction> {
      override val actionClass: Class<SDUiAction> = DeeplinkAction::class.java as Class<SDUiAction>
      @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
      override suspend fun handle(action: DeeplinkAction): Result<Unit> {
        val externalDeeplink = findExternalDeepLinkRouter()

        externalDeeplink.route(action.deeplink.toUri())
        return Result.success(Unit)
      }
    },
    object : ActionHandler<UpsellBannerDismissalAction> {
      override val actionClass: Class<SDUiAction> = UpsellBannerDismissalAction::class.java as Class<SDUiAction>
      @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
      override suspend fun handle(action: UpsellBannerDismissalAction): Result<Unit> {
        // Dismissal runs in the view model's scope; the chain waits for it, so the reload after it
        // no longer holds the dismissed offer.
        viewModel.dismissUpsell(action.upsellId).join()
        return Result.success(Unit)
      }
    },
  )

  @Composable
  override fun Ui() = WithFoundation(toaster, analytics) {
    MoneyHubScreen(sduiActionHandlers, sendMoneyCompleted)
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, including when returning from another screen. The toast arguments
    // are cleared below so the toast is not shown again.
    verifyAndImpressToasts()
  }

  private fun verifyAndImpressToasts() {
    // withdraw
    if (withdrawCompleted) {
      // The withdraw flag is never cleared, so this impression is logged on each resume.
      WithdrawAnalytics.impressToastSuccess(analytics, ARG_WITHDRAW_SUCCESS_STATUS)
    }

    //generic
    val toastMessageInfoToDisplay = infoToastMessage

    // A null or empty message shows nothing and leaves the arguments untouched.
    if (toastMessageInfoToDisplay != null && toastMessageInfoToDisplay.isNotEmpty()) {
      showDelayedToastMessage(toastMessageInfoToDisplay, toastType)
      // clean params to avoid displaying the same toast again in case the user comes back to this screen
      requireArguments().apply {
        remove(ARG_INFO_TOAST_MESSAGE)
        remove(ARG_TOAST_TYPE)
      }
    }
  }

  /**
   * These are getters rather than lazy properties, so a later resume sees the removed keys as
   * null.
   */
  private val infoToastMessage get() = requireArguments().getString(ARG_INFO_TOAST_MESSAGE)
  private val toastType get() = requireArguments().getString(ARG_TOAST_TYPE)

  private fun showDelayedToastMessage(message: String, toastType: String?) {
    // Use a Handler to delay the execution by 1 second
    Handler(Looper.getMainLooper()).postDelayed({
      // Check if the fragment is still in a valid state after the delay
      val activity = activity ?: return@postDelayed
      // The posted callback is not cancelled with the fragment, so it can run after the activity
      // is gone or closing.
      if (!activity.isFinishing && !activity.isDestroyed) {
        // The match is exact and case-sensitive. A null or unrecognised type falls back to a
        // success toast.
        when (toastType) {
          "SUCCESS" -> toaster.showToast(activity, ToastMessage.success(message))
          "INFO" -> toaster.showToast(activity, ToastMessage.info(message))
          else -> toaster.showToast(activity, ToastMessage.success(message))
        }
      }
    }, TimeUnit.SECONDS.toMillis(1))
  }

  companion object {
    /**
     * Log identifier tag.
     */
    internal const val TAG = "MoneyHubFragment"

    private const val ARG_INFO_TOAST_MESSAGE = "ARG_INFO_TOAST_MESSAGE"
    private const val ARG_WITHDRAW_COMPLETED = "ARG_WITHDRAW_COMPLETED"
    private const val ARG_SEND_MONEY_COMPLETED = "ARG_SEND_MONEY_COMPLETED"
    /**
     * This is the status value passed to analytics, not a bundle key.
     */
    private const val ARG_WITHDRAW_SUCCESS_STATUS = "COMPLETED"
    private const val ARG_TOAST_TYPE = "ARG_TOAST_TYPE"

    /**
     * Creates and returns a new instance of an [AccountsHubFragment].
     *
     * When [withdrawCompleted] is true it means that the previous screen is Money/Withdraw/Success.
     *   Display from this screen the Withdraw Success Toast
     *
     * When [sendMoneyCompleted] is true it means that the previous screen is Money/Send money/Success.
     *   Display from this screen the Send Money Success Toast
     *
     * @param toastMessageToDisplay the message to show a toast. In case its not send then no toast will be displayed.
     */
    internal fun newInstance(
      toastMessageToDisplay: String? = null,
      toastType: String? = null,
      withdrawCompleted: Boolean = false,
      sendMoneyCompleted: Boolean = false
    ) = AccountsHubFragment().apply {
      // Null values are stored as null, so getString later returns null and no toast appears.
      arguments = bundleOf(
        ARG_INFO_TOAST_MESSAGE to toastMessageToDisplay,
        ARG_WITHDRAW_COMPLETED to withdrawCompleted,
        ARG_SEND_MONEY_COMPLETED to sendMoneyCompleted,
        ARG_TOAST_TYPE to toastType,
      )
    }
  }
}
