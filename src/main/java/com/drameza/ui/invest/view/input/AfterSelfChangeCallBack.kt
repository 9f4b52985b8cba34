/*
 * Declares one callback, onChange, which receives the text as a string.
 */
package com.drameza.ui.invest.view.input

interface AfterSelfChangeCallBack {
    fun onChange(text: String)
}
