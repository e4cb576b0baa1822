// Stand-in for React Native's bridge (see README.md): only the members this app calls.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?)
}

interface ActivityEventListener {
  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

  fun onNewIntent(intent: Intent)
}

@Target(AnnotationTarget.FUNCTION)
annotation class ReactMethod

interface NativeModule {
  /** The name JavaScript finds the module by. */
  fun getName(): String
}

/**
 * The context is ignored here; React Native's base module keeps it and offers it through
 * getReactApplicationContext.
 */
abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) : NativeModule

/** The application's React context: its native modules, foreground activity and result listeners. */
class ReactApplicationContext(context: Context) : ContextWrapper(context) {
  private val nativeModules = HashMap<String, NativeModule>()
  private val activityEventListeners = ArrayList<ActivityEventListener>()

  var currentActivity: Activity? = null

  fun addNativeModule(module: NativeModule) {
    nativeModules[module.getName()] = module
  }

  fun getNativeModule(name: String): NativeModule? = nativeModules[name]

  fun addActivityEventListener(listener: ActivityEventListener) {
    activityEventListeners.add(listener)
  }

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    activityEventListeners.forEach { it.onActivityResult(activity, requestCode, resultCode, data) }
  }
}
