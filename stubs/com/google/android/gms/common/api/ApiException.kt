// Stand-in for Play services' API exceptions (see README.md): only the members this app calls.
package com.google.android.gms.common.api

import android.app.Activity
import android.app.PendingIntent

/**
 * Takes a bare code here; Play services' takes a Status.
 */
open class ApiException(val statusCode: Int) : Exception("Status code $statusCode")

/** A failure that the user can fix through the resolution's screen. */
class ResolvableApiException(statusCode: Int, private val resolution: PendingIntent) : ApiException(statusCode) {
  fun startResolutionForResult(activity: Activity, requestCode: Int) {
    activity.startIntentSenderForResult(resolution.intentSender, requestCode, null, 0, 0, 0)
  }
}
