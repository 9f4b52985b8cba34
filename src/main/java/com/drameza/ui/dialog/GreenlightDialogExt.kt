/*
 * Builds and reconfigures a dialog from the app-refresh layout, which has a title, a body and two
 * action buttons. The builder overloads set that layout with customView and then configure it. The
 * setDialogConfig overloads reuse an existing dialog and reset it first: callbacks are cleared,
 * texts are hidden, layout changes are undone and the default text styles are put back. Click
 * callbacks live in the dialog's actionsMap under string keys and are looked up at click time, so
 * a later config can replace them. The style helpers return the dialog for chaining and should be
 * called after setDialogConfig, because a reset overwrites their effects.
 */
package com.drameza.ui.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.drameza.ui.R
import com.drameza.ui.databinding.GlUiDialogAppRefreshBaseBinding
import com.drameza.ui.view.clearTextAndGone
import com.drameza.ui.view.isGone
import com.drameza.ui.view.isVisible
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toDp
import com.drameza.ui.view.updateConstraints
import com.drameza.ui.view.model.ConnectConstraint
import com.drameza.ui.view.model.ConstraintInstructions
import com.drameza.ui.view.model.DisconnectConstraint
import com.drameza.ui.view.utils.margin
import me.greenlight.common.extensions.isNotNull

/**
 * Keys into the dialog's actionsMap; the left and right keys are the ones the button listeners
 * below read and write.
 */
const val CENTER_ACTION_KEY = "CENTER_ACTION_KEY"
const val LEFT_ACTION_KEY = "LEFT_ACTION_KEY"
const val RIGHT_ACTION_KEY = "RIGHT_ACTION_KEY"

/**
 * Resolves the DialogConfig texts against the builder's context and delegates to the parameter
 * overload; callbacks are passed separately alongside the config.
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(
    dialogConfig: DialogConfig,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
): GreenlightDialog {
    return buildAppRefreshStyleDialog(
        title = dialogConfig.title(context),
        body = dialogConfig.body(context),
        leftActionText = dialogConfig.leftActionText(context),
        rightActionText = dialogConfig.rightActionText(context),
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = dialogConfig.optionsOrientation,
        cancelable = dialogConfig.cancelable
    )
}

/**
 * Sets the app-refresh layout as the custom view, builds, and casts the result to
 * GreenlightDialog. ensureCleanState is false because the freshly built view has only its layout
 * defaults to reset.
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(
    title: String? = null,
    body: String? = null,
    leftActionText: String? = null,
    rightActionText: String? = null,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
    optionsOrientation: Int = Configuration.ORIENTATION_PORTRAIT,
    cancelable: Boolean = false
): GreenlightDialog {
    // Build dialog
    return (customView(R.layout.gl_ui_dialog_app_refresh_base, false).build() as GreenlightDialog).applyBaseDialogConfigurations(
        ensureCleanState = false,
        title = title,
        body = body,
        leftActionText = leftActionText,
        rightActionText = rightActionText,
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = optionsOrientation,
        cancelable = cancelable
    )
}

/**
 * This sets customView layout to the dialog, which means after-the-fact customizations
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(): GreenlightDialog {
    // With every argument defaulted, no callbacks are stored and the dialog is not cancelable.
    // Both action texts are null, so the left button falls back to the OK string.
    return buildAppRefreshStyleDialog(title = null, body = null)
}

fun GreenlightDialog.setDialogConfig(
    dialogConfig: DialogConfig,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
): GreenlightDialog {
    // Same DialogConfig resolution as the builder overload, but applied to an already built dialog
    // through the resetting path.
    return setDialogConfig(
        title = dialogConfig.title(context),
        body = dialogConfig.body(context),
        leftActionText = dialogConfig.leftActionText(context),
        rightActionText = dialogConfig.rightActionText(context),
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = dialogConfig.optionsOrientation,
        cancelable = dialogConfig.cancelable
    )
}

fun GreenlightDialog.setDialogConfig(
    title: String? = null,
    body: String? = null,
    leftActionText: String? = null,
    rightActionText: String? = null,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
    optionsOrientation: Int = Configuration.ORIENTATION_PORTRAIT,
    cancelable: Boolean = false
): GreenlightDialog {
    // ensureCleanState is true, so texts, callbacks, stacked constraints and styles from an
    // earlier config are wiped before the new values are applied.
    return applyBaseDialogConfigurations(
        ensureCleanState = true,
        title = title,
        body = body,
        leftActionText = leftActionText,
        rightActionText = rightActionText,
        onLeftActionClicked = onLeftActionClicked,
        onRightActionClicked = onRightActionClicked,
        optionsOrientation = optionsOrientation,
        cancelable = cancelable
    )
}

/**
 * Steps run in this order: cancel flags, optional reset, callback storage, texts, listeners,
 * margins, then the optional stacked layout. The reset must come before the callbacks are stored,
 * or it would clear them.
 */
