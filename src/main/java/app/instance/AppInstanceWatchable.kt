package app.instance

/**
 * What AppInstanceWatcher is bound as in the core module; nothing reads a member of it yet.
 */
internal interface AppInstanceWatchable
