// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core), which is pre-AndroidX and needs
// android.support, which is not served. A real android.app.Dialog (through DialogBase) built by
// MaterialDialog.Builder: it shows an icon and title, content text, an indeterminate or determinate progress
// bar, a custom view (optionally in a scroll view), a list of items with a selection callback, and
// positive/negative buttons that call their callbacks with the DialogAction and then close the dialog when
// autoDismiss is on (the default). Only the members that the app calls.
package com.afollestad.materialdialogs

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

open class MaterialDialog protected constructor(private val builder: Builder) : DialogBase(builder.context) {

    /** The dialog's root view; it holds the title, content, custom view, list and buttons. */
    val view: View

    /** The view given to Builder.customView (not the scroll view that may wrap it). */
    val customView: View? = builder.customView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        view = buildRoot()
        setContentView(view)
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        builder.dismissListener?.let { setOnDismissListener(it) }
    }

    override fun onStart() {
        super.onStart()
        val width = (context.resources.displayMetrics.widthPixels * 0.9f).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()

    private fun accentColor(): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else 0xFF009688.toInt()
    }

    private fun buildRoot(): LinearLayout {
        // A dialog that holds only a custom view gets no frame padding, so the view's own layout defines it.
        val hasText = builder.title != null || builder.iconRes != 0 || builder.content != null || builder.progress ||
            builder.items != null
        val hasButtons = builder.positiveText != null || builder.negativeText != null
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, if (hasText) dp(24) else 0, 0, if (hasButtons) dp(8) else 0)
        }
        val matchWidth = { LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

        if (builder.title != null || builder.iconRes != 0) {
            val titleRow = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(24), 0, dp(24), dp(16))
            }
            if (builder.iconRes != 0) {
                titleRow.addView(ImageView(context).apply {
                    setImageResource(builder.iconRes)
                }, LinearLayout.LayoutParams(dp(24), dp(24)).apply { marginEnd = dp(16) })
            }
            builder.title?.let { title ->
                titleRow.addView(TextView(context).apply {
                    text = title
                    textSize = 20f
                    setTypeface(typeface, Typeface.BOLD)
                })
            }
            root.addView(titleRow, matchWidth())
        }

        val contentView = builder.content?.let { content ->
            TextView(context).apply {
                text = content
                textSize = 16f
                builder.contentColor?.let { setTextColor(it) }
            }
        }
        if (builder.progress) {
            val progressRow = LinearLayout(context).apply {
                orientation = if (builder.progressIndeterminate) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(24), 0, dp(24), dp(16))
            }
            val bar = if (builder.progressIndeterminate) {
                ProgressBar(context).apply { isIndeterminate = true }
            } else {
                ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = builder.progressMax }
            }
            builder.widgetColorRes?.let { res ->
                val tint = ColorStateList.valueOf(ContextCompat.getColor(context, res))
                bar.indeterminateTintList = tint
                bar.progressTintList = tint
            }
            if (builder.progressIndeterminate) {
                progressRow.addView(bar, LinearLayout.LayoutParams(dp(40), dp(40)))
                contentView?.let {
                    progressRow.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(16) })
                }
            } else {
                contentView?.let { progressRow.addView(it, matchWidth()) }
                progressRow.addView(bar, matchWidth())
            }
            root.addView(progressRow, matchWidth())
        } else if (contentView != null) {
            contentView.setPadding(dp(24), 0, dp(24), dp(16))
            root.addView(contentView, matchWidth())
        }

        builder.customView?.let { custom ->
            (custom.parent as? ViewGroup)?.removeView(custom)
            if (builder.wrapCustomViewInScroll) {
                val scroll = ScrollView(context).apply { setPadding(dp(24), 0, dp(24), 0) }
                scroll.addView(custom, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                root.addView(scroll, matchWidth())
            } else {
                root.addView(custom, matchWidth())
            }
        }

        builder.items?.let { items ->
            val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val itemBackground = TypedValue().let {
                if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)) it.resourceId else 0
            }
            items.forEachIndexed { position, item ->
                list.addView(TextView(context).apply {
                    text = item
                    textSize = 16f
                    gravity = Gravity.CENTER_VERTICAL
                    minHeight = dp(48)
                    setPadding(dp(24), 0, dp(24), 0)
                    if (itemBackground != 0) setBackgroundResource(itemBackground)
                    setOnClickListener { itemView -> onItemSelected(itemView, position, item) }
                }, matchWidth())
            }
            val scroll = ScrollView(context)
            scroll.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(scroll, matchWidth())
        }

        if (hasButtons) {
            val buttons = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.END
                setPadding(dp(8), dp(8), dp(8), 0)
            }
            builder.negativeText?.let { buttons.addView(actionButton(DialogAction.NEGATIVE, it, builder.negativeColorRes)) }
            builder.positiveText?.let { buttons.addView(actionButton(DialogAction.POSITIVE, it, builder.positiveColorRes)) }
            root.addView(buttons, matchWidth())
        }
        return root
    }

    private fun actionButton(action: DialogAction, label: CharSequence, @ColorRes colorRes: Int?): Button =
        Button(context, null, android.R.attr.borderlessButtonStyle).apply {
            text = label
            tag = action
            setTextColor(colorRes?.let { ContextCompat.getColor(context, it) } ?: accentColor())
            setOnClickListener { onActionClicked(action) }
        }

    private fun onActionClicked(action: DialogAction) {
        when (action) {
            DialogAction.POSITIVE -> {
                builder.onPositiveCallback?.onClick(this, action)
                if (builder.autoDismiss) dismiss()
            }
            DialogAction.NEGATIVE -> {
                builder.onNegativeCallback?.onClick(this, action)
                if (builder.autoDismiss) cancel()
            }
        }
        builder.onAnyCallback?.onClick(this, action)
    }

    private fun onItemSelected(itemView: View, position: Int, text: CharSequence) {
        if (builder.autoDismiss && builder.positiveText == null) dismiss()
        builder.listCallback?.onSelection(this, itemView, position, text)
    }

    /** Called when a dialog button is clicked, with the button's action. */
    fun interface SingleButtonCallback {
        fun onClick(dialog: MaterialDialog, which: DialogAction)
    }

    /** Called when a list item is clicked. */
    fun interface ListCallback {
        fun onSelection(dialog: MaterialDialog, itemView: View, position: Int, text: CharSequence)
    }

    open class Builder(val context: Context) {
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        @ColorInt internal var contentColor: Int? = null
        @DrawableRes internal var iconRes: Int = 0
        internal var positiveText: CharSequence? = null
        internal var negativeText: CharSequence? = null
        @ColorRes internal var positiveColorRes: Int? = null
        @ColorRes internal var negativeColorRes: Int? = null
        @ColorRes internal var widgetColorRes: Int? = null
        internal var customView: View? = null
        internal var wrapCustomViewInScroll: Boolean = false
        internal var progress: Boolean = false
        internal var progressIndeterminate: Boolean = false
        internal var progressMax: Int = 0
        internal var items: List<CharSequence>? = null
        internal var listCallback: ListCallback? = null
        internal var onPositiveCallback: SingleButtonCallback? = null
        internal var onNegativeCallback: SingleButtonCallback? = null
        internal var onAnyCallback: SingleButtonCallback? = null
        internal var autoDismiss: Boolean = true
        internal var cancelable: Boolean = true
        internal var canceledOnTouchOutside: Boolean = true
        internal var dismissListener: DialogInterface.OnDismissListener? = null

        fun title(title: CharSequence): Builder = apply { this.title = title }

        fun title(@StringRes titleRes: Int): Builder = title(context.getText(titleRes))

        fun content(content: CharSequence): Builder = apply { this.content = content }

        fun content(@StringRes contentRes: Int, vararg formatArgs: Any?): Builder =
            content(if (formatArgs.isEmpty()) context.getText(contentRes) else context.getString(contentRes, *formatArgs))

        fun contentColor(@ColorInt color: Int): Builder = apply { contentColor = color }

        fun iconRes(@DrawableRes iconRes: Int): Builder = apply { this.iconRes = iconRes }

        fun positiveText(text: CharSequence): Builder = apply { positiveText = text }

        fun positiveText(@StringRes textRes: Int): Builder = positiveText(context.getText(textRes))

        fun negativeText(text: CharSequence): Builder = apply { negativeText = text }

        fun negativeText(@StringRes textRes: Int): Builder = negativeText(context.getText(textRes))

        fun positiveColorRes(@ColorRes colorRes: Int): Builder = apply { positiveColorRes = colorRes }

        fun negativeColorRes(@ColorRes colorRes: Int): Builder = apply { negativeColorRes = colorRes }

        fun widgetColorRes(@ColorRes colorRes: Int): Builder = apply { widgetColorRes = colorRes }

        fun customView(@LayoutRes layoutRes: Int, wrapInScrollView: Boolean): Builder =
            customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView)

        fun customView(view: View, wrapInScrollView: Boolean): Builder = apply {
            customView = view
            wrapCustomViewInScroll = wrapInScrollView
        }

        fun progress(indeterminate: Boolean, max: Int): Builder = apply {
            progress = true
            progressIndeterminate = indeterminate
            progressMax = max
        }

        fun items(collection: Collection<*>): Builder = apply { items = collection.map { it.toString() } }

        fun itemsCallback(callback: ListCallback): Builder = apply { listCallback = callback }

        fun onPositive(callback: SingleButtonCallback): Builder = apply { onPositiveCallback = callback }

        fun onNegative(callback: SingleButtonCallback): Builder = apply { onNegativeCallback = callback }

        fun onAny(callback: SingleButtonCallback): Builder = apply { onAnyCallback = callback }

        fun autoDismiss(dismiss: Boolean): Builder = apply { autoDismiss = dismiss }

        /** As in material-dialogs, this also sets whether a touch outside cancels. */
        fun cancelable(cancelable: Boolean): Builder = apply {
            this.cancelable = cancelable
            canceledOnTouchOutside = cancelable
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder =
            apply { this.canceledOnTouchOutside = canceledOnTouchOutside }

        fun dismissListener(listener: DialogInterface.OnDismissListener): Builder = apply { dismissListener = listener }

        open fun build(): MaterialDialog = MaterialDialog(this)

        fun show(): MaterialDialog = build().also { it.show() }
    }
}
