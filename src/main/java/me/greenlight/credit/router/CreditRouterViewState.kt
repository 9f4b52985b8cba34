/*
 * The router keeps no screen data, so its view state is an empty class.
 */
package me.greenlight.credit.router

class CreditRouterViewState
