/*
 * Non-instantiable static factory that wires a new HarmfulAppsPresenter to a Safety Detect client.
 * The client is built from the core dependency's application object, and each call returns a fresh
 * presenter.
 */
package com.albedor.tpmw.core.app.presentation.harmfulapps.hms.provider;

import app.core.TpmwCoreApp;

import com.albedor.tpmw.core.app.presentation.harmfulapps.hms.presenter.HarmfulAppsPresenter;
import com.huawei.hms.support.api.safetydetect.SafetyDetect;

/**
 * Builds the HMS harmful apps presenter on Safety Detect for the app. Written from its caller.
 */
public final class PresenterProvider {

    private PresenterProvider() {
    }

    public static HarmfulAppsPresenter create() {
        return new HarmfulAppsPresenter(SafetyDetect.getClient(TpmwCoreApp.getCoreDependency().getApplication()));
    }
}
