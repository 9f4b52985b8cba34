package me.greenlight.fundingsources.ui.add.fundingsource

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun addFundingSourceRowItemPreview() {
    // Only the manual-bank type is previewed. The trailing lambda is a no-op click handler.
    AddFundingSourceRowItem(addFundingSourceType = AddFundingSourceType.AddBankManually(), {})
}
