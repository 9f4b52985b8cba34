/*
 * Turns a stream of view and model pairs into selection state, in single or multi mode.
 * processSelections wraps each model in a fresh Selectable, runs the mode's step, then the
 * afterSelectionProcessed hook, and the UI callbacks fire from inside those steps. collectSelected
 * can be composed after it to fold the marked items into a running list of selected models. The
 * single-mode flag and the multi-mode set are created when a transformer is applied, so each
 * compose call starts with empty state.
 */
package com.drameza.ui.view.selector

import android.view.View
import io.reactivex.ObservableTransformer

abstract class Selector<T>(
    private val selectionMode: SelectionMode
) {

  /**
   * Called with (old, null) when the selection moves away from an item, then with (null, current)
   * for each item the single-mode chain emits.
   */
  var singleUiUpdate: ((Pair<View, Selectable<T>>?, Pair<View, Selectable<T>>?) -> Unit)? = null
  /**
   * Called once for each item in multi mode, after its flag is toggled.
   */
  var multiUiUpdate: ((Pair<View, Selectable<T>>) -> Unit)? = null

  fun processSelections(): ObservableTransformer<Pair<View, T>, Pair<View, Selectable<T>>> =
      ObservableTransformer {
        when (selectionMode) {
          SelectionMode.SINGLE_SELECTION -> it.compose(convertToSelectableModel())
              .compose(processSingleSelection())
              .compose(afterSelectionProcessed())
          SelectionMode.MULTI_SELECTION -> it.compose(convertToSelectableModel())
              .compose(processMultiSelection())
              .compose(afterSelectionProcessed())
        }
      }

  private fun processSingleSelection(): ObservableTransformer<Pair<View, Selectable<T>>,
      Pair<View, Selectable<T>>> =
      ObservableTransformer {
        // scan has no seed, so the first item is emitted untoggled; the map below marks it
        // selected.
        var first = true
        it
            .map {
              // Marks the item selected when the subclass pre-selects it or when it is the first
              // item seen by this chain.
              if (isPreSelected(it.second.model) || first) {
                it.second.isSelected = true
              }
              first = false
              it
            }
            .scan { oldSelection, newSelection ->
              // the same selectable again: keep it selected
              if (oldSelection.second == newSelection.second) {
                if (!newSelection.second.isSelected) newSelection.second.isSelected = true
                newSelection
              } else {
                newSelection.second.isSelected = true
                // oldSelection.second != newSelection.second, but update old selection becoz it
                // has old reference, and now we update its view if is selected
                if (oldSelection.second != newSelection.second && oldSelection.second.isSelected) {
                  oldSelection.second.isSelected = false
                }
                singleUiUpdate?.invoke(oldSelection, null)
                newSelection
              }
            }
        // pass newSelection to UI for update
            .map {
              singleUiUpdate?.invoke(null, it)
              it
            }
      }

  private fun processMultiSelection(): ObservableTransformer<Pair<View, Selectable<T>>,
      Pair<View, Selectable<T>>> =
      ObservableTransformer {
        val selected = mutableSetOf<T>()
        it.map {
          // add succeeds for an unselected model, giving true; otherwise remove takes it out and
          // the flag becomes false. For example, emitting A and then A again gives true and then
          // false, leaving the set empty.
          it.second.isSelected = selected.add(it.second.model) || !selected.remove(it.second.model)
          multiUiUpdate?.invoke(it)
          it
        }
      }

  fun collectSelected(): ObservableTransformer<Pair<View, Selectable<T>>, List<T>> =
      ObservableTransformer {
        val scan = it.map { it.second }
        // The seeded scan emits the empty list first; mutableListOf() is evaluated once for each
        // subscriber.
        scan.scanWith({ mutableListOf<T>() }) { list, item ->
          when (selectionMode) {
            SelectionMode.SINGLE_SELECTION -> {
              if (item.isSelected) {
                // Single mode keeps at most one model, at index 0, and each newly selected model
                // replaces it.
                if (list.isEmpty()) list.add(0, item.model)
                else list[0] = item.model
              } else list.remove(item.model)
            }
            SelectionMode.MULTI_SELECTION -> {
              if (item.isSelected) list.add(item.model)
              else list.remove(item.model)
            }
          }
          // The same list is returned at each step; the map below copies it so emitted lists don't
          // change later.
          list
        }.map { it.toList() }
      }

  private fun convertToSelectableModel(): ObservableTransformer<Pair<View, T>,
      Pair<View, Selectable<T>>> =
      ObservableTransformer {
        it.map {
          // Every incoming pair gets a new Selectable, starting unselected.
          Pair(it.first, Selectable(model = it.second))
        }
      }

  /**
   * Subclass hook; returning true forces the model's flag on in single mode.
   */
  open fun isPreSelected(model: T): Boolean = false
  open fun isSelectable(model: T): Boolean = true

  /**
   * Last step of both chains; the default passes items through unchanged.
   */
  open fun afterSelectionProcessed(): ObservableTransformer<Pair<View, Selectable<T>>,
      Pair<View, Selectable<T>>> =
      ObservableTransformer { it }
}
