/*
 * Declares an abstract package-private class with no members, never instantiated directly.
 */
package com.fensatia.sdk.internal;

abstract class SwitchMaps {
}
