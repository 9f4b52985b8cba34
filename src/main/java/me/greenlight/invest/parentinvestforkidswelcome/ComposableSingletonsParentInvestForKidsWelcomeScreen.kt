/*
 * Provides two fixed composable lambdas that draw parts of the invest welcome flow from hard-coded
 * values instead of live data. The first builds the full welcome screen from a populated data
 * state. The second draws only the header animation. They share no state and have no required call
 * order, so either can run on its own inside any composition.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import androidx.compose.runtime.Composable

/** Creates instances of arguments to calls to composable functions in
 * [ParentInvestForKidsWelcomeScreen], to be used as singletons */
public object ComposableSingletonsParentInvestForKidsWelcomeScreen {
    /**
     * Fills the data state with fixed sample text, a remote icon image and a raw animation
     * resource. The three content items share one sentence and differ only in icon name. Every
     * handler, including the two- and three-argument ones, ignores its inputs and does nothing, so
     * the screen draws fully but reacts to no tap or navigation.
     */
    internal val lambda1: (@Composable () -> Unit) = {
        ParentInvestForKidsWelcomeScreen(
            viewState = ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData(
                navBarData = NavBarData(
                  parentName = "Tom",
                  isVisible = null,
                ),
                topBannerData = TopBannerData(iconUrl =
                "https://images.ctfassets.net/kztakymoy4eb/4rMz8k5YShEUsR2uB3GOcL/a6203e4585f8bfb694fa5cd7cb482f27/Group_48096661_3x.png",
                    description = "Get $50 to invest when you upgrade to Greenlight " +
                      "Max or Infinity.*"),
                keyAnimationResId = me.greenlight.invest.R.raw.invest_reward_phone_key_animation,
                badgeData = BadgeData(label = "Included with your plan", type = "accent"),
                headerData = HeaderData(
                  title = "Unlock investing for Math!",
                  subtitle = "Upgrade today so Math can learn about the world of investing"),
                contentData = ContentData(title = "What you can unlock", items = listOf(
                  ContentItemData(icon = "ic_invest", text = "Get personalized investing " +
                    "recommendations"),
                  ContentItemData(icon = "ic_checklist", text = "Get personalized investing " +
                    "recommendations"), ContentItemData(icon = "ic_lock", text = "Get " +
                  "personalized investing " + "recommendations"))),
                disclaimerData = DisclaimerData(modifiersText = "*", termsText = "See Terms for " +
                  "details.", betaText = ""),
                buttonText = "Get Started"),
            handleUpgradeButtonClick = {
            },
            handleTransferButtonClick = {
            },
            onNavigateToTransfer = {
            },
            onNavigateUp = {
            },
            onShowToastMessage = { _, _ -> },
            navigateToManageKidsAccount = { },
            onNavigateToManageAccount = {},
            onNavigateToMax = { },
            loadDepositFragment = { _, _, _ -> },
            onNavigateToAllTransfers = { },
            navigateToWebView = { })
    }
    /**
     * Passes only a raw resource id from the invest module's R class, so no view state or
     * callbacks are needed to show this animation.
     */
    internal val lambda2: (@Composable () -> Unit) = {
        HeaderAnimation(animationResId = me.greenlight.invest.R.raw.invest_reward_invest_pie_graph)
    }
}
