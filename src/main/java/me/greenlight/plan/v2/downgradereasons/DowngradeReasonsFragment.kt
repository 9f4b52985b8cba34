/*
 * Shows a scrollable list of reasons for leaving a family plan, lets the user pick one, and sends
 * it with the plan type from the fragment arguments to the view model when Next is tapped. The
 * view model's state drives both what is drawn and one-shot events. A plan switch event relaunches
 * the app, and an error event shows a toast and is then cleared. The plan type must be supplied
 * through newInstance, since it is read back from the arguments under the same key.
 */
package me.greenlight.plan.v2.downgradereasons

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.plan.R
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.AppRelauncher
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title2
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class DowngradeReasonsFragment : Hilt_DowngradeReasonsFragment() {

    @Inject
    lateinit var appRelauncher: AppRelauncher

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Evaluated on first access, which happens inside the Next click callback. requireArguments
     * throws if no bundle was set, and the cast fails if the key is missing or holds another type.
     */
    private val planToDisplay: FamilyPlanType by lazy {
        requireArguments().get(ARG_PLAN_TO_DISPLAY) as FamilyPlanType
    }

    @Composable
    override fun Ui() {
        WithFoundation(toaster) {
            GLUiTheme {
                Screen {
                    val modifier = Modifier.padding(top = GLUiTheme.spacing.md)
                    // viewModel() resolves the instance from the current ViewModelStoreOwner, so
                    // the same view model is reused across recompositions and configuration
                    // changes.
                    val model = viewModel<DowngradeReasonsViewModel>()
                    DowngradeReasonsContent(modifier, model)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the toolbar is hidden again whenever the
        // user returns to this screen.
        toolbarController.hideToolbar(requireActivity())
    }

    @Composable
    private fun DowngradeReasonsContent(modifier: Modifier = Modifier, model: DowngradeReasonsViewModel) {
        // The flow is collected only while the lifecycle is at least STARTED, so events are not
        // handled while the screen is in the background.
        val state = model.state.collectAsStateWithLifecycle()

        // handle events
        when (val uiEvent = state.value.uiEvent) {
            is SwitchToCore,
            is SwitchToMax -> {
                // Keyed on the event value, so a recomposition carrying the same event does not
                // relaunch again. Unlike the error branch, this event is not cleared here.
                LaunchedEffect(uiEvent) {
                    appRelauncher.relaunch()
                }
            }

            is Error -> {
                val toaster = LocalToaster.current
                // The toaster is read from the composition local outside the effect, because
                // composition locals cannot be read inside a LaunchedEffect block.
                LaunchedEffect(uiEvent) {
                    toaster.showToast(requireActivity(), Toaster.ToastMessage.error(uiEvent.message))
                    // Clearing by id removes the event from state, so the toast is not shown a
                    // second time for the same error.
                    model.clearEvent(uiEvent.id)
                }
            }
            else -> Unit
        }

        // Only the Initialized state draws anything. Every other state leaves the screen content
        // empty.
        when (val planState = state.value) {
            is DowngradeReasonsPlanState.Initialized -> {
                DowngradeReasonsScreenContent(modifier, planState.reasons) { selected ->
                    model.checkPendingPlanChange(
                        selected,
                        planToDisplay,
                    )
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    @Composable
    private fun DowngradeReasonsScreenContent(
        modifier: Modifier = Modifier,
        reasons: List<String>,
        onDowngradePlanToCoreClick: (String) -> Unit,
    ) {
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            // Back button with an empty title. Tapping it pops the activity's back stack rather
            // than finishing the fragment directly.
            Component.TopNavBar.Back.Base("", {
                requireActivity().popBackStack()
            })

            Element.Space.Vertical.Sm()

            Column(
                modifier = Modifier
                    .padding(horizontal = GLUiTheme.spacing.lg),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.sm),
            ) {
                Element.Text.Title2(text = stringResource(R.string.plan_downgrade_reasons_title))
                Element.Text.Body1(text = stringResource(R.string.plan_downgrade_reasons_subtitle))
            }

            Element.Space.Vertical.Lg()

            Column(
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.lg),
            ) {
                ReasonsOptions(reasons = reasons, onDowngradePlanToCoreClick = onDowngradePlanToCoreClick)
            }
        }
    }

    @Composable
    fun ReasonsOptions(
        modifier: Modifier = Modifier,
        reasons: List<String>,
        onDowngradePlanToCoreClick: (String) -> Unit,
    ) {
        // No row matches the initial value until one is tapped, and Next sends whatever value is
        // current. The value is held with remember, not rememberSaveable, so it resets on
        // configuration change.
        var selectedOption by remember { mutableStateOf("") }
        reasons.forEach { reason ->
            val selected = reason == selectedOption
            // Tapping the row and tapping the toggle both set the same selection. Tapping the
            // selected row again keeps it selected rather than clearing it.
            Row(
                modifier = modifier
                    .selectable(selected = selected, onClick = { selectedOption = reason })
                    .padding(horizontal = GLUiTheme.spacing.md),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Element.Text.Title4(text = reason)

                // The weighted spacer takes up the leftover width, which pushes the radio icon to
                // the end of the row.
                Spacer(modifier = Modifier.weight(weight = 1f))

                IconToggleButton(
                    checked = selected,
                    onCheckedChange = { selectedOption = reason },
                    Modifier.size(GLUiTheme.spacing.xl),
                ) {
                    Icon(
                        painter = painterResource(
                            id = if (selectedOption == reason) R.drawable.ic_radio_filled else R.drawable.ic_radio_outline,
                        ),
                        contentDescription = null,
                        tint = GLUiTheme.colors.primary,
                    )
                }
            }
        }

        Column(modifier = Modifier.padding(GLUiTheme.spacing.md)) {
            Spacer(modifier = Modifier.weight(weight = 1f))

            // Passes the selection as it is at click time. The parent turns it into a pending plan
            // change check.
            Element.Button.Primary.Full(
                stringResource(R.string.next),
                onClick = { onDowngradePlanToCoreClick(selectedOption) },
            )
        }
    }

    @Composable
    @Preview
    private fun DowngradeReasonsContentPreview() {
        GLUiTheme {
            Screen {
                // Preview with three placeholder reasons and a no-op callback. It skips the view
                // model and injected fields, which are unavailable in previews.
                DowngradeReasonsScreenContent(
                    Modifier.fillMaxSize(),
                    arrayListOf("A", "B", "C"),
                    {},
                )
            }
        }
    }

    companion object {
        /**
         * The key is shared by newInstance when writing and by planToDisplay when reading. Both
         * must stay in sync.
         */
        const val ARG_PLAN_TO_DISPLAY = "planToDisplay"

        /**
         * Stores the plan as a Serializable, matching the cast in planToDisplay.
         */
        fun newInstance(planToDisplay: FamilyPlanType): DowngradeReasonsFragment = DowngradeReasonsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PLAN_TO_DISPLAY, planToDisplay)
            }
        }
    }
}
