/*
 * Registers four composables as destinations in the send-money navigation graph through Compose
 * Destinations annotations, each adapting the library's navigators to a shared screen composable.
 * Results return to the calling destination through a typed ResultBackNavigator for each screen.
 * None of the wrappers holds state of its own.
 */
package me.greenlight.movemoney.v2.sendmoney

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import me.greenlight.movemoney.NavGraphs
import me.greenlight.movemoney.ui.addnote.AddNoteScreen
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountScreen
import me.greenlight.movemoney.ui.picture.AddPictureScreen
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.util.openWebUrl
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountScreen
import me.greenlight.platform.foundation.compose.LocalNavigation

@SendMoneyNavGraph
@Destination
@Composable
fun SendMoneyEnterAmountScreen(
    resultBackNavigator: ResultBackNavigator<EnterAmountResult>,
) {
    // Composition locals are read here, outside the callbacks
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val navigation = LocalNavigation.current
    // When no back-dispatcher owner is provided, backDispatcher is null and the plain back
    // callback does nothing. A result, by contrast, goes through resultBackNavigator.
    EnterAmountScreen(
        modifier = Modifier.fillMaxSize(),
        navigateBackWithResult = { navigationResult ->
            resultBackNavigator.navigateBack(navigationResult)
        },
        navigateBack = { backDispatcher?.onBackPressed() },
        onOpenUrl = { url -> navigation.openWebUrl(url) },
    )
}

@SendMoneyNavGraph
@Destination
@Composable
fun SendMoneySelectAccountScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<SelectAccountResult>,
) {
    // The send-money graph's route is passed along with the navigator. Back navigation is bound by
    // method reference, so whatever SelectAccountResult the screen hands over is returned to the
    // caller.
    SelectAccountScreen(
        navigator = navigator,
        route = NavGraphs.sendMoney.route,
        navigateBack = resultBackNavigator::navigateBack
    )
}

/**
 * Compose Destinations turns note and maxCharacters into navigation arguments. A caller that omits
 * them opens the screen with an empty note and a 140-character limit.
 */
@SendMoneyNavGraph
@Destination
@Composable
fun SendMoneyAddNoteScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<AddNoteScreenResult>,
    note: String = "",
    maxCharacters: Int = 140,
) {
    AddNoteScreen(
        navigator = navigator,
        resultBackNavigator = resultBackNavigator,
        note = note,
        maxCharacters = maxCharacters,
    )
}

@SendMoneyNavGraph
@Destination
@Composable
fun SendMoneyAddPictureScreen(
    navigator: ResultBackNavigator<AddPictureScreenResult>,
    modifier: Modifier = Modifier,
) {
    // The parameter named navigator is the ResultBackNavigator for AddPictureScreenResult, not a
    // DestinationsNavigator.
    AddPictureScreen(
        navigator = navigator,
        modifier = modifier
    )
}
