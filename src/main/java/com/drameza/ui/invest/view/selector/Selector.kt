package com.drameza.ui.invest.view.selector

import android.view.View
import io.reactivex.ObservableTransformer

/**
 * The base blueprint for a selector which processes new selections and triggers UI updates.
 *
 * Its extending classes may override:
 *  1. [isSelectable] to tell any selections should be considered for internal selection after they've passed user initiated selectability check.
 *  2. [isPreSelected] to tell which item in the list of selectables presented should be preselected.
 *
 * @param selectionMode The mode of selection handling logic.
 */
abstract class Selector<T>(private val selectionMode: SelectionMode) {

    /**
     * Method for creating a transformer ready to be passed into any [io.reactivex.Observable]
     * @return following methods will be executed depending on [SelectionMode]
     *
     * [SelectionMode.SINGLE_SELECTION] -> [processSingleSelection] -> [afterSelectionProcessed]
     * [SelectionMode.MULTI_SELECTION] -> [processMultiSelection] -> [afterSelectionProcessed]
     */
    fun processSelections():
            ObservableTransformer<Pair<View, T>, Pair<View, Selectable<T>>> {
        return ObservableTransformer { upstream ->
            return@ObservableTransformer when (selectionMode) {
                SelectionMode.SINGLE_SELECTION -> upstream.compose(
                    convertToSelectableModel()
                ).compose(
                    processSingleSelection()
                ).compose(
                    afterSelectionProcessed()
                )
                SelectionMode.MULTI_SELECTION -> upstream.compose(
                    convertToSelectableModel()
                ).compose(
                    processMultiSelection()
                ).compose(
                    afterSelectionProcessed()
                )
            }
        }
    }

    /**
     * Method which also handles conditions for:
     *  1. Selection of non-pre-selected items during the first selection.
     *  2. Re-selection of an already selected item.
     *  3. New selection of an item different to prev selection.
     */
    private fun processSingleSelection():
            ObservableTransformer<Pair<View, Selectable<T>>, Pair<View, Selectable<T>>> {
        return ObservableTransformer { upstream ->
            val latestSelection = upstream
                .map { selection ->
                    if (isPreSelected(selection.second.model)) {
                        selection.second.isSelected = true
                    }
                    // The scan below emits its first element unchanged without calling its lambda,
                    // so the very first selection passes it with the isSelected value set here. The
                    // map after the scan marks every emitted selection as selected.
                    selection
                }
                .scan { oldSelection, newSelection ->
                    if (oldSelection.second == newSelection.second) {
                        // Selectable is a data class, so this branch runs only when model and
                        // isSelected are both equal. Re-selecting then keeps the item selected
                        // instead of toggling it off.
                        if (!newSelection.second.isSelected) {
                            newSelection.second.isSelected = true
                        }
                    } else {
                        with(newSelection.second) {
                            // Every event gets a fresh Selectable, so the newly tapped item is
                            // marked selected whether or not it was pre-selected.
                            isSelected = true
                        }
                        if (oldSelection.second != newSelection.second && oldSelection.second.isSelected) {
                            with(oldSelection.second) {
                                isSelected = false
                            }
                        }
                        // The previous selection is passed alone as prevSelection so the UI can
                        // clear it. The new one is drawn by the map below.
                        singleUiUpdate?.invoke(oldSelection, null)
                    }
                    newSelection
                }
            // This map runs for every emission, including the first, so the new selection is always
            // marked selected and singleUiUpdate is always called once with it.
            return@ObservableTransformer latestSelection
                .map { newSelection ->
                    newSelection.second.isSelected = true
                    singleUiUpdate?.invoke(null, newSelection)
                    newSelection
                }
        }
    }

    private fun processMultiSelection():
            ObservableTransformer<Pair<View, Selectable<T>>, Pair<View, Selectable<T>>> {
        return ObservableTransformer { upstream ->
            // Models currently selected, so a repeated tap deselects its model.
            val selectedModels = mutableSetOf<T>()
            return@ObservableTransformer upstream
                .map { newSelection ->
                    newSelection.second.isSelected = !selectedModels.remove(newSelection.second.model)
                    if (newSelection.second.isSelected) selectedModels.add(newSelection.second.model)
                    // Called after the toggle, so the callback sees the updated isSelected.
                    multiUiUpdate?.invoke(newSelection)
                    newSelection
                }
        }
    }

    /**
     * An optional operation which can be performed after [processSingleSelection] or [processMultiSelection].
     */
    open fun afterSelectionProcessed():
            ObservableTransformer<Pair<View, Selectable<T>>, Pair<View, Selectable<T>>> {
        // By default events pass through unchanged.
        return ObservableTransformer { upstream -> upstream }
    }

    /** @return Boolean result, true if a [Selectable] should be preselected. */
    open fun isPreSelected(model: T): Boolean {
        return false
    }

    /** @return Boolean result, true if a [Selectable] is allowed to be selected or pre-selected at init. */
    open fun isSelectable(model: T): Boolean {
        return true
    }

    /**
     * Method for collecting all user's selections after all selections are processed.
     */
    fun collectSelected(): ObservableTransformer<Pair<View, Selectable<T>>, List<T>> {
        return ObservableTransformer { selectionSteam ->
            val selectionStream = selectionSteam.map { it.second }
            // A seeded scan emits the seed first, so subscribers get an empty list before any
            // selection.
            return@ObservableTransformer selectionStream
                .scanWith({ mutableListOf<T>() }, { accumulatedSelections, selection ->
                    when (selectionMode) {
                        SelectionMode.SINGLE_SELECTION -> {
                            if (selection.isSelected) {
                                if (accumulatedSelections.isEmpty()) {
                                    accumulatedSelections.add(0, selection.model)
                                } else {
                                    // Replacing index 0 keeps the list at one model at most.
                                    accumulatedSelections[0] = selection.model
                                }
                            } else {
                                // Removes only the first equal model, and does nothing if it is
                                // absent.
                                accumulatedSelections.remove(selection.model)
                            }
                        }
                        SelectionMode.MULTI_SELECTION -> {
                            if (selection.isSelected) {
                                // Appends even if the model is already in the list.
                                accumulatedSelections.add(selection.model)
                            } else {
                                accumulatedSelections.remove(selection.model)
                            }
                        }
                    }
                    accumulatedSelections
                })
                .map {
                    // Copies the list so later changes to the shared accumulator don't reach lists
                    // already emitted.
                    it.toList()
                }
        }
    }

    private fun convertToSelectableModel():
            ObservableTransformer<Pair<View, T>, Pair<View, Selectable<T>>> {
        // Each event is wrapped in a new Selectable, so selection state is not carried over
        // between events for the same model.
        return ObservableTransformer { upstream ->
            upstream.map { selection ->
                Pair(
                    first = selection.first,
                    second = Selectable(model = selection.second)
                )
            }
        }
    }

    /**
     * If defined, allows usage of a custom [singleUiUpdate] method for applying selected and un-selected UI changes.
     */
    var singleUiUpdate: ((
        prevSelection: Pair<View, Selectable<T>>?,
        newSelection: Pair<View, Selectable<T>>?
    ) -> Unit)? = null

    /**
     * If defined, allows usage of a custom [multiUiUpdate] method for applying selected and un-selected UI changes.
     */
    var multiUiUpdate: ((
        newSelection: Pair<View, Selectable<T>>
    ) -> Unit)? = null
}
