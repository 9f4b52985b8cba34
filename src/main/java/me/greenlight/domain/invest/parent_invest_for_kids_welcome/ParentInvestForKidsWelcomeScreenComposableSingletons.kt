/*
 * Provides two prebuilt composable lambdas that show screen content with fixed inputs. The first
 * builds a complete ParentInvestForKidsWelcomeData sample inline and passes it to
 * ParentInvestForKidsWelcomeScreen with empty callbacks, so the screen draws but every click,
 * tracking or loading hook does nothing. The second renders only HeaderAnimation with the
 * pie-graph raw animation resource. Both are properties of one object, so each lambda is built
 * once when the object is first used and then reused.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.R

object `ComposableSingletons$ParentInvestForKidsWelcomeScreenKt` {
    /**
     * composableLambdaInstance wraps the block so the Composer can call it as a Function2 taking a
     * Composer and an Int.
     */
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -480641594,
        false
    ) @Composable {

        // The sample state fills every section the screen takes: nav bar, banner, badge, header,
        // three content items sharing one text, disclaimer and CTA label. Callbacks that receive
        // arguments ignore them with underscores, which matches the two- and three-parameter
        // shapes the screen expects.
        ParentInvestForKidsWelcomeScreen(
            viewState = ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData(
                navBarData = NavBarData("Tom", null),
                topBannerData = TopBannerData(
                    backgroundImageUrl = "https://images.example/invest/top_banner.png",
                    text = "Get \$50 to invest when you upgrade to Greenlight Max or Infinity.*",
                ),
                iconResId = R.raw.invest_reward_phone_key_animation,
                badgeData = BadgeData(
                    iconName = "accent",
                    text = "Included with your plan",
                ),
                headerData = HeaderData(
                    header = "Unlock investing for Math!",
                    subheader = "Upgrade today so Math can learn about the world of investing",
                ),
                contentData = ContentData(
                    sectionTitle = "What you can unlock",
                    items = listOf(
                        ContentItemData(
                            iconName = "ic_invest",
                            text = "Get personalized investing recommendations",
                        ),
                        ContentItemData(
                            iconName = "ic_checklist",
                            text = "Get personalized investing recommendations",
                        ),
                        ContentItemData(
                            iconName = "ic_lock",
                            text = "Get personalized investing recommendations",
                        ),
                    ),
                ),
                disclaimerData = DisclaimerData(
                    firstLine = "*",
                    secondLine = "See Terms for details.",
                    secondLineClickable = "",
                ),
                ctaText = "Get Started",
            ),
            onCTAClicked = {},
            onBackOrNavBarClosedClicked = {},
            showFullScreenLoader = {},
            showError = {},
            showFullScreenMessage = { _, _ -> },
            trackLinkClickDisclaimer = {},
            trackViewScreen = {},
            trackLinkClicked = {},
            trackLinkClickNavBarBack = { _, _, _ -> },
            fetchPublicArticleContentByUrl = {},
            dismissFullScreenMessage = {}
        )
    } as Function2<Composer, Int, Unit>

    /**
     * Independent of `lambda-1`: it renders only the header animation and needs no view state or
     * callbacks.
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(-231899548, false) @Composable {
  HeaderAnimation(iconResId = R.raw.invest_reward_invest_pie_graph)
    } as Function2<Composer, Int, Unit>
}