private fun GreenlightDialog.applyBaseDialogConfigurations(
    ensureCleanState: Boolean,
    title: String?,
    body: String?,
    leftActionText: String?,
    rightActionText: String?,
    onLeftActionClicked: (() -> Unit)?,
    onRightActionClicked: (() -> Unit)?,
    optionsOrientation: Int,
    cancelable: Boolean = false
): GreenlightDialog {
    // Set whether dialog should be cancelable
    this.setCancelable(cancelable)
    // One flag drives both back-press cancelling and cancelling on an outside touch.
    this.setCanceledOnTouchOutside(cancelable)
    // Fresh start if this is a new config
    if (ensureCleanState) {
        resetDialogAppearance()
    }
    // Add actions to be used when buttons are clicked
    if (onLeftActionClicked.isNotNull()) {
        // A null callback leaves any existing entry under its key untouched; only
        // resetDialogAppearance empties the map.
        actionsMap[LEFT_ACTION_KEY] = onLeftActionClicked
    }
    if (onRightActionClicked.isNotNull()) {
        actionsMap[RIGHT_ACTION_KEY] = onRightActionClicked
    }
    // Make window bg transparent so our rounded corners aren't wrapped by a bg
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Binding requires the dialog's view to contain gl_ui_dialog_root from the app-refresh layout,
    // which the builder overloads install through customView.
    with(
        GlUiDialogAppRefreshBaseBinding.bind(this.view.findViewById<ViewGroup>(R.id.gl_ui_dialog_root))
    ) {
        //
        // Title & Body
        //
        glUiDialogTitle.showTextOrHide(text = title)
        glUiDialogBody.showTextOrHide(text = body)
        //
        // Buttons
        //
        // Left button text defaults to "OK" but can also reflect "left" text if it exists
        val finalLeftActionText = if (leftActionText.isNullOrEmpty()) {
            // Otherwise, right button text could exist; if not, left button defaults to "OK"
            if (!rightActionText.isNullOrEmpty()) leftActionText else context.getString(R.string.gl_ui_ok)
        } else {
            leftActionText
        }

        // finalLeftActionText is resolved as follows. Left "Cancel" with any right text gives
        // "Cancel". Left null or "" with right "Retry" gives the original null or "", so only the
        // right text is supplied. Left and right both null or empty gives the gl_ui_ok string, so
        // there is always a left label when nothing is supplied.
        glUiDialogLeftAction.showTextOrHide(text = finalLeftActionText)
        glUiDialogRightAction.showTextOrHide(text = rightActionText)

        //
        // Click listeners for the visible buttons; clicking always dismisses the dialog
        //
        if (glUiDialogLeftAction.isVisible()) {
            // The listener reads actionsMap when clicked rather than capturing the callback now,
            // so a replaced entry takes effect. Because also is not safe-called, dismiss runs even
            // when no callback is stored. A listener is only attached while the button is visible.
            glUiDialogLeftAction.setOnClickListener {
                actionsMap[LEFT_ACTION_KEY]?.invoke().also {
                    dismiss()
                }
            }
        }
        if (glUiDialogRightAction.isVisible()) {
            // Mirrors the left listener using RIGHT_ACTION_KEY: it invokes the stored callback if
            // present, then always dismisses.
            glUiDialogRightAction.setOnClickListener {
                actionsMap[RIGHT_ACTION_KEY]?.invoke().also {
                    dismiss()
                }
            }
        }

        //
        // Adjust margins depending on resulting button setup
        //
        // Update right button margins if right is visible but left is not visible
        if (glUiDialogRightAction.isVisible() && glUiDialogLeftAction.isGone()) {
            // A lone visible button gets equal margins of 24 on both sides so it sits evenly in
            // the row.
            glUiDialogRightAction.margin(left = 24f, right = 24f)
        }
        // Update left button margins if left is visible but right is not visible
        if (glUiDialogRightAction.isGone() && glUiDialogLeftAction.isVisible()) {
            // Same balancing for a lone left button, for example when only the OK fallback is
            // shown.
            glUiDialogLeftAction.margin(left = 24f, right = 24f)
        }

        //
        // If orientation is different, make it known but also update constraints so layout changes
        //
        if (optionsOrientation == -1) {
            // Update orientation
            this@applyBaseDialogConfigurations.optionsOrientation = optionsOrientation
            // Adjust constraints
            glUiDialogConstraintLayout.updateConstraints(
                listOf<ConstraintInstructions>(
                    ConnectConstraint(R.id.gl_ui_dialog_left_action, ConstraintSet.END, 0, ConstraintSet.END),
                    ConnectConstraint(R.id.gl_ui_dialog_left_action, ConstraintSet.TOP, R.id.gl_ui_dialog_divider, ConstraintSet.BOTTOM),
                    // Disconnect start for left action
                    DisconnectConstraint(R.id.gl_ui_dialog_left_action, ConstraintSet.START),
                    ConnectConstraint(R.id.gl_ui_dialog_right_action, ConstraintSet.TOP, R.id.gl_ui_dialog_left_action, ConstraintSet.BOTTOM),
                    DisconnectConstraint(R.id.gl_ui_dialog_right_action, ConstraintSet.START)
                )
            )
            // Adjust button padding
            val padding = 24.toDp(context.resources.displayMetrics)
            // This branch runs only when the passed optionsOrientation equals -1. The value is
            // stored on the dialog so resetDialogAppearance knows to undo it. The constraints pin
            // the left button's end to the parent end and its top to the divider, and drop its
            // start. The right button's top is tied to the left's bottom with its start dropped,
            // stacking the buttons vertically. The left button then gets 24 converted by toDp as
            // top and end padding, with zero start and bottom.
            glUiDialogLeftAction.setPadding(0, padding, padding, 0)
        }
    }
    return this
}

