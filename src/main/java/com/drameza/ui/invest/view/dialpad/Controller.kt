/*
 * Contract for a controller that reads a Dial stream, reports whether it is connected and can
 * disconnect.
 */
package com.drameza.ui.invest.view.dialpad

import io.reactivex.Observable

abstract class Controller {
    abstract fun isConnected(): Boolean

    abstract fun initConnection(input: Observable<Dial>)

    abstract fun disconnect()
}
