/*
 * Function object that opens the contact support route through Navigation with an empty Bundle, so
 * no extras are passed and no view model is involved.
 */
package me.greenlight.movemoney.v2.sendmoney

import android.os.Bundle
import me.greenlight.platform.foundation.Navigation

internal class ContactSupportAction(
    private val navigation: Navigation,
) : () -> Unit {
    override fun invoke() {
        navigation.navigate("fundsin:contact_support", Bundle.EMPTY)
    }
}
