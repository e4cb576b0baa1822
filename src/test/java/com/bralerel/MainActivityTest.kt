/*
 * Launches MainActivity under Robolectric, finds the module through the application's React host,
 * and drives promptForEnableLocation by switching the shadow GPS provider and delivering activity
 * results. JUnit makes a new instance for each test, so each test launches its own activity.
 */
package com.bralerel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import com.facebook.react.bridge.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app as Android joins it: MainActivity launched from the manifest, the module found by name. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  /** Plays the JavaScript side: keeps what the promise was settled with. */
  private class RecordingPromise : Promise {
    /**
     * Stays null until the promise settles, which lets a test tell a pending prompt from one that
     * has settled.
     */
    var settled: Any? = null

    override fun resolve(value: Any?) = run { settled = value }

    /**
     * Keeps only the code and drops the message, so tests compare codes such as CANCELLED.
     */
    override fun reject(code: String, message: String?) = run { settled = code }
  }

  /**
   * setup() runs the activity from creation through resume, so by now the host has started and
   * MainActivity is current.
   */
  private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  private val activity = controller.get()
  private val reactContext = (activity.application as MainApplication).reactHost.currentReactContext!!
  private val module = reactContext.getNativeModule("SpicyLaneLocationSettings") as LocationSettingsModule
  private val shadowActivity = shadowOf(activity)
  private val locationManager = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

  private fun prompt() = RecordingPromise().also { module.promptForEnableLocation(it) }

  @Test
  fun startsWithTheModuleRegisteredAndMainActivityCurrent() {
    assertSame(activity, reactContext.currentActivity)
  }

  @Test
  fun resolvesTrueWhenGpsIsOn() {
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    assertEquals(true, prompt().settled)
  }

  @Test
  fun gpsOffOpensTheSettingsAndTheirResultSettlesThePrompt() {
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    val first = prompt()
    val started = shadowActivity.nextStartedActivityForResult
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.action)
    assertEquals(2404, started.requestCode)
    // A result for a different request code must leave the prompt pending.
    activity.onActivityResult(1, Activity.RESULT_OK, null)
    assertNull(first.settled)
    // receiveResult matches the intent to the request code it was started with, 2404 here, and
    // passes the result to onActivityResult.
    shadowActivity.receiveResult(started.intent, Activity.RESULT_OK, null)
    assertEquals(true, first.settled)

    val second = prompt()
    shadowActivity.receiveResult(shadowActivity.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
    assertEquals("CANCELLED", second.settled)
  }

  @Test
  fun aSecondPromptWhileOneIsPendingIsRefused() {
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
    val first = prompt()
    assertEquals("IN_PROGRESS", prompt().settled)
    // Delivering 2404 by hand shows that the refused second call left the first one pending.
    activity.onActivityResult(2404, Activity.RESULT_OK, null)
    assertEquals(true, first.settled)
  }

  @Test
  fun refusesWithoutAGpsProvider() {
    locationManager.removeProvider(LocationManager.GPS_PROVIDER)
    assertEquals("UNAVAILABLE", prompt().settled)
  }

  @Test
  fun refusesWithoutAForegroundActivity() {
    // Destroying the activity clears the context's current activity, so the module has nothing to
    // open the settings from.
    controller.pause().stop().destroy()
    assertEquals("NO_ACTIVITY", prompt().settled)
  }
}
