// Stand-in for React Native's defaults (see README.md): only the members this app calls.
package com.facebook.react.defaults

import android.content.Context

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object DefaultReactHost {
  fun getDefaultReactHost(context: Context, packageList: List<ReactPackage>): ReactHost =
    ReactHost(context, packageList)
}

object DefaultNewArchitectureEntryPoint {
  const val fabricEnabled = true
}

/**
 * Only stored here; React Native's delegate uses fabricEnabled to enable Fabric.
 */
class DefaultReactActivityDelegate(
  activity: ReactActivity,
  mainComponentName: String,
  val fabricEnabled: Boolean,
) : ReactActivityDelegate(activity, mainComponentName)
