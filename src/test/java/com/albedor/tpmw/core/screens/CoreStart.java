package com.albedor.tpmw.core.screens;

import android.app.Application;
import android.content.Intent;

import app.bundle.AppBundle;
import app.core.TpmwCoreApp;
import app.di4.CoreDependency;
import app.error.ErrorHandling;
import app.message.config.TopMessageConfig;
import app.time.Timestamp;
import crypto.jwe.JoseMessageFormat;
import locale.LocaleSettings;
import platform.DefaultPlatformConfig;

import java.util.List;
import java.util.Locale;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/** Starts TPMW Core as the app's start does (Koin, CoreDependency, error handling, TpmwCoreApp). */
final class CoreStart {

    private CoreStart() {
    }

    static void start() {
        Application application = RuntimeEnvironment.getApplication();
        Koin koin = GlobalContext.INSTANCE.startKoin(app -> {
            KoinExtKt.androidContext(app, application);
            return kotlin.Unit.INSTANCE;
        }).getKoin();
        AppBundle bundle = AppBundle.builder().setApplicationId("com.fensatia.authapp.sparkasse")
                .setSemanticVersion("2.5.0").setSemanticVersionSuffix("-prod").setVersionCode(2024030601)
                .setBuildTimestamp(Timestamp.fromMillis(0)).build();
        CoreDependency core = CoreDependency.create(koin, new CoreDependency.Config(application, bundle, null,
                new LocaleSettings(() -> Locale.GERMAN, false), JoseMessageFormat.V1, new DefaultPlatformConfig(),
                List.of("com.android.vending")));
        TpmwCoreApp.init(application, koin, new TpmwCoreApp.TpmwCoreConfig(core,
                context -> new Intent(), ErrorHandling.create(core).build(), TopMessageConfig.of(10), null, null));
    }

    static void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
