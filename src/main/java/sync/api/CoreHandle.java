package sync.api;

/**
 * The core's handle on the identity services that config2.CoreComponent builds; written from that
 * caller, which calls no member of it.
 */
public interface CoreHandle {
}
