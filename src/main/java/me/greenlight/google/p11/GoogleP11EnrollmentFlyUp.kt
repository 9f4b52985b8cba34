/*
 * Shows a Compose bottom-sheet dialog that lists a user's children and lets one be added to Google
 * Wallet, driven by a view model shared with the parent fragment. The view model's state holds the
 * child list, a UI configuration and a one-shot event. A Dismiss event cancels the dialog, and a
 * Provision event starts TapAndPay push tokenization in the host activity. The tokenization
 * outcome returns through onActivityResult, is mapped to a ProvisioningResult and handed back to
 * the view model. Cancelling the dialog goes through onCancel, which reports the dismissal to the
 * view model before the superclass runs.
 */
package me.greenlight.google.p11

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.tapandpay.TapAndPayClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.google.p11.GoogleP11EnrollmentViewModel.Event
import me.greenlight.google.p11.GoogleP11EnrollmentViewModel.ProvisioningResult
import me.greenlight.google.p11.GoogleP11EnrollmentViewModel.State
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.log.Logger
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Elevated
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.pattern.Lg
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@AndroidEntryPoint
class GoogleP11EnrollmentFlyUp : Hilt_GoogleP11EnrollmentFlyUp() {

    companion object {
        /**
         * Passed to pushTokenize and checked in onActivityResult; the two uses must stay equal or
         * the wallet outcome is never forwarded.
         */
        private const val REQUEST_CODE_ADD_TO_GOOGLE_WALLET: Int = 1278
    }

    /**
     * The view model is scoped to the parent fragment (obtained with requireParentFragment()),
     * so this bottom sheet and its parent share the same [GoogleP11EnrollmentViewModel] instance.
     */
    private val p11EnrollmentViewModel: GoogleP11EnrollmentViewModel by viewModels<GoogleP11EnrollmentViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var logger: Logger

    /**
     * Used only to start push tokenization when a Provision event arrives.
     */
    @Inject
    lateinit var tapAndPayClient: TapAndPayClient

    @Inject
    lateinit var toaster : Toaster

