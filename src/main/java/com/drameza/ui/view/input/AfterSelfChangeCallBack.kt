package com.drameza.ui.view.input

/*
* Callback notified with the text after a change
*/
fun interface AfterSelfChangeCallBack {
    /**
     * Single abstract method, so callers can pass a Kotlin lambda.
     */
    fun onChange(text: String)
}
