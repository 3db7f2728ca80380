package ru.quaritia

import com.facebook.soloader.SoLoader

// Robolectric's application: the JVM loads no native libraries.
class TestMainApplication : MainApplication() {
  /**
   * Test mode must be set before super.onCreate calls SoLoader.init.
   */
  override fun onCreate() {
    SoLoader.setInTestMode()
    super.onCreate()
  }
}
