/*
 * Immutable dialog settings handed to showDialog; every field has a default, so callers set only
 * what differs.
 */
package me.greenlight.invest.dependencies

import android.widget.LinearLayout

data class InvestDialogBuilder(
    val title: String? = null,
    val body: String? = null,
    val leftActionText: String? = null,
    val rightActionText: String? = null,
    val onLeftActionClicked: (() -> Unit)? = null,
    val onRightActionClicked: (() -> Unit)? = null,
    val optionsOrientation: Int = LinearLayout.VERTICAL,
    val cancelable: Boolean = false
)
