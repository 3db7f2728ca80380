/*
 * Starts the React Native runtime for the app. onCreate sets up native library loading and loads
 * the new-architecture entry point only when that build flag is on. It then hands the host's
 * instance manager to Flipper, and the host supplies the package list and build switches that the
 * manager reads.
 */
package ru.quaritia

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.facebook.soloader.SoLoader
import org.devio.rn.splashscreen.SplashScreenReactPackage

open class MainApplication : Application(), ReactApplication {
  private val host = object : DefaultReactNativeHost(this) {
    override fun getUseDeveloperSupport() = BuildConfig.DEBUG

    override fun getPackages(): List<ReactPackage> =
        listOf(MainReactPackage(), SplashScreenReactPackage(), SberpaySdkPackage(), RNConfigPackage())

    override val isNewArchEnabled = BuildConfig.IS_NEW_ARCHITECTURE_ENABLED
    override val isHermesEnabled = BuildConfig.IS_HERMES_ENABLED
  }

  override fun getReactNativeHost() = host

  override fun onCreate() {
    super.onCreate()
    // This must come before any step that loads native React code, including the entry point
    // below.
    SoLoader.init(this, false)
    if (BuildConfig.IS_NEW_ARCHITECTURE_ENABLED) {
      DefaultNewArchitectureEntryPoint.load()
    }
    ReactNativeFlipper.initializeFlipper(this, host.reactInstanceManager)
  }
}
