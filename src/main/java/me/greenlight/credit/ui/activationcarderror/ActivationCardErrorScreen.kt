package me.greenlight.credit.ui.activationcarderror

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.common.extensions.callPhoneNumber
import me.greenlight.credit.R
import me.greenlight.credit.compose.LocalViewModelFactory
import me.greenlight.credit.ui.error.FullScreenError
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Title1
import me.greenlight.ui.token.GLUiTheme

@Composable
fun ActivationCardErrorScreen(
    modifier: Modifier = Modifier,
    viewModel: ActivationCardErrorViewModel = viewModel(factory = LocalViewModelFactory.current),
    onBackClick: () -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    ActivationCardErrorScreen(
        modifier = modifier,
        state = state,
        onBackClick = onBackClick,
        onRefreshClick = viewModel::fetchFccCopy,
        onActionClick = viewModel::actionClicked,
    )

    when (val event = state.uiEvent) {
        is ActivationCardErrorEvent.CallSupportNumber -> LaunchedEffect(event.id) {
            viewModel.clearEvent(event.id)
            context.callPhoneNumber(event.number)
        }

        ActivationCardErrorEvent.Close -> LaunchedEffect(event.id) {
            viewModel.clearEvent(event.id)
            onBackClick()
        }

        null -> Unit
    }
}

@Composable
private fun ActivationCardErrorScreen(
    modifier: Modifier = Modifier,
    state: ActivationCardErrorViewState,
    onBackClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    Screen(modifier = modifier) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Component.TopNavBar.Back.Base(
                title = "",
                onBackClick = onBackClick,
            )
            when {
                state.showFullScreenError -> FullScreenError(onClickRefresh = onRefreshClick)
                state.showLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Element.LoadingSpinner.Md()
                }

                else -> {
                    Element.Space.Vertical.Lg()
                    Image(
                        painter = painterResource(R.drawable.illustration_credit_card_activation),
                        contentDescription = null,
                    )
                    Element.Space.Vertical.Lg()
                    Element.Text.Title1(
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                        text = stringResource(R.string.debit_activate_card_activation_error),
                        textAlign = TextAlign.Center,
                    )
                    Element.Space.Vertical.Md()
                    Element.Text.Body1(
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                        text = state.subtitle,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.weight(1f))
                    Element.Button.Primary.Full(
                        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg),
                        text = stringResource(R.string.call_customer_care_button_text),
                        onClick = onActionClick,
                    )
                    Element.Space.Vertical.Lg()
                }
            }
        }
    }
}
