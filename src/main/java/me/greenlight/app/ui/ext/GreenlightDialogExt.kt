package me.greenlight.app.ui.ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.model.DisconnectConstraint
import com.drameza.ui.view.clearTextAndGone
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.isGone
import com.drameza.ui.view.updateConstraints
import com.drameza.ui.view.toDp
import com.drameza.ui.view.applyRefreshTextStyle

import me.greenlight.R
import me.greenlight.app.refresh.movemoney.util.InsufficientFundsDataModel
import me.greenlight.app.refresh.notifications.util.margin
import me.greenlight.app.ui.dialog.DialogConfig
import me.greenlight.app.ui.dialog.GreenlightDialog
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.util.extensions.isNotNull

/**
 * Builds the base refresh dialog from a DialogConfig
 *
 * @param dialogConfig Parameter object for ease of modal setup
 * @param onLeftActionClicked
 * @param onRightActionClicked
 * @return Dialog
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(
        dialogConfig: DialogConfig,
        onLeftActionClicked: (() -> Unit)? = null,
        onRightActionClicked: (() -> Unit)? = null,

        ) = buildAppRefreshStyleDialog(
        title = dialogConfig.title(context),
        body = dialogConfig.body(context),
        leftActionText = dialogConfig.leftActionText(context),
        rightActionText = dialogConfig.rightActionText(context),
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = dialogConfig.optionsOrientation,
        cancelable = dialogConfig.cancelable
)


/**
 * Consolidate the setup for the base refresh dialog and the building of it
 * all params are optional so the dialog can be configured before providing values
 *
 * @param title
 * @param body
 * @param leftActionText
 * @param rightActionText
 * @param onLeftActionClicked
 * @param onRightActionClicked
 * @param optionsOrientation Placement of the action buttons
 * @param cancelable
 * @return Dialog
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(
    title: String? = null,
    body: String? = null,
    leftActionText: String? = null,
    rightActionText: String? = null,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
    optionsOrientation: Int = LinearLayout.VERTICAL,
    cancelable: Boolean = false

) = applyBaseDialogConfigurations(
        dialog = customView(R.layout.dialog_app_refresh_base, false)
                .cancelable(cancelable)
                .build() as GreenlightDialog,
        ensureCleanState = false,
        title = title,
        body = body,
        leftActionText = leftActionText,
        rightActionText = rightActionText,
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = optionsOrientation
)

/**
 * Build a dialog without content, to be configured later via setDialogConfig
 *
 * @return Dialog
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog() = buildAppRefreshStyleDialog(
        title = null,
        body = null,
        leftActionText = null,
        rightActionText = null,
        onLeftActionClicked = null,
        onRightActionClicked = null,
        optionsOrientation = LinearLayout.VERTICAL,
        cancelable = false
)

/**
 * Set the configuration setup for a modal dialog
 *
 * @param dialogConfig Parameter object for ease of modal setup
 * @param onLeftActionClicked
 * @param onRightActionClicked
 * @return Dialog
 */
fun GreenlightDialog.setDialogConfig(
        dialogConfig: DialogConfig,
        onLeftActionClicked: (() -> Unit)? = null,
        onRightActionClicked: (() -> Unit)? = null,

        ) = setDialogConfig(
        title = dialogConfig.title(context),
        body = dialogConfig.body(context),
        leftActionText = dialogConfig.leftActionText(context),
        rightActionText = dialogConfig.rightActionText(context),
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = dialogConfig.optionsOrientation,
        cancelable = dialogConfig.cancelable

)

/**
 * Consolidate the setup for a modal dialog into one method
 *
 * @param title
 * @param body
 * @param leftActionText
 * @param rightActionText
 * @param onLeftActionClicked
 * @param onRightActionClicked
 * @param optionsOrientation Placement of the action buttons
 * @param cancelable
 * @return Dialog
 */
