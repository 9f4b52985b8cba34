/*
 * Renders a server-driven savings category row showing an icon, a title, a balance and an optional
 * progress bar. When `cta` is set, tapping the row runs that action. When `swipeCta` is set, the
 * row sits in a swipeable box whose revealed button opens a delete confirmation dialog. Confirming
 * the dialog runs an action chain that hides the row while the delete runs. The dialog visibility
 * flag and the swipe state are shared by the row, the dialog and the dismiss helper, so closing
 * the dialog also slides the row back. The previews at the end show the row in light and dark
 * themes, with and without progress and icons.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package me.greenlight.ssg.save.dashboard.sdui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.action.internal.reloadExperienceSync
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.sdui.data.assemble.intercept.hideComponent
import me.greenlight.sdui.data.assemble.intercept.showComponent
import me.greenlight.sdui.data.model.action
import me.greenlight.sdui.data.model.actionChain
import me.greenlight.sdui.data.model.onSuccess
import me.greenlight.ssg.R
import me.greenlight.ssg.spend.DeletableBox
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.token.GLUiTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.sdui.component.standard.containers.LocalSDUiContainerHorizontalPadding
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title5
import me.greenlight.ui.token.greenlightDarkColors

/**
 * Fields are filled by Gson from the server payload under the `SerializedName` keys. `progress` is
 * a whole-number percentage that becomes a 0–1 fraction at render time, and a null `progress`
 * hides the bar.
 */
data class SaveCategoryBalance(
    override val id: String,
    @SerializedName("icon")
    private val iconName: String?,
    @SerializedName("title")
    private val title: String,
    @SerializedName("balance")
    private val balance: String,
    @SerializedName("progress")
    private val progress: Int?,
    @SerializedName("swipeCtaText")
    val swipeCtaText: String,
    @SerializedName("swipeCta")
    val swipeCta: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("deleteCategoryDialog")
    private val deleteCategoryDialog: DeleteCategoryDialog?,
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        // The executor comes from the composition. The scope is tied to this composable, so
        // coroutines launched from clicks are cancelled when the row leaves composition.
        val actionExecutor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()

        // Remembered so the dialog stays open across recompositions. It is set by the delete
        // button and cleared only by the dismiss helper.
        val showDeleteConfirmationDialog = remember {
            mutableStateOf(false)
        }
        // Starts at offset 0f, which is the closed position the dismiss helper animates back to.
        val swipingState = rememberSwipeableState(0f)

        // Every dialog exit goes through here, whether cancel, confirm or outside dismiss. It both
        // hides the dialog and animates the swiped row closed.
        fun dismissChangePasswordDialog() {
            showDeleteConfirmationDialog.value = false
            coroutineScope.launch {
                swipingState.animateTo(0f)
            }
        }

        // Composed only while the flag is set, so the dialog disappears on the recomposition after
        // the flag is cleared.
        if (showDeleteConfirmationDialog.value) {
            DeleteConfirmationDialog(coroutineScope, actionExecutor) { dismissChangePasswordDialog() }
        }

        // With no swipe action there is nothing to delete, so the row is drawn without the swipe
        // wrapper.
        if (swipeCta == null) {
            CategoryBalanceContent(coroutineScope, actionExecutor)
        } else {
            BoxWithConstraints {
                // The revealed area is a quarter of the available width, converted to dp. For
                // example, a max width of 400 px gives a 100 px area before conversion.
                val positionalThreshold = with(LocalDensity.current) { (constraints.maxWidth * 0.25f).toDp() }
                // `requiredWidth` pins the box to the full measured max width, so the swiped
                // content keeps its size while offset.
                DeletableBox(
                    modifier = modifier.requiredWidth(with(LocalDensity.current) { constraints.maxWidth.toDp() }),
                    deleteButtonTitle = swipeCtaText,
                    swipeAreaWidth = positionalThreshold,
                    state = swipingState,
                    onDeleteClick = {
                        showDeleteConfirmationDialog.value = true
                    },
                ) {
                    // This is the same content as the non-swipeable branch, including the optional
                    // `cta` click.
                    CategoryBalanceContent(
                        coroutineScope = coroutineScope,
                        executor = actionExecutor
                    )
                }
            }
        }
    }

    /**
     * Draws nothing when the payload has no `deleteCategoryDialog`.
     */
    @Composable
    private fun DeleteConfirmationDialog(
        scope: CoroutineScope,
        executor: ActionExecutor,
        onDismissDialogRequested: () -> Unit
    ) {
        // Inside `run`, `cancelButtonText`, `confirmButtonText` and `description` are read from
        // the dialog model.
        deleteCategoryDialog?.run {
            // A negative dialog puts the destructive confirm on the negative button and cancel on
            // the positive button. Both buttons and outside dismissal call the dismiss callback
            // first.
            AlertDialog.Negative(
                title = title,
                positiveButtonText = cancelButtonText,
                onPositiveButtonClick = onDismissDialogRequested,
                negativeButtonText = confirmButtonText,
                onNegativeButtonClick = {
                    onDismissDialogRequested()

                    if (swipeCta != null) {
                        // The steps run in order: hide, server action, reload, then show. If any
                        // link fails, the fallback shows the row again and, once that succeeds,
                        // raises the generic error toast.
                        scope.launch {
                            // Hide the component while deleting; on failure show it again with an error toast
                            val action = actionChain(
                                hideComponent(this@SaveCategoryBalance.id),
                                action(swipeCta),
                                reloadExperienceSync(),
                                showComponent(this@SaveCategoryBalance.id),
                            )
                                .onAnyLinkFailure(
                                    showComponent(this@SaveCategoryBalance.id).onSuccess(ShowToast.Error(R.string.ssg_generic_error_message))
                                )

                            // The whole chain is handed to the executor in one call, which runs
                            // its links and the failure handler.
                            executor.execute(action)
                        }
                    }
                },
                onDismissRequest = onDismissDialogRequested,
                description = description,
            )
        }
    }

    /**
     * This content is shared by both branches of `Ui`.
     */
    @Composable
    private fun CategoryBalanceContent(
        coroutineScope: CoroutineScope,
        executor: ActionExecutor,
    ) {
        // This resolves to the top-level composable below rather than the class constructor,
        // because the constructor has no `modifier` parameter. A `progress` of 20 becomes 0.2f,
        // and null stays null so no bar is drawn.
        SaveCategoryBalance(
            iconName = iconName,
            title = title,
            balance = balance,
            modifier = Modifier
                .run {
                    // `clickable` is added only when `cta` exists; otherwise the modifier is
                    // returned unchanged. The click is added before the background, and the tap
                    // launches the `cta` action on the composition scope.
                    cta?.let {
                        clickable { coroutineScope.launch { executor.execute(it) } }
                    } ?: this
                }
                .background(GLUiTheme.colors.screenSurface),
            progress = progress?.let { it.toFloat() / 100 }
        )
    }
}

