// Stand-in for Play services location (see README.md): its settings check runs in the Play
// services app on a device; this one decides from the device's own LocationManager.
package com.google.android.gms.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task

object Priority {
  const val PRIORITY_HIGH_ACCURACY = 100
}

object LocationSettingsStatusCodes {
  const val RESOLUTION_REQUIRED = 6
  const val SETTINGS_CHANGE_UNAVAILABLE = 8502
}

class LocationRequest(val priority: Int) {
  /**
   * intervalMillis is ignored here; the Play services builder keeps it as the request's interval.
   */
  class Builder(private val priority: Int, intervalMillis: Long) {
    fun build() = LocationRequest(priority)
  }
}

class LocationSettingsRequest(val locationRequests: List<LocationRequest>) {
  class Builder {
    private val locationRequests = ArrayList<LocationRequest>()

    fun addLocationRequest(request: LocationRequest) = apply { locationRequests.add(request) }

    /** The settings screen has no "never" choice to leave out. */
    fun setAlwaysShow(alwaysShow: Boolean) = this

    fun build() = LocationSettingsRequest(locationRequests)
  }
}

object LocationServices {
  fun getSettingsClient(activity: Activity) = SettingsClient(activity)
}

class SettingsClient(private val activity: Activity) {
  /** High accuracy needs the GPS provider, any other priority the network provider. */
  fun checkLocationSettings(request: LocationSettingsRequest): Task<Unit> {
    val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val failure = request.locationRequests.firstNotNullOfOrNull {
      val provider = if (it.priority == Priority.PRIORITY_HIGH_ACCURACY) {
        LocationManager.GPS_PROVIDER
      } else {
        LocationManager.NETWORK_PROVIDER
      }
      when {
        provider !in manager.allProviders ->
          ApiException(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)
        manager.isProviderEnabled(provider) -> null
        else -> ResolvableApiException(
          LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
          PendingIntent.getActivity(
            activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
          ),
        )
      }
    }
    // Play services settles this task asynchronously with a LocationSettingsResponse; here it is
    // already settled when returned.
    return Task(Unit, failure)
  }
}
