/*
 * Builds and reconfigures GreenlightDialog instances that use the app-refresh layout, with a
 * title, a body and up to two action buttons. Both the builder path and the reconfiguration path
 * go through applyBaseDialogConfigurations. The builder skips the reset because its dialog is new,
 * while setDialogConfig on an existing dialog first runs resetDialogAppearance to clear old text,
 * callbacks and stacked-button constraints. Click callbacks live in the dialog's actionsMap and
 * are read only when a button is tapped, so that map is state shared between configuration and
 * click handling. The remaining helpers restyle views found by id and return the dialog so calls
 * can be chained.
 */
package com.drameza.ui.invest.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GlUiDialogAppRefreshBaseBinding
import com.drameza.ui.invest.view.clearTextAndGone
import com.drameza.ui.invest.view.isGone
import com.drameza.ui.invest.view.isVisible
import com.drameza.ui.invest.view.showTextOrHide
import com.drameza.ui.invest.view.toDp
import com.drameza.ui.invest.view.updateConstraints
import com.drameza.ui.invest.view.model.ConnectConstraint
import com.drameza.ui.invest.view.model.DisconnectConstraint
import com.drameza.ui.invest.view.utils.margin
import me.greenlight.common.extensions.isNotNull

const val CENTER_ACTION_KEY = "CENTER_ACTION_KEY"
/**
 * Keys into the dialog's actionsMap: LEFT and RIGHT are written in applyBaseDialogConfigurations
 * and read back by the button click listeners.
 */
const val LEFT_ACTION_KEY = "LEFT_ACTION_KEY"
const val RIGHT_ACTION_KEY = "RIGHT_ACTION_KEY"

/**
 * Each text field of the DialogConfig is resolved against the builder's context before delegating,
 * while the callbacks pass through unchanged.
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

fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(
    title: String? = null,
    body: String? = null,
    leftActionText: String? = null,
    rightActionText: String? = null,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
    optionsOrientation: Int = LinearLayout.VERTICAL,
    cancelable: Boolean = false,
): GreenlightDialog {

    // The cast throws ClassCastException if build() returns any other dialog type.
    val dialog = customView(R.layout.gl_ui_dialog_app_refresh_base, false)
        .build() as GreenlightDialog

    // No reset runs here because the dialog was just built, so it has no earlier callbacks or
    // changed constraints to undo.
    return applyBaseDialogConfigurations(
        greenlightDialog = dialog,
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
 * With every text null, the OK fallback in applyBaseDialogConfigurations applies, so this gives a
 * dialog with a single OK button that only dismisses, no title or body, and no cancel by back or
 * outside touch.
 */
fun GreenlightDialogBuilder.buildAppRefreshStyleDialog(): GreenlightDialog {
    return buildAppRefreshStyleDialog(
        title = null,
        body = null,
        leftActionText = null,
        rightActionText = null,
        onLeftActionClicked = null,
        onRightActionClicked = null
    )
}

/**
 * Counterpart of the DialogConfig builder overload, applied to a dialog that already exists and
 * may already have been shown.
 */
