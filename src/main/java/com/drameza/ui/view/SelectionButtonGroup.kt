/*
 * A LinearLayout that builds one SelectorButton per string and keeps at most one of them
 * highlighted, publishing each click's position on clicks. Styling attributes are read into fields
 * at construction and applied to every button that buildSelectionButtonGroupFromList creates. The
 * first button starts out highlighted. A click repaints the previous button white, paints the
 * clicked one with the selector color, and then emits its index.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.drameza.ui.R
import com.drameza.ui.databinding.SelectionButtonGroupBinding
import io.reactivex.subjects.BehaviorSubject

internal class SelectionButtonGroup constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding =
        SelectionButtonGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A BehaviorSubject replays the latest position to new subscribers. It holds nothing until the
     * first click, so the initial selection at position 0 is never emitted.
     */
    val clicks: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Stays null until a list with at least one entry has been built.
     */
    private var currentSelectedButton: SelectorButton? = null

    /**
     * Dimensions are read as float pixels and truncated. Each field stays 0 when its attribute is
     * absent.
     */
    private var selectorButtonWidth = 0
    private var selectorButtonHeight = 0
    private var selectorButtonColor: Int = 0
    private var selectorTextAppearance: Int = 0
    private var backgroundViewColor: Int = 0

    init {
        loadStateFromAttr(attrs)
    }

    private fun loadStateFromAttr(attrs: AttributeSet?) {
        if (attrs == null)
            return

        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.SelectionButtonGroup, 0, 0)

        selectorButtonWidth = styledAttrs.getDimension(
            R.styleable.SelectionButtonGroup_selectorButtonWidth, 0f
        ).toInt()

        selectorButtonHeight = styledAttrs.getDimension(
            R.styleable.SelectionButtonGroup_selectorButtonHeight, 0f
        ).toInt()

        selectorButtonColor = styledAttrs.getColor(
            R.styleable.SelectionButtonGroup_selectorButtonColor, 0
        )

        selectorTextAppearance = styledAttrs.getResourceId(
            R.styleable.SelectionButtonGroup_selectorTextAppearance, 0
        )

        backgroundViewColor = styledAttrs.getColor(
            R.styleable.SelectionButtonGroup_backgroundViewColor, 0
        )
        // 0 is the default, so an explicitly transparent color is treated as absent and the
        // layout's existing background is kept.
        if(backgroundViewColor != 0) {
            setBackgroundColor(backgroundViewColor)
        }

        styledAttrs.recycle()
    }

    private fun createSelectorButton(selectionString: String, selectionPosition : Int) = SelectorButton(context).apply {
        setSelectorButtonText(selectionString)
        setSelectorTextAppearance(selectorTextAppearance)
        setSelectorButtonHeightAndWidth(selectorButtonHeight, selectorButtonWidth)
        tag = selectionString
        // The first button starts out selected
        if (selectionPosition == 0) {
            setSelectorButtonBackgroundColor(selectorButtonColor)
            currentSelectedButton = this
        }

        // The selection is updated before emitting, so a subscriber calling getCurrentSelectedView
        // sees the clicked button. Clicking the button that is already selected repaints it and
        // still emits.
        setOnClickListener {
            updateSelectedView(this)
            clicks.onNext(selectionPosition)
        }
    }

    private fun updateSelectedView(selectedView: SelectorButton) {
        // The previous button is reset to white_100 whatever background it had before.
        currentSelectedButton?.setSelectorButtonBackgroundColor(ContextCompat.getColor(context, R.color.white_100))
        selectedView.setSelectorButtonBackgroundColor(selectorButtonColor)
        currentSelectedButton = selectedView
    }

    fun getCurrentSelectedView(): SelectorButton? {
        return currentSelectedButton
    }

    /**
     * Buttons go into the inner linear layout from the binding, in list order, and each index
     * becomes the position emitted on click. For example, with ["A","B"], clicking B emits 1. An
     * empty list adds nothing and leaves no selection.
     */
    fun buildSelectionButtonGroupFromList(list: List<String>) {
        repeat(list.size) {
            binding.linearLayoutSelectionButtonGroup.addView(
                createSelectorButton(list[it], it)
            )
        }
    }
}
