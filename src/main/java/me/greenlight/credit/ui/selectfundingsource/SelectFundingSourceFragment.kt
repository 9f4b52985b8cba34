/*
 * Hosts the funding-source selection screen and turns its callbacks into fragment results and
 * navigation. A chosen id goes back under RESULT_KEY_FUNDING_SOURCE, and then the fragment pops
 * itself off the back stack. Back just pops. Adding a source hands off to the external-module
 * navigator with a fixed event identifier. newInstance stores an optional preselected id, which
 * the view model reads as an argument.
 */
package me.greenlight.credit.ui.selectfundingsource

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

/**
 * Fragment for selecting a payment funding source.
 */
@ExcludeFromGeneratedCoverageReport
class SelectFundingSourceFragment : CreditFragment() {

	@Composable
	override fun CreditUi() {
		SelectFundingSourceScreen(
			onFundingSourceIdSelected = { fundingSourceId ->
				setFragmentResult(
					RESULT_KEY_FUNDING_SOURCE,
					Bundle().apply {
						// A null id leaves the key out, so a result bundle without it means no
						// source was returned.
						fundingSourceId?.let { putInt(ARG_KEY_FUNDING_SOURCE_ID, it) }
					}
				)
				requireActivity().supportFragmentManager.popBackStack()
			},
			onBackClicked = {
				requireActivity().supportFragmentManager.popBackStack()
			},
			navigateToAddFundingSource = {
				val navController = findExternalModuleNavigationController()
				navController.navigate(
					eventIdentifier = "Credit_Nav_FundingPreferences", eventArgs = Bundle.EMPTY
				)
			}
		)
	}

	override fun inject() {
		CreditSDK.getDaggerComponent().inject(fragment = this)
	}

	companion object {
		const val TAG = "SelectFundingSourceFragment"
		const val RESULT_KEY_FUNDING_SOURCE = "$TAG.RESULT_KEY_FUNDING_SOURCE"

		const val ARG_KEY_FUNDING_SOURCE = "$TAG.ARG_KEY_FUNDING_SOURCE"
		const val ARG_KEY_FUNDING_SOURCE_ID = "$TAG.ARG_KEY_FUNDING_SOURCE_ID"

		fun newInstance(
			fundingSourceId: Int? = null,
		) = SelectFundingSourceFragment().apply {
			arguments = Bundle().apply {
				// Omitted when null, so the view model falls back to the first source in the list.
				fundingSourceId?.let { putInt(ARG_KEY_FUNDING_SOURCE_ID, it) }
			}
		}
	}
}
