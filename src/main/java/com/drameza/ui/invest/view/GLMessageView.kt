/*
 * A message banner with a title, a body, an optional action text, and a background and icon chosen
 * by message type. XML attributes set all four at construction. At runtime, setAsInfo and
 * setAsWarning set the title, body and type together, setupBody changes only the body, and
 * onActionClick attaches a listener to the action text. The type is resolved by ordinal and any
 * unknown value falls back to INFO, so every type application sets both a background and an icon.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.GlMessageViewBinding

class GLMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: GlMessageViewBinding =
        GlMessageViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let { attributeSet ->
            val attributeArray = context.obtainStyledAttributes(attributeSet, R.styleable.GLMessageView, defStyleAttr, 0)
            setupTitle(attributeArray.getString(R.styleable.GLMessageView_glMessageTitle).orEmpty())
            setupBody(attributeArray.getString(R.styleable.GLMessageView_glMessageBody).orEmpty())
            setupAction(attributeArray.getString(R.styleable.GLMessageView_glMessageAction).orEmpty())
            // An absent attribute gives -1, which fromInt turns into INFO.
            setupViewByType(attributeArray.getInt(R.styleable.GLMessageView_glMessageType, -1))
            attributeArray.recycle()
        }
    }

    fun onActionClick(action: () -> Unit) {
        binding.textViewAction.setOnClickListener { action() }
    }

    fun setAsInfo(title: String, body: String) {
        setupTitle(title)
        setupBody(body)
        // The ordinal goes through the same integer path that XML uses, and it always resolves
        // back to the same entry.
        setupViewByType(MessageType.INFO.ordinal)
    }

    fun setAsWarning(title: String, body: String) {
        setupTitle(title)
        setupBody(body)
        setupViewByType(MessageType.WARNING.ordinal)
    }

    private fun setupTitle(stringValue: String) {
        binding.textViewTitle.text = stringValue
    }

    fun setupBody(stringValue: String) {
        binding.textViewBody.text = stringValue
    }

    private fun setupAction(stringValue: String) {
        binding.textViewAction.showTextOrHide(text = stringValue)
    }

    /**
     * Both drawables are replaced on every call, so a later setAs* call fully overrides the type
     * given in XML.
     */
    private fun setupViewByType(backgroundType: Int) =
        MessageType.fromInt(backgroundType).let { messageType ->
            binding.constraintLayoutBackground.background = ContextCompat.getDrawable(context, messageType.background)
            binding.imageViewIcon.setImageDrawable(ContextCompat.getDrawable(context, messageType.icon))
        }

    /**
     * ERROR can only be reached through the glMessageType attribute with value 2, since the public
     * setters cover only INFO and WARNING.
     */
    enum class MessageType(val background: Int, val icon: Int) {
        INFO(R.drawable.rounded16_rectangle_black_5, R.drawable.ic_info_outline_black_24dp),
        WARNING(R.drawable.rounded16_rectangle_yellow_transparent, R.drawable.ic_warning),
        ERROR(R.drawable.rounded16_rectangle_red_10, R.drawable.ic_error),;

        companion object {
            // Unknown values fall back to INFO
            fun fromInt(from: Int): MessageType {
                for (type: MessageType in values()) {
                    if (type.ordinal == from) return type
                }
                return INFO
            }
        }
    }
}
