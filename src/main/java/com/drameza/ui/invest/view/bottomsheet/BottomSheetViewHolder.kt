/*
 * Binds bottom sheet list items and turns their clicks into observable streams. The view holder
 * gives its item view to the binder and calls findViews before any bind happens. Pre-selections
 * and user clicks are merged, passed through the selector's transformers and shared, so itemClicks
 * and selectedItems observe the same stream.
 */
package com.drameza.ui.invest.view.bottomsheet

import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import kotlin.Pair

class BottomSheetViewHolder( itemView: View, bottomSheetBinder: BottomSheetBinder ) : RecyclerView.ViewHolder(itemView) {
    init {
        with(bottomSheetBinder) {
            this.itemView = itemView
            findViews()
        }
    }

    abstract class BottomSheetBinder(
            @LayoutRes val itemViewLayout : Int = R.layout.bottom_sheet_list_item_view,
            val selector : Selector = BasicSelector()
    ) : Binder {
        lateinit var itemView : View
        /**
         * A ReplaySubject keeps every pre-selection, so a subscriber that arrives after rows were
         * bound still receives them.
         */
        private val preSelectedSource : ReplaySubject<Pair<View, Selectable<BottomSheetModel>>> = ReplaySubject.create()
        private val itemClicksSource : PublishSubject<Pair<View, Selectable<BottomSheetModel>>> = PublishSubject.create()
        /**
         * Keyed by model, so models that are equal share one Selectable.
         */
        private val selectables = HashMap<BottomSheetModel, Selectable<BottomSheetModel>>()
        /**
         * share() gives itemClicks and selectedItems one upstream subscription, so the selector's
         * transformer runs once per event, not once per subscriber.
         */
        private val clicks = Observable.empty<Pair<View, Selectable<BottomSheetModel>>>()
                        .mergeWith(preSelectedSource.doOnNext { Log.d("BottomSheet-Preselected", it.second.toString()) })
                        .mergeWith(itemClicksSource.doOnNext { Log.d("BottomSheet-Clicks", it.second.toString()) })
                        .compose(selector.evaluateSelectionMode())
                        .share()
        val itemClicks : Observable<BottomSheetModel> = clicks
                .map { it.second.model }
        val selectedItems : Observable<List<BottomSheetModel>> = clicks
                .compose(selector.collectSelected())

        fun internalOnBind( model: BottomSheetModel ) {
            // Rows that fail this check get no click listener and emit nothing, but onBind still
            // runs for them.
            if ( selector.makeItemsClickable && selector.isSelectable(model)) {
                // Pre-requisites
                val view = itemView
                // One Selectable per model, reused across binds, shared by the pre-selection event
                // and the click listener.
                val cached = selectables[model]
                val selectable = cached ?: Selectable(model=model).also { selectables[model] = it }

                // Checking cached == null pre-selects a model only on its first bind, not again
                // when the row is rebound after scrolling.
                if (cached == null && selector.isPreSelected(model)) {
                    // Pre-select from cold; the selection transformer marks it selected, as for a click.
                    preSelectedSource.onNext(Pair(view, selectable))
                }
                view.setOnClickListener {
                    itemClicksSource.onNext(Pair(view, selectable))
                }
            }
            onBind(model)
        }
    }
}
