/*
 * Hosts a RecyclerView of selectable cards and forwards the listener and data setters to its
 * adapter. Construction inflates the layout into this view, then setupView attaches the adapter
 * with an empty list, turns off item animation and adds spacing. setViewData turns the supplied
 * items and selected values into wrappers whose flags mark selection, pushes them to the adapter
 * and returns them to the caller.
 */
package com.drameza.ui.invest.view.multiSelectorButtonGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.MultiSelectorButtonGroupViewBinding
import com.drameza.ui.invest.view.multiSelectorButtonGroup.models.DataWrapper
import com.drameza.ui.invest.view.multiSelectorButtonGroup.models.ViewData
import com.drameza.ui.invest.view.utils.SpacesItemDecoration
import androidx.constraintlayout.widget.ConstraintLayout

class MultiSelectorButtonGroupView<T>
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: MultiSelectorButtonGroupViewBinding =
        MultiSelectorButtonGroupViewBinding.inflate(LayoutInflater.from(context), this)

    private val dataAdapter = MultiSelectionAdapter<T>()

    /**
     * Built lazily on first use in setupView; the pixel sizes come from the dp_8 and dp_4
     * dimension resources, truncated to Int.
     */
    private val spaceItemDecoration by lazy {
        val right = context.resources.getDimension(R.dimen.dp_8).toInt()
        val left = context.resources.getDimension(R.dimen.dp_8).toInt()
        val bottom = context.resources.getDimension(R.dimen.dp_4).toInt()
        val top = context.resources.getDimension(R.dimen.dp_4).toInt()
        SpacesItemDecoration(right = left, left = right, top = bottom, bottom = top)
    }

    /**
     * Runs after binding and dataAdapter are initialized, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        setupView()
    }

    private fun setupView() {
        with(binding) {
            with(recyclerViewMultiSelection) {
                // With a null animator, changes dispatched by setData are applied without
                // animation.
                itemAnimator = null
                adapter = dataAdapter.apply {
                    setData(emptySet())
                }
                addItemDecoration(spaceItemDecoration)
            }
        }
    }

    fun setSelectionChangedListener(listener: (Set<T>) -> Unit) {
        dataAdapter.setSelectionChangedListener(listener)
    }

    /**
     * Example: items with values a, b and c and selectedItems {b} yield three wrappers, with only
     * b's flagged selected.
     */
    fun setViewData(viewData: ViewData<T>): Set<DataWrapper<T>> {
        val items = viewData.items.map { dataWrapperItem ->
            dataWrapperItem.copy(isSelected = viewData.selectedItems.contains(dataWrapperItem.value))
        }.toSet()
        dataAdapter.setData(items)
        return items
    }
}
