/*
 * Empty abstract class with no members, so it adds no behaviour to a subclass.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

public abstract class AuthResultBase {}
