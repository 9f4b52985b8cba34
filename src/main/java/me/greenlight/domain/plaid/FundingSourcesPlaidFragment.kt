/*
 * Hosts the Plaid bank-link flow for adding or re-verifying a funding source, and turns each
 * outcome into a fragment result under a request key that the parent screen listens for. The
 * fragment is built by newInstance, whose arguments bundle later supplies the reverification flag,
 * the link token and the account id. Success, reconnect and exit callbacks each post their result
 * and then close the screen through safelyCloseScreen. If state is already saved, onResume
 * finishes that deferred close.
 */
package me.greenlight.domain.plaid

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxSingle

import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.featuretoggle.delegates.FundingFeatureToggleRegistrar
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.plaid.PlaidSDKFragment

@AndroidEntryPoint
class FundingSourcesPlaidFragment : Hilt_FundingSourcesPlaidFragment(), PlaidSDKFragment.PlaidSDKCallback {
  @Inject
  lateinit var toaster: Toaster

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  private var shouldCloseScreen: Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    val view = inflater.inflate(
      R.layout.fragment_plaid, container, false
    )

    // initConnection runs only when arguments are present. A bundle without the reverification
    // flag reads as false.
    arguments?.let {
      initConnection(this, it.getBoolean(ARG_REVERIFICATION_MODE))
    }

    return view
  }

  /**
   * This flow always reports itself as not being part of registration.
   */
  override val registration: Boolean = false

  override fun onSuccess(token: String, accountId: String) {
    setFragmentResult("fundingsources:add-with-plaid:request-key", bundleOf(
      "fundingsources:link-plaid:result-public-token" to token,
      "fundingsources:link-plaid:result-account-id" to accountId,
    ))

    safelyCloseScreen()
  }

  override fun onReconnectSuccess(token: String) {
    Log.d(TAG, "onReconnectSuccess")

    // The account id comes from the arguments, so it is null when newInstance was called without
    // one.
    setFragmentResult("fundingsources:verify-with-plaid:request-key", bundleOf(
      "fundingsources:link-plaid:result-public-token" to token,
      "fundingsources:link-plaid:result-account-id" to arguments?.getString("ARG_ACCOUNT_ID"),
    ))

    safelyCloseScreen()
  }

  /**
   * Error paths from handleError also arrive here with the exception message as the status. A
   * message equal to one of these strings therefore gets that branch's handling, and anything else
   * falls to the default branch.
   */
  override fun onExit(status: String) {
    when (status) {
      "institution_not_found" -> {
        GLLog.e(TAG, status)
        safelyCloseScreen()
      }

      "An unexpected error has occurred" -> {
        toaster.showToast(
          requireActivity(),
          Toaster.ToastMessage.error(
            getString(R.string.onboarding_funding_source_legacy_unable_to_add)
          )
        )
        GLLog.e(TAG, status)
        safelyCloseScreen()
      }

      "INVALID_UPDATED_USERNAME" -> {
        // With the toggle on, the stored link token is sent under the public-token key, together
        // with the stored account id.
        if (featureToggleProvider.isFeatureToggleEnabled(FundingFeatureToggleRegistrar.enablePlaidInvalidUsernameResolution)) {
          setFragmentResult("fundingsources:delete-fs-and-add-instant-bank-account:request", bundleOf(
            "fundingsources:link-plaid:result-public-token" to arguments?.getString("ARG_LINK_TOKEN"),
            "fundingsources:link-plaid:result-account-id" to arguments?.getString("ARG_ACCOUNT_ID"),
          ))
        } else {
          GLLog.e(TAG, status)
        }

        safelyCloseScreen()
      }

      else -> {
        GLLog.e(TAG, status)
        safelyCloseScreen()
      }
    }
  }

  override fun getLinkToken(arcAccountId: Int?): Disposable {
    // A missing account id becomes an empty string, so the repository is still called.
    return rxSingle {
      plaidLtaRepository.getLinkToken(arguments?.getString("ARG_ACCOUNT_ID").orEmpty())
    }
    .subscribeOn(scheduler.io())
    .observeOn(scheduler.main())
    .subscribe(
      { result ->
        if (result.isSuccess) {
          super.getLinkTokenConfiguration(result.getOrThrow())
        } else {
          // A failed result carries this fixed message, which matches no named status in onExit.
          // It ends in the logging-and-close branch.
          handleError(Exception("Unknown error fetching link token"))
        }
      },
      { throwable ->
        handleError(throwable)
      }
    )
    .addTo(compositeDisposable)
  }

  // Popping the back stack after state is saved is not allowed, so only mark it instead
  private fun safelyCloseScreen() {
    if (!isStateSaved) {
      activity?.popBackStack()
    } else {
      shouldCloseScreen = true
    }
  }

  override fun onResume() {
    super.onResume()
    if (shouldCloseScreen) {
      shouldCloseScreen = false
      activity?.popBackStack()
    }
  }

  companion object {
    /**
     * Exposes the otherwise private tag so callers can use it outside this class.
     */
    fun getTAG(): String = TAG
    private const val TAG = "FundingSourcesPlaidFragment"

    private const val ARG_REVERIFICATION_MODE = "is_reverification_mode"

    fun newInstance(
      isReverificationMode: Boolean,
      linkToken: String,
      reverificationToken: String? = null,
      accountId: String? = null
    ): FundingSourcesPlaidFragment {
      return FundingSourcesPlaidFragment().apply {
        arguments = Bundle().apply {
          putBoolean(ARG_REVERIFICATION_MODE, isReverificationMode)
          // These literal keys must match the strings read back in onReconnectSuccess, onExit and
          // getLinkToken. The optional values are left out of the bundle entirely when null.
          putString("ARG_LINK_TOKEN", linkToken)
          reverificationToken?.let {
            putString("ARG_PUBLIC_TOKEN", it)
          }
          accountId?.let {
            putString("ARG_ACCOUNT_ID", it)
          }
        }
      }
    }
  }

  private fun handleError(throwable: Throwable) {
    // A throwable with no message becomes "unknown", which reaches the default branch of onExit.
    val errorMessage = throwable.message ?: "unknown"
    onExit(errorMessage)
  }
}
