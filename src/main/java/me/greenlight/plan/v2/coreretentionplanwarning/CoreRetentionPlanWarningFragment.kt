/*
 * Shows a screen that warns before a plan downgrade: a banner, a side-by-side table of features
 * per plan, and two buttons for upgrading instead or going on with the downgrade. The fragment
 * gets its view model from Hilt inside composition, watches its state, and draws the table only
 * once that state is Initialized. Button taps call the view model, which answers through one-shot
 * ui events held in the same state. Each event is handled once, by navigating to another route or
 * showing a toast, and is then handed back to clearEvent by its id.
 */
package me.greenlight.plan.v2.coreretentionplanwarning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.plan.R
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.requiredArgument
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.ui.element.Display3
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.IconSizeSm
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.GLUiTheme

/**
 * Hilt injects the two lateinit fields, so they must not be read before injection has run. The
 * fragment's arguments come from newInstance in the companion object.
 */
@AndroidEntryPoint
class CoreRetentionPlanWarningFragment : Hilt_CoreRetentionPlanWarningFragment() {

  @Inject
  lateinit var toolbarController: ToolbarController

  @Inject
  internal lateinit var toaster: Toaster

  /**
   * Read lazily from the fragment arguments under the same key that newInstance writes. The value
   * is only passed on as the bundle flag for the plan-changed route.
   */
  private val shouldDeeplink: Boolean by requiredArgument(SHOULD_DEEPLINK)