/**
 * Clears callbacks and hides all four texts. If the dialog is in the -1 stacked mode, it restores
 * the side-by-side constraints and resets the stored orientation to portrait. Finally it reapplies
 * the default text appearances.
 */
private fun GreenlightDialog.resetDialogAppearance() {
    // Clear actions
    actionsMap.clear()
    // Reset appearance
    with(
        GlUiDialogAppRefreshBaseBinding.bind(this.view.findViewById<ViewGroup>(R.id.gl_ui_dialog_root))
    ) {
        // Reset text
        glUiDialogTitle.clearTextAndGone()
        glUiDialogBody.clearTextAndGone()
        glUiDialogLeftAction.clearTextAndGone()
        glUiDialogRightAction.clearTextAndGone()

        // Reset layout
        if (optionsOrientation == -1) {
            // Reset orientation
            this@resetDialogAppearance.optionsOrientation = Configuration.ORIENTATION_PORTRAIT
            // Adjust constraints
            glUiDialogConstraintLayout.updateConstraints(
                listOf(
                    ConnectConstraint(R.id.gl_ui_dialog_left_action, ConstraintSet.START, 0, ConstraintSet.START),
                    ConnectConstraint(R.id.gl_ui_dialog_left_action, ConstraintSet.TOP, R.id.gl_ui_dialog_divider, ConstraintSet.BOTTOM),
                    ConnectConstraint(R.id.gl_ui_dialog_left_action, ConstraintSet.END, R.id.gl_ui_dialog_right_action, ConstraintSet.START),
                    ConnectConstraint(R.id.gl_ui_dialog_right_action, ConstraintSet.TOP, R.id.gl_ui_dialog_divider, ConstraintSet.BOTTOM),
                    ConnectConstraint(R.id.gl_ui_dialog_right_action, ConstraintSet.START, R.id.gl_ui_dialog_left_action, ConstraintSet.END),
                    ConnectConstraint(R.id.gl_ui_dialog_right_action, ConstraintSet.END, 0, ConstraintSet.END)
                )
            )
            // Adjust button padding and margins
            val verticalPadding = 36.toDp(context.resources.displayMetrics)
            // The restored chain runs parent start, left, right, parent end, with both tops on the
            // divider. The left button gets 36 converted by toDp as top and bottom padding. Only
            // the outer side of each button keeps a margin of 24.
            glUiDialogLeftAction.setPadding(0, verticalPadding, 0, verticalPadding)
            glUiDialogLeftAction.margin(left = 24f, bottom = 0f, right = 0f, top = 0f)
            glUiDialogRightAction.margin(left = 0f, bottom = 0f, right = 24f, top = 0f)
        }

        // Default styling
        styleTitle(textAppearance = R.style.H3)
        // styleTitle and styleBody also set alignment to their INHERIT default, so these calls
        // undo any earlier centering. Centering must therefore be applied after setDialogConfig.
        styleBody(textAppearance = R.style.P2)
        styleButton(leftTextAppearance = R.style.H4_Link, rightTextAppearance = R.style.H4_Link)
    }
}

