/*
 * Holds four composable lambdas that draw an "Add money from" account picker from hard-coded
 * sections, in two variants. Lambda_1 and lambda_3 each build a funding-sources section with an
 * "Add funding source" button and a family-balances section with a "View all family balances"
 * button, then pass both to TransferAccount with callbacks that do nothing. Lambda_2 and lambda_4
 * only wrap lambda_1 and lambda_3 in Screen.
 */
package me.greenlight.movemoney.v2.selectaccount

import androidx.compose.runtime.Composable
import me.greenlight.movemoney.v2.data.Section
import me.greenlight.ui.Screen

/**
 * For internal use only
 */
object ComposableSingletons {
    object SelectAccountScreenKt {
        /**
         * Both sections get null as their first argument. The funding section lists
         * fundingSourceList and the balances section lists balanceList.
         */
        internal val lambda_1: @Composable () -> Unit =
            {
                val tertiaryFullButton = SourceSection.SectionItem.Button("2", "Add funding source", "ic_add", ButtonStyle.TertiaryFull.value, Section.ButtonCta.AddFundingSource)
                val yourFundingSourcesSection = SourceSection.AccountSection(null, "Your funding sources", fundingSourceList, tertiaryFullButton)
                val textFullButton = SourceSection.SectionItem.Button("2", "View all family balances", "ic_add", ButtonStyle.TextFull.value, Section.ButtonCta.ExpandFamilyBalances)
                val yourFamilysBalancesSection = SourceSection.AccountSection(null, "Your family's balances", balanceList, textFullButton)
                TransferAccount(
                    "Add money from",
                    listOf(
                        yourFundingSourcesSection, yourFamilysBalancesSection
                    ),
                    { },
                    { _ -> },
                    { }
                )
            }

        /**
         * Reads lambda_1 through the object path, so this shows exactly what lambda_1 draws,
         * inside Screen.
         */
        internal val lambda_2: @Composable () -> Unit =
            {
                Screen(
                    content = ComposableSingletons.SelectAccountScreenKt.lambda_1
                )
            }

        /**
         * Differs from lambda_1 only in the funding section, which gets a Card with the "No
         * funding sources" message as its first argument and an empty item list.
         */
        internal val lambda_3: @Composable () -> Unit =
            {
                val tertiaryFullButton = SourceSection.SectionItem.Button("2", "Add funding source", "ic_add", ButtonStyle.TertiaryFull.value, Section.ButtonCta.AddFundingSource)
                val yourFundingSourcesSection = SourceSection.AccountSection(SourceSection.SectionItem.Card("1", "No funding sources", "Add a bank account or debit card to deposit funds into your Parent\u2019s Wallet"), "Your funding sources", emptyList(), tertiaryFullButton)
                val textFullButton = SourceSection.SectionItem.Button("2", "View all family balances", "ic_add", ButtonStyle.TextFull.value, Section.ButtonCta.ExpandFamilyBalances)
                val yourFamilysBalancesSection = SourceSection.AccountSection(null, "Your family's balances", balanceList, textFullButton)
                TransferAccount(
                    "Add money from",
                    listOf(
                        yourFundingSourcesSection, yourFamilysBalancesSection
                    ),
                    { },
                    { _ -> },
                    { }
                )
            }

        /**
         * Wraps lambda_3 in Screen, the same way lambda_2 wraps lambda_1.
         */
        internal val lambda_4: @Composable () -> Unit =
            {
                Screen(
                    content = ComposableSingletons.SelectAccountScreenKt.lambda_3
                )
            }
    }
}
