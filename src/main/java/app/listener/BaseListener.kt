/*
 * Declares BaseListener as an empty extension of AppListener, adding no members.
 */
package app.listener

import app.reset.AppListener

interface BaseListener : AppListener
