/*
 * Holds the current screen state together with the identification request it belongs to. It starts
 * with no pending view, and both values are replaced together by update.
 */
package viewstate;

import identification.Identification;

import viewstateapi.ViewStateSource;

/**
 * A service to remember the current screen.
 */
public class ViewStateHolder implements ViewStateSource
{
    private ViewState state = ViewState.NO_VIEW_PENDING;
    /**
     * Stays null until the first update, and an update may set it back to null.
     */
    private Identification.Data request;

    @Override
    public void update(ViewState state, Identification.Data request)
    {
        this.state = state;
        this.request = request;
    }

    @Override
    public Identification.Data getRequest()
    {
        return request;
    }

    @Override
    public ViewState getState()
    {
        return state;
    }

    /**
     * The state of the current view.
     */
    public enum ViewState
    {
        IDENTIFY_APPROVED, ID_CODE_REQUEST, NO_VIEW_PENDING
    }
}
