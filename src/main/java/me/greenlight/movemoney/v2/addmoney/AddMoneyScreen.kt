package me.greenlight.movemoney.v2.addmoney

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import me.greenlight.dagger.compose.WithViewModelRegistry
import me.greenlight.dagger.compose.viewModelRegistry
import me.greenlight.movemoney.destinations.AddMoneyEnterAmountScreenDestination
import me.greenlight.movemoney.destinations.AddMoneySelectAccountScreenDestination
import me.greenlight.movemoney.di.MoveMoneyInjectionViewModel
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.v2.MoveMoneyResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.ui.Screen

@Composable
fun AddMoneyFlow(
  navigation: Navigation,
  onFlowResult: (MoveMoneyResult) -> Unit,
  result: ThreeDSResult?,
  onThreeDSResultHandled: () -> Unit
) {
  val model = viewModel<MoveMoneyInjectionViewModel>()
  WithFoundation(
    model.toaster,
    model.analytics,
    navigation
  ) {
    WithViewModelRegistry(model.viewModelRegistry) {
      AddMoneyFlowContent(onFlowResult, result, onThreeDSResultHandled)
    }
  }
}

@AddMoneyNavGraph(start = true)
@Composable
fun AddMoneyScreen(
  navigator: DestinationsNavigator,
  enterAmountResult: ResultRecipient<AddMoneyEnterAmountScreenDestination, EnterAmountResult>,
  fromAccountResult: ResultRecipient<AddMoneySelectAccountScreenDestination, SelectAccountResult>,
  onFlowResult: (MoveMoneyResult) -> Unit,
  result: ThreeDSResult?,
  onThreeDSResultHandled: () -> Unit
) {
  val registry = viewModelRegistry()
  val factory = InitializerViewModelFactoryBuilder()
    .apply {
      // The initializer asks the registry for the view model instead of constructing one.
      // viewModel() reuses a stored instance for the same owner, so it runs only when none exists
      // yet.
      this.addInitializer(AddMoneyViewModel::class) {
        registry.get(AddMoneyViewModel::class.java)
      }
    }.build()

  val model = viewModel<AddMoneyViewModel>(factory = factory)

  // Hand a pending 3DS result to the view model, then report it as handled.
  val threeDSecureResult by rememberUpdatedState(result)
  // Keyed on the result value, so the effect reruns only when a different result arrives, and a
  // null result does nothing.
  LaunchedEffect(threeDSecureResult) {
    threeDSecureResult?.let {
      model.onThreeDSResult(it)
      onThreeDSResultHandled.invoke()
    }
  }

  // A canceled result leaves the view model unchanged.
  enterAmountResult.onNavResult { navResult ->
    when (navResult) {
      is NavResult.Canceled -> {

      }
      is NavResult.Value -> {
        model.onCustomAmountEntered(navResult.value.amount)
      }
    }
  }

  fromAccountResult.onNavResult { navResult ->
    when (navResult) {
      is NavResult.Canceled -> {

      }
      is NavResult.Value -> {
        model.onAccountSelectedResult(navResult.value.accountId)
      }
    }
  }

  // With no dispatcher owner this is null, and a back press then does nothing.
  val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

  Screen {
    // This call goes to the overload that takes the view model, not back into this destination.
    AddMoneyScreen(
      model = model,
      onNavigateMoveMoney = { direction -> navigator.navigate(direction) },
      onNavigateBack = remember(navigator) { { navigator.navigateUp() } },
      onBackPressed = { backDispatcher?.onBackPressed() },
      onFlowResult = onFlowResult,
      modifier = Modifier.fillMaxSize()
    )
  }
}
