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

/**
 * Server-driven component parsed by Gson. A non-null swipeCta turns on swipe-to-delete.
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
        val actionExecutor = actionExecutor()
        val coroutineScope = rememberCoroutineScope()

        // Remembered so the dialog stays open across recompositions.
        val showDeleteConfirmationDialog = remember {
            mutableStateOf(false)
        }
        val swipingState = rememberSwipeableState(0f)

        // Closing the dialog also animates the row back to its 0f anchor. Without this, the row
        // would stay swiped open after cancel or confirm.
        fun dismissChangePasswordDialog() {
            showDeleteConfirmationDialog.value = false
            coroutineScope.launch {
                swipingState.animateTo(0f)
            }
        }

        if (showDeleteConfirmationDialog.value) {
            DeleteConfirmationDialog(coroutineScope, actionExecutor) { dismissChangePasswordDialog() }
        }

        // Without swipeCta there is no delete action, so the content is shown without the swipe
        // wrapper.
        if (swipeCta == null) {
            CategoryBalanceContent(coroutineScope, actionExecutor)
        } else {
            BoxWithConstraints {
                // The swipe must pass a quarter of the available width before deletion triggers.
                // For example, a 400px-wide row needs a 100px swipe, converted to dp for
                // DeletableBox.
                val positionalThreshold = with(LocalDensity.current) { (constraints.maxWidth * 0.25f).toDp() }
                DeletableBox(
                    modifier = modifier.requiredWidth(with(LocalDensity.current) { constraints.maxWidth.toDp() }),
                    text = swipeCtaText,
                    positionalThreshold = positionalThreshold,
                    swipingState = swipingState,
                    onDeletion = {
                        showDeleteConfirmationDialog.value = true
                    },
                ) {
                    CategoryBalanceContent(
                        coroutineScope = coroutineScope,
                        executor = actionExecutor
                    )
                }
            }
        }
    }

    @Composable
    private fun DeleteConfirmationDialog(
        scope: CoroutineScope,
        executor: ActionExecutor,
        onDismissDialogRequested: () -> Unit
    ) {
        // When deleteCategoryDialog is null, nothing is drawn even while the flag is true.
        deleteCategoryDialog?.run {
            // The cancel text goes on the positive button and the confirm text on the negative
            // button. Only the negative button runs the delete chain.
            AlertDialog.Negative(
                titleText = title,
                positiveButtonText = cancelButtonText,
                onPositiveButtonClick = onDismissDialogRequested,
                negativeButtonText = confirmButtonText,
                onNegativeButtonClick = {
                    onDismissDialogRequested()

                    if (swipeCta != null) {
                        scope.launch {
                            // Hide the component while deleting; on failure show it again with an error toast
                            val action = actionChain(
                                hideComponent(this@SaveCategoryBalance.id),
                                action(swipeCta),
                                reloadExperienceSync(),
                                showComponent(this@SaveCategoryBalance.id),
                            )
                                .onAnyLinkFailure(
                                    onSuccess(showComponent(this@SaveCategoryBalance.id), ShowToast.Error(R.string.ssg_generic_error_message))
                                )

                            // The dialog is already dismissed when this runs, so the row animates
                            // back while the chain executes.
                            executor.execute(action)
                        }
                    }
                },
                onDismissRequest = onDismissDialogRequested,
                description = description,
            )
        }
    }

    @Composable
    private fun CategoryBalanceContent(
        coroutineScope: CoroutineScope,
        executor: ActionExecutor,
    ) {
        // Progress arrives as a percentage and is passed as a fraction, so 45 becomes 0.45. A null
        // progress stays null.
        SaveCategoryBalance(
            icon = iconName,
            title = title,
            balance = balance,
            background = Modifier
                .run {
                    // The row is clickable only when cta is present. Otherwise the modifier is
                    // unchanged, and the background is applied in both cases.
                    cta?.let {
                        clickable { coroutineScope.launch { executor.execute(it) } }
                    } ?: this
                }
                .background(GLUiTheme.colors.screenSurface),
            progress = progress?.let { it.toFloat() / 100 }
        )
    }
}