/**
 * Does nothing if the view or the title is missing; otherwise it sets both alignment and text
 * appearance on every call, using the defaults for omitted arguments.
 */
fun GreenlightDialog.styleTitle(alignment: Int = View.TEXT_ALIGNMENT_INHERIT, textAppearance: Int = -1): GreenlightDialog {
    view?.findViewById<TextView>(R.id.gl_ui_dialog_title)?.apply {
        this.textAlignment = alignment
        this.setTextAppearance(textAppearance)
    }

    return this
}

/**
 * Same as styleTitle but for the body view: both alignment and text appearance are set each call.
 */
fun GreenlightDialog.styleBody(alignment: Int = View.TEXT_ALIGNMENT_INHERIT, textAppearance: Int = -1): GreenlightDialog {
    view?.findViewById<TextView>(R.id.gl_ui_dialog_body)?.apply {
        this.textAlignment = alignment
        this.setTextAppearance(textAppearance)
    }
    return this
}

/**
 * The defaults match the appearances that resetDialogAppearance reapplies, so calling this with no
 * arguments restores the reset styling.
 */
fun GreenlightDialog.styleButton(
    leftTextAppearance: Int = R.style.H4_Link,
    rightTextAppearance: Int = R.style.H4_Link
): GreenlightDialog {
    view?.findViewById<TextView>(R.id.gl_ui_dialog_left_action)?.apply {
        this.setTextAppearance(leftTextAppearance)
    }
    view?.findViewById<TextView>(R.id.gl_ui_dialog_right_action)?.apply {
        this.setTextAppearance(rightTextAppearance)
    }
    return this
}

/**
 * Changes only the body's alignment and leaves its text appearance alone, unlike styleBody.
 */
fun GreenlightDialog.centerBody(alignment: Int = View.TEXT_ALIGNMENT_CENTER): GreenlightDialog {
    view?.findViewById<TextView>(R.id.gl_ui_dialog_body)?.apply {
        this.textAlignment = alignment
    }
    return this
}

/**
 * These go through styleTitle and styleBody, so they also pass those helpers' default
 * textAppearance, not just the center alignment.
 */
fun GreenlightDialog.centerTitleAndBody(): GreenlightDialog {
    styleTitle(alignment = View.TEXT_ALIGNMENT_CENTER)
    styleBody(alignment = View.TEXT_ALIGNMENT_CENTER)
    return this
}

/**
 * Applies identical padding to both buttons. setPadding takes pixels, so values are not converted
 * here, and any side that is left out becomes 0. A later reset in the stacked mode overwrites the
 * left button's padding.
 */
fun GreenlightDialog.updateButtonPadding(
    paddingStart: Int = 0,
    paddingTop: Int = 0,
    paddingEnd: Int = 0,
    paddingBottom: Int = 0,
): GreenlightDialog {
    view?.findViewById<TextView>(R.id.gl_ui_dialog_left_action)?.apply {
        this.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }
    view?.findViewById<TextView>(R.id.gl_ui_dialog_right_action)?.apply {
        this.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }
    return this
}
