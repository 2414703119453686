/*
 * Pairs a view state with the identification data it belongs to: update receives both together,
 * and each getter reads one back.
 */
package viewstateapi;

import identification.Identification;

import viewstate.ViewStateHolder;

/**
 * The screen state waiting to be shown (written from its implementer, viewstate.ViewStateHolder).
 */
public interface ViewStateSource {

    void update(ViewStateHolder.ViewState state, Identification.Data request);

    Identification.Data getRequest();

    ViewStateHolder.ViewState getState();
}
