package ru.quaritia;

import android.content.Context;

import com.facebook.react.ReactInstanceManager;

/**
 * No-op Flipper initializer: Flipper is not loaded in this build.
 */
public class ReactNativeFlipper {
  /**
   * Deliberately empty, so callers can invoke it unconditionally; nothing is initialized.
   */
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {}
}