fun GreenlightDialog.setDialogConfig(
    title: String? = null,
    body: String? = null,
    leftActionText: String? = null,
    rightActionText: String? = null,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
    optionsOrientation: Int = LinearLayout.VERTICAL,
    cancelable: Boolean = false
): GreenlightDialog {
    // The builder path sets cancelable on the builder instead; this path reuses an existing
    // dialog, so it sets it on the dialog directly.
    setCancelable(cancelable)

    return applyBaseDialogConfigurations(
            dialog = this,
            ensureCleanState = true,
            title = title,
            body = body,
            leftActionText = leftActionText,
            rightActionText = rightActionText,
            onLeftActionClicked = onLeftActionClicked,
            onRightActionClicked = onRightActionClicked,
            optionsOrientation = optionsOrientation
    )
}

/**
 * Shared by both paths. Only setDialogConfig passes ensureCleanState = true, because a freshly
 * built dialog already has the layout's initial state and an empty actions map.
 */
private fun applyBaseDialogConfigurations(
        dialog: GreenlightDialog,
        ensureCleanState: Boolean,
        title: String?,
        body: String?,
        leftActionText: String?,
        rightActionText: String?,
        onLeftActionClicked: (() -> Unit)?,
        onRightActionClicked: (() -> Unit)?,
        optionsOrientation: Int
): GreenlightDialog {

    val sideMargin = 24f

    //if we're going through this func the 2nd+ time, we'll need to reset gates/internal vals
    if (ensureCleanState) {
        //clear the registered actions
        dialog.actionsMap.clear()

        //On 2nd+ using of dialog, can start from scratch with state
        dialog.view.run {
            //title
            findViewById<TextView>(R.id.title).clearTextAndGone()
            //body
            findViewById<TextView>(R.id.body).clearTextAndGone()
            //left action
            findViewById<TextView>(R.id.left_action).clearTextAndGone()
            //right action
            findViewById<TextView>(R.id.right_action).clearTextAndGone()

            // -1 is recorded further down when a previous configuration stacked the actions.
            // Without this reset, the stacked constraints, padding and margins would carry over
            // into the new configuration.
            if (dialog.optionsOrientation == -1) {
                // Clearing the marker means the reset runs only once, until a later call stacks
                // the actions again.
                dialog.optionsOrientation = LinearLayout.VERTICAL
                //reset these things
                findViewById<ConstraintLayout>(R.id.root).updateConstraints(listOf(
                        ConnectConstraint(
                                startID = R.id.left_action,
                                startSide = ConstraintLayout.LayoutParams.START,
                                endID = ConstraintLayout.LayoutParams.PARENT_ID,
                                endSide = ConstraintLayout.LayoutParams.START),

                        ConnectConstraint(
                                startID = R.id.left_action,
                                startSide = ConstraintLayout.LayoutParams.TOP,
                                endID = R.id.divider,
                                endSide = ConstraintLayout.LayoutParams.BOTTOM),

                        ConnectConstraint(
                                startID = R.id.left_action,
                                startSide = ConstraintLayout.LayoutParams.END,
                                endID = R.id.right_action,
                                endSide = ConstraintLayout.LayoutParams.START),

                        ConnectConstraint(
                                startID = R.id.right_action,
                                startSide = ConstraintLayout.LayoutParams.TOP,
                                endID = R.id.divider,
                                endSide = ConstraintLayout.LayoutParams.BOTTOM),

                        ConnectConstraint(
                                startID = R.id.right_action,
                                startSide = ConstraintLayout.LayoutParams.START,
                                endID = R.id.left_action,
                                endSide = ConstraintLayout.LayoutParams.END),

                        ConnectConstraint(
                                startID = R.id.right_action,
                                startSide = ConstraintLayout.LayoutParams.END,
                                endID = ConstraintLayout.LayoutParams.PARENT_ID,
                                endSide = ConstraintLayout.LayoutParams.END)


                ))
                // Undoes the stacked padding (24, top and end only) by giving the left action 36
                // on top and bottom and zero on the sides.
                val paddingInPx = 36.toDp(dialog.context.resources.displayMetrics).toInt()
                findViewById<TextView>(R.id.left_action).setPadding(0, paddingInPx, 0, paddingInPx)

                // Restores the outer-edge margins for the side-by-side layout. The single-action
                // branch below may have put margins on both sides of one action.
                findViewById<TextView>(R.id.left_action).margin(sideMargin, 0f, 0f, 0f)
                findViewById<TextView>(R.id.right_action).margin(0f, 0f, sideMargin, 0f)

            }

            //restore the default title and body text styles
            dialog.styleTitle(refreshTextStyle = 3)
            // styleTitle and styleBody also reset text alignment to INHERIT, because alignment
            // takes its default here. This undoes an earlier centerTitleAndBody.
            dialog.styleBody(refreshTextStyle = 20)
        }
    }

    //add the actions to the internal map
    if (onLeftActionClicked.isNotNull()) {
        // Callbacks live in actionsMap and are looked up only when a click happens. A later
        // setDialogConfig can therefore replace them without rebinding listeners, and a missing
        // entry just dismisses the dialog.
        dialog.actionsMap[LEFT_ACTION_KEY] = onLeftActionClicked!!
    }

    if (onRightActionClicked.isNotNull()) {
        dialog.actionsMap[RIGHT_ACTION_KEY] = onRightActionClicked!!
    }

    //clear bg drawable and have custom bg drawable
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.view.run {
        //set or hide params
        //title
        findViewById<TextView>(R.id.title).showTextOrHide(text = title)
        //body
        findViewById<TextView>(R.id.body).showTextOrHide(text = body)
        //left action
        val leftActionText = when {
            // If no action text is given at all, the left action falls back to R.string.ok so the
            // dialog always offers a way out. Examples: left = null and right = null gives the OK
            // string on the left. Left = "" and right = "Cancel" passes "" through unchanged.
            leftActionText.isNullOrEmpty() -> {
                when {
                    rightActionText.isNullOrEmpty() -> dialog.context.getString(R.string.ok)
                    else -> leftActionText
                }
            }
            else -> leftActionText
        }
        // Right action text is never defaulted, so only an explicit value shows it.
        findViewById<TextView>(R.id.left_action).showTextOrHide(text = leftActionText)
        //right action
        findViewById<TextView>(R.id.right_action).showTextOrHide(text = rightActionText)

        //only visible actions get click listeners
        if (findViewById<TextView>(R.id.left_action).isVisible()) {
            // Listeners are set only on visible actions. A listener set by an earlier
            // configuration stays attached after its view is hidden.
            dialog.findViewById(R.id.left_action).setOnClickListener {

                (dialog.actionsMap[LEFT_ACTION_KEY] as (() -> Unit)?)?.invoke()

                // Dismiss runs after the callback, whether or not a callback was registered.
                dialog.dismiss()
            }
        }

        if (findViewById<TextView>(R.id.right_action).isVisible()) {
            dialog.findViewById(R.id.right_action).setOnClickListener {

                (dialog.actionsMap[RIGHT_ACTION_KEY] as (() -> Unit)?)?.invoke()

                // Same order as the left action: callback first, then dismiss.
                dialog.dismiss()
            }
        }

        //if only one action is showing, give it margins on both sides
        //if the right is showing
        if (findViewById<TextView>(R.id.right_action).isVisible()) {
            //if the left is not showing
            if (findViewById<TextView>(R.id.left_action).isGone()) {
                //margins on both sides
                dialog.findViewById(R.id.right_action).margin(left = sideMargin, right = sideMargin)
            }
        }

        //if the right is not showing
        if (findViewById<TextView>(R.id.right_action).isGone()) {
            //if the left is showing
            if (findViewById<TextView>(R.id.left_action).isVisible()) {
                //margins on both sides
                dialog.findViewById(R.id.left_action).margin(left = sideMargin, right = sideMargin)
            }
        }

        //stack the actions for the alternate orientation
        if (optionsOrientation == -1) {
            // Only -1 selects the stacked layout. LinearLayout.VERTICAL and HORIZONTAL both keep
            // the side-by-side constraints. Storing -1 on the dialog lets the next setDialogConfig
            // undo this layout.
            dialog.optionsOrientation = optionsOrientation
            //set these things up
            findViewById<ConstraintLayout>(R.id.root).updateConstraints(listOf(
                    //pin the left action to the parent's end, below the divider
                    ConnectConstraint(
                            startID = R.id.left_action,
                            startSide = ConstraintLayout.LayoutParams.END,
                            endID = ConstraintLayout.LayoutParams.PARENT_ID,
                            endSide = ConstraintLayout.LayoutParams.END),

                    ConnectConstraint(
                            startID = R.id.left_action,
                            startSide = ConstraintLayout.LayoutParams.TOP,
                            endID = R.id.divider,
                            endSide = ConstraintLayout.LayoutParams.BOTTOM),

                    //remove constraint from left action's start
                    DisconnectConstraint(
                            startID = R.id.left_action,
                            startSide = ConstraintLayout.LayoutParams.START),

                    //place the right action below the left action
                    ConnectConstraint(
                            startID = R.id.right_action,
                            startSide = ConstraintLayout.LayoutParams.TOP,
                            endID = R.id.left_action,
                            endSide = ConstraintLayout.LayoutParams.BOTTOM),

                    //remove constraint from right action's start
                    DisconnectConstraint(
                            startID = R.id.right_action,
                            startSide = ConstraintLayout.LayoutParams.START)

            ))
            // Stacked padding is 24 on top and end, with zero start and bottom. The reset branch
            // above replaces it with 36 top and bottom.
            val paddingInPx = 24.toDp(dialog.context.resources.displayMetrics).toInt()
            findViewById<TextView>(R.id.left_action).setPadding(0, paddingInPx, paddingInPx, 0)
        }
    }

    // Returned so callers can chain styleTitle, styleBody or centerTitleAndBody.
    return dialog
}

