/*
 * Shows the promo success screen and sends its done tap to the view model as OnDoneClicked.
 * Whether driving reports are enabled is read from the injected toggle each time Ui composes. When
 * the view model emits NavigateToSafety, the fragment pops the activity's back stack and routes a
 * safety-hub refresh link.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

@AndroidEntryPoint
public class InfinityPromoSuccessFragment : Hilt_InfinityPromoSuccessFragment() {

  @Inject
  public lateinit var safetyFeatureToggle: SafetyFeatureToggle

  private val viewModel: InfinityPromoSuccessViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so a recreated view dispatches ViewScreen again.
    viewModel.dispatch(InfinityPromoSuccessUserAction.ViewScreen)
  }

  @Composable
  override fun Ui(): Unit {
    InfinityPromoSuccessScreen(safetyFeatureToggle.isDrivingReportsEnabled(), {
        viewModel.dispatch(
          InfinityPromoSuccessUserAction.OnDoneClicked,
        )
      })
    // Keyed on the flow instance, so collection restarts only if that flow changes; collectLatest
    // cancels unfinished handling when a newer effect arrives.
    LaunchedEffect(viewModel.sideEffects, {
      viewModel.sideEffects.collectLatest { it ->
        when {
          // Any other side effect is ignored.
          it == InfinityPromoSuccessSideEffect.NavigateToSafety -> {
              requireActivity().supportFragmentManager.popBackStack()
              refreshSafetyHub()
          }
        }
      }
    })
  }

  private fun refreshSafetyHub() {
    val uri = Uri.Builder()
    .scheme("greenlightme")
    .authority("safety")
    .path("refresh-hub")
    .build()
    findExternalDeepLinkRouter().route(uri)
  }

  public companion object {
    public const val TAG: String = "InfinityPromoSuccessFragment"

    /**
     * Stores the values under the "variation" and "plan" keys; nothing in this class reads them
     * back.
     */
    public fun newInstance(variation: String, plan: String): InfinityPromoSuccessFragment = InfinityPromoSuccessFragment().apply {
      arguments = bundleOf("variation" to variation, "plan" to plan)
    }
  }
}
