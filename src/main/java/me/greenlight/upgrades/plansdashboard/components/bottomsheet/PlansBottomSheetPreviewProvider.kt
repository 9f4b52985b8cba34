/*
 * Supplies sample PlansBottomSheetContent values to Compose previews through
 * PreviewParameterProvider, which renders one preview for each element of values. The three
 * samples cover both button layouts: the first has only a primary CTA with secondaryCta null, and
 * the other two have both a primary and a secondary CTA, each sheet with a multi-line description.
 */
package me.greenlight.upgrades.plansdashboard.components.bottomsheet

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class PlansBottomSheetPreviewProvider : PreviewParameterProvider<PlansBottomSheetContent> {
    /**
     * values has a custom getter, so each read builds a new sequence of new objects rather than
     * reusing a cached one. Each description is a raw string passed through trimIndent, which
     * removes the indent shared by all lines and drops a blank first and last line, so the text
     * starts at column zero however the source is indented. In a raw string a dollar sign followed
     * by a digit is not a template, so the amounts stay literal; a dollar sign placed before a
     * letter would be read as a template.
     */
    override val values: Sequence<PlansBottomSheetContent> get() =
        sequenceOf(
            PlansBottomSheetContent(
                image = "image",
                title = "Debit cards for 5 kids",
                subtitle = "All plans",
                description = """
                Set spending controls and get real-time spending alerts. All cards are:                           
                - FDIC-insured up to $250,000 
                - Easily turned on or off with your app 
                - Compatible with tap-to-pay
                """.trimIndent(),
                primaryCta = PlansBottomSheetContent.SheetCta(
                    text = "Got it",
                    buttonType = "outlinedFull",
                    deeplink = "",
                    icon = null
                ),
                secondaryCta = null,
            ),
            PlansBottomSheetContent(
                image = "image",
                title = "1% on savings",
                subtitle = "Varies by plan",
                description = """
                It pays to save with Lumenfield.
                All Lumenfield Core families earn a monthly reward of 1% per annum on an average daily savings balance of up to $5,000 per family. 
                To qualify, add your bank as a funding account.
                
                **Want to earn more? Switch to Lumenfield Infinity to unlock 5% on savings.**
                """.trimIndent(),
                primaryCta = PlansBottomSheetContent.SheetCta(
                    text = "View Lumenfield Infinity",
                    buttonType = "primaryFull",
                    deeplink = "",
                    icon = null
                ),
                secondaryCta = PlansBottomSheetContent.SheetCta(
                    text = "Close",
                    buttonType = "textFull",
                    deeplink = "",
                    icon = null
                ),
            ),
            PlansBottomSheetContent(
                image = "image",
                title = "Unlock 1% cash back",
                subtitle = "Lumenfield Max & Infinity",
                description = """
                Earn 1% cash back on purchases, deposited into each kid’s Savings monthly. 
                To qualify for 1% cash back, add your bank as a funding account. 
                
                **[Terms of Service](https://lumenfield.example/terms-of-service)**
                """.trimIndent(),
                primaryCta = PlansBottomSheetContent.SheetCta(
                    text = "View Lumenfield Max",
                    buttonType = "primaryFull",
                    deeplink = "",
                    icon = null
                ),
                secondaryCta = PlansBottomSheetContent.SheetCta(
                    text = "Close",
                    buttonType = "textFull",
                    deeplink = "",
                    icon = null
                ),
            ),
        )
}
