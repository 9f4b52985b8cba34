/*
 * Renders the current experience state through SDUi as a composable lambda. Loading or error
 * content that is not supplied falls back to default composables that reuse the same modifier. The
 * default error's retry and SDUi's own retry both call viewModel.refresh, and dismissing an error
 * hands the dismissed value to viewModel.clearEvent.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

private class SDUiContent(
    private val loadingContent: (@Composable () -> Unit)?,
    private val errorContent: (@Composable () -> Unit)?,
    private val modifier: Modifier,
    private val refreshEagerly: Boolean,
    private val state: State<SDUiExperienceStateInternal>,
    private val viewModel: SDUiViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value inside invoke subscribes this composable to the state, so each new
        // value recomposes it.
        val uiState = state.value

        val loading: @Composable () -> Unit = loadingContent ?: {
            DefaultLoading(modifier = modifier)
        }

        val error: @Composable () -> Unit = errorContent ?: {
            DefaultError(
                onRetry = { viewModel.refresh() },
                modifier = modifier,
            )
        }

        SDUi(
            state = uiState,
            onErrorDismissed = { viewModel.clearEvent(it) },
            onRetry = { viewModel.refresh() },
            modifier = modifier,
            refreshEagerly = refreshEagerly,
            loadingContent = loading,
            errorContent = error,
        )
    }
}
