/*
 * Chooses what the search results area shows from a securities list state: a loading placeholder,
 * an empty-state illustration, a scrollable list of assets with an optional header, or an error
 * card whose button calls back to the caller. The selected category only decides the header.
 * Together with the result list, it also decides when the list jumps back to the top. A private
 * preview passes each sample state from ItemListPreviewProvider through the same function under
 * the app theme.
 */
package me.greenlight.investv2.ui.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import me.greenlight.common.extensions.isNotNull
import me.greenlight.invest.R
import me.greenlight.investv2.data.models.InvestSearchDTO
import me.greenlight.investv2.ui.search.SearchViewState
import me.greenlight.investv2.ui.search.loading.ItemListLoadingView
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Generic
import me.greenlight.ui.component.SectionEmptyState
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ItemList(
    securitiesList: SearchViewState.SecuritiesList,
    categorySelected: InvestSearchDTO.Category?,
    retryClicked: () -> Unit = {},
) {
    when (securitiesList) {
        is SearchViewState.SecuritiesList.Loading -> ItemListLoadingView()
        is SearchViewState.SecuritiesList.Loaded -> {
            // A loaded but empty result shows the empty-state section instead of a list, so no
            // header is drawn in that case either.
            if (securitiesList.securities.isEmpty()) {
                SectionEmptyState(
                    title = stringResource(R.string.invest_search_securities_empty_list_title),
                    subtitle = stringResource(R.string.invest_search_securities_empty_list_subtitle),
                    illustration = {
                        Image(
                            painter = painterResource(R.drawable.invest_search_empty_state),
                            contentDescription = null,
                        )
                    },
                )
            } else {
                // The state is remembered at this position inside the non-empty branch. Switching
                // to the empty or error state and back therefore creates a fresh state that starts
                // at the top.
                val state = remember { LazyListState() }
                // Scroll back to the top whenever the category or the results change
                LaunchedEffect(categorySelected, securitiesList.securities) {
                    // This jumps without animation. The effect restarts only when a key changes by
                    // equality, so a new list with the same contents does not trigger a scroll.
                    state.scrollToItem(index = 0)
                }

                LazyColumn(
                    state = state,
                ) {
                    // With a category selected, a header appears only when its key is "etf"; any
                    // other category gets no header at all. With no category, the stocks header is
                    // shown.
                    if (categorySelected.isNotNull()) {
                        if (categorySelected?.key == "etf") {
                            item(key = "etf") {
                                Element.Text.Title5(stringResource(R.string.invest_search_category_etf_headline))
                            }
                        }
                    } else {
                        item(key = "AllStocks") {
                            Element.Text.Title5(stringResource(R.string.invest_search_category_stocks_headline))
                        }
                    }

                    // Each row is keyed by its symbol, so symbols must be unique within one list,
                    // because LazyColumn rejects repeated keys. The keys also keep row state
                    // attached to the same security when the list is reordered.
                    items(
                        items = securitiesList.securities,
                        key = { item -> item.symbol },
                    ) { item ->
                        AssetItem(item = item)
                    }
                }
            }
        }

        is SearchViewState.SecuritiesList.Error -> {
            // Retry is left to the caller; with the default retryClicked, the button does nothing.
            Component.Error.Generic(
                title = stringResource(R.string.invest_search_error_title),
                body = stringResource(R.string.invest_search_error_description),
                confirmButtonText = stringResource(R.string.invest_search_error_confirm_button_text),
                onConfirmButtonClick = retryClicked,
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md,
                    vertical = GLUiTheme.spacing.xxl,
                ),
            )
        }

        else -> Unit
    }
}

/**
 * Renders every state from ItemListPreviewProvider with no category selected, so the loaded sample
 * shows the stocks header.
 */
@Composable
private fun ItemListPreview(
    @PreviewParameter(ItemListPreviewProvider::class) list: SearchViewState.SecuritiesList,
) {
    GLUiTheme {
        ItemList(securitiesList = list, categorySelected = null)
    }
}
