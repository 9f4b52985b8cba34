/*
 * Drives row selection in a bottom sheet list from a stream of (row view, Selectable) pairs, one
 * pair per tap or pre-selection. evaluateSelectionMode picks a transformer for the configured
 * mode. That transformer flips each Selectable's isSelected flag and shows or hides the child view
 * with selectionViewResId inside the row. collectSelected reads those flags without changing them
 * and folds them into a list of selected models. The Selectable instances are the shared state:
 * both transformers mutate or read the same objects as they flow through.
 */
package com.drameza.ui.invest.view.bottomsheet

import android.view.View
import com.drameza.ui.invest.view.visibleWhen
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

abstract class Selector(
    private val selectionMode: SelectionMode,
    private val selectionViewResId: Int,
    val makeItemsClickable: Boolean
) {

    abstract fun isSelectable(model: BottomSheetModel): Boolean
    open fun isPreSelected(model: BottomSheetModel): Boolean = false

    fun evaluateSelectionMode(): ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, Pair<View, Selectable<BottomSheetModel>>> {
        return when (selectionMode) {
            // With no selection, pairs pass through unchanged and no flag or view is touched.
            SelectionMode.NO_SELECTION -> ObservableTransformer { it }
            SelectionMode.SINGLE_SELECTION -> enableSingleSelection(selectionViewResId)
            SelectionMode.MULTI_SELECTION -> enableMultiSelection(selectionViewResId)
        }
    }

    private fun enableSingleSelection(selectionViewResId: Int): ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, Pair<View, Selectable<BottomSheetModel>>> {
        // Defer gives each subscription its own isFirstTap flag, so a resubscribed stream again
        // force-selects its first item.
        return ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, Pair<View, Selectable<BottomSheetModel>>> { upstream ->
            Observable.defer {
            // Scan passes its first item through untouched, so the first tap or pre-selection is
            // selected here.
            var isFirstTap = true
            upstream.map {
                if (isFirstTap) {
                    isFirstTap = false
                    it.second.isSelected = true
                }
                return@map it
            }.scan { oldSelection, newSelection ->
                // If same item is selected
                if (oldSelection.second == newSelection.second) {
                    // The seedless scan returns newSelection each time, so oldSelection is always
                    // the previously emitted pair. Tapping the same item twice keeps it selected
                    // instead of toggling it off.
                    if (!newSelection.second.isSelected) {
                        newSelection.second.isSelected = true
                    }
                } else {
                    // Toggle selection
                    newSelection.second.isSelected = !newSelection.second.isSelected

                    //Hide selection view from old view
                    if (oldSelection.second != newSelection.second && oldSelection.second.isSelected) {
                        // The previous item must be hidden here because the map below only updates
                        // the view of the pair being emitted. For example, tapping A then B
                        // deselects and hides A, while B toggles to selected and is shown.
                        oldSelection.second.isSelected = false
                        val oldSelectionView = oldSelection.first.findViewById<View>(selectionViewResId)
                        oldSelectionView.visibleWhen(oldSelection.second.isSelected)
                    }
                }
                return@scan newSelection
            }.map {
                // This runs for every emission, including the first one that scan passes through,
                // so the first item's indicator is shown too.
                val selectionView = it.first.findViewById<View>(selectionViewResId)
                //Show or hide selection view on the current view
                selectionView.visibleWhen(it.second.isSelected)
                return@map it
            }
            }
        }

    }

    private fun enableMultiSelection(viewResId: Int): ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, Pair<View, Selectable<BottomSheetModel>>> {
        return ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, Pair<View, Selectable<BottomSheetModel>>> { upstream ->
            upstream.map {
                // Each emission toggles on its own. A second tap on the same row deselects it, and
                // no other row is affected.
                it.second.isSelected = !it.second.isSelected
                return@map it
            }.map {
                val selectionViewForSelection = it.first.findViewById<View>(viewResId)
                selectionViewForSelection.visibleWhen(it.second.isSelected)
                return@map it
            }
        }
    }

    /**
     * The seeded scan emits an empty list before any pair arrives. With NO_SELECTION the list
     * stays empty for every emission.
     */
    fun collectSelected(): ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, List<BottomSheetModel>> {
        return ObservableTransformer<Pair<View, Selectable<BottomSheetModel>>, List<BottomSheetModel>> { upstream ->
            upstream.map {
                return@map it.second
            }.scan(mutableListOf<BottomSheetModel>()) { acc, it: Selectable<BottomSheetModel> ->
                when (selectionMode) {
                    SelectionMode.NO_SELECTION -> {
                        /*Do Nothing*/
                    }
                    SelectionMode.SINGLE_SELECTION -> {
                        // Single mode keeps at most one model, at index 0. Tapping A gives [A],
                        // then B replaces it with [B], and deselecting removes it, leaving [].
                        if (it.isSelected) {
                            if (acc.isEmpty()) {
                                acc.add(0, it.model)
                            } else {
                                acc[0] = it.model
                            }
                        } else {
                            acc.remove(it.model)
                        }
                    }
                    SelectionMode.MULTI_SELECTION -> {
                        if (it.isSelected) {
                            acc.add(it.model)
                        } else {
                            // remove deletes the first equal model. Removing a model that is
                            // absent leaves the list unchanged.
                            acc.remove(it.model)
                        }
                    }
                }
                return@scan acc
            }.map {
                // The accumulator is one list mutated in place, so each emission is copied with
                // toList to keep earlier emitted lists from changing later.
                return@map it.toList()
            }
        }
    }
}