fun GreenlightDialog.setDialogConfig(
    dialogConfig: DialogConfig,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
): GreenlightDialog = setDialogConfig(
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
 * Arguments left out fall back to their defaults, not to the dialog's current values, so for
 * example cancelable becomes false again unless it is passed.
 */
fun GreenlightDialog.setDialogConfig(
    title: String? = null,
    body: String? = null,
    leftActionText: String? = null,
    rightActionText: String? = null,
    onLeftActionClicked: (() -> Unit)? = null,
    onRightActionClicked: (() -> Unit)? = null,
    optionsOrientation: Int = LinearLayout.VERTICAL,
    cancelable: Boolean = false,
): GreenlightDialog {

    // The reset is needed on reuse because callbacks are only added, never removed, below; without
    // it a callback from an earlier configuration would still fire for a button that gets no new
    // callback.
    return applyBaseDialogConfigurations(
        greenlightDialog = this,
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
 * Applies cancel behaviour, callbacks, texts, click listeners, single-button margins and the
 * optional stacked layout, in that order. The order matters because listeners and margins depend
 * on the button visibility that showTextOrHide sets just before them.
 */
private fun applyBaseDialogConfigurations(
    greenlightDialog: GreenlightDialog,
    ensureCleanState: Boolean,
    title: String?,
    body: String?,
    leftActionText: String?,
    rightActionText: String?,
    onLeftActionClicked: (() -> Unit)?,
    onRightActionClicked: (() -> Unit)?,
    optionsOrientation: Int,
    cancelable: Boolean = false,
): GreenlightDialog {

    greenlightDialog.apply {
        // The same flag governs both back-press cancel and cancel on a touch outside the dialog.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        if (ensureCleanState) {
            //Reset dialog's state in case it is re using
            resetDialogAppearance(greenlightDialog)
        }

        //left and/or right actions
        if (onLeftActionClicked.isNotNull()) {
            // Only non-null callbacks are stored. A visible button with no stored callback still
            // dismisses the dialog when tapped.
            actionsMap[LEFT_ACTION_KEY] = onLeftActionClicked
        }
        if (onRightActionClicked.isNotNull()) {
            actionsMap[RIGHT_ACTION_KEY] = onRightActionClicked
        }

        // The window's own background is replaced by a transparent one, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Binds to the view the dialog already holds instead of inflating, so the changes apply to
        // the dialog's live views.
        GlUiDialogAppRefreshBaseBinding.bind(view.findViewById<ViewGroup>(R.id.gl_ui_dialog_root))
            .apply {

                //title
                glUiDialogTitle.showTextOrHide(text = title)

                //body
                glUiDialogBody.showTextOrHide(text = body)

                //options

                //default to an ok text when no action text is given at all
                val updatedLeftActionText: String? =
                    if (leftActionText.isNullOrEmpty() && rightActionText.isNullOrEmpty()) {
                        // For example, with left null and right null the left button shows the OK
                        // string. With left null and right "Retry", left stays null and only the
                        // right button is shown.
                        context.getString(R.string.gl_ui_ok)
                    } else {
                        leftActionText
                    }

                glUiDialogLeftAction.showTextOrHide(text = updatedLeftActionText)
                glUiDialogRightAction.showTextOrHide(text = rightActionText)

                //set listeners ONLY when the options are available
                if (glUiDialogLeftAction.isVisible()) {
                    glUiDialogLeftAction.setOnClickListener {
                        actionsMap[LEFT_ACTION_KEY]?.invoke()
                        greenlightDialog.dismiss()
                    }
                }

                if (glUiDialogRightAction.isVisible()) {
                    glUiDialogRightAction.setOnClickListener {
                        actionsMap[RIGHT_ACTION_KEY]?.invoke()
                        greenlightDialog.dismiss()
                    }
                }

                //margin when single button is used : defaultMargin + leftOrRightMargin
                if (glUiDialogRightAction.isVisible() && glUiDialogLeftAction.isGone()) {
                    glUiDialogRightAction.margin(left = 24F, right = 24F)
                } else if (glUiDialogRightAction.isGone() && glUiDialogLeftAction.isVisible()) {
                    glUiDialogLeftAction.margin(left = 24F, right = 24F)
                }

                // Only -1 changes the layout here; any other value leaves the constraints from the
                // layout file in place. With -1, the left button is pinned to the end edge under
                // the divider, and the right button sits under the left one. Both have their start
                // constraint removed.
                if (optionsOrientation == -1) {

                    // Recorded on the dialog so that a later resetDialogAppearance knows it must
                    // restore the side-by-side constraints.
                    greenlightDialog.optionsOrientation = optionsOrientation

                    glUiDialogConstraintLayout.updateConstraints(
                        listOf(
                            ConnectConstraint(
                                startID = R.id.gl_ui_dialog_left_action,
                                startSide = ConstraintSet.END,
                                endID = PARENT_ID,
                                endSide = ConstraintSet.END
                            ),
                            ConnectConstraint(
                                startID = R.id.gl_ui_dialog_left_action,
                                startSide = ConstraintSet.TOP,
                                endID = R.id.gl_ui_dialog_divider,
                                endSide = ConstraintSet.BOTTOM
                            ),
                            DisconnectConstraint(
                                R.id.gl_ui_dialog_left_action,
                                ConstraintSet.START
                            ),
                            ConnectConstraint(
                                startID = R.id.gl_ui_dialog_right_action,
                                startSide = ConstraintSet.TOP,
                                endID = R.id.gl_ui_dialog_left_action,
                                endSide = ConstraintSet.BOTTOM
                            ),
                            DisconnectConstraint(
                                R.id.gl_ui_dialog_right_action,
                                ConstraintSet.START
                            )
                        )
                    )
                    // Padding is given as start 0, top 24, end 24, bottom 0, each converted with
                    // toDp using the display metrics, because setPadding takes pixels.
                    glUiDialogLeftAction.setPadding(
                        0,
                        24.toDp(greenlightDialog.context.resources.displayMetrics),
                        24.toDp(greenlightDialog.context.resources.displayMetrics),
                        0
                    )
                }
            }
        return greenlightDialog
    }
}

private fun resetDialogAppearance(greenlightDialog: GreenlightDialog) {

    // Cleared first, so callbacks from the previous configuration cannot fire after reuse.
    greenlightDialog.actionsMap.clear()

    GlUiDialogAppRefreshBaseBinding.bind(greenlightDialog.view.findViewById<ViewGroup>(R.id.gl_ui_dialog_root))
        .apply {

            //title
            glUiDialogTitle.clearTextAndGone()

            //body
            glUiDialogBody.clearTextAndGone()

            //options
            glUiDialogLeftAction.clearTextAndGone()
            // Hides and clears both buttons, so the next configuration decides their visibility
            // afresh.
            glUiDialogRightAction.clearTextAndGone()

            // Undoes the stacked layout only when it was applied. It chains left.start to
            // parent.start, left.end to right.start, right.start to left.end and right.end to
            // parent.end, and pins both tops under the divider. This restores the buttons side by
            // side and reconnects the start constraints that the stacked layout removed.
            if (greenlightDialog.optionsOrientation == -1) {
                greenlightDialog.optionsOrientation = LinearLayout.VERTICAL

                glUiDialogConstraintLayout.updateConstraints(
                    listOf(
                        ConnectConstraint(
                            startID = R.id.gl_ui_dialog_left_action,
                            startSide = ConstraintSet.START,
                            endID = PARENT_ID,
                            endSide = ConstraintSet.START
                        ),
                        ConnectConstraint(
                            startID = R.id.gl_ui_dialog_left_action,
                            startSide = ConstraintSet.TOP,
                            endID = R.id.gl_ui_dialog_divider,
                            endSide = ConstraintSet.BOTTOM
                        ),
                        ConnectConstraint(
                            startID = R.id.gl_ui_dialog_left_action,
                            startSide = ConstraintSet.END,
                            endID = R.id.gl_ui_dialog_right_action,
                            endSide = ConstraintSet.START
                        ),
                        ConnectConstraint(
                            startID = R.id.gl_ui_dialog_right_action,
                            startSide = ConstraintSet.TOP,
                            endID = R.id.gl_ui_dialog_divider,
                            endSide = ConstraintSet.BOTTOM
                        ),
                        ConnectConstraint(
                            startID = R.id.gl_ui_dialog_right_action,
                            startSide = ConstraintSet.START,
                            endID = R.id.gl_ui_dialog_left_action,
                            endSide = ConstraintSet.END
                        ),
                        ConnectConstraint(
                            startID = R.id.gl_ui_dialog_right_action,
                            startSide = ConstraintSet.END,
                            endID = PARENT_ID,
                            endSide = ConstraintSet.END
                        )
                    )
                )
                // Vertical padding of 36 on the left button and 24 margins on the outer edges
                // replace the values the stacked layout set.
                glUiDialogLeftAction.setPadding(
                    0,
                    36.toDp(greenlightDialog.context.resources.displayMetrics),
                    0,
                    36.toDp(greenlightDialog.context.resources.displayMetrics),
                )
                glUiDialogLeftAction.margin(left = 24F, top = 0F, right = 0F, bottom = 0F)
                glUiDialogRightAction.margin(left = 0F, top = 0F, right = 24F, bottom = 0F)
            }

        }

    // Restores the default text appearances. Because styleTitle and styleBody also set alignment
    // to its INHERIT default, this undoes any earlier centering too.
    greenlightDialog.styleTitle(
        textAppearance = R.style.H3
    )

    greenlightDialog.styleBody(
        textAppearance = R.style.P2
    )

    greenlightDialog.styleButton(
        leftTextAppearance = R.style.H4_Link,
        rightTextAppearance = R.style.H4_Link
    )
}

/**
 * Both properties are set on every call, so a call that gives only alignment still passes the
 * default -1 to setTextAppearance.
 */
fun GreenlightDialog.styleTitle(
    alignment: Int = TextView.TEXT_ALIGNMENT_INHERIT,
    textAppearance: Int = -1,
): GreenlightDialog {

    // The lookups are null-safe, so the call does nothing when the dialog has no view or the view
    // has no title.
    val dialogTitle: TextView? = this.view?.findViewById(R.id.gl_ui_dialog_title)

    dialogTitle?.apply {
        textAlignment = alignment
        setTextAppearance(textAppearance)
    }
    return this
}

fun GreenlightDialog.styleBody(
    alignment: Int = TextView.TEXT_ALIGNMENT_INHERIT,
    textAppearance: Int = -1,
): GreenlightDialog {

    val dialogBody: TextView? = this.view?.findViewById(R.id.gl_ui_dialog_body)

    dialogBody?.apply {
        textAlignment = alignment
        setTextAppearance(textAppearance)
    }

    return this
}

/**
 * Sets only the text appearance of each button. A button that is not found is skipped, and the
 * dialog is returned either way.
 */
fun GreenlightDialog.styleButton(
    leftTextAppearance: Int = R.style.H4_Link,
    rightTextAppearance: Int = R.style.H4_Link,
): GreenlightDialog {

    this.view?.findViewById<TextView?>(R.id.gl_ui_dialog_left_action)?.apply {
        setTextAppearance(leftTextAppearance)
    }

    this.view?.findViewById<TextView?>(R.id.gl_ui_dialog_right_action)?.apply {
        setTextAppearance(rightTextAppearance)
    }
    return this
}

/**
 * Changes only the alignment, unlike styleBody, which also applies a text appearance.
 */
fun GreenlightDialog.centerBody(
    alignment: Int = TextView.TEXT_ALIGNMENT_CENTER,
): GreenlightDialog {

    this.view?.findViewById<TextView?>(R.id.gl_ui_dialog_body)?.apply {
        textAlignment = alignment
    }

    return this
}

/**
 * Unlike centerBody, this goes through styleTitle and styleBody, so the -1 text appearance default
 * is applied to both views as well.
 */
fun GreenlightDialog.centerTitleAndBody(): GreenlightDialog {

    this.styleTitle(
        alignment = TextView.TEXT_ALIGNMENT_CENTER
    )

    this.styleBody(
        alignment = TextView.TEXT_ALIGNMENT_CENTER
    )

    return this
}

/**
 * The same four values are applied to both buttons and passed straight to setPadding as pixels,
 * with no toDp conversion like the internal calls use.
 */
fun GreenlightDialog.updateButtonPadding(
    paddingStart: Int = 0,
    paddingTop: Int = 0,
    paddingEnd: Int = 0,
    paddingBottom: Int = 0,
): GreenlightDialog {

    this.view?.findViewById<TextView?>(R.id.gl_ui_dialog_left_action)?.apply {
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    this.view?.findViewById<TextView?>(R.id.gl_ui_dialog_right_action)?.apply {
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }
    return this
}
