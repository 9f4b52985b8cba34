/*
 * Supplies sample search states for the list preview, one for each visual case that ItemList
 * handles. The values are built once, when the provider is created. They are returned in a fixed
 * order: loading, an empty loaded list, a three-item loaded list, then error.
 */
package me.greenlight.investv2.ui.search.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import me.greenlight.investv2.ui.search.AssetListItem
import me.greenlight.investv2.ui.search.SearchViewState
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The annotation excludes this class from generated coverage reports; here it serves only as a
 * preview parameter source.
 */
@ExcludeFromGeneratedCoverageReport
internal class ItemListPreviewProvider : PreviewParameterProvider<SearchViewState.SecuritiesList> {
    /**
     * The three assets carry positive, zero and negative change values, so the preview shows each
     * sign. Their symbols differ, as the list's row keys require.
     */
    override val values: Sequence<SearchViewState.SecuritiesList> =
        sequenceOf(
            SearchViewState.SecuritiesList.Loading,
            SearchViewState.SecuritiesList.Loaded(emptyList()),
            SearchViewState.SecuritiesList.Loaded(
                listOf(
                    AssetListItem(
                        symbol = "AAPL",
                        title = "Apple Inc.",
                        logoUrl = "https://logo.clearbit.com/apple.com",
                        change = 1.23,
                    ),
                    AssetListItem(
                        symbol = "GOOGL",
                        title = "Alphabet Inc.",
                        logoUrl = "https://logo.clearbit.com/alphabet.com",
                        change = 0.00,
                    ),
                    AssetListItem(
                        symbol = "MSFT",
                        title = "Microsoft Corporation",
                        logoUrl = "https://logo.clearbit.com/microsoft.com",
                        change = -4.32,
                    ),
                ),
            ),
            SearchViewState.SecuritiesList.Error,
        )
}
