/*
 * Abstract StreamSerializable base that requires each concrete subclass to supply its own isValid
 * test.
 */
package com.fensatia.sdk.internal;

public abstract class ValidatableBase implements StreamSerializable
{

public abstract boolean isValid();}
