/*
 * Declares the move-money flow's screens as navigation destinations in one graph, each a thin
 * wrapper around a shared screen composable. Each wrapper receives a typed ResultBackNavigator, so
 * the screen can hand its result back to whichever destination opened it. The amount, account,
 * note and picture steps share no state here; data moves between them only through these results.
 */
package me.greenlight.movemoney.v2.movemoney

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

@MoveMoneyNavGraph
@Destination
@Composable
fun MoveMoneyEnterAmountScreen(
    resultBackNavigator: ResultBackNavigator<EnterAmountResult>,
) {
    // The dispatcher is null when no back-press owner is provided, and then navigateBack does
    // nothing. Going through the dispatcher lets any registered back callbacks handle the press.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val navigation = LocalNavigation.current
    // navigateBackWithResult pops with an EnterAmountResult, while navigateBack leaves without
    // one.
    EnterAmountScreen(
        modifier = Modifier.fillMaxSize(),
        navigateBackWithResult = resultBackNavigator::navigateBack,
        navigateBack = {
            dispatcher?.onBackPressed()
        },
        onOpenUrl = {
            navigation.openWebUrl(it)
        },
    )
}

@MoveMoneyNavGraph
@Destination
@Composable
fun MoveMoneySelectAccountScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<SelectAccountResult>,
) {
    // The moveMoney graph route is passed so the screen knows which graph it belongs to.
    SelectAccountScreen(
        navigator = navigator,
        route = NavGraphs.moveMoney.route,
        navigateBack = resultBackNavigator::navigateBack,
    )
}

/**
 * note and maxCharacters are navigation arguments: an empty note and a 140-character limit apply
 * when the caller passes none.
 */
@MoveMoneyNavGraph
@Destination
@Composable
fun MoveMoneyAddNoteScreen(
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

/**
 * Despite its name, navigator is a ResultBackNavigator, not a DestinationsNavigator.
 */
@MoveMoneyNavGraph
@Destination
@Composable
fun MoveMoneyAddPictureScreen(
    navigator: ResultBackNavigator<AddPictureScreenResult>,
    modifier: Modifier = Modifier,
) {
    AddPictureScreen(navigator, modifier)
}
