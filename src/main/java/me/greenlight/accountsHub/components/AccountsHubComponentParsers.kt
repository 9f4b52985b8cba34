/*
 * Maps server-driven UI component type strings to parsers that turn a component's JSON object into
 * the matching accounts hub component class. Each parser hands the whole object to the Gson
 * instance carried by the ParsingContext, so field mapping follows that Gson's configuration. The
 * provider object is built once, lazily, and each provide call returns a new map.
 */
package me.greenlight.accountsHub.components

import com.google.gson.JsonObject
import me.greenlight.accountsHub.components.accountbalance.SDUiAccountBalance
import me.greenlight.accountsHub.components.accountbalance.SDUiAccountBalanceKidView
import me.greenlight.accountsHub.components.detailsCard.SDUiDetailsCard
import me.greenlight.accountsHub.components.mainBalance.SDUiMainBalance
import me.greenlight.accountsHub.components.recentTransaction.SDUiRecentTransaction
import me.greenlight.accountsHub.components.spendingDetailsCardDetails.SDUiSpendingDetailsCardDetails
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.parse.ParsingContext

/**
 * The lazy delegate creates the anonymous provider on first read and returns that same instance
 * afterwards. Kotlin's default lazy mode is synchronized, so concurrent first reads still produce
 * one instance.
 */
val AccountsHubComponentParsers: ComponentParsersProvider by lazy {
    object : ComponentParsersProvider {
        /**
         * The keys are the type strings matched against incoming JSON. With mapOf, a repeated key
         * would keep only the last entry, so each string must stay unique.
         */
        override fun provide(): Map<String, ComponentParser> {
            // mapOf keeps insertion order, so iterating the map visits the six entries in the
            // order written here.
            return mapOf(
                "mainBalance" to object : ComponentParser {
                    // The parser adds no checks of its own. A JsonSyntaxException from Gson for a
                    // mismatched field type goes straight to the caller.
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent =
                        parsingContext.gson.fromJson(componentJson, SDUiMainBalance::class.java)
                },
                "accountBalance" to object : ComponentParser {
                    // This entry and the kid view entry below are separate type strings mapped to
                    // different classes, even though both names mention account balance.
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent =
                        parsingContext.gson.fromJson(componentJson, SDUiAccountBalance::class.java)
                },
                "transaction" to object : ComponentParser {
                    // The JSON type string here is "transaction", not "recentTransaction"; only
                    // the key decides which class is produced.
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent =
                        parsingContext.gson.fromJson(
                            componentJson,
                            SDUiRecentTransaction::class.java
                        )
                },
                "detailsCard" to object : ComponentParser {
                    // Decodes the whole component object into SDUiDetailsCard in one Gson call.
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent =
                        parsingContext.gson.fromJson(componentJson, SDUiDetailsCard::class.java)
                },
                "accountBalanceKidView" to object : ComponentParser {
                    // Same pattern with SDUiAccountBalanceKidView as the target class.
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent =
                        parsingContext.gson.fromJson(
                            componentJson,
                            SDUiAccountBalanceKidView::class.java
                        )
                },
                "spendingDetailsCardDetails" to object : ComponentParser {
                    // The last entry decodes into SDUiSpendingDetailsCardDetails.
                    @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                    override fun parse(
                        componentJson: JsonObject,
                        parsingContext: ParsingContext
                    ): SDUiComponent =
                        parsingContext.gson.fromJson(
                            componentJson,
                            SDUiSpendingDetailsCardDetails::class.java
                        )
                }
            )
        }
    }
}
