/*
 * Hosts the custom amount screen in a fragment and sends the chosen amount back to the caller
 * through the fragment result API. A caller builds it with newInstance, which packs the maximum
 * amount and any given texts and initial amount into its arguments. On selection the amount is put
 * in a bundle under ARG_KEY_AMOUNT and posted under RESULT_KEY_AMOUNT, then the back stack is
 * popped. Back navigation pops without posting any result.
 */
package me.greenlight.credit.ui.customamount

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult

import java.math.BigDecimal

import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CustomAmountFragment : CreditFragment() {

  @Composable
  override fun CreditUi() {
    val onBack = { requireActivity().supportFragmentManager.popBackStack() }
    // A null amount is still posted, so the listener gets a bundle whose amount entry is null.
    val onResult = { amount: BigDecimal? ->
      val bundle = Bundle().also { it.putSerializable(ARG_KEY_AMOUNT, amount) }
      setFragmentResult(RESULT_KEY_AMOUNT, bundle)

      requireActivity().supportFragmentManager.popBackStack()
      Unit
    }

    CustomAmountScreen(
      onBackClick = onBack,
      onAmountSelected = onResult,
    )
  }

  override fun inject() {
    CreditSDK.getDaggerComponent().inject(this)
  }

  companion object {
    const val ARG_KEY_NAV_BAR_TITLE = "CustomAmountFragment.NAV_BAR_TITLE"
    const val ARG_KEY_TITLE = "CustomAmountFragment.TITLE"
    const val ARG_KEY_SUBTITLE = "CustomAmountFragment.SUBTITLE"
    const val ARG_KEY_MAX_AMOUNT = "CustomAmountFragment.MAX_AMOUNT"
    const val ARG_KEY_ACTION_LABEL = "CustomAmountFragment.ACTION_LABEL"
    public const val ARG_KEY_AMOUNT = "CustomAmountFragment.ARG_KEY_AMOUNT"
    public const val RESULT_KEY_AMOUNT = "CustomAmountFragment.RESULT_KEY_AMOUNT"
    const val TAG = "CustomAmountFragment"

    /**
     * Only maxAmount is always written. Each other argument is stored only when it is non-null, so
     * an omitted value leaves its key absent from the bundle.
     */
    fun newInstance(
      maxAmount: Double,
      navBarTitle: String? = null,
      title: String? = null,
      subtitle: String? = null,
      actionLabel: String? = null,
      amount: BigDecimal? = null,
    ) =
      CustomAmountFragment().apply {
        val args = Bundle().also {
          it.putDouble(ARG_KEY_MAX_AMOUNT, maxAmount)
          navBarTitle?.let { title -> it.putString(ARG_KEY_NAV_BAR_TITLE, title) }
          title?.let { title ->
            it.putString(ARG_KEY_TITLE, title)
          }
          subtitle?.let { title -> it.putString(ARG_KEY_SUBTITLE, title) }
          actionLabel?.let { title -> it.putString(ARG_KEY_ACTION_LABEL, title) }
          // The initial amount uses the same key, ARG_KEY_AMOUNT, that the result bundle uses for
          // the selected amount.
          amount?.let { title -> it.putSerializable(ARG_KEY_AMOUNT, title) }
        }
        arguments = args
      }
  }
}
