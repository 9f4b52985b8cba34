/*
 * An immutable snapshot of the search screen: the query text, an optional selected category, and
 * two lists that each show loading, loaded data or error.
 */
package me.greenlight.investv2.ui.search

import me.greenlight.investv2.data.models.InvestSearchDTO
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SearchViewState(
    val searchQuery: String,
    val categories: CategoryList,
    val categorySelected: InvestSearchDTO.Category?,
    val itemList: SecuritiesList) {
    sealed class CategoryList {
        object Loading: CategoryList()
        data class Loaded(val categories: List<InvestSearchDTO.Category>): CategoryList()
        object Error: CategoryList()
    }

    /**
     * This is separate from CategoryList, so categories and securities each keep their own status.
     */
    sealed class SecuritiesList {
        object Loading: SecuritiesList()
        data class Loaded(val securities: List<AssetListItem>): SecuritiesList()
        object Error: SecuritiesList()
    }
}
