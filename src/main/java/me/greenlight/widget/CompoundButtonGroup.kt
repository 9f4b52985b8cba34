package me.greenlight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup

/**
 * A [RadioGroup]-like layout over every [CompoundButton] inside it, at any depth: checking one
 * unchecks the others.
 */
class CompoundButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(compoundGroup: CompoundButtonGroup, checkedId: Int)
    }

    private var listener: OnCheckedChangeListener? = null
    private var updating = false

    /** The id of the checked button, or [View.NO_ID]. */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (updating) return@OnCheckedChangeListener
        if (isChecked) {
            setChecked(button.id)
        } else if (button.id == checkedRadioButtonId) {
            setChecked(View.NO_ID)
        }
    }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        buttons(this).forEach { attach(it) }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        buttons(child).forEach { attach(it) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        if (id != View.NO_ID && id == checkedRadioButtonId) return
        setChecked(id)
    }

    fun clearCheck() = setChecked(View.NO_ID)

    private fun attach(button: CompoundButton) {
        if (button.id == View.NO_ID) button.id = View.generateViewId()
        if (button.isChecked) {
            setChecked(button.id)
        }
        button.setOnCheckedChangeListener(childListener)
    }

    private fun setChecked(id: Int) {
        updating = true
        buttons(this).forEach { it.isChecked = it.id == id && id != View.NO_ID }
        updating = false
        val changed = id != checkedRadioButtonId
        checkedRadioButtonId = id
        if (changed) listener?.onCheckedChanged(this, id)
    }

    private fun buttons(view: View): List<CompoundButton> = when (view) {
        is CompoundButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
