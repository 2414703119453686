/*
 * Callbacks through which HarmfulAppsPresenter reports one of four outcomes of a load: harmful
 * apps found, apps check off, check passed, or check failed.
 */
package com.albedor.tpmw.core.app.presentation.harmfulapps.hms.presenter;

import java.util.List;

import app.errors2.ErrorDescriptor;

/**
 * What the HMS harmful apps check shows. Written from its implementer (HmsHarmfulAppsActivity).
 */
public interface HarmfulAppsView {

    void onHarmfulAppsDetected(List<String> harmfulAppNames);

    void onEnableAppsCheckRequired();

    void onAppsCheckPassed();

    void onCheckFailed(ErrorDescriptor error);
}
