/*
 * Session-package interface that extends AppListener and adds no members.
 */
package session

import app.reset.AppListener

interface Subscriber : AppListener
