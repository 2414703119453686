package app.work;

/**
 * Network requirements of a piece of work.
 */
public enum NetworkType {

    /**
     * No network connectivity is required.
     */
    NOT_REQUIRED,
    /**
     * Network connectivity is required.
     */
    CONNECTED,
    /**
     * An unmetered network connection is required.
     */
    UNMETERED,
    /**
     * The device must <b>not</b> be roaming on a cellular network.
     */
    NOT_ROAMING,
    /**
     * A metered network connection is required.
     */
    METERED,

    /**
     * A temporarily unmetered network connection is required.
     */
    TEMPORARILY_UNMETERED;
}
