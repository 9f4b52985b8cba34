/*
 * Single-choice row of SelectorButtons built from a list of labels, which reports the chosen index
 * through a BehaviorSubject. Attributes read at construction set the button size, highlight color,
 * text appearance and an optional background. buildSelectionButtonGroupFromList must be called
 * afterwards to create the buttons, and the first one starts highlighted. On a click, the previous
 * selection is reset to white, the clicked button is highlighted, and then its index is emitted.
 * currentSelectedButton is the state shared by button creation and click handling.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.SelectionButtonGroupBinding
import io.reactivex.subjects.BehaviorSubject

class SelectionButtonGroup(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {

    /**
     * A new subscriber receives the latest clicked index. Nothing is emitted until the first
     * click, so the preselected position 0 is never emitted by itself.
     */
    val clicks: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * The binding root is attached to this group, and the buttons are added to its inner
     * linearLayoutSelectionButtonGroup, not directly to this view.
     */
    private val binding: SelectionButtonGroupBinding = SelectionButtonGroupBinding.inflate(LayoutInflater.from(this.context), this, true)
    private var currentSelectedButton: SelectorButton? = null
    /**
     * All of these stay 0 when no attributes are given, and they are passed to each button as they
     * are.
     */
    private var selectorButtonColor: Int = 0
    private var backgroundViewColor = 0
    private var selectorButtonWidth= 0
    private var selectorButtonHeight = 0
    private var selectorTextAppearance = 0

    init {
        (loadStateFromAttr(attributeSet))
    }

    /**
     * Load attributes added and defined in attrs.xml
     */
    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionButtonGroup, 0, 0)
            // getDimension returns pixels as a float, which is truncated to an Int.
            selectorButtonWidth = typedArray.getDimension(R.styleable.SelectionButtonGroup_selectorButtonWidth, 0f).toInt()
            selectorButtonHeight = typedArray.getDimension(R.styleable.SelectionButtonGroup_selectorButtonHeight, 0f).toInt()
            selectorButtonColor = typedArray.getColor(R.styleable.SelectionButtonGroup_selectorButtonColor, 0)
            selectorTextAppearance = typedArray.getResourceId(R.styleable.SelectionButtonGroup_selectorTextAppearance, 0)
            backgroundViewColor = typedArray.getColor(R.styleable.SelectionButtonGroup_backgroundViewColor, 0)
            // A color of 0 is treated as unset, so the layout keeps its own background in that
            // case.
            if(backgroundViewColor != 0) setBackgroundColor(backgroundViewColor)
            typedArray.recycle()
        }
    }

    /**
     * Creates a SelectorButton
     * accepts a string which will be absorbed by SelectorButton object, then added to the layout
     */
    private fun createSelectorButton(selectionString: String, selectionPosition: Int): SelectorButton {
        val selectorButton = SelectorButton(this.context)
        selectorButton.setSelectorButtonText(selectionString)
        selectorButton.setSelectorTextAppearance(selectorTextAppearance)
        selectorButton.setSelectorButtonHeightAndWidth(selectorButtonHeight, selectorButtonWidth)
        // The tag holds the label, so a button can be found by its text.
        selectorButton.tag = selectionString
        // Only the button at index 0 is highlighted when it is created.
        if (selectionPosition == 0) {
            selectorButton.setSelectorButtonBackgroundColor(selectorButtonColor)
            currentSelectedButton = selectorButton
        }
        // The listener captures its own index. For the list ["A", "B", "C"], tapping "C" emits 2.
        selectorButton.setOnClickListener {
            updateSelectedView(selectorButton)
            clicks.onNext(selectionPosition)
        }
        return selectorButton
    }

    /**
     * Set selected view
     */
    private fun updateSelectedView(selectedView: SelectorButton) {
        // Clicking the button that is already selected resets it, highlights it again, and still
        // emits its index.
        currentSelectedButton?.setSelectorButtonBackgroundColor(ContextCompat.getColor(this.context, R.color.white_100))
        selectedView.setSelectorButtonBackgroundColor(selectorButtonColor)
        currentSelectedButton = selectedView
    }

    /**
     * Creates a selection button group of SelectorButtons from a given list
     * The group will be organized in order of the list sent in
     */
    fun buildSelectionButtonGroupFromList(list: List<String>) {
        // An empty list adds no buttons and leaves currentSelectedButton unchanged.
        for (i in 0 until list.size) {
            val selectorButton = createSelectorButton(list[i], i)
            binding.linearLayoutSelectionButtonGroup.addView(selectorButton)
        }
    }

    /**
     * Returns null until a list with at least one label has been built.
     */
    fun getCurrentSelectedView() : SelectorButton? {
        return currentSelectedButton
    }
}
