/*
 * Hosts the add money screen inside the move money wrapper and records its outcome for the exit
 * deep link. newInstance saves the caller's exit route, and onViewCreated attaches the child and
 * its listeners. The result listener fills resultToastMessage, and the three route extensions tell
 * the base class which authority and path each exit route uses.
 */
package me.greenlight.domain.movemoney

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import me.greenlight.invest.recurringinvestment.details.ToastData
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment

/**
 * Thin wrapper around AddMoneyFragment, used to attach it and to turn the
 * result of the add money flow into a toast message for the exit route
 *
 */
class AddMoneyFragmentWrapper : BaseMoveMoneyFragmentWrapper() {

    companion object {
        const val TAG = "AddMoneyFragmentWrapper"
        /**
         * A null uri or a missing exit_route query parameter stores an empty string, which
         * bottomNavRedirect treats as the accounts route.
         */
        fun newInstance(deepLinkUri: Uri?): AddMoneyFragmentWrapper = AddMoneyFragmentWrapper().apply {
            val arguments = Bundle().apply {
                putString(
                    ARG_EXIT_ROUTE,
                    deepLinkUri?.getQueryParameter(QUERY_ARG_EXIT_ROUTE) ?: ""
                )
            }
            this.arguments = arguments
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the add money screen to the wrapper's container, which exists now because
        // onCreateView has already returned.
        inflateChildFragment(AddMoneyFragment.newInstance(false))
        setResultListenerForAddMoneyFlow()
        // Forward the 3DS result to the child fragments
        setFragmentResultListener("fundsin:three-ds-add-money:request_key") { _, bundle ->
            childFragmentManager.setFragmentResult("fundsin:three-ds-add-money:request_key", bundle)
        }
    }

    private fun setResultListenerForAddMoneyFlow() {
        setResultListenerForKey("movemoney:add-money:request-key") {
            // The bundle must hold a MoveMoneyResult under the flow-result key, or the cast
            // throws. Success gives a SUCCESS toast and Info an INFO toast, and bottomNavRedirect
            // reads it later.
            when (val result = it.getSerializable("movemoney:add-money:flow-result") as MoveMoneyResult) {
                is MoveMoneyResult.Success ->
                    resultToastMessage =
                        ToastMessage(result.message, ToastData.ToastType.SUCCESS)
                is MoveMoneyResult.Info ->
                    resultToastMessage =
                        ToastMessage(result.message, ToastData.ToastType.INFO)
            }
        }
    }

    override fun Uri.Builder.homeExitRoute(): Uri.Builder {
        // With exit route home, the deep link that the base class builds gets authority home and
        // path dashboard.
        return this.authority("home").path("dashboard")
    }

    override fun Uri.Builder.accountsExitRoute(): Uri.Builder {
        return this.authority("accounts").path("addmoney-result")
    }

    override fun Uri.Builder.safetyExitRoute(): Uri.Builder {
        // Only the authority is set, so the safety link has no path.
        return this.authority("safety")
    }
}
