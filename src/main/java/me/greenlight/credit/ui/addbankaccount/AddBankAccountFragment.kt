/*
 * Hosts the add-bank-account Compose screen inside a credit fragment. It injects dependencies
 * through the SDK's Dagger component and gets its view model from the factory in
 * LocalViewModelFactory. The screen's callbacks either pop the back stack or navigate to named
 * routes through the external navigation controller. A fragment result from the make-a-payment
 * flow closes the view model's bottom sheet.
 */
package me.greenlight.credit.ui.addbankaccount

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import java.util.Date
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.navigation.findExternalModuleNavigationController

class AddBankAccountFragment : CreditFragment() {

  /**
   * Reads the date passed to newInstance; it is null when there are no arguments, when the entry
   * was stored as null, or when it holds a non-Date value.
   */
  private val paymentDueDate: Date? by lazy {
    return@lazy arguments?.get(ARG_PAYMENT_DUE_DATE) as? Date
  }

  override fun inject() {
    CreditSDK.getDaggerComponent().inject(this)
  }

  @Composable
  override fun CreditUi() {
    val viewModel: AddBankAccountViewModel = viewModel(
      factory = LocalViewModelFactory.current,
    )

    AddBankAccountScreen(
      viewModel = viewModel,
      onBackClicked = { requireActivity().supportFragmentManager.popBackStack() },
      navigateToPaymentSettings = {
        findExternalModuleNavigationController()
          .navigate("Credit_Nav_FundingPreferences", Bundle.EMPTY)
      },
      navigateToAddBankAccountInstantly = {
        findExternalModuleNavigationController()
          .navigate("Credit_Nav_AddPlaidRefresh", Bundle.EMPTY)
      },
      navigateToAddBankAccountManually = {
        findExternalModuleNavigationController()
          .navigate("Credit_Nav_AddManualAch", Bundle.EMPTY)
      },
    )

    // Listens for the CREDIT_MAKE_A_PAYMENT result; a bundle without the PLAID_SUCCESS flag reads
    // as false and leaves the sheet as it is.
    setFragmentResultListener(CREDIT_MAKE_A_PAYMENT_REQUEST_KEY) { _, bundle ->
      val wasSuccessful = bundle.getBoolean(CREDIT_MAKE_A_PAYMENT_RESULT_KEY)
      if (wasSuccessful) {
        viewModel.toggleBottomSheet(false)
      }
    }
  }

  companion object {
    const val TAG = "AddBankAccountFragment"
    const val ARG_PAYMENT_DUE_DATE = "${TAG}.ARG_PAYMENT_DUE_DATE"
    const val CREDIT_MAKE_A_PAYMENT_REQUEST_KEY = "CREDIT_MAKE_A_PAYMENT"
    const val CREDIT_MAKE_A_PAYMENT_RESULT_KEY = "PLAID_SUCCESS"

    fun newInstance(paymentDueDate: Date?): AddBankAccountFragment {
      return AddBankAccountFragment().apply {
        arguments = Bundle().apply {
          putSerializable(ARG_PAYMENT_DUE_DATE, paymentDueDate)
        }
      }
    }
  }
}