fun GreenlightDialog.styleTitle(
        alignment: Int = View.TEXT_ALIGNMENT_INHERIT,
        refreshTextStyle: Int = -1
): GreenlightDialog {
    // Does nothing if the dialog has no view or the view has no matching TextView.
    val titleTv = view?.findViewById<TextView>(coil.base.R.id.title)

    titleTv?.run {

        // Alignment is always applied. Calling this with only refreshTextStyle resets alignment to
        // INHERIT.
        this.textAlignment = alignment

        // -1 means leave the current text style unchanged.
        refreshTextStyle.takeIf { it != -1 }?.let { refreshTextStyle ->
            applyRefreshTextStyle(refreshTextStyle)
        }
    }

    return this
}

fun GreenlightDialog.styleBody(
        alignment: Int = View.TEXT_ALIGNMENT_INHERIT,
        refreshTextStyle: Int = -1
): GreenlightDialog {
    // Same rules as styleTitle: alignment is always set, and style is applied only when it is not
    // -1.
    val titleTv = view?.findViewById<TextView>(com.drameza.ui.R.id.body)

    titleTv?.run {

        this.textAlignment = alignment

        refreshTextStyle.takeIf { it != -1 }?.let { refreshTextStyle ->
            applyRefreshTextStyle(refreshTextStyle)
        }
    }

    return this
}

