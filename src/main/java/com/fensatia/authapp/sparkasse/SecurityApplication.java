/*
 * After the framework's own onCreate, starts the global Koin container and then passes that
 * container and this Application to SidInitializer.
 */
package com.fensatia.authapp.sparkasse;

import android.app.Application;

import app.bootstrap.SidInitializer;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;

/**
 * The main app's Application: starts Koin with the Android context and runs the start-up chain,
 * which also configures the launcher.
 */
public class SecurityApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The Kotlin lambda must return Unit, hence Unit.INSTANCE; SidInitializer is called after
        // startKoin because it needs the container that call returns.
        final Koin koin = DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            return Unit.INSTANCE;
        }).getKoin();
        SidInitializer.initialize(this, koin);
    }
}
