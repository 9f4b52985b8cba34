/*
 * Property delegate keeping a Boolean in the SavedStateHandle under one fixed key, reading true
 * until set, so it survives process recreation.
 */
package me.greenlight.ssg

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class FirstTimeLoadDelegate(val savedStateHandle: SavedStateHandle) {
    private val name = "key_firstTimeLoad"
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        return savedStateHandle.get<Boolean>(name) ?: true
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        savedStateHandle.set(name, value)
    }
}
