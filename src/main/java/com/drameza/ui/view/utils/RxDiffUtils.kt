/*
 * Works out RecyclerView diffs off the main thread and applies them on it, one update at a time.
 * updateData pushes a bundle into a subject. The pipeline subscribed in init runs firstDo and the
 * diff on the computation scheduler, then dispatches to the adapter and copies newItems into
 * oldItems on the main thread. The owner disposes disposable to stop processing.
 */
package com.drameza.ui.view.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class RxDiffUtils<T>(internal val diffUtilCallBack: DiffUtil.Callback? = null) {
    val disposable = CompositeDisposable()
    private val dataUpdates = PublishSubject.create<UpdateBundle<T>>()

    init {
        processDataUpdates()
    }

    fun updateData(
        oldItems: MutableList<T>,
        newItems: List<T>,
        adapter: RecyclerView.Adapter<*>,
        firstDo: () -> Unit = {}
    ) {
        dataUpdates.onNext(UpdateBundle(oldItems, newItems, adapter, firstDo))
    }

    private fun processDataUpdates() {
        // concatMap finishes each bundle, including its main-thread dispatch, before it starts the
        // next, so each diff compares against the list the adapter last received.
        disposable.add(dataUpdates
            .toFlowable(BackpressureStrategy.LATEST)
            .concatMap { updateBundle ->
                Flowable.just(updateBundle)
                    .observeOn(Schedulers.computation())
                    .map { bundle ->
                        bundle.firstDo()
                        // A supplied diffUtilCallBack is reused for every update and never sees
                        // the bundle's lists. Otherwise items are compared with equals for both
                        // identity and contents.
                        bundle to DiffUtil.calculateDiff(diffUtilCallBack ?: InternalDiffUtilCallBack(oldItems = bundle.oldItems, newItems = bundle.newItems))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { pair ->
                        val result = pair.second
                        val bundle = pair.first
                        result.dispatchUpdatesTo(bundle.adapter)
                        // Replacing oldItems with newItems keeps the caller's list in step with
                        // what the adapter shows.
                        bundle.oldItems.clear()
                        bundle.oldItems.addAll(bundle.newItems)
                    }
            }
            .subscribe()
        )
    }

    private data class UpdateBundle<T>(
        val oldItems: MutableList<T>,
        val newItems: List<T>,
        val adapter: RecyclerView.Adapter<*>,
        val firstDo: () -> Unit = {}
    )

    private class InternalDiffUtilCallBack<T>(
        private val oldItems: List<T>,
        private val newItems: List<T>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
