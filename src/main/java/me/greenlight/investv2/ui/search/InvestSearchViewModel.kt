/*
 * Drives a securities search screen: it keeps filter and result state, loads categories and one
 * page of matching securities from the repository, and exposes a combined state flow plus one-shot
 * side effects. The UI sends actions through dispatch. Typed text goes into its own flow and is
 * debounced before a fetch, while category clicks and explicit fetch actions fetch at once. Each
 * security fetch cancels the one before it, so only the newest result is written. A failed result
 * or a thrown error sets the matching list to Error.
 */
package me.greenlight.investv2.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.investv2.data.ext.toAssetListItem
import me.greenlight.investv2.repository.InvestV2Repository

class InvestSearchViewModel @Inject constructor(
    private val repository: InvestV2Repository
) : ViewModel() {
    /**
     * Holds every field except the live query text. Its own searchQuery stays at the initial empty
     * string, because only the combined flow below fills it in.
     */
    private val _state = MutableStateFlow(initialSearchViewState)
    private val _searchQuery = MutableStateFlow("")
    /**
     * Tracks the running security fetch so the next call can cancel it.
     */
    private var securitiesJob: Job? = null

    /**
     * WhileSubscribed(5000) keeps the combine running for five seconds after the last collector
     * leaves, so a brief unsubscribe does not restart from the initial state.
     */
    private val state: StateFlow<SearchViewState> = combine(_state, _searchQuery) { s, query ->
        s.copy(searchQuery = query)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialSearchViewState
    )

    /**
     * With the default rendezvous capacity, send suspends until a collector takes the effect, and
     * each effect reaches one collector only.
     */
    private val _sideEffects = Channel<SearchSideEffect>()
    private val sideEffects = _sideEffects.receiveAsFlow()

    private val categoriesExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e ->
            GLLog.e(TAG, "Error fetching categories: $e")
            _state.update { it.copy(categories = SearchViewState.CategoryList.Error) }
        }

    private val securitiesExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, e ->
            GLLog.e(TAG, "Error fetching securities: $e")
            _state.update { it.copy(itemList = SearchViewState.SecuritiesList.Error) }
        }

    init {
        // The initial empty query also passes through here, so a first fetch starts about 200 ms
        // after construction.
        viewModelScope.launch {
            // Two queries count as equal only if the text matches and the list is not Loading.
            // Because SearchQueryChanged sets Loading, retyping the same text still passes and
            // fetches again.
            _searchQuery.debounce(DEBOUNCE_SEARCH_QUERY).distinctUntilChanged { old, new ->
                old == new && _state.value.itemList !is SearchViewState.SecuritiesList.Loading
            }.collectLatest {
                fetchSecurities()
            }
        }
    }

    fun getState() = state

    fun getSideEffects() = sideEffects

    fun dispatch(action: SearchAction) {
        when (action) {
            is SearchAction.ViewScreen -> {
                // Calls fetchSecurities and fetchCategories, which each launch their own
                // coroutine, so they run side by side.
                fetchSecurities()
                fetchCategories()
            }

            is SearchAction.SearchQueryChanged -> {
                _searchQuery.value = action.searchQuery
                // Sets Loading at once, before the debounce, so the UI shows progress while
                // typing. This also affects the distinct check above.
                _state.update { it.copy(itemList = SearchViewState.SecuritiesList.Loading) }
            }

            is SearchAction.CancelClicked -> {
                viewModelScope.launch {
                    _sideEffects.send(SearchSideEffect.CloseSearch)
                }
            }

            is SearchAction.CategoryClicked -> onCategoryClicked(action)
            is SearchAction.FetchSecurities -> fetchSecurities()
        }
    }

    private fun fetchCategories() {
        viewModelScope.launch(categoriesExceptionHandler) {
            _state.update { it.copy(categories = SearchViewState.CategoryList.Loading) }

            val result = repository.fetchCategories()
            if (result.isSuccess) {
                val response = result.getOrThrow()
                _state.update { it.copy(categories = SearchViewState.CategoryList.Loaded(response.items)) }
            } else {
                _state.update { it.copy(categories = SearchViewState.CategoryList.Error) }
            }
        }
    }

    private fun fetchSecurities() {
        // Cancelling here stops an older, slower response from overwriting a newer one.
        securitiesJob?.cancel()
        securitiesJob = viewModelScope.launch(securitiesExceptionHandler) {
            _state.update { it.copy(itemList = SearchViewState.SecuritiesList.Loading) }

            // The query map is built from _state, with the search text taken from
            // _searchQuery.
            val queryMap = buildQueryMap(state = _state.value.copy(searchQuery = _searchQuery.value))
            val result = repository.fetchSecurities(queryMap)
            if (result.isSuccess) {
                val response =
                    result.getOrThrow().items.map { security -> security.toAssetListItem() }
                _state.update { it.copy(itemList = SearchViewState.SecuritiesList.Loaded(response)) }
            } else {
                _state.update { it.copy(itemList = SearchViewState.SecuritiesList.Error) }
            }
        }
    }

    /**
     * Example: a query "app" with no category gives page=1, page_size=20, search_query=app. An
     * empty query and no category give only the two paging keys.
     */
    private fun buildQueryMap(
        page: Int = DEFAULT_PAGE,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        state: SearchViewState
    ): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()
        queryMap[QUERY_PAGE_NUMBER] = page.toString()
        queryMap[QUERY_PAGE_SIZE] = pageSize.toString()

        // Security search
        if (state.searchQuery.isNotEmpty()) {
            queryMap[QUERY_SEARCH] = state.searchQuery
        }

        // Category filter
        state.categorySelected?.let { category ->
            queryMap[QUERY_CATEGORY] = category.key
        }

        return queryMap
    }

    private fun onCategoryClicked(action: SearchAction.CategoryClicked) {
        // toggle on/off
        _state.update {
            // Clicking the category that is already selected clears the filter. Any other category
            // replaces it.
            if (action.category == it.categorySelected) {
                it.copy(categorySelected = null)
            } else {
                it.copy(
                    categorySelected = action.category
                )
            }
        }

        // Re-fetch securities
        fetchSecurities()
    }

    companion object {
        private const val TAG = "InvestSearchViewModel"
        /**
         * Time in milliseconds for the debounce.
         */
        private const val DEBOUNCE_SEARCH_QUERY = 200L

        private const val DEFAULT_PAGE = 1
        private const val DEFAULT_PAGE_SIZE = 20

        private const val QUERY_PAGE_NUMBER = "page"
        private const val QUERY_PAGE_SIZE = "page_size"
        private const val QUERY_SEARCH = "search_query"
        private const val QUERY_CATEGORY = "type_filter"

        private val initialSearchViewState = SearchViewState(
            searchQuery = "",
            categories = SearchViewState.CategoryList.Loading,
            categorySelected = null,
            itemList = SearchViewState.SecuritiesList.Loading,
        )
    }
}
