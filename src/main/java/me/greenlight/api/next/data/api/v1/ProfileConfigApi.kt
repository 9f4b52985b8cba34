/*
 * Declares an interface with no members, so it defines no requests.
 */
package me.greenlight.api.next.data.api.v1

interface ProfileConfigApi
