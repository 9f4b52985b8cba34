/*
 * Contract for attaching to, querying and detaching from a stream of dial presses.
 */
package com.drameza.ui.view.dialpad

import io.reactivex.Observable

abstract class Controller {

    abstract fun isConnected(): Boolean

    abstract fun initConnection(dialInOperation: Observable<Dial>)

    abstract fun disconnect()
}
