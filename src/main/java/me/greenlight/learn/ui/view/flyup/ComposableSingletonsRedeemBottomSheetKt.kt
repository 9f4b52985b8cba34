/*
 * Holds one composable lambda that renders RedeemBottomSheet with fixed content. The content is a
 * remote image URL, several labels (two of them empty), an annotated note, a heading and a list of
 * three step texts.
 */
package me.greenlight.learn.ui.view.flyup

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object `ComposableSingletons$RedeemBottomSheetKt` {
    /**
     * The arguments are positional, so each one's meaning follows RedeemBottomSheet's parameter
     * order. The four trailing lambdas do nothing.
     */
    var lambda_1: @Composable () -> Unit = {
        RedeemBottomSheet(
            "https://images.ctfassets.net/YOUR_SPACE_ID/7gHkwG8H9abjhCg2uHm5kX/643aad008b4e3aba8b590f36d3e591b9/Updated_spacing.png",
            "",
            "Redeem",
            "Save",
            "Share your reward",
            "",
            AnnotatedString("This certificate will be saved in the Level Up Reward Shop"),
            "How to redeem",
            arrayListOf(
                "Tap \"Share with your parent\" to send them your certificate",
                "They can sign in or create an account in the {Partner} app",
                "Third step that explains what happens after you get the app"
            ),
            {},
            {},
            {},
            {},
        )
    }
}
