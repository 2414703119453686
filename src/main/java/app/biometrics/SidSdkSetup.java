package app.biometrics;

/**
 * The tracker that AvailabilityChecker is given and keeps; written from that caller, which calls no
 * member of it.
 */
public interface SidSdkSetup {
}
