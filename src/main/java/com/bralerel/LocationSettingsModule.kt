/*
 * Exposes a React Native method that checks whether the device's location settings allow
 * high-accuracy location and, if not, opens the Google Play services dialog that lets the user
 * turn them on. One pending promise is shared between the call and the activity-result callback.
 * promptForEnableLocation stores it, and then the success listener, a failure branch, or
 * onActivityResult settles it through resolvePending or rejectPending, which also clear it. The
 * module registers itself as an activity event listener when it is built, so the dialog's result
 * comes back to it.
 */
package com.bralerel

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority

class LocationSettingsModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), ActivityEventListener {

    /**
     * Holds at most one call that has not been settled yet; while it is non-null, new calls are
     * rejected with IN_PROGRESS.
     */
    private var pendingPromise: Promise? = null

    init {
        // Without this registration onActivityResult would never run, so a dialog result would
        // leave the promise pending and block every later call.
        reactContext.addActivityEventListener(this)
    }

    override fun getName(): String = "SpicyLaneLocationSettings"

    @ReactMethod
    fun promptForEnableLocation(promise: Promise) {
        val activity = reactContext.currentActivity
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "No foreground activity available.")
            return
        }

        // The check runs before the promise is stored, so a rejected second call never replaces
        // the first one's promise.
        if (pendingPromise != null) {
            promise.reject("IN_PROGRESS", "A location settings prompt is already in progress.")
            return
        }

        pendingPromise = promise

        // The second argument is the update interval in milliseconds, 10 seconds here.
        val locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()

        val settingsRequest =
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build()

        val settingsClient = LocationServices.getSettingsClient(activity)

        settingsClient
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener {
                resolvePending(true)
            }
            .addOnFailureListener { exception ->
                val status = (exception as? ApiException)?.statusCode ?: LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE
                // A failure that is not an ApiException falls back to SETTINGS_CHANGE_UNAVAILABLE,
                // so it is rejected as UNAVAILABLE rather than FAILED.
                when (status) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // After the dialog starts, the promise stays pending until
                        // onActivityResult sees request code 2404; RESOLUTION_REQUIRED on a
                        // non-resolvable exception lands in the ClassCastException catch.
                        try {
                            (exception as ResolvableApiException)
                                .startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            rejectPending("SEND_INTENT", sendEx.message)
                        } catch (castEx: ClassCastException) {
                            rejectPending("UNRESOLVABLE", castEx.message)
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        rejectPending(
                            "UNAVAILABLE",
                            "Location settings cannot be changed on this device."
                        )
                    }

                    else -> {
                        rejectPending("FAILED", exception.message)
                    }
                }
            }
    }

    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored and leave the pending promise untouched.
        if (requestCode != REQUEST_CHECK_SETTINGS) return

        // Any code other than RESULT_OK, such as a back-press cancel, is reported as CANCELLED.
        if (resultCode == Activity.RESULT_OK) {
            resolvePending(true)
        } else {
            rejectPending(
                "CANCELLED",
                "User declined to enable location services."
            )
        }
    }

    override fun onNewIntent(intent: Intent) = Unit

    private fun resolvePending(result: Boolean) {
        // The safe call makes a late or repeated callback do nothing once the promise has been
        // cleared.
        pendingPromise?.resolve(result)
        pendingPromise = null
    }

    private fun rejectPending(code: String, message: String?) {
        // A null message is replaced by a generic one, so JavaScript always receives text.
        pendingPromise?.reject(code, message ?: "Location settings request failed.")
        pendingPromise = null
    }

    companion object {
        private const val REQUEST_CHECK_SETTINGS = 2404
    }
}