    /**
     * Applies the bottom-sheet dialog style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, which also
            // stops the lifecycle-aware state collection below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FlyUpContent()
            }
        }
    }

    /**
     * Only results with the wallet request code are handled; any other request code is ignored
     * here without calling the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADD_TO_GOOGLE_WALLET) {
            // Maps the push-tokenize result code to a provisioning result
            fun Int.toProvisioningResult(data: Intent?) = when (this) {
                Activity.RESULT_OK -> ProvisioningResult.Success
                Activity.RESULT_CANCELED -> ProvisioningResult.Cancelled
                15002 -> ProvisioningResult.NoActiveWallet
                15005 -> ProvisioningResult.AttestationError
                15009 -> ProvisioningResult.Unavailable
                else -> ProvisioningResult.Unknown(this, data)
            }

            // The view model decides what follows from the outcome; this fragment only translates
            // the code.
            p11EnrollmentViewModel.onProvisioningCompleted(resultCode.toProvisioningResult(data))
        }
    }

    /**
     * Runs for back presses, outside taps and every dialog?.cancel() call in the content, so each
     * of those paths notifies the view model before the dialog closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        p11EnrollmentViewModel.onDismiss()
        super.onCancel(dialog)
    }

    @Composable
    fun FlyUpContent() {
        GLUiTheme {
            // Until the first emission the sheet renders with an empty child list, a default
            // UIConfiguration and no event; collection pauses while the lifecycle is below
            // STARTED.
            val state = p11EnrollmentViewModel.flyUpState.collectAsStateWithLifecycle(
                initialValue = State(emptyList(), UIConfiguration(), null)
            )

            // Keyed on the event, so the block reruns only when the event value changes, not on
            // other state updates; if clearEvent changes the event, the rerun takes the null
            // branch and only logs.
            LaunchedEffect(key1 = state.value.event) {
                val event = state.value.event
                when (event) {
                    is Event.Dismiss -> {
                        logger.d("P11", "GoogleP11EnrollmentFlyUp - event is dismiss")
                        p11EnrollmentViewModel.clearEvent(event)
                        // Cancelling rather than dismissing routes through onCancel, so onDismiss
                        // reaches the view model; the safe call skips this when the dialog is
                        // already gone.
                        dialog?.cancel()
                    }

                    is Event.Provision -> {
                        logger.d("P11", "GoogleP11EnrollmentFlyUp - event is provision -> call TapAndPay")
                        p11EnrollmentViewModel.clearEvent(event)
                        // Launches the wallet flow from the host activity with the request code
                        // that onActivityResult checks.
                        tapAndPayClient.pushTokenize(
                            requireActivity(),
                            event.pushTokenizeRequest,
                            REQUEST_CODE_ADD_TO_GOOGLE_WALLET
                        )
                    }

                    null -> {
                        logger.d("P11", "GoogleP11EnrollmentFlyUp - event is null")
                    }

                    else -> {
                        // Other event types are left for other listeners of the shared view model
                        // and are only logged here.
                        logger.d(
                            "P11",
                            "GoogleP11EnrollmentFlyUp - event $event should be handled by another android component (probably the ParentDashboardFragmentSDUI or ChildDashboardFragmentSDUI)"
                        )
                    }
                }
            }

            // Zero card padding lets the header image span the card's full width.
            Element.Card.Elevated(Modifier, PaddingValues(0.dp)) {
                Column(modifier = Modifier.wrapContentHeight()) {
                    Image(
                        painter = painterResource(id = R.drawable.google_p11),
                        contentDescription = "P11 enrollment image",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )

                    Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))

                    Column(modifier = Modifier.padding(horizontal = GLUiTheme.spacing.lg)) {

                        Pattern.Content.Base.Detail.Lg(
                            title = state.value.uiConfiguration.title,
                            subtitle = state.value.uiConfiguration.subtitle.orEmpty()
                        )

                        // The child list appears only when the configuration enables it.
                        if (state.value.uiConfiguration.showEligibleList) {
                            Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))

                            // Spacing trace for three children: row 0, spacer, line, spacer, row
                            // 1, spacer, line, spacer, row 2; a spacer precedes every row after
                            // the first and a spacer plus divider follows every row but the last.
                            state.value.eligibleChildren.forEachIndexed { index, item ->
                                if (index != 0) {
                                    Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))
                                }

                                // Eligible rows show a chevron; ineligible rows show the
                                // ineligibility message and an alert icon, yet both call provision
                                // with the child id, leaving the view model to decide how to
                                // respond.
                                if (item.eligible) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                p11EnrollmentViewModel.provision(item.childId)
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Pattern.Content.Avatar.Tldr.Sm(
                                            title = item.displayName,
                                            modifier = Modifier.weight(1f),
                                            url = item.avatarUrl,
                                            firstName = item.firstName,
                                            lastName = item.lastName
                                        )
                                        Icon.ChevronRight.Sm()
                                    }
                                } else {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                p11EnrollmentViewModel.provision(item.childId)
                                            },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // weight(1f) gives the text the leftover width so the icon
                                        // stays at the end, and the end padding keeps the text off
                                        // the icon.
                                        Pattern.Content.Avatar.Detail.Sm.Start(
                                            title = item.displayName,
                                            subtitle = item.ineligibilityMessage.orEmpty(),
                                            modifier = Modifier
                                                .padding(end = GLUiTheme.spacing.sm)
                                                .weight(1f),
                                            url = item.avatarUrl,
                                            firstName = item.firstName,
                                            lastName = item.lastName,
                                        )
                                        Icon.AlertTriangle.Sm()
                                    }
                                }

                                if (index < state.value.eligibleChildren.size - 1) {
                                    Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))

                                    Element.Line.Horizontal()
                                }
                            }
                        }

                        if (state.value.uiConfiguration.addButton.visible) {
                            // The button is drawn only when the configuration has a child id; the
                            // click lambda reads state at click time, so the "-1" fallback applies
                            // only if the id has become null by then.
                            if (state.value.uiConfiguration.addButton.childId != null) {
                                Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))

                                Element.Button.Primary.Full(
                                    text = state.value.uiConfiguration.addButton.label,
                                    onClick = {
                                        p11EnrollmentViewModel.provision(state.value.uiConfiguration.addButton.childId ?: "-1")
                                    }
                                )
                            }
                        }

                        if (state.value.uiConfiguration.callSupportButton.visible) {
                            Spacer(modifier = Modifier.height(GLUiTheme.spacing.lg))

                            // ACTION_DIAL opens the dialer with the number filled in and leaves
                            // placing the call to the user.
                            Element.Button.Primary.Full(
                                text = state.value.uiConfiguration.callSupportButton.label,
                                onClick = {
                                    val intent = Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:${state.value.uiConfiguration.callSupportButton.phoneNumber}")
                                    )
                                    startActivity(intent)
                                }
                            )
                        }

                        if (state.value.uiConfiguration.closeButton.visible) {
                            Spacer(modifier = Modifier.height(GLUiTheme.spacing.md))

                            // Cancels the dialog, which goes through onCancel and reports the
                            // dismissal to the view model.
                            Element.Button.Text.Full(
                                text = state.value.uiConfiguration.closeButton.label,
                                onClick = {
                                    dialog?.cancel()
                                }
                            )
                        }

                        // Bottom padding below the last visible control.
                        Spacer(modifier = Modifier.height(GLUiTheme.spacing.xl))
                    }
                }
            }
        }
    }
}
