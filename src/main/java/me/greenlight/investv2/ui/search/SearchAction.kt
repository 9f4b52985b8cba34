/*
 * A closed set of events the search screen can send. Because it is sealed, a `when` over these
 * cases can be exhaustive without an else branch.
 */
package me.greenlight.investv2.ui.search

import me.greenlight.investv2.data.models.InvestSearchDTO
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface SearchAction {
    object ViewScreen: SearchAction
    object CancelClicked: SearchAction
    data class CategoryClicked(val category: InvestSearchDTO.Category): SearchAction
    object FetchSecurities: SearchAction
    data class SearchQueryChanged(val searchQuery: String): SearchAction
}
