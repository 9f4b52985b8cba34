/*
 * Defines the send-money navigation destination. It builds a route with an optional childId query
 * argument, rebuilds NavArgs from a Bundle or SavedStateHandle, and shows SendMoneyScreen. Content
 * wires result recipients for the amount, account, note and picture destinations. It takes the
 * flow callback, the 3DS result and its handled callback from the dependencies container, which
 * must provide all three.
 */
package me.greenlight.movemoney.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.enteramount.EnterAmountResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.v2.ThreeDSResult
import me.greenlight.movemoney.v2.selectaccount.SelectAccountResult
import me.greenlight.movemoney.v2.sendmoney.SendMoneyScreen

object SendMoneyScreenDestination : TypedDestination<SendMoneyScreenDestination.NavArgs> {

  /**
   * Delegates to the operator so both entry points build the same route string.
   */
  override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
    invoke(childId)
  }

  operator fun invoke(
    childId: String? = null,
  ): Direction {
    // For example, childId "abc" gives "send_money_screen?childId=abc". A null childId still goes
    // through the serializer rather than being dropped from the route.
    return Direction(
      "$baseRoute" +
          "?childId=${DestinationsStringNavType.serializeValue("childId", childId)}"
    )
  }

  override val baseRoute = "send_money_screen"

  /**
   * The {childId} placeholder must match the navArgument name and the key read in both argsFrom
   * overloads, or the value is not found.
   */
  override val route = "$baseRoute?childId={childId}"

  // Optional, nullable string argument with no default value
  override val arguments get() = listOf(
    navArgument("childId") {
      type = DestinationsStringNavType
      nullable = true
      defaultValue = null
    }
  )

  override val style: DestinationStyle = MoveMoneyScreenAnimation

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    val dependenciesContainer = buildDependencies()
    // This destructuring takes the first component of NavArgs, so childId must stay its first
    // constructor parameter.
    val (childId) = navArgs
    SendMoneyScreen(
      navigator = destinationsNavigator,
      childId = childId,
      enterAmountResult = resultRecipient<SendMoneyEnterAmountScreenDestination, EnterAmountResult>(),
      accountSelectionResult = resultRecipient<SendMoneySelectAccountScreenDestination, SelectAccountResult>(),
      addNoteResult = resultRecipient<SendMoneyAddNoteScreenDestination, AddNoteScreenResult>(),
      addPictureResult = resultRecipient<SendMoneyAddPictureScreenDestination, AddPictureScreenResult>(),
      onFlowResult = dependenciesContainer.require(),
      threeDSResult = dependenciesContainer.require<ThreeDSResult>(),
      onThreeDSResultHandled = dependenciesContainer.require<Function0<Unit>>()
    )
  }

  override fun argsFrom(bundle: Bundle?): NavArgs {
    return NavArgs(
      childId = DestinationsStringNavType.safeGet(bundle, "childId"),
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    return NavArgs(
      childId = DestinationsStringNavType.get(savedStateHandle, "childId"),
    )
  }

  data class NavArgs(
    val childId: String? = null,
  )
}
