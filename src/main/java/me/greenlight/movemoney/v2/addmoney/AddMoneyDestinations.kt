/*
 * Defines the add-money navigation graph's destinations by wiring shared screens to navigation
 * callbacks. Enter amount is the graph's start screen and returns its result to the caller through
 * a result back navigator. Select account does the same with a nullable result and receives the
 * add-money graph's route.
 */
package me.greenlight.movemoney.v2.addmoney

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountScreen
import me.greenlight.movemoney.util.openWebUrl
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreen
import me.greenlight.platform.foundation.compose.LocalNavigation

@AddMoneyNavGraph
@Destination(
  start = true,
)
@Composable
fun AddMoneyEnterAmountScreen(resultBackNavigator: ResultBackNavigator<EnterAmountResult>) {
  val navigation = LocalNavigation.current
  // The owner can be absent, so the dispatcher is nullable and a back press then does nothing.
  val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  EnterAmountScreen(
    modifier = Modifier.fillMaxSize(),
    navigateBackWithResult = { resultBackNavigator.navigateBack(it) },
    navigateBack = { backDispatcher?.onBackPressed() },
    onOpenUrl = { navigation.openWebUrl(it) }
  )
}

@AddMoneyNavGraph
@Destination
@Composable
fun AddMoneySelectAccountScreen(
  navigator: DestinationsNavigator,
  resultBackNavigator: ResultBackNavigator<SelectAccountResult?>,
) {
  SelectAccountScreen(
    navigator = navigator,
    route = NavGraphs.addMoney.route,
    navigateBack = { resultBackNavigator.navigateBack(it) },
  )
}
