/*
 * Applies selection behaviour to a bottom sheet's click stream. evaluateSelectionMode chooses a
 * transformer by selectionMode that flips each Selectable's isSelected flag. It then passes that
 * flag to visibleWhen on the row's view with selectionViewResId. collectSelected folds the same
 * events into a list of selected models and relies on the flags set upstream by
 * evaluateSelectionMode.
 */
package com.drameza.ui.view.bottomsheet

import android.view.View
import com.drameza.ui.view.visibleWhen
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

abstract class Selector(
    internal val selectionMode: SelectionMode,
    private val selectionViewResId: Int,
    val makeItemsClickable: Boolean
) {
  fun evaluateSelectionMode():
      ObservableTransformer<Pair<View, SelectableBottomSheetModel>, Pair<View, SelectableBottomSheetModel>> {
    return ObservableTransformer { upstream ->
      var selection = upstream
      when (selectionMode) {
        // NO_SELECTION passes events through unchanged, so flags stay false and no view is
        // toggled.
        SelectionMode.NO_SELECTION -> {}
        SelectionMode.SINGLE_SELECTION -> selection = selection.compose(enableSingleSelection(selectionViewResId))
        SelectionMode.MULTI_SELECTION -> selection = selection.compose(enableMultiSelection(selectionViewResId))
      }
      selection
    }
  }

  private fun enableSingleSelection(selectionViewResId: Int) =
      ObservableTransformer<Pair<View, SelectableBottomSheetModel>, Pair<View, SelectableBottomSheetModel>> { upstream ->
        Observable.defer {
        // scan emits the first event unchanged, so the first tap or pre-selection is selected here;
        // each later event is combined with the previously emitted one.
        var isFirstEvent = true
        upstream.map {
          if (isFirstEvent) {
            isFirstEvent = false
            it.second.isSelected = true
          }
          it
        }.scan { oldSelection, newSelection ->
                  if (oldSelection.second == newSelection.second) {
                    // This is the same instance as the last event, so a repeat tap on the selected
                    // row keeps it selected instead of toggling it off.
                    if (!newSelection.second.isSelected) newSelection.second.isSelected = true
                  } else {
                    // Example: A is selected and B is tapped. B flips to true, A is cleared and
                    // its view is updated, then B is emitted and shown.
                    newSelection.second.isSelected = !newSelection.second.isSelected
                    if (oldSelection.second != newSelection.second
                        && oldSelection.second.isSelected) {
                      oldSelection.second.isSelected = false
                      oldSelection.first.findViewById<View>(selectionViewResId)
                          .visibleWhen(oldSelection.second.isSelected)
                    }
                  }
                  newSelection
                }
            .map {
              // Runs for every event, including the first one, which scan passes through
              // unchanged.
              it.first.findViewById<View>(selectionViewResId)
                  .visibleWhen(it.second.isSelected)
              it
            }
        }
      }

  private fun enableMultiSelection(selectionViewResId: Int) =
      ObservableTransformer<Pair<View, SelectableBottomSheetModel>, Pair<View, SelectableBottomSheetModel>> {
        it.map {
          // Each event toggles its row, so a pre-selection turns the row on and a later tap on it
          // turns it off.
          it.second.isSelected = !it.second.isSelected
          it
        }.map {
          it.first.findViewById<View>(selectionViewResId)
              .visibleWhen(it.second.isSelected)
          it
        }
      }

  fun collectSelected():
      ObservableTransformer<Pair<View, SelectableBottomSheetModel>, List<BottomSheetModel>> =
      ObservableTransformer {
        // A scan with a seed emits the empty list first, and toList copies the shared mutable
        // list, so each emission is a snapshot.
        it.map { it.second }
            .scan(mutableListOf<BottomSheetModel>()) { selectedItems, selectedItem ->
              when (selectionMode) {
                SelectionMode.NO_SELECTION -> {}
                // Single mode keeps at most one entry, at index 0; for example, [A] becomes [B]
                // when B is selected. An event whose flag is false removes its model.
                SelectionMode.SINGLE_SELECTION -> {
                  if (selectedItem.isSelected) {
                    if (selectedItems.isEmpty())
                      selectedItems.add(0, selectedItem.model)
                    else
                      selectedItems[0] = selectedItem.model
                  } else
                    selectedItems.remove(selectedItem.model)
                }
                SelectionMode.MULTI_SELECTION -> {
                  // Multi mode appends models in selection order, and removal matches by model
                  // equality.
                  if (selectedItem.isSelected)
                    selectedItems.add(selectedItem.model)
                  else
                    selectedItems.remove(selectedItem.model)
                }
              }
              selectedItems
            }
            .map { it.toList() }
      }

  /**
   * Returns true if a [BottomSheetModel] should be selected upon initialization.
   *
   */
  open fun isPreSelected(model: BottomSheetModel): Boolean = false

  /**
   * Returns true if the [BottomSheetModel] is selectable, tapping it on or off
   * depending on [selectionMode].
   */
  abstract fun isSelectable(model: BottomSheetModel): Boolean
}
