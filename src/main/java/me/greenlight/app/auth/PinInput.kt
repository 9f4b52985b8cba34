/*
 * Describes one keypad key: the string it emits, its letter subtitle, its kind and the subject its
 * button publishes to. TYPE value gives each kind's lowercase name.
 */
package me.greenlight.app.auth

import io.reactivex.subjects.PublishSubject

data class PinInput(
    val value: String,
    val subTitle: String,
    val inputType: TYPE,
    val publishSubject: PublishSubject<String>
) {
    enum class TYPE {
        INPUT {
            override fun value(): String = "input"
        },
        CLEAR {
            override fun value(): String = "clear"
        },
        DELETE {
            override fun value(): String = "delete"
        };

        abstract fun value(): String
    }
}
