/*
 * A zero-argument Kotlin function object that returns WorkScheduler2's static registry on each
 * call. Its single shared instance is what the worker factory receives.
 */
package com.albedor.tpmw.core.architecture.background.worker;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared worker registry.
 */
final class MapInstanceProvider extends Lambda implements Function0 {
    public static final MapInstanceProvider instance = new MapInstanceProvider();

    MapInstanceProvider() {
        // Declares an arity of zero for the Kotlin lambda base class.
        super(0);
    }

    @Override
    public Map invoke() {
        return WorkScheduler2.getRegistry();
    }
}
