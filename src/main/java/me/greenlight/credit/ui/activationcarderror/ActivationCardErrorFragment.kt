/*
 * Hosts the activation card error screen in a CreditFragment and gets its dependencies from the
 * SDK's Dagger component. It renders the Compose screen, whose back action pops the activity's
 * fragment back stack.
 */
package me.greenlight.credit.ui.activationcarderror

import androidx.compose.runtime.Composable
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment

class ActivationCardErrorFragment : CreditFragment() {

    companion object {
        const val TAG = "ActivationCardErrorFragment"
        fun newInstance(): ActivationCardErrorFragment {
            return ActivationCardErrorFragment()
        }
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    @Composable
    override fun CreditUi() {
        ActivationCardErrorScreen(onBackClick = {
            requireActivity().supportFragmentManager.popBackStack()
        })
    }
}
