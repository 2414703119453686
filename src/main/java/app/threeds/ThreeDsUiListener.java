package app.threeds;

import base.Screen;

/**
 * Marker interface with no members of its own.
 */
public interface ThreeDsUiListener extends Screen.Listener {}
