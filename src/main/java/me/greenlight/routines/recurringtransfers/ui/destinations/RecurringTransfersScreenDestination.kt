/*
 * Registers the recurring transfers home screen as an argument-free destination. When shown, its
 * content gets the home view model from the destination's dependencies and passes it to the
 * screen, together with the navigator and a recipient for results from the frequency destination.
 */
package me.greenlight.routines.recurringtransfers.ui.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.routines.recurringtransfers.navigation.FrequencyNavResult
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersScreen
import me.greenlight.routines.recurringtransfers.ui.home.RecurringTransfersHomeViewModel

object RecurringTransfersScreenDestination : DirectionDestination {
  override val baseRoute: String = "recurring_transfers_screen"

  /**
   * The route equals the base route because there are no arguments to append.
   */
  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val viewModel = buildDependencies().require<RecurringTransfersHomeViewModel>(true)
    RecurringTransfersScreen(
      viewModel = viewModel,
      navigator = destinationsNavigator,
      resultRecipient =
          resultRecipient<RecurringTransfersFrequencyScreenDestination, FrequencyNavResult>(),
    )
  }

  /**
   * Lets callers write RecurringTransfersScreenDestination() to get a Direction; the object serves
   * as its own Direction.
   */
  operator fun invoke(): Direction = this
}
