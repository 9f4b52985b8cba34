package me.greenlight.fundingsources.ui.verifyfundingsource

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO

// Sample screens with fixed state, used by the screen previews.
object ComposableSingletonsVerifyFundingSourceScreenKt {

    // Debit card verification with an amount already entered.
    internal var lambda_1: @Composable () -> Unit = {
        VerifyFundingSourceScreen(
            Modifier.fillMaxWidth(),
            VerifyFundingSourceViewModel.State(
                "1234",
                "WELLS FARGO BANK (MINNESOTA)",
                FundingSourcesDTO.FundingSourceType.Ach,
                R.string.verify_funding_source_debit_card_title,
                R.string.verify_funding_source_debit_card_details,
                "1.02",
                "",
                false,
                false,
                true,
                false,
                false,
                null,
                null,
                null
            ),
            {},
            {},
            {},
            {},
            {}
        )
    }

    // Bank account verification with empty amounts.
    internal var lambda_2: @Composable () -> Unit = {
        VerifyFundingSourceScreen(
            Modifier.fillMaxWidth(),
            VerifyFundingSourceViewModel.State(
                "1234",
                "WELLS FARGO BANK (MINNESOTA)",
                FundingSourcesDTO.FundingSourceType.Ach,
                R.string.verify_funding_source_bank_account_title,
                R.string.verify_funding_source_bank_account_details,
                "",
                "",
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                null
            ),
            {},
            {},
            {},
            {},
            {}
        )
    }

    // Verified bank account result.
    internal var lambda_3: @Composable () -> Unit = {
        VerifiedFundingSourceScreen(
            Modifier.fillMaxWidth(),
            VerifyFundingSourceViewModel.State(
                "1234",
                "WELLS FARGO BANK (MINNESOTA)",
                FundingSourcesDTO.FundingSourceType.Ach,
                R.string.verify_funding_source_bank_account_title,
                R.string.verify_funding_source_bank_account_details,
                "",
                "",
                false,
                false,
                false,
                false,
                false,
                null,
                null,
                null
            ),
            {}
        )
    }
}
