/*
 * Holds one composable lambda that renders RedeemBottomSheet with fixed strings, a three-step
 * redeem list and empty callbacks. Invoking it shows the sheet without passing in any reward data,
 * and no tap or dismiss has any effect.
 */
package me.greenlight.learn.ui.segment.outro

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import me.greenlight.learn.ui.view.flyup.RedeemBottomSheet

/**
 * The lambda captures no state, so the one instance is visible across the module and can be
 * reused.
 */
internal val `lambda-1`: @Composable () -> Unit = @Composable {
  RedeemBottomSheet(
    imageUrl = "https://cdn.example/images/redeem_preview.png",
    imageDescription = "",
    title = "Redeem",
    subtitle = "Save",
    parentShareButtonLabel = "Share with your parent",
    howToRedeemDescription = "",
    legalText = AnnotatedString(
      text = "This certificate will be saved in the Level Up Reward shop.\nSubject to downloading & creating rewards account in {Partner} app. Must be 16 or older."
    ),
    howToRedeemLabel = "How to redeem",
    howToRedeemSteps = arrayListOf(
      "Tap \"Share with your parent\" to send them your certificate",
      "They can sign in or create an account in the {Partner} app",
      "Third step that explains what happens after you get the app",
    ),
    onSaveReward = {  },
    onDismissRequest = {  },
    onReadMoreLinkTap = {  },
    onBackButtonPress = { },
    modifier = Modifier,
  )
}
