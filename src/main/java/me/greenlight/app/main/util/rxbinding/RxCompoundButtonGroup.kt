/*
 * Static factories linking a CompoundButtonGroup to Rx. checkedChanges observes checked ids, and
 * checked returns a Consumer that pushes ids back into the group. The private constructor throws,
 * so the class is used only through its companion.
 */
package me.greenlight.app.main.util.rxbinding

import android.widget.RadioGroup

import androidx.annotation.CheckResult

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.functions.Consumer

import me.greenlight.next.util.Preconditions
import me.greenlight.widget.CompoundButtonGroup

class RxCompoundButtonGroup private constructor() {
    init {
        throw AssertionError("No instances.")
    }

    companion object {
        @CheckResult
        fun checkedChanges(view: CompoundButtonGroup): InitialValueObservable<Int> {
            Preconditions.checkNotNull(view, "view == null")
            return CompoundButtonCheckedChangeObservable(view)
        }

        @CheckResult
        fun checked(view: CompoundButtonGroup): Consumer<in Int> {
            Preconditions.checkNotNull(view, "view == null")
            // Consuming NO_ID clears the selection; any other id is passed to check.
            return Consumer { checkedId ->
                if (checkedId != RadioGroup.NO_ID) {
                    view.check(checkedId)
                } else {
                    view.clearCheck()
                }
            }
        }
    }
}
