package me.greenlight.ssg.spend.dashboard.sdui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.reloadExperienceSync
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerHorizontalPadding
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.assemble.intercept.hideComponent
import me.greenlight.sdui.data.assemble.intercept.showComponent
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.sdui.data.model.onSuccess
import me.greenlight.ssg.R
import me.greenlight.ssg.spend.DeletableBox
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.element.Icon
import me.greenlight.ui.token.GLUiTheme

/**
 * Server-driven category row. Swipe-to-delete is offered only when swipeCta is present, and the
 * confirmation dialog only when deleteCategoryDialog is present.
 */
data class SpendCategoryBalance(
    override val id: String,
    @SerializedName("icon") private val icon: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("balance") private val balance: String,
    @SerializedName("swipeCtaText") private val swipeCtaText: String,
    @SerializedName("swipeCta") private val swipeCta: String?,
    @SerializedName("cta") private val cta: String?,
    @SerializedName("ctaAccessibilityLabel") private val ctaAccessibilityLabel: String?,
    @SerializedName("deleteCategoryDialog") private val deleteCategoryDialog: DeleteCategoryDialog?,
    @SerializedName("analyticProperties") private val analyticProperties: Map<String, Any>
) : SDUiComponent() {

    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor(this)
        val coroutineScope = rememberCoroutineScope()
        var showConfirmDialog by remember { mutableStateOf(false) }

        // Anchor 0f is the closed position, and the row starts closed.
        val swipeableState = rememberSwipeableState(0f)

        if (showConfirmDialog) {
            DeleteConfirmationDialog(
                coroutineScope = coroutineScope,
                actionExecutor = actionExecutor,
                onDismissDialogRequested = {
                    showConfirmDialog = false
                    coroutineScope.launch {
                        // Swipes the row back to closed whenever the dialog goes away, including
                        // after the delete is confirmed.
                        swipeableState.animateTo(0F)
                    }
                }
            )
        }

        val analytics = LocalAnalytics.current

        // Keyed on progress, so this re-runs on every change in swipe progress.
        LaunchedEffect(swipeableState.progress) {
            // Both ends of progress equal 1f only once the row has settled fully open, so the
            // swipe event fires when the row rests open, not during the drag.
            if (swipeableState.progress.to == 1f && swipeableState.progress.from == 1f) {
                SpendAnalytics.spendControlSwipedEvent(analytics, analyticProperties)
            }
        }

        // Without a delete action there is nothing to swipe to, so the row is shown plain.
        if (swipeCta == null) {
            CategoryBalanceContent(coroutineScope = coroutineScope, actionExecutor = actionExecutor)
        } else {
            // For example, a maxWidth of 1080 px caps the delete button at 270 px, converted to
            // dp.
            BoxWithConstraints {
                // The delete button may take up to a quarter of the available width
                val maxCollapsedSize = with(LocalDensity.current) { (constraints.maxWidth * 0.25F).toDp() }

                // Fixed at the full available width so the content keeps its size while the button
                // is revealed.
                DeletableBox(
                    modifier = modifier.requiredWidth(with(LocalDensity.current) { constraints.maxWidth.toDp() }),
                    text = swipeCtaText,
                    maxCollapsedSize = maxCollapsedSize,
                    swipeableState = swipeableState,
                    onButtonClicked = {
                        showConfirmDialog = true
                        SpendAnalytics.spendControlDeleteButtonTappedEvent(analytics, analyticProperties)
                    }
                ) {
                    CategoryBalanceContent(coroutineScope = coroutineScope, actionExecutor = actionExecutor)
                }
            }
        }
    }

    @Composable
    private fun CategoryBalanceContent(coroutineScope: CoroutineScope, actionExecutor: ActionExecutor) {
        // A null cta gives a null onCtaClick, so the row has no click handler.
        SpendCategoryBalance(
            leftIcon = Icon.byName(icon),
            categoryTitle = title,
            summary = subtitle,
            balance = balance,
            ctaAccessibilityLabel = ctaAccessibilityLabel,
            modifier = Modifier
                .background(color = GLUiTheme.colors.screenSurface)
                .padding(horizontal = LocalSDUiContainerHorizontalPadding.current)
                .testTag(id),
            onCtaClick = cta?.let { url -> { coroutineScope.launch { actionExecutor.execute(url) } } }
        )
    }

    @Composable
    private fun DeleteConfirmationDialog(
        coroutineScope: CoroutineScope,
        actionExecutor: ActionExecutor,
        onDismissDialogRequested: () -> Unit
    ) {
        // With no dialog content, nothing is shown.
        if (deleteCategoryDialog == null) return

        // The neutral button confirms the delete. It dismisses first, then starts the delete
        // chain.
        AlertDialog.Negative(
            title = deleteCategoryDialog.title,
            negativeButtonText = deleteCategoryDialog.cancelButtonText,
            negativeButtonClick = onDismissDialogRequested,
            neutralButtonText = deleteCategoryDialog.confirmButtonText,
            neutralButtonClick = {
                onDismissDialogRequested()
                if (swipeCta != null) {
                    // showComponent runs last, so the row stays hidden until the synchronous
                    // reload has finished.
                    coroutineScope.launch {
                        // Hide the row while deleting; restore it and show an error if any step fails
                        actionExecutor.execute(
                            action = actionChain(
                                hideComponent(id),
                                action(swipeCta),
                                reloadExperienceSync(),
                                showComponent(id)
                            ).onAnyLinkFailure(
                                showComponent(id).onSuccess(ShowToast.Error(R.string.ssg_generic_error_message))
                            )
                        )
                    }
                }
            },
            onDismissRequest = onDismissDialogRequested,
            subtitle = deleteCategoryDialog.description
        )
    }
}
