package me.greenlight.routines.recurringtransfers.ui.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.routines.Frequency
import me.greenlight.routines.recurringtransfers.navigation.FrequencyNavResult
import me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyScreen
import me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyViewModel
import me.greenlight.routines.recurringtransfers.ui.navtype.frequencyNavType

/**
 * generated route for
 * [me.greenlight.routines.recurringtransfers.ui.frequency.RecurringTransfersFrequencyScreen]
 */
object RecurringTransfersFrequencyScreenDestination : TypedDestination<RecurringTransfersFrequencyScreenDestination.NavArgs> {

  override fun invoke(navArgs: NavArgs): Direction = with(navArgs) {
    invoke(transferSource = transferSource, frequency = frequency)
  }

  operator fun invoke(
    transferSource: String,
    frequency: Frequency,
  ): Direction {
    return Direction(
      route = "$baseRoute/${DestinationsStringNavType.serializeValue("transferSource", transferSource)}" +
          "/${frequencyNavType.serializeValue(frequency)}"
    )
  }

  override val baseRoute = "recurring_transfers_frequency_screen"

  override val route = "$baseRoute/{transferSource}/{frequency}"

  override val arguments get() = listOf(
    navArgument("transferSource") {
      type = DestinationsStringNavType
    },
    navArgument("frequency") {
      type = frequencyNavType
    }
  )

  @Composable
  override fun DestinationScope<NavArgs>.Content() {
    val (transferSource, frequency) = navArgs
    RecurringTransfersFrequencyScreen(
      viewModel = buildDependencies().require<RecurringTransfersFrequencyViewModel>(true),
      transferSource = transferSource,
      frequency = frequency,
      resultNavigator = resultBackNavigator<FrequencyNavResult>(),
    )
  }

  override fun argsFrom(bundle: Bundle?): NavArgs {
    return NavArgs(
      transferSource = DestinationsStringNavType.safeGet(bundle, "transferSource") ?: throw RuntimeException("'transferSource' argument is mandatory, but was not present!"),
      frequency = frequencyNavType.safeGet(bundle, "frequency") ?: throw RuntimeException("'frequency' argument is mandatory, but was not present!"),
    )
  }

  override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
    return NavArgs(
      transferSource = DestinationsStringNavType.get(savedStateHandle, "transferSource") ?: throw RuntimeException("'transferSource' argument is mandatory, but was not present!"),
      frequency = frequencyNavType.get(savedStateHandle, "frequency") ?: throw RuntimeException("'frequency' argument is mandatory, but was not present!"),
    )
  }

  data class NavArgs(
    val transferSource: String,
    val frequency: Frequency,
  )
}
