/*
 * Marks Compose Destinations in the request-review graph; start flags its entry destination.
 */
package me.greenlight.movemoney.v3.requestreview

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
annotation class RequestReviewNavGraph(val start: Boolean = false)
