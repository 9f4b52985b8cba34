package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.GlMessageViewBinding

/**
 * component for displaying messages on card / header cards
 */

class GLMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GlMessageViewBinding

    init {
        // Inflating with this view as parent attaches the layout to it, so the binding must exist
        // before any setup call below.
        this.binding = GlMessageViewBinding.inflate(LayoutInflater.from(context), this)
        // Views built in code skip this block, so title, body, action, background and icon keep
        // whatever the layout defines.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.GLMessageView, defStyleAttr, 0)
            // A missing attribute becomes an empty string, so the setters never receive null.
            setupTitle(typedArray.getString(R.styleable.GLMessageView_glMessageTitle) ?: "")
            setupBody(typedArray.getString(R.styleable.GLMessageView_glMessageBody) ?: "")
            setupAction(typedArray.getString(R.styleable.GLMessageView_glMessageAction) ?: "")
            // The -1 default matches no ordinal, so a missing type falls back to INFO.
            setupViewByType(
                typedArray.getInt(
                    R.styleable.GLMessageView_glMessageType,
                    -1
                )
            )
            // Recycle only after every value is read, since a recycled TypedArray must not be used
            // again.
            typedArray.recycle()
        }
    }

    /**
     * [onActionClick] performs the required action after clicking on action text
     */
    fun onActionClick(action: () -> Unit) {
        // Each call replaces the previous listener, so only the latest action runs.
        binding.textViewAction.setOnClickListener { action() }
    }

    /**
     * [setAsInfo] helper function for set field info message
     */
    fun setAsInfo(title: String, body: String) {
        setupTitle(title)
        setupBody(body)
        // The type is passed by ordinal, which fromInt maps back to the enum.
        setupViewByType(MessageType.INFO.ordinal)
    }

    /**
     * [setAsWarning] helper function for set field warning message
     */
    fun setAsWarning(title: String, body: String) {
        setupTitle(title)
        setupBody(body)
        setupViewByType(MessageType.WARNING.ordinal)
    }

    /**
     * [setupTitle] helper function for set [stringValue] to text line title
     */
    private fun setupTitle(stringValue: String) {
        binding.textViewTitle.text = stringValue
    }

    /**
     * [setupBody] helper function for set [stringValue] to text line body
     */
    fun setupBody(stringValue: String) {
        binding.textViewBody.text = stringValue
    }

    /**
     * [setupAction] helper function for set [stringValue] to text line action
     */
    private fun setupAction(stringValue: String) {
        binding.textViewAction.showTextOrHide(text = stringValue)
    }

    /**
     * [setupViewByType] helper function for set view values for type [backgroundType]
     */
    private fun setupViewByType(backgroundType: Int) {
        val type = MessageType.fromInt(backgroundType)
        this.binding.constraintLayoutBackground.background =
            ContextCompat.getDrawable(context, type.background)
        this.binding.imageViewIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                type.icon
            )
        )
    }

    /**
     * enumerated [MessageType]
     * [INFO] for general info message default value
     * [WARNING] for warning message
     * [ERROR] for error message
     */
    enum class MessageType(val background: Int, val icon: Int) {
        /**
         * The order of these entries fixes their ordinals, and glMessageType integers and the
         * helpers resolve through those ordinals. Reordering changes which style a given value
         * shows.
         */
        INFO(R.drawable.rounded16_rectangle_black_5, R.drawable.ic_info_outline_black_24dp),
        WARNING(R.drawable.rounded16_rectangle_yellow_transparent, R.drawable.ic_warning),
        ERROR(R.drawable.rounded16_rectangle_red_10, R.drawable.ic_error);

        companion object {
            /**
             * Any value outside the ordinals gives INFO, for example 1 gives WARNING while -1 or 7
             * give INFO.
             */
            fun fromInt(from: Int): MessageType = values().find { it.ordinal == from } ?: INFO
        }
    }
}
