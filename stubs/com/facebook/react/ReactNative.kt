// Stand-in for React Native's application and host classes, which can't run on the JVM (see
// README.md): only the members this app calls.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
  val reactHost: ReactHost

  val reactNativeHost: ReactNativeHost
    get() = throw UnsupportedOperationException("The New Architecture uses reactHost.")
}

abstract class ReactNativeHost

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

/** The autolinked packages: none in this repository. */
class PackageList(application: Application) {
  val packages: MutableList<ReactPackage> = ArrayList()
}

object ReactNativeApplicationEntryPoint {
  /** React Native's native libraries are loaded here on a device; there are none on the JVM. */
  fun loadReactNative(context: Context) = Unit
}

/** Holds one context for the application, with the native modules of every package. */
class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  var currentReactContext: ReactApplicationContext? = null
    private set

  /**
   * React Native's start is asynchronous and returns a task; this one builds the context at once,
   * so currentReactContext is set before onCreate returns.
   */
  fun start() {
    if (currentReactContext != null) return
    val reactContext = ReactApplicationContext(context)
    packages.flatMap { it.createNativeModules(reactContext) }.forEach(reactContext::addNativeModule)
    currentReactContext = reactContext
  }

  fun onHostResume(activity: Activity) {
    currentReactContext?.currentActivity = activity
  }

  fun onHostDestroy() {
    currentReactContext?.currentActivity = null
  }

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    currentReactContext?.onActivityResult(activity, requestCode, resultCode, data)
  }
}

/** Passes the activity's life and results on to the app's reactHost. */
open class ReactActivityDelegate(private val activity: ReactActivity, val mainComponentName: String) {
  private val reactHost: ReactHost
    get() = (activity.application as ReactApplication).reactHost

  fun onCreate() = reactHost.start()

  fun onResume() = reactHost.onHostResume(activity)

  fun onDestroy() = reactHost.onHostDestroy()

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
    reactHost.onActivityResult(activity, requestCode, resultCode, data)
}
