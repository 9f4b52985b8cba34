/*
 * Two composable lambdas are kept as object-level vars. Each is built once by
 * composableLambdaInstance with a fixed integer key. Each passes a hard-coded SearchViewState
 * straight into InvestSearchScreen. Every callback is an empty lambda, so clicks, query edits and
 * close requests change nothing and the shown state stays fixed.
 */
package me.greenlight.investv2.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import me.greenlight.investv2.data.models.InvestSearchDTO

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming", "UNCHECKED_CAST")
object `ComposableSingletons$InvestSearchScreenKt` {

    // Preview content with loaded categories and securities.
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1738115149,
        false,
        @Composable {
            // The query is empty and selectedCategory is null, so no category is picked. The three
            // change values cover the positive, negative and zero cases.
            InvestSearchScreen(
                viewState = SearchViewState(
                    searchQuery = "",
                    categoryListState = SearchViewState.CategoryList.Loaded(
                        listOf(
                            InvestSearchDTO.Category("ETF", "ETF"),
                            InvestSearchDTO.Category("Stock", "STOCK"),
                            InvestSearchDTO.Category("Crypto", "CRYPTO"),
                        ),
                    ),
                    selectedCategory = null,
                    securitiesListState = SearchViewState.SecuritiesList.Loaded(
                        listOf(
                            AssetListItem("APPL", "Apple", "testImageUrl", 1.23),
                            AssetListItem("MCST", "Microsoft", "testImageUrl2", -41.30),
                            AssetListItem("GOGL", "Google", "testImageUrl3", 0.0),
                        ),
                    ),
                ),
                onCategoryClicked = {},
                onCloseScreen = {},
                onSearchQueryChanged = {},
                onSecurityCardClicked = {},
            )
        },
    ) as @Composable () -> Unit

    // Preview content with both lists in the error state.
    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        1228377281,
        false,
        @Composable {
            // Both Error states are used without arguments and carry no items, while the query
            // stays empty and no category is selected.
            InvestSearchScreen(
                viewState = SearchViewState(
                    searchQuery = "",
                    categoryListState = SearchViewState.CategoryList.Error,
                    selectedCategory = null,
                    securitiesListState = SearchViewState.SecuritiesList.Error,
                ),
                onCategoryClicked = {},
                onCloseScreen = {},
                onSearchQueryChanged = {},
                onSecurityCardClicked = {},
            )
        },
    ) as @Composable () -> Unit
}
