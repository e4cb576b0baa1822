/*
 * Gives React Native a single native module, a LocationSettingsModule built on the context it is
 * handed, so that JavaScript can reach that module by its name.
 */
package com.bralerel

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

/**
 * Registers the app's own native modules; MainApplication adds it beside the autolinked packages.
 */
class LocationSettingsPackage : ReactPackage {

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(LocationSettingsModule(reactContext))
}
