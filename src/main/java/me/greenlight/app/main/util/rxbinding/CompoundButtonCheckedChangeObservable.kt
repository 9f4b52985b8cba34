/*
 * Rx observable of the checked id in a CompoundButtonGroup. InitialValueObservable emits
 * initialValue first, then calls subscribeListener. That method installs a Listener as the group's
 * checked-change listener and hands the same Listener to the observer as its Disposable. Disposing
 * it removes the listener from the view.
 */
package me.greenlight.app.main.util.rxbinding

import android.widget.RadioGroup

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

import me.greenlight.next.util.Preconditions
import me.greenlight.widget.CompoundButtonGroup

class CompoundButtonCheckedChangeObservable(var view: CompoundButtonGroup) : InitialValueObservable<Int>() {
    override fun subscribeListener(observer: Observer<in Int>) {
        if (!Preconditions.checkMainThread(observer)) return

        val listener = Listener(view, observer)
        // This replaces any listener already set, so a second subscription on the same view takes
        // over and the first stops getting changes.
        view.setOnCheckedChangeListener(listener)
        observer.onSubscribe(listener)
    }

    override val initialValue: Int get() = view.checkedRadioButtonId

    class Listener(val view: CompoundButtonGroup, val observer: Observer<in Int>) : MainThreadDisposable(), CompoundButtonGroup.OnCheckedChangeListener {
        /**
         * Repeats are dropped: callbacks with 5, 5, 7 emit 5 and then 7. It starts at NO_ID, not
         * at initialValue, so the first callback can repeat the initial id.
         */
        private var lastChecked = RadioGroup.NO_ID

        override fun onCheckedChanged(compoundGroup: CompoundButtonGroup, checkedId: Int) {
            if (isDisposed) return

            if (checkedId != lastChecked) {
                lastChecked = checkedId
                observer.onNext(checkedId)
            }
        }

        override fun onDispose() = view.setOnCheckedChangeListener(null)
    }
}
