/*
 * Supplies device contacts by delegating to RxContacts.fetchLazy with the application context.
 * fetchLazy takes the phone flag before the email flag, the reverse of this method's parameter
 * order.
 */
package me.greenlight.contacts

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Observable

import javax.inject.Inject

class DeviceContactsRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : DeviceContactsRepository {

    override fun getDeviceContacts(requireEmail: Boolean, requirePhone: Boolean
    ): Observable<Contact> {
        return RxContacts.fetchLazy(context, requirePhone, requireEmail)
    }
}
