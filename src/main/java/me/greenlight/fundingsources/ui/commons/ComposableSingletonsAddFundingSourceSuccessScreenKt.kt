/*
 * Holds a composable lambda that draws the add-funding-source success screen at full width, using
 * a fixed sample response and an empty click callback, so the screen can be shown without live
 * data.
 */
package me.greenlight.fundingsources.ui.commons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO

/**
 * lambda1 is a mutable JVM field, so reassigning it changes what any later reader of it renders.
 */
internal object ComposableSingletonsAddFundingSourceSuccessScreenKt {
    // Preview content: success screen with sample response data and a no-op click handler.
    @JvmField
    var lambda1: @Composable () -> Unit = {
        AddFundingSourceSuccessScreen(
            Modifier.fillMaxWidth(),
            AddFundingSourceDTO.AddFundingSourceResponse(
                "123",
                "Bank Account Added",
                "One Last thing",
                "We made two small, temporary deposits into your account totaling less than \$1.00. The deposits will appear in 1-2 business days. You must verify those amounts in the Sunmeadow app before you can use this funding source.",
                "I understand"
            ),
            {}
        )
    }
}
