/*
 * Adds no members beyond those ViewLifecycle already declares.
 */
package app.singletons

import app.ui.handler.ViewLifecycle

interface Compat : ViewLifecycle
