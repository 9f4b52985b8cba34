/*
 * Hosts the investment search screen in Compose and drives it from InvestSearchViewModel: screen
 * callbacks become SearchAction dispatches, and state flows back into InvestSearchScreen. A
 * CloseSearch side effect pops the activity's back stack.
 */
package me.greenlight.investv2.ui.search

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InvestSearchFragment : Hilt_InvestSearchFragment() {

    private val viewModel: InvestSearchViewModel by viewModels()

    @Composable
    override fun Ui() {
        // State is collected against the view lifecycle, so collection pauses while the view is
        // stopped.
        InvestSearchScreen(
            state = viewModel.getState().collectAsStateWithLifecycle(viewLifecycleOwner.lifecycle).value,
            onQueryChanged = { viewModel.dispatch(SearchAction.SearchQueryChanged(it)) },
            onCancelClicked = { viewModel.dispatch(SearchAction.CancelClicked) },
            onCategorySelected = { viewModel.dispatch(SearchAction.CategoryClicked(it)) },
            onRetryClicked = { viewModel.dispatch(SearchAction.FetchSecurities) }
        )
        // The Unit key starts this collector once while Ui stays in composition; other side
        // effects are ignored.
        LaunchedEffect(Unit) {
            viewModel.getSideEffects().collectLatest {
                if (it is SearchSideEffect.CloseSearch) {
                    closeSearch()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so ViewScreen is dispatched again when the view is rebuilt.
        viewModel.dispatch(SearchAction.ViewScreen)
    }

    fun closeSearch() {
        // Does nothing if the fragment is detached and activity is null.
        activity?.supportFragmentManager?.popBackStack()
    }

    companion object {

        const val TAG = "InvestSearchFragment"

        fun newInstance() = InvestSearchFragment()

    }
}