/**
 * Displays a savings category row with icon, title, balance, and an optional progress bar.
 *
 * The row shows the category icon, its title and its balance; the progress bar below it is shown
 * only when [progress] is not null.
 *
 * @param iconName The icon name resolved via [Icon.byName], or null if no icon should be shown.
 * @param title The category title text (e.g., "Vault Reserve", "Goals", "Essentials").
 * @param balance The balance text (e.g., "0 MXN").
 * @param modifier Optional [Modifier] for layout customization.
 * @param progress Optional value to display as a progress bar.
 */
@Composable
fun SaveCategoryBalance(
    iconName: String?,
    title: String,
    balance: String,
    modifier: Modifier = Modifier,
    progress: Float? = null,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Row with icon, title, and balance
    Row(
        Modifier
            .semantics(mergeDescendants = true) { }
            .padding(
                horizontal = LocalSDUiContainerHorizontalPadding.current,
                vertical = GLUiTheme.spacing.sm
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When there is no icon, both the icon and its spacer are skipped, so the title starts at
        // the padding edge.
        iconName?.let {
            // The icon is looked up by its server-provided name at small size.
            Icon.byName(it).Sm()
            Element.Space.Horizontal.Sm()
        }
        // The title takes all leftover width, which pushes the balance to the row's end and lets a
        // long title shrink instead of the balance.
        Element.Text.Body2(title, Modifier.weight(1f))
        Element.Space.Horizontal.Sm()
        // The balance is drawn after a small spacer, in a larger text style than the title.
        Element.Text.Title5(balance)
    }
    
    // Progress bar (only if progress is provided)
    progress?.let {
        // The bar spans the full width with height equal to the small spacing token. Its
        // horizontal padding matches the row so the bar lines up with the icon and balance.
        Element.Progress.Horizontal(
            it,
            Modifier
                .fillMaxWidth()
                .height(GLUiTheme.spacing.sm)
                .padding(horizontal = LocalSDUiContainerHorizontalPadding.current),
            progressColor = GLUiTheme.colors.tertiary
        )
    }
}

/**
 * Light theme preview of rows without progress.
 */
@Preview
@Composable
private fun SaveCategoryBalancePreview() = GLUiTheme {
    // Stacks two rows to check their alignment against each other.
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
    }
}

/**
 * Dark theme version of the preview above.
 */
@Preview
@Composable
private fun SaveCategoryBalanceDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
    }
}

/**
 * Mixes rows with and without progress to show how the bar changes the row height.
 */
@Preview
@Composable
private fun SaveCategoryBalanceWithProgressPreview() = GLUiTheme {
    // The middle row has no progress, so no bar is drawn beneath it.
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN",
            progress = 0.2f
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "trophy_bolt",
            title = "Goals",
            balance = "0 MXN",
            progress = 0.15f
        )
    }
}

/**
 * Dark theme version of the progress preview.
 */
@Preview
@Composable
private fun SaveCategoryBalanceWithProgressDarkPreview() = GLUiTheme(colors = greenlightDarkColors()) {
    Column {
        SaveCategoryBalance(
            iconName = "vault",
            title = "Vault Reserve",
            balance = "0 MXN",
            progress = 0.2f
        )
        SaveCategoryBalance(
            iconName = "wallet",
            title = "Essentials",
            balance = "0 MXN"
        )
        SaveCategoryBalance(
            iconName = "trophy_bolt",
            title = "Goals",
            balance = "0 MXN",
            progress = 0.15f
        )
    }
}

/**
 * With `iconName` null, the title starts flush at the padding edge.
 */
@Preview
@Composable
private fun SaveCategoryBalanceWithProgressNoIconPreview() = GLUiTheme {
    Column {
        SaveCategoryBalance(
            iconName = null,
            title = "Vault Reserve",
            balance = "0 MXN",
            progress = 0.2f
        )
        SaveCategoryBalance(
            iconName = null,
            title = "Essentials",
            balance = "0 MXN"
        )
    }
}
