/*
 * A ConstraintLayout that shows selectable items in a RecyclerView through MultiSelectionAdapter
 * and passes selection changes on to the caller. Construction inflates the binding, and setupView
 * then attaches an empty adapter and a spacing decoration. Callers supply items with setViewData
 * and register a listener with setSelectionChangedListener. The listener must be registered before
 * any item is clicked.
 */
package com.drameza.ui.view.multiSelectorButtonGroup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.MultiSelectorButtonGroupViewBinding
import com.drameza.ui.view.multiSelectorButtonGroup.models.DataWrapper
import com.drameza.ui.view.multiSelectorButtonGroup.models.ViewData
import com.drameza.ui.view.utils.SpacesItemDecoration

class MultiSelectorButtonGroupView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    @SuppressLint("CustomViewStyleable")
    val binding = MultiSelectorButtonGroupViewBinding.inflate(LayoutInflater.from(context), this)

    private val dataAdapter = MultiSelectionAdapter<T>()

    /**
     * This is built on first access inside setupView. Vertical spacing uses dp_8 and horizontal
     * spacing uses dp_4, passed in the order top, bottom, right, left.
     */
    private val spaceItemDecoration: SpacesItemDecoration by lazy {
        val topDiff = context.resources.getDimension(R.dimen.dp_8).toInt()
        val bottomDiff = context.resources.getDimension(R.dimen.dp_8).toInt()
        val leftDiff = context.resources.getDimension(R.dimen.dp_4).toInt()
        val rightDiff = context.resources.getDimension(R.dimen.dp_4).toInt()
        SpacesItemDecoration(topDiff, bottomDiff, rightDiff, leftDiff)
    }

    /**
     * This runs after the property initializers above, so binding and dataAdapter already exist at
     * this point.
     */
    init {
        setupView()
    }

    private fun setupView() {
        val recyclerViewDataItem = binding.recyclerViewMultiSelection
        recyclerViewDataItem.itemAnimator = null
        dataAdapter.setData(setOf())
        recyclerViewDataItem.adapter = dataAdapter
        recyclerViewDataItem.addItemDecoration(spaceItemDecoration)
    }

    fun setSelectionChangedListener(listener: (Set<T>) -> Unit) {
        dataAdapter.setSelectionChangedListener(listener)
    }

    fun setViewData(viewData: ViewData<T>): Set<DataWrapper<T>> {
        // Each item is marked selected only when its value is in selectedItems. For example, items
        // a, b and c with selectedItems {b} leave only b selected. The returned set is exactly
        // what the adapter now displays.
        val newSet =
            viewData.items.map { it.copy(isSelected = viewData.selectedItems.contains(it.value)) }.toSet()
        dataAdapter.setData(newSet)
        return newSet
    }
}
