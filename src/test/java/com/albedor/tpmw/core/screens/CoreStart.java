package com.albedor.tpmw.core.screens;

import android.app.Application;
import android.content.Intent;

import app.core.TpmwCoreApp;
import app.di4.CoreDependency;
import app.di4.CoreDependencyTest;
import app.error.ErrorHandling;
import app.message.config.TopMessageConfig;


import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/** Starts TPMW Core as the app's start does (Koin, CoreDependency, error handling, TpmwCoreApp). */
final class CoreStart {

    private CoreStart() {
    }

    static void start() {
        Application application = RuntimeEnvironment.getApplication();
        Koin koin = CoreDependencyTest.startKoin(application);
        CoreDependency core = CoreDependencyTest.createCore(application, koin);
        TpmwCoreApp.init(application, koin, new TpmwCoreApp.TpmwCoreConfig(core,
                context -> new Intent(), ErrorHandling.create(core).build(), TopMessageConfig.of(10), null, null));
    }

    static void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
