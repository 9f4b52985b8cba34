/*
 * Shows a titled RecyclerView with a filter button that opens a single-select picker fly-up. The
 * picker lists a default category first and then the caller's categories. setUpFilterableList
 * stores the adapter and categories and wires the button. Picker selections arrive through an Rx
 * subscription made on attach and cleared on detach. onSelectFilterCategory maps the chosen
 * position back to a category and tells the adapter to filter or reset.
 */
package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.databinding.FilterableListViewBinding
import com.drameza.ui.invest.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUp
import com.drameza.ui.invest.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpClicks
import com.drameza.ui.invest.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class FilterableListView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Number of picker options placed before the custom categories; subtracted from a picker
         * position to index customFilterCategories.
         */
        private const val NUM_DEFAULT_FILTERS = 1
        private const val DEFAULT_FILTER_CATEGORY_POSITION = 0
    }

    private val binding = FilterableListViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created on first access, which is normally the clicks subscription in onAttachedToWindow.
     */
    private val flyUp by lazy {
        SingleSelectPickerFlyUp(context)
    }
    /**
     * Read only when a non-default option is picked, and the button that opens the picker is wired
     * only in setUpFilter, so setup precedes any such read.
     */
    private lateinit var customFilterCategories: List<FilterCategory<T>>
    private var adapter: FilterableAdapter<T>? = null
    /**
     * Picker position, not a category index: 0 is the default, and custom category i is at i + 1.
     */
    private var selectedFilterCategoryPosition = DEFAULT_FILTER_CATEGORY_POSITION
    private val disposable = CompositeDisposable()
    private val defaultFilterCategoryName by lazy {
        context.getString(R.string.filterable_list_view_default_filter_category)
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FilterableListView, 0, 0).apply {
            // This title is later reused as the picker's title when setUpFilter runs.
            binding.textViewTitle.text = getString(R.styleable.FilterableListView_android_text)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again on every attach; onDetachedFromWindow uses clear(), so the container
        // stays usable for the next attach.
        disposable.add(
            flyUp.clicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is SingleSelectPickerFlyUpClicks.SelectOption) {
                        onSelectFilterCategory(event.position)
                    }
                }
        )
    }

    override fun onDetachedFromWindow() {
        disposable.clear()
        super.onDetachedFromWindow()
    }

    fun setUpFilterableList(
        customFilterCategories: List<FilterCategory<T>>,
        adapter: FilterableAdapter<T>,
    ) {
        setUpAdapter(adapter)
        setUpFilter(customFilterCategories)
    }

    fun clear() {
        adapter = null
        // Unlike clear(), dispose() leaves the container disposed, so a subscription added on a
        // later attach is disposed at once and selections stop arriving.
        disposable.dispose()
    }

    private fun setUpAdapter(adapter: FilterableAdapter<T>) {
        this.adapter = adapter
        binding.recyclerViewList.adapter = adapter
    }

    private fun setUpFilter(filterCategories: List<FilterCategory<T>>) {
        this@FilterableListView.customFilterCategories = filterCategories
        with(binding) {
            // Title and option names are captured once here, so changes made after setup don't
            // reach the picker.
            val title = textViewTitle.text.toString()
            val categoryNames = constructFilterCategoryNames(filterCategories)
            buttonFilter.apply {
                text = defaultFilterCategoryName
                setOnClickListener {
                    flyUp.setDataModel(
                        SingleSelectPickerFlyUpDataModel(
                            title = title,
                            options = categoryNames,
                            selectedOptionPosition = selectedFilterCategoryPosition
                        )
                    )
                    flyUp.present()
                }
            }
        }
    }

    private fun constructFilterCategoryNames(filterCategories: List<FilterCategory<T>>): List<String> {
        // For categories [A, B] this yields [default, A, B], so each list index equals its picker
        // position.
        return buildList {
            add(defaultFilterCategoryName)
            filterCategories.forEach { category ->
                add(category.name)
            }
        }
    }

    private fun onSelectFilterCategory(newSelectedPosition: Int) {
        binding.buttonFilter.text = if (newSelectedPosition == DEFAULT_FILTER_CATEGORY_POSITION) {
            adapter?.resetList()
            defaultFilterCategoryName
        } else {
            // Picking position 2 with [A, B] reads index 2 − 1 = 1, which is B.
            val filterCategory = customFilterCategories[newSelectedPosition - NUM_DEFAULT_FILTERS]
            adapter?.filterList(filterCategory.predicate)
            filterCategory.name
        }
        selectedFilterCategoryPosition = newSelectedPosition
    }
}