  @Composable
  override fun Ui() {
    GLUiTheme {
      Surface(color = GLUiTheme.colors.screenSurface) {
        CoreRetentionWarningContent(
          model = hiltViewModel(),
          shouldDeeplink = shouldDeeplink,
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not just the first, so the toolbar is hidden again when the user comes
    // back to this screen from another one.
    toolbarController.hideToolbar(requireActivity())
  }

  @Composable
  private fun CoreRetentionWarningContent(
    modifier: Modifier = Modifier,
    model: CoreRetentionPlanWarningViewModel,
    shouldDeeplink: Boolean,
  ) {
    // collectAsStateWithLifecycle collects only while the fragment's lifecycle is at least
    // STARTED, so state changes made while it is stopped show up when it starts again.
    val state by model.state.collectAsStateWithLifecycle()
    // Each branch is a LaunchedEffect keyed on the event object. Its work runs once per distinct
    // event and is not repeated on recomposition, and an event that does not equal the last one
    // starts a fresh run. Any other value, null included, does nothing.
    when (val uiEvent = state.uiEvent) {
      is SwitchToMax -> LaunchedEffect(key1 = uiEvent) {
        // The back-stack calls run before navigate, in this order, the same sequence the reasons
        // route uses.
        requireActivity().clearBackStack()
        requireActivity().popBackStack()
        // The route name and the three bundle keys are plain strings, so they must match exactly
        // what the destination reads.
        findExternalModuleNavigationController().navigate(
          "DowngradePlanWarning_CompletePlanChanged",
          bundleOf(
            "ARG_CONFIRMATION_RESPONSE" to uiEvent.confirmationResponse,
            "ARG_PRICING_PLAN" to uiEvent.newPricingPlan,
            "ARG_SHOULD_NAVIGATE_TO_MAX_STICKIEST_FEATURE" to shouldDeeplink,
          ),
        )
        // clearEvent runs only after navigate returns, passing this event's id back to the view
        // model.
        model.clearEvent(uiEvent.id)
      }
      is Error -> LaunchedEffect(key1 = uiEvent) {
        // Error and ChangePlanInProgress are handled the same way: an error toast with the event's
        // message, then clearEvent with the event's id.
        toaster.showToast(
          requireActivity(),
          Toaster.ToastMessage.error(uiEvent.message),
        )
        model.clearEvent(uiEvent.id)
      }

      is ChangePlanInProgress -> LaunchedEffect(key1 = uiEvent) {
        toaster.showToast(
          requireActivity(),
          Toaster.ToastMessage.error(uiEvent.message),
        )
        model.clearEvent(uiEvent.id)
      }

      is NavigateToReasons -> LaunchedEffect(key1 = uiEvent) {
        requireActivity().clearBackStack()
        requireActivity().popBackStack()
        findExternalModuleNavigationController().navigate(
          "DowngradePlanWarning_DowngradeReasons",
          bundleOf(),
        )
        model.clearEvent(uiEvent.id)
      }

      else -> {}
    }
    // Only the Initialized state draws anything. Any other state leaves the surface blank. The
    // downgrade button calls checkPendingPlanChange rather than changing the plan directly, and
    // its outcome comes back later as one of the events above.
    when (val screenState = state) {
      is CoreRetentionDowngradePlanState.Initialized -> CoreRetentionScreenContent(
        modifier = modifier,
        initialized = screenState,
        onUpgradePlanToMaxClick = { model.upgradePlanToMax() },
        onDowngradePlanToCoreClick = { model.checkPendingPlanChange() },
      )

      else -> {}
    }
  }

  @Composable
  private fun CoreRetentionScreenContent(
    modifier: Modifier = Modifier,
    initialized: CoreRetentionDowngradePlanState.Initialized,
    onUpgradePlanToMaxClick: () -> Unit,
    onDowngradePlanToCoreClick: () -> Unit,
  ) {
    // The outer column puts a scrolling area above a fixed button area.
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // weight(1f) gives the scrolling area all the height the buttons do not use, so the buttons
      // stay at the bottom while the content above them scrolls.
      Column(
        modifier = Modifier
          .verticalScroll(rememberScrollState())
          .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        ScreenHeader()
        Column(
          modifier = Modifier.padding(GLUiTheme.spacing.md),
          verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
          horizontalAlignment = Alignment.Start,
        ) {
          Element.Text.Display3(
            text = stringResource(id = R.string.plan_downgrade_core_plan_title),
          )
          Element.Text.Title4(
            text = stringResource(id = R.string.plan_downgrade_core_plan_subtitle),
          )
          FeaturesComparison(
            is2024CoreGSRIncreaseEnabled = initialized.is2024CoreGSRIncreaseEnabled,
          )
        }
      }
      Column(
        modifier = Modifier.padding(GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The upgrade button comes first, as the primary button, with the downgrade button below
        // it as the secondary one.
        Element.Button.Primary.Full(
          text = stringResource(id = R.string.plan_switch_to_greenlight_max),
          onClick = onUpgradePlanToMaxClick,
        )
        Element.Space.Vertical.Md()
        Element.Button.Secondary.Full(
          text = stringResource(id = R.string.plan_downgrade_plan_to_core),
          onClick = onDowngradePlanToCoreClick,
        )
      }
    }
  }

  @Composable
  private fun ScreenHeader(
    modifier: Modifier = Modifier,
  ) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // clickable comes before padding in the chain, so the tap target covers the padded area as
      // well as the icon. A tap pops the activity's back stack.
      Icon.X.Sm(
        modifier = Modifier
          .clickable { requireActivity().popBackStack() }
          .padding(GLUiTheme.spacing.md),
      )
      // contentDescription is null, so accessibility services treat the banner as decorative.
      Image(
        painter = painterResource(id = R.drawable.max_banner),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }

  @Composable
  private fun FeaturesComparison(
    modifier: Modifier = Modifier,
    is2024CoreGSRIncreaseEnabled: Boolean,
  ) {
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Rows match up only by order and count. Each of the three columns is a title plus six
      // entries at the same md spacing, each entry at least an icon's height. A new feature needs
      // an entry at the same position in all three columns, or the names and marks drift apart.
      // The names column takes the width that the two plan columns leave, so both plan columns
      // keep their own width at the end of the row.
      FeaturesName(modifier = Modifier.weight(1f))
      CoreFeatures(
        is2024CoreGSRIncreaseEnabled = is2024CoreGSRIncreaseEnabled,
      )
      MaxFeatures(
        is2024CoreGSRIncreaseEnabled = is2024CoreGSRIncreaseEnabled,
      )
    }
  }

  @Composable
  private fun MaxFeatures(
    modifier: Modifier = Modifier,
    is2024CoreGSRIncreaseEnabled: Boolean,
  ) {
    // The flag only changes the text of the third entry. For example, true selects
    // plan_reward_2_2024CorePriceIncrease, and false selects plan_reward_2.
    val textRes = when (is2024CoreGSRIncreaseEnabled) {
      true -> R.string.plan_reward_2_2024CorePriceIncrease
      else -> R.string.plan_reward_2
    }
    // clip comes before background, so the accent fill gets rounded corners. padding comes after
    // both, so the content sits inside the tinted area.
    Column(
      modifier = modifier
        .clip(RoundedCornerShape(GLUiTheme.spacing.sm))
        .background(GLUiTheme.colors.accentSurface)
        .padding(GLUiTheme.spacing.md),
      verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Element.Text.Title4(
        text = stringResource(id = R.string.max_plan_short_name),
      )
      // The six entries, in order, are check, check, text, check, check and check, matching the
      // six names in FeaturesName.
      Icon.Check.Sm(tint = GLUiTheme.colors.onPositiveAsset)
      Icon.Check.Sm(tint = GLUiTheme.colors.onPositiveAsset)
      // heightIn keeps the text entry at least as tall as a small icon, the same minimum the name
      // rows use, so the rows stay in line.
      Element.Text.Title5(
        text = stringResource(id = textRes),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Icon.Check.Sm(tint = GLUiTheme.colors.onPositiveAsset)
      Icon.Check.Sm(tint = GLUiTheme.colors.onPositiveAsset)
      Icon.Check.Sm(tint = GLUiTheme.colors.onPositiveAsset)
    }
  }

  @Composable
  private fun CoreFeatures(
    modifier: Modifier = Modifier,
    is2024CoreGSRIncreaseEnabled: Boolean,
  ) {
    // The flag picks between the two reward strings in the same way MaxFeatures does, here for the
    // third entry of the Core column.
    val textRes = when (is2024CoreGSRIncreaseEnabled) {
      true -> R.string.plan_reward_1_2024CorePriceIncrease
      else -> R.string.plan_reward_1
    }
    // The padding matches the Max column's padding, with no background, so the titles of both plan
    // columns start at the same height.
    Column(
      modifier = modifier.padding(GLUiTheme.spacing.md),
      verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Element.Text.Title4(
        text = stringResource(id = R.string.core_plan_short_name),
      )
      // The six entries, in order, are cross, limited text, reward text, cross, cross and cross.
      Icon.X.Sm(tint = GLUiTheme.colors.onNegativeAsset)
      Element.Text.Title5(
        text = stringResource(id = R.string.plan_downgrade_plan_features_limited),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Element.Text.Title5(
        text = stringResource(id = textRes),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Icon.X.Sm(tint = GLUiTheme.colors.onNegativeAsset)
      Icon.X.Sm(tint = GLUiTheme.colors.onNegativeAsset)
      Icon.X.Sm(tint = GLUiTheme.colors.onNegativeAsset)
    }
  }

  @Composable
  private fun FeaturesName(
    modifier: Modifier = Modifier,
  ) {
    // Only top padding is set, equal to the plan columns' md padding, so the names title starts
    // level with the plan titles.
    Column(
      modifier = modifier.padding(top = GLUiTheme.spacing.md),
      verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
      horizontalAlignment = Alignment.Start,
    ) {
      Element.Text.Title4(
        text = stringResource(id = R.string.plan_downgrade_plan_features),
      )
      // Each name row has the same minimum icon height as the plan columns. Moving a row here
      // means moving the matching entry in CoreFeatures and MaxFeatures too.
      Element.Text.Title5(
        text = stringResource(id = R.string.dtc_common_widgets_investing_for_kids),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Element.Text.Title5(
        text = stringResource(id = R.string.plan_core_retention_investing),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Element.Text.Title5(
        text = stringResource(id = R.string.plan_core_retention_saving_rewards),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Element.Text.Title5(
        text = stringResource(id = R.string.plan_purchase_protection_title),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Element.Text.Title5(
        text = stringResource(id = R.string.plan_details_coverage_cell_phone_protection_title),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
      Element.Text.Title5(
        text = stringResource(id = R.string.plan_core_retention_identity_theft_protection),
        modifier = Modifier.heightIn(min = IconSizeSm),
      )
    }
  }

  /**
   * The previews call CoreRetentionScreenContent directly, with no view model and a null uiEvent,
   * so they show only the layout. The two previews differ only in the flag value.
   */
  @Preview(showBackground = true)
  @Composable
  private fun DowngradePlanFlyUpContentPreview() {
    GLUiTheme {
      Surface(color = GLUiTheme.colors.screenSurface) {
        CoreRetentionScreenContent(
          modifier = Modifier.fillMaxWidth(),
          initialized = CoreRetentionDowngradePlanState.Initialized(
            uiEvent = null,
            is2024CoreGSRIncreaseEnabled = false,
          ),
          onUpgradePlanToMaxClick = { },
          onDowngradePlanToCoreClick = { },
        )
      }
    }
  }

  @Preview(showBackground = true)
  @Composable
  private fun DowngradePlanFlyUpContentPreview_2024GSRIncreaseEnabled() {
    GLUiTheme {
      Surface(color = GLUiTheme.colors.screenSurface) {
        CoreRetentionScreenContent(
          modifier = Modifier.fillMaxWidth(),
          initialized = CoreRetentionDowngradePlanState.Initialized(
            uiEvent = null,
            is2024CoreGSRIncreaseEnabled = true,
          ),
          onUpgradePlanToMaxClick = { },
          onDowngradePlanToCoreClick = { },
        )
      }
    }
  }

  companion object {
    /**
     * The key constants are shared by newInstance, which writes them, and the argument delegate,
     * which reads them.
     */
    private const val SHOULD_DEEPLINK = "SHOULD_DEEPLINK"
    private const val ON_DONE_POP_TO = "ON_DONE_POP_TO"

    /**
     * Builds the fragment with both values stored in its arguments bundle. It is the way to pass
     * shouldDeeplink in, since the delegate reads it from those arguments.
     */
    fun newInstance(shouldDeeplink: Boolean, onDonePopTo: String) =
      CoreRetentionPlanWarningFragment().apply {
        arguments = bundleOf(
          SHOULD_DEEPLINK to shouldDeeplink,
          ON_DONE_POP_TO to onDonePopTo,
        )
      }
  }
}
