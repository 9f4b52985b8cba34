/*
 * Takes a Gift and asks the context to open the parent gift-redeem screen, passing a factory so
 * that openFragment builds the fragment later.
 */
package me.greenlight.deeplink

import android.content.Context
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.refresh.util.openFragment

internal class ChildGiftApprovalHandler(
    private val context: Context,
) : (Gift) -> Boolean {
    override fun invoke(gift: Gift): Boolean {
        context.openFragment(
            errorLogTag = "MiscellaneousDLH",
            tag = "RefreshActivity",
            fragment = ChildGiftRedeemFragmentFactory(
                gift = gift
            )
        )
        // Returns true unconditionally, whatever openFragment does with the request.
        return true
    }
}