/**
 * Passes no refreshTextStyle, so existing text styles are kept and only alignment changes.
 */
fun GreenlightDialog.centerTitleAndBody(): GreenlightDialog {

    return styleTitle(alignment = View.TEXT_ALIGNMENT_CENTER)
            .styleBody(alignment = View.TEXT_ALIGNMENT_CENTER)
}

/**
 * App rater dialog with rate, send feedback and not now actions,
 * consolidate the building and setup into one method
 *
 * @param rateClick
 * @param sendFeedbackClick
 * @param notNowClick
 * @return Dialog
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialogAppRater(
    rateClick: () -> Unit,
    sendFeedbackClick: () -> Unit,
    notNowClick: () -> Unit,
) = customView(R.layout.dialog_app_refresh_app_rater, false)
        .cancelable(false)
        .build().run {

            // The cast assumes the builder produces a GreenlightDialog and throws
            // ClassCastException otherwise.
            val dialog = this as GreenlightDialog

            //add the actions to the internal map
            if (rateClick.isNotNull()) {
                dialog.actionsMap[LEFT_ACTION_KEY] = rateClick!!
            }

            if (sendFeedbackClick.isNotNull()) {
                // The middle action is stored under CENTER_ACTION_KEY, which only this dialog
                // uses. setDialogConfig clears the whole map, including this entry.
                dialog.actionsMap[CENTER_ACTION_KEY] = sendFeedbackClick!!
            }

            if (notNowClick.isNotNull()) {
                dialog.actionsMap[RIGHT_ACTION_KEY] = notNowClick!!
            }

            //clear bg drawable and have custom bg drawable
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            //click listeners
            dialog.view?.apply {

                // Listeners are attached unconditionally. Each one runs its callback from
                // actionsMap and then dismisses.
                findViewById<TextView>(R.id.rate).setOnClickListener {

                    (dialog.actionsMap[LEFT_ACTION_KEY] as (() -> Unit)?)?.invoke()

                    dialog.dismiss()
                }

                findViewById<TextView>(R.id.send_feedback).setOnClickListener {

                    (dialog.actionsMap[CENTER_ACTION_KEY] as (() -> Unit)?)?.invoke()

                    dialog.dismiss()
                }

                findViewById<TextView>(R.id.not_now).setOnClickListener {

                    (dialog.actionsMap[RIGHT_ACTION_KEY] as (() -> Unit)?)?.invoke()

                    dialog.dismiss()
                }
            }

            // The run block returns the dialog itself rather than the builder result.
            dialog
        }

/**
 * Modal for showing when the user's balance is insufficient,
 * follow-up actions are delegated to the given callbacks
 *
 * @param dataModel
 * @param onDoNotTransferActionClicked
 * @param onTransferNowActionClicked
 * @return Dialog
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialogInsufficientFunds(
        dataModel: InsufficientFundsDataModel,
        onDoNotTransferActionClicked: (() -> Unit)? = null,
        onTransferNowActionClicked: (() -> Unit)? = null,

        ) = customView(R.layout.dialog_app_refresh_insufficient_funds, false)
        .cancelable(false)
        .build().run {

            // Same cast assumption as the app rater dialog.
            val dialog = this as GreenlightDialog

            //add the actions to the internal map
            if (onDoNotTransferActionClicked.isNotNull()) {
                // Both callbacks are optional. A missing one makes its button only dismiss the
                // dialog.
                dialog.actionsMap[LEFT_ACTION_KEY] = onDoNotTransferActionClicked!!
            }

            if (onTransferNowActionClicked.isNotNull()) {
                dialog.actionsMap[RIGHT_ACTION_KEY] = onTransferNowActionClicked!!
            }

            //clear bg drawable and have custom bg drawable
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            //set up view from view model
            dialog.view?.apply {
                // Each text field is shown or hidden independently from dataModel. Action button
                // texts come from the layout, not from the model.
                findViewById<TextView>(R.id.title).showTextOrHide(text = dataModel.title)
                findViewById<TextView>(R.id.body).showTextOrHide(text = dataModel.body)
                findViewById<TextView>(R.id.subtitle_one).showTextOrHide(text = dataModel.subtitle_one)
                findViewById<TextView>(R.id.subtitle_two).showTextOrHide(text = dataModel.subtitle_two)

                //click listeners
                dialog.findViewById(R.id.left_action).setOnClickListener {

                    (dialog.actionsMap[LEFT_ACTION_KEY] as (() -> Unit)?)?.invoke()

                    // Callback first, then dismiss, matching the other dialogs.
                    dialog.dismiss()
                }

                dialog.findViewById(R.id.right_action).setOnClickListener {

                    (dialog.actionsMap[RIGHT_ACTION_KEY] as (() -> Unit)?)?.invoke()

                    dialog.dismiss()
                }
            }

            dialog
        }
/**
 * Keys are private to this file and name the slots in the dialog's shared actionsMap. Every
 * builder here uses the same LEFT and RIGHT slots for its outer actions.
 */
private const val CENTER_ACTION_KEY = "CENTER_ACTION_KEY"
private const val LEFT_ACTION_KEY = "LEFT_ACTION_KEY"
private const val RIGHT_ACTION_KEY = "RIGHT_ACTION_KEY"
