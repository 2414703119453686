package service;

/**
 * A service the app hands to the core in CoreDependency.Config and the module binds as it is.
 */
public interface ProvidedService {
}
