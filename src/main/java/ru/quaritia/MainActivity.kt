/*
 * Hosts the React Native component named "Quaritia". It shows a splash screen before the React
 * host is created, and it makes any intent that arrives while the activity runs become its current
 * intent.
 */
package ru.quaritia

import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import org.devio.rn.splashscreen.SplashScreen

class MainActivity : ReactActivity() {
  override fun getMainComponentName(): String = "Quaritia"

  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreen.show(this, R.style.SplashScreenTheme, true)
    // The saved state is dropped here, so nothing is restored when the activity is recreated.
    super.onCreate(null)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
  }

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
