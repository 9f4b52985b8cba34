/*
 * Applies list changes to a RecyclerView adapter by computing DiffUtil diffs on the computation
 * scheduler and dispatching them on the main thread. updateData pushes a bundle into a subject,
 * and the pipeline built in init handles bundles one after another with concatMap, so each diff
 * compares against the list as the previous update left it. After dispatch, the caller's old list
 * is overwritten with the new items, so that mutable list is the state the adapter should read
 * from.
 */
package com.drameza.ui.invest.view.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * A supplied callback replaces the list-based one for every update, so it must read the current
 * lists on its own.
 */
class RxDiffUtils<T>(
    private val diffUtilCallBack: DiffUtil.Callback? = null
) {

    /**
     * The owner must dispose this, for example when the view is destroyed, to end the subscription
     * made in init.
     */
    val disposable = CompositeDisposable()

    private val dataUpdates: PublishSubject<UpdateBundle<T>> = PublishSubject.create()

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

    // Diffs are calculated off the main thread and dispatched on it, one update at a time.
    private fun processDataUpdates() {
        // With LATEST backpressure, bundles that arrive while diffs are still pending may be
        // dropped in favour of the newest one, so rapid updates can collapse to the last one.
        disposable.add(
            dataUpdates
                .toFlowable(BackpressureStrategy.LATEST)
                .concatMap { updateBundle ->
                    Flowable.just(updateBundle)
                        .observeOn(Schedulers.computation())
                        .map {
                            // firstDo runs on the computation thread just before the diff, not on
                            // the main thread.
                            it.firstDo()
                            val diffResult = DiffUtil.calculateDiff(
                                diffUtilCallBack ?: InternalDiffUtilCallBack(it.oldItems, it.newItems)
                            )
                            // Pairs the bundle with its result so the main-thread step knows which
                            // adapter and lists to update.
                            return@map it to diffResult
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { (updateBundle, diffResult) ->
                            diffResult.dispatchUpdatesTo(updateBundle.adapter)
                            // The old list is refilled in place only after dispatch, so it matches
                            // what the adapter was told and becomes the base for the next diff.
                            updateBundle.oldItems.clear()
                            updateBundle.oldItems.addAll(updateBundle.newItems)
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

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Plain equality decides both identity and contents, so an item whose fields change is
            // reported as removed and inserted rather than changed.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }
}
