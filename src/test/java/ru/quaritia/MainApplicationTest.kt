/*
 * Robolectric tests of the app's React wiring. They take the package list from the running
 * application's host and build native modules from it on a fresh React context. They check the
 * splash dialog, intent handling, config constants and the SberPay module's init guard, install
 * check and bank-app launch. JUnit makes a new instance for each test, so these fields are rebuilt
 * every time.
 */
package ru.quaritia

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.ViewGroup
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.shell.MainReactPackage
import java.lang.reflect.Proxy
import org.devio.rn.splashscreen.SplashScreenReactPackage
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val packages = app.reactNativeHost.reactInstanceManager.packages
  private val context = ReactApplicationContext(app)
  /**
   * Takes the first registered package of the given class and expects exactly one native module
   * from it; single() throws if the package yields none or several.
   */
  private fun module(kind: Class<*>) = packages.first(kind::isInstance).createNativeModules(context).single()
  private val sberpay = module(SberpaySdkPackage::class.java) as SberpaySdkModule

  /**
   * Passes a Promise made by a dynamic proxy that records the first argument of whatever method
   * the module calls on it, so the result is the resolved value on success or the rejection's
   * Exception on failure. The answer is set only if the call completes before returning.
   */
  private fun installed(): Any? {
    var answer: Any? = null
    sberpay.isSberbankOnlineInstalled(Proxy.newProxyInstance(Promise::class.java.classLoader,
        arrayOf(Promise::class.java)) { _, _, args -> answer = args[0]; null } as Promise)
    return answer
  }

  @Test
  fun hostRegistersThePackages() {
    assertTrue(packages.map { it.javaClass }.containsAll(listOf(MainReactPackage::class.java,
        SplashScreenReactPackage::class.java, SberpaySdkPackage::class.java, RNConfigPackage::class.java)))
    assertTrue(packages.first { it is SberpaySdkPackage }.createViewManagers(context).isEmpty())
  }

  @Test
  fun mainActivityShowsSplashOverReactRoot() {
    val activity = buildActivity(MainActivity::class.java).setup().get()
    // The splash is shown as a dialog over the activity, while the React root view sits as the
    // content view's first child.
    assertTrue(ShadowDialog.getLatestDialog().isShowing)
    assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ReactRootView)
  }

  @Test
  fun newIntentIsWhatGetIntentReturns() {
    val intent = Intent(Intent.ACTION_VIEW)
    assertSame(intent, buildActivity(MainActivity::class.java).setup().newIntent(intent).get().intent)
  }

  @Test
  fun rnConfigGivesTheBuildConstants() {
    val config = module(RNConfigPackage::class.java) as RNConfigModule
    assertEquals("RNConfig", config.name)
    assertEquals(mapOf("env" to "prodGoogle", "useGoogleGcm" to true), config.constants)
  }

  @Test
  fun initKeepsTheFirstManager() {
    // Reads the private field by reflection, to check that a second init keeps the same manager
    // instead of replacing it.
    val manager = SberpaySdkModule::class.java.getDeclaredField("sberbankOnlineManager")
    manager.isAccessible = true
    sberpay.init()
    val first = manager.get(sberpay)
    sberpay.init()
    assertSame(first, manager.get(sberpay))
  }

  @Test
  fun isSberbankOnlineInstalledAsksThePackageManager() {
    // Before init, the module reports the failure through the promise with this message rather
    // than throwing.
    assertEquals("SberpaySdkModule is not initialized", (installed() as Exception).message)
    sberpay.init()
    assertEquals(false, installed())
    // Installing a package under this name in the shadow package manager turns the answer to true.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "ru.sberbankmobile" })
    assertEquals(true, installed())
  }

  @Test
  fun openSberbankOnlineStartsTheBankAppForTheInvoice() {
    val activity = buildActivity(Activity::class.java).setup().get()
    // openSberbankOnline needs a current activity, which onHostResume sets on the context.
    context.onHostResume(activity)
    // Unlike the install check, a call before init throws instead of reporting through a promise.
    assertThrows(Exception::class.java) { sberpay.openSberbankOnline("inv-1") }
    sberpay.init()
    sberpay.openSberbankOnline("inv-1")
    val started = shadowOf(activity).nextStartedActivity
    // The launch intent targets the bank app's package and carries the invoice id in the
    // bankInvoiceId extra.
    assertEquals("ru.sberbankmobile", started.`package`)
    assertEquals("inv-1", started.getStringExtra("bankInvoiceId"))
  }
}
