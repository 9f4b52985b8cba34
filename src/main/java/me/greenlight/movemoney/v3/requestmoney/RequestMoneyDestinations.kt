/*
 * Declares the Compose Destinations screens of the request-money navigation graph, each wrapping a
 * shared move-money screen and wiring its callbacks to navigation. Screens that produce a value
 * return it through a typed ResultBackNavigator to the screen that opened them. The enter-amount
 * screen sends a plain back press to the activity's back dispatcher instead.
 */
package me.greenlight.movemoney.v3.requestmoney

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
import me.greenlight.platform.foundation.compose.localNavigation

@RequestMoneyNavGraph
@Destination
@Composable
fun RequestMoneyEnterAmountScreen(
  resultBackNavigator: ResultBackNavigator<EnterAmountResult>
) {
  // The owner may be absent in this composition; in that case the plain back callback does
  // nothing.
  val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
  val navigation = localNavigation.current
  EnterAmountScreen(
    modifier = Modifier.fillMaxSize(),
    navigateBackWithResult = {
      resultBackNavigator.navigateBack(it)
    },
    navigateBack = {
      onBackPressedDispatcher?.onBackPressed()
    },
    onOpenUrl = {
      navigation.openWebUrl(it)
    }
  )
}

@RequestMoneyNavGraph
@Destination
@Composable
fun RequestMoneySelectAccountScreen(
  navigator: DestinationsNavigator,
  resultBackNavigator: ResultBackNavigator<SelectAccountResult>
) {
  // Hands the shared account picker the route of the request-money graph.
  SelectAccountScreen(
    navigator,
    route = NavGraphs.requestMoney.route,
    navigateBack = {
      resultBackNavigator.navigateBack(it)
    }
  )
}

/**
 * The default note is empty and the default limit is 140 characters; Compose Destinations treats
 * both as navigation arguments that the caller can override.
 */
@RequestMoneyNavGraph
@Destination
@Composable
fun RequestMoneyAddNoteScreen(
  navigator: DestinationsNavigator,
  resultBackNavigator: ResultBackNavigator<AddNoteScreenResult>,
  note: String = "",
  maxCharacters: Int = 140
) {
  AddNoteScreen(
    navigator,
    resultBackNavigator,
    note,
    maxCharacters
  )
}

/**
 * Here the ResultBackNavigator is named navigator and is passed straight to the picture screen
 * together with the modifier.
 */
@RequestMoneyNavGraph
@Destination
@Composable
fun RequestMoneyAddPictureScreen(
  navigator: ResultBackNavigator<AddPictureScreenResult>,
  modifier: Modifier = Modifier
) = AddPictureScreen(navigator, modifier)
