/*
 * Registers four destinations in the transfer-money navigation graph, each a thin composable that
 * forwards to a shared screen along with a navigator that returns a typed result to the previous
 * destination. The enter-amount destination alone builds its own callbacks, adapting the
 * back-press dispatcher, context and toaster from composition locals into lambdas. The others pass
 * their arguments through unchanged, so result types and argument defaults are fixed here.
 */
package me.greenlight.movemoney.v3.transfer

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import me.greenlight.movemoney.ui.addnote.AddNoteScreen
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountScreen
import me.greenlight.movemoney.ui.picture.AddPictureScreen
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.util.openUrlOrShowErrorToast
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountResult
import me.greenlight.movemoney.v3.transfer.selectaccount.SelectTransferAccountScreen
import me.greenlight.platform.foundation.compose.LocalToaster

@TransferMoneyNavGraph
@Composable
fun TransferMoneyEnterAmountScreen(
    resultBackNavigator: ResultBackNavigator<EnterAmountResult>,
) {
    // The owner can be absent, so the dispatcher is nullable and a back press then does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    val toaster = LocalToaster.current
    // The bound reference pops back carrying an EnterAmountResult, whereas navigateBack only
    // triggers a back press and returns no result.
    EnterAmountScreen(
        modifier = Modifier.fillMaxSize(),
        navigateBackWithResult = resultBackNavigator::navigateBack,
        navigateBack = { dispatcher?.onBackPressed() },
        onOpenUrl = { context.openUrlOrShowErrorToast(it, toaster, "TransferMoneyEnterAmountScreen") }
    )
}

/**
 * With no arguments, the note starts empty with a 140-character limit.
 */
@TransferMoneyNavGraph
@Composable
fun TransferMoneyAddNoteScreen(
    navigator: DestinationsNavigator,
    resultBackNavigator: ResultBackNavigator<AddNoteScreenResult>,
    note: String = "",
    maxCharacters: Int = 140,
) {
    AddNoteScreen(
        navigator = navigator,
        resultBackNavigator = resultBackNavigator,
        note = note,
        maxCharacters = maxCharacters
    )
}

/**
 * Despite the name, this navigator can only pop back with an AddPictureScreenResult; there is no
 * forward navigation.
 */
@TransferMoneyNavGraph
@Composable
fun TransferMoneyAddPictureScreen(
    navigator: ResultBackNavigator<AddPictureScreenResult>,
    modifier: Modifier = Modifier,
) {
    AddPictureScreen(navigator, modifier)
}

@TransferMoneyNavGraph
@Composable
fun TransferMoneySelectAccountScreen(
    navigator: ResultBackNavigator<SelectTransferAccountResult>,
    modifier: Modifier = Modifier,
) {
    // Like the picture destination, this one can only return a SelectTransferAccountResult.
    SelectTransferAccountScreen(navigator, modifier)
}
