/*
 * An empty class with no fields, so its instances carry no data.
 */
package me.greenlight.api.next.data.api.v2.reponse.extole

class ExtoleTokenRequest
