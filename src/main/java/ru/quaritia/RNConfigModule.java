/*
 * Exposes the build flavor and the Google GCM flag to JavaScript as constants of a native module
 * named RNConfig.
 */
package ru.quaritia;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

public class RNConfigModule extends ReactContextBaseJavaModule {

    RNConfigModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    @ReactMethod
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        // The env key carries the combined flavor string, prodGoogle in this build.
        constants.put("env", BuildConfig.FLAVOR);
        constants.put("useGoogleGcm", BuildConfig.useGoogleGcm);
        return constants;
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this name.
        return "RNConfig";
    }
}
