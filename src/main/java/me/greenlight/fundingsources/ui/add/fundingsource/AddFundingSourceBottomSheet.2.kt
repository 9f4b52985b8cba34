package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.ui.Screen

/**
 * Preview only, with sample copy. The second disclaimer field repeats the phrase "cardholder
 * agreement" from the disclaimer body, and the third field holds a URL.
 */
@Preview
@Composable
private fun addFundingSourceScreenPreview() {
    Screen {
        // Start and end padding of 16.dp come from the caller's modifier. All three callbacks are
        // no-ops, so tapping in the preview triggers nothing.
        AddFundingSourceModalBottomSheet(
            services =
                FundingSourcesDTO.AddFundingSourceMetadata(
                    "Add a funding source",
                    "*See Northwind's Terms of Service for details on earning limits and how to qualify. Subject to change at any time.\nBusiness accounts and business debit cards are not permitted. By adding one of these funding methods you acknowledge the funding account is in your name.",
                    FundingSourcesDTO.BankAccountDisclaimerMetadata(
                        "By clicking Next, I authorize Northwind to debit funds from my bank account for the amounts I select.\nSee your cardholder agreement for more details.",
                        "cardholder agreement",
                        "https://northwind.example/cardholder",
                    ),
                ),
            onAddBankPlaid = {},
            onAddBankManually = {},
            onBack = {},
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
    }
}
