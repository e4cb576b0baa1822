/*
 * Starts the React Native app. It builds the React host lazily from the autolinked package list
 * plus LocationSettingsPackage, and it loads React Native when the process starts.
 */
package com.bralerel

import android.app.Application

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
          // Added by hand after the autolinked packages.
          add(LocationSettingsPackage())
        },
    )
  }

  override val reactNativeHost: ReactNativeHost
    get() = super.reactNativeHost

  override fun onCreate() {
    super.onCreate()
    loadReactNative(this)
  }
}
