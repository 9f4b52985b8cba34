/*
 * Declares a source of device contacts, emitted one at a time as an Observable.
 */
package me.greenlight.contacts

import io.reactivex.Observable

interface DeviceContactsRepository {
    fun getDeviceContacts(requireEmail: Boolean, requirePhone: Boolean): Observable<Contact>
}
