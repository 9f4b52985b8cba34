/*
 * Turns list rows into a reactive selection stream. The holder hands its view to a
 * BottomSheetBinder and calls findViews. Each bind caches one Selectable per model, feeds
 * pre-selections into a replaying source and taps into a live one. Both sources merge, pass
 * through the Selector's selection transform and are shared as clicked models and as the running
 * selected list.
 */
package com.drameza.ui.view.bottomsheet

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject

class BottomSheetViewHolder(itemView: View,
                            bottomSheetBinder: BottomSheetBinder
) : RecyclerView.ViewHolder(itemView) {
  init {
    bottomSheetBinder.itemView = itemView
    bottomSheetBinder.findViews()
  }

  /**
   * Base class for clients to extend to manage view interaction.
   */
  abstract class BottomSheetBinder(
      val itemViewLayout: Int = R.layout.bottom_sheet_list_item_view,
      val selector: Selector = BasicSelector()
  ) : Binder {

    lateinit var itemView: View

    /**
     * Replays pre-selections, so a subscriber that attaches after the first binds still receives
     * them.
     */
    private val preSelectedSource =
        ReplaySubject.create<Pair<View, Selectable<BottomSheetModel>>>()
    private val itemClicksSource =
        PublishSubject.create<Pair<View, Selectable<BottomSheetModel>>>()

    private val selectables = HashMap<BottomSheetModel, Selectable<BottomSheetModel>>()

    /**
     * share() runs the selection transform once per event for both itemClicks and selectedItems,
     * instead of flipping isSelected once for each subscriber.
     */
    private val clicks = Observable.empty<Pair<View, Selectable<BottomSheetModel>>>()
        .mergeWith(preSelectedSource.doOnNext {
          Log.d("BottomSheet-Preselected", "${it.second}")
        })
        .mergeWith(itemClicksSource.doOnNext {
          Log.d("BottomSheet-Clicks", "${it.second}")
        })
        .compose(selector.evaluateSelectionMode())
        .share()

    val itemClicks: Observable<BottomSheetModel> = clicks.map { it.second.model }

    /**
     * Starts with an empty list, which comes from the seeded scan in collectSelected.
     */
    val selectedItems: Observable<List<BottomSheetModel>> = clicks.compose(
        selector.collectSelected()
    )

    fun internalOnBind(model: BottomSheetModel) {
      // Rows that fail either check get no listener and no Selectable, but onBind still runs for
      // them.
      if (selector.makeItemsClickable && selector.isSelectable(model)) {
        itemView.apply {
          // One Selectable per model, reused across binds; every click on this view emits this same instance.
          val cached = selectables[model]
          val selectable = cached ?: Selectable(model = model).also { selectables[model] = it }
          // The selection transformer marks the pre-selected item selected, as it does for a click.
          if (cached == null && selector.isPreSelected(model)) {
            preSelectedSource.onNext(this to selectable)
          }
          setOnClickListener {
            itemClicksSource.onNext(this to selectable)
          }
        }
      }
      onBind(model)
    }
  }
}
