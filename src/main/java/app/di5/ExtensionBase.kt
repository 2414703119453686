package app.di5

/**
 * The base that Extension adds nothing to; written from it, which names no members.
 */
interface ExtensionBase
