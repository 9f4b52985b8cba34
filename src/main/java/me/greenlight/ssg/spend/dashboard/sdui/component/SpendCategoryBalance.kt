/*
 * Draws a server-driven spend category row with an icon, title, optional subtitle and balance, and
 * wraps it in a swipe-to-delete box when a delete action is present. The data class is filled from
 * JSON by Gson field names. Its Ui keeps the swipe state and a dialog flag: swiping reveals a
 * delete button, tapping it opens a confirmation dialog, and confirming runs an action chain that
 * hides the row, runs the delete action, reloads the experience and shows the row again. Closing
 * the dialog by any path animates the swipe back to 0. The stateless SpendCategoryBalance
 * composable draws the row and is reused by the previews.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Description
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Nullable fields switch features off: a null swipeCta removes swiping, a null cta makes the row
 * non-clickable, and a null deleteCategoryDialog means nothing is drawn when the dialog flag is
 * set.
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
        val actionExecutor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()
        // Remembered across recompositions; only the delete button sets it to true, and every
        // dialog dismissal path sets it back to false.
        var showConfirmDialog by remember { mutableStateOf(false) }

        // The swipe starts at 0f, the same value the dismiss handler animates back to, so
        // cancelling returns the row to its starting position.
        val swipeableState = rememberSwipeableState(0f)

        if (showConfirmDialog) {
            DeleteConfirmationDialog(
                coroutineScope = coroutineScope,
                actionExecutor = actionExecutor,
                onDismissDialogRequested = {
                    showConfirmDialog = false
                    coroutineScope.launch {
                        // Runs in a coroutine because animateTo suspends until the animation
                        // finishes.
                        swipeableState.animateTo(0F)
                    }
                }
            )
        }

        val analytics = LocalAnalytics.current

        // The key is the progress value, so the effect restarts on each progress change; the event
        // is logged only when both from and to are 1f, meaning the swipe has settled at 1f rather
        // than being mid-drag.
        LaunchedEffect(swipeableState.progress) {
            if (swipeableState.progress.to == 1f && swipeableState.progress.from == 1f) {
                SpendAnalytics.spendControlSwipedEvent(analytics, analyticProperties)
            }
        }

        // Without swipeCta the row is drawn directly, with no DeletableBox and so no delete
        // button.
        if (swipeCta == null) {
            CategoryBalanceContent(coroutineScope = coroutineScope, actionExecutor = actionExecutor)
        } else {
            // BoxWithConstraints gives the incoming constraints in pixels; for example, a maxWidth
            // of 1080px gives a swipe area of 270px, which is then converted to dp.
            BoxWithConstraints {
                // The delete button may take up to a quarter of the available width
                val maxCollapsedSize = with(LocalDensity.current) { (constraints.maxWidth * 0.25F).toDp() }

                // requiredWidth forces the box to exactly the measured maximum width, converted
                // from pixels to dp.
                DeletableBox(
                    modifier = modifier.requiredWidth(with(LocalDensity.current) { constraints.maxWidth.toDp() }),
                    deleteButtonTitle = swipeCtaText,
                    swipeAreaWidth = maxCollapsedSize,
                    state = swipeableState,
                    onDeleteClick = {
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
        SpendCategoryBalance(
            icon = Icon.byName(icon),
            title = title,
            subtitle = subtitle,
            balance = balance,
            ctaAccessibilityLabel = ctaAccessibilityLabel,
            modifier = Modifier
                .background(color = GLUiTheme.colors.screenSurface)
                .padding(horizontal = LocalSDUiContainerHorizontalPadding.current)
                .testTag(id),
            onClick = cta?.let { url -> { coroutineScope.launch { actionExecutor.execute(url) } } }
        )
    }

    @Composable
    private fun DeleteConfirmationDialog(
        coroutineScope: CoroutineScope,
        actionExecutor: ActionExecutor,
        onDismissDialogRequested: () -> Unit
    ) {
        // Without dialog data the function returns before drawing anything.
        if (deleteCategoryDialog == null) return

        // The negative button confirms the delete. It dismisses first, then starts the delete
        // chain.
        AlertDialog.Negative(
            title = deleteCategoryDialog.title,
            positiveButtonText = deleteCategoryDialog.cancelButtonText,
            onPositiveButtonClick = onDismissDialogRequested,
            negativeButtonText = deleteCategoryDialog.confirmButtonText,
            onNegativeButtonClick = {
                onDismissDialogRequested()
                if (swipeCta != null) {
                    // The chain runs in order: hide by id, the swipeCta action, a synchronous
                    // reload, then show by id; onAnyLinkFailure runs showComponent and, if that
                    // succeeds, an error toast.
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
            description = deleteCategoryDialog.description
        )
    }
}

/**
 * Stateless row; when onClick is null no clickable modifier is added, so the row has no click
 * action or click label.
 */
@Composable
fun SpendCategoryBalance(
    icon: Icon,
    title: String,
    subtitle: String?,
    balance: String,
    ctaAccessibilityLabel: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // mergeDescendants makes accessibility services treat the icon, texts and balance as one node.
    // clickable comes before the caller's modifier, so the click area covers the caller's
    // background and horizontal padding. The vertical padding is applied last, inside that area.
    // With a subtitle, items align to the top so the icon lines up with the first line of text;
    // without one, they are centred.
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) { }
                .then(if (onClick != null) Modifier.clickable(onClickLabel = ctaAccessibilityLabel, onClick = onClick) else Modifier)
                .then(modifier)
                .padding(vertical = GLUiTheme.spacing.sm),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (subtitle != null) Alignment.Top else Alignment.CenterVertically,
    ) {
        icon.Sm()
        Element.Space.Horizontal.Sm()

        // weight(1f) lets the text column take all the remaining width, which pushes the balance
        // to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Text.Body2(title)
            // When subtitle is null no Description element is emitted, so the row shrinks to a
            // single text line.
            subtitle?.let { Element.Text.Description(it) }
        }

        Element.Space.Horizontal.Sm()

        // The balance string is shown as given; no formatting is applied here.
        Element.Text.Title5(balance)
    }
}

/**
 * Uses a subtitle with an embedded newline to check the multi-line, top-aligned layout.
 */
@Preview
@Composable
private fun SpendCategoryBalancePreview() {
    GLUiTheme {
        SpendCategoryBalance(
            icon = Icon.ArrowRight,
            title = "Available Balance",
            subtitle = "Set aside money for specific use cases like saving for the future, for\ninstance.",
            balance = "$100234.12",
            onClick = null,
            ctaAccessibilityLabel = "Say hello",
        )
    }
}

/**
 * A null subtitle exercises the centred vertical alignment branch.
 */
@Preview
@Composable
private fun SpendCategoryBalanceNoSubtitlePreview() {
    GLUiTheme {
        SpendCategoryBalance(
            icon = Icon.ArrowRight,
            title = "Available Balance",
            subtitle = null,
            balance = "$100234.12",
            onClick = null,
            ctaAccessibilityLabel = "Say hello",
        )
    }
}

@Preview
@Composable
private fun SpendCategoryBalanceDarkPreview() {
    // Same content as the first preview, but rendered with the dark colour set passed to
    // GLUiTheme.
    GLUiTheme(colors = greenlightDarkColors()) {
        SpendCategoryBalance(
            icon = Icon.ArrowRight,
            title = "Available Balance",
            subtitle = "Set aside money for specific use cases like saving for the future, for instance.",
            balance = "$100234.12",
            onClick = null,
            ctaAccessibilityLabel = "Say hello",
        )
    }
}
