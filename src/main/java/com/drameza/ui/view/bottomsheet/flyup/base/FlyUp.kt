/*
 * Declares a single no-argument, no-result present operation that each implementer defines.
 */
package com.drameza.ui.view.bottomsheet.flyup.base

interface FlyUp {
    fun present()
}
