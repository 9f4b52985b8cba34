/*
 * Shows a titled RecyclerView with a filter button that opens a single-select picker listing a
 * default category followed by caller-supplied filter categories. Picking the default resets the
 * adapter, and picking any other entry filters it by that category's predicate and puts the
 * category name on the button. setUpFilterableList stores the adapter and categories and wires the
 * button, and it must run before a picker choice can be handled. Picker clicks are subscribed
 * while the view is attached and cleared on detach.
 */
package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drameza.ui.R
import com.drameza.ui.databinding.FilterableListViewBinding
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUp
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpClicks
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The constructor is explicitly specified to enable use in view XML
 * This eliminates the need to override specific constructors and/or add an init block after super()
 */
open class FilterableListView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Picker position 0 is reserved for the default category, which shows the unfiltered
         * original list.
         */
        private const val DEFAULT_FILTER_CATEGORY_POSITION = 0
        /**
         * Number of picker entries placed before the custom categories; subtracting it from a
         * picker position gives the index into customFilterCategories, e.g. position 2 maps to
         * index 1.
         */
        private const val NUM_DEFAULT_FILTERS = 1
    }

    private val binding = FilterableListViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created on first access, which happens in onAttachedToWindow when its clicks are subscribed.
     */
    private val flyUp by lazy {SingleSelectPickerFlyUp(context)}

    private val disposable = CompositeDisposable()

    private val defaultFilterCategoryName by lazy {
        context.getString(R.string.filterable_list_view_default_filter_category)
    }
    private var adapter: FilterableAdapter<T>? = null
    /**
     * Assigned only in setUpFilter; reading it before setUpFilterableList has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customFilterCategories: List<FilterCategory<T>>
    /**
     * Picker position of the active category, passed as the selected option each time the picker
     * is opened.
     */
    private var selectedFilterCategoryPosition: Int = DEFAULT_FILTER_CATEGORY_POSITION

    init {
        // The title comes from android:text in the layout XML; the TypedArray is recycled right
        // after the read.
        context.obtainStyledAttributes(attrs, R.styleable.FilterableListView, 0, 0).apply {
            binding.textViewTitle.text = getString(R.styleable.FilterableListView_android_text)
            recycle()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observed on the main thread because the handler changes the button text and the
        // adapter's list; only SelectOption clicks are acted on, and other click types are
        // ignored.
        disposable.add(flyUp.clicks.observeOn(AndroidSchedulers.mainThread()).subscribe { it ->
            when (it) {
                is SingleSelectPickerFlyUpClicks.SelectOption -> {
                    onSelectFilterCategory(it.position)
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        // clear() rather than dispose() keeps the composite usable, so a later reattach can
        // subscribe again.
        disposable.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Sets up entire filterable list
     * @param customFilterCategories List of custom filter categories to add to the fly up
     * @param adapter Requires adapter of any type implementing FilterableAdapter
     */
    fun setUpFilterableList(
        customFilterCategories: List<FilterCategory<T>>,
        adapter: FilterableAdapter<T>
    ) {
        setUpAdapter(adapter)
        setUpFilter(customFilterCategories)
    }

    /**
     * Drops the adapter, so later selections only change the button text; after dispose() the
     * composite also disposes anything added to it later.
     */
    fun clear() {
        adapter = null
        disposable.dispose()
    }

    /**
     * Requires adapter of any type implementing FilterableAdapter
     */
    private fun setUpAdapter(adapter: FilterableAdapter<T>) {
        this.adapter = adapter
        binding.recyclerViewList.adapter = adapter
    }

    private fun setUpFilter(customFilterCategories: List<FilterCategory<T>>) {
        this.customFilterCategories = customFilterCategories
        // Title and names are captured once here, so later changes to the title text do not reach
        // the picker.
        val title = binding.textViewTitle.text.toString()
        val filterNames = constructFilterCategoryNames(customFilterCategories)

        with(binding.buttonFilter) {
            text = defaultFilterCategoryName
            setOnClickListener {
                // The data model is rebuilt on every tap so it carries the current
                // selectedFilterCategoryPosition.
                flyUp.setDataModel(SingleSelectPickerFlyUpDataModel(
                    title,
                    filterNames,
                    selectedOptionPosition = selectedFilterCategoryPosition
                ))
                flyUp.present()
            }
        }
    }

    private fun onSelectFilterCategory(newSelectedPosition: Int) {
        // With categories [A, B] the picker shows [default, A, B]; choosing position 2 filters by
        // B's predicate and labels the button "B", while choosing 0 resets the list and restores
        // the default label.
        binding.buttonFilter.text = when (newSelectedPosition) {
            0 -> {
                adapter?.resetList()
                defaultFilterCategoryName
            }
            else -> {
                adapter?.filterList(customFilterCategories[newSelectedPosition - NUM_DEFAULT_FILTERS].predicate)
                customFilterCategories[newSelectedPosition - NUM_DEFAULT_FILTERS].name
            }
        }
        selectedFilterCategoryPosition = newSelectedPosition
    }

    private fun constructFilterCategoryNames(
        filterCategories: List<FilterCategory<T>>
    ): List<String> {
        // The default name goes first so that picker positions line up with the
        // NUM_DEFAULT_FILTERS offset used in onSelectFilterCategory.
        return listOf<String>(defaultFilterCategoryName) + (filterCategories.map { filterCategory ->
            filterCategory.name
        })
    }
}
