/*
 * Plain mutable holder for two strings and an array of further strings. It has public fields and
 * performs no checks.
 */
package com.fensatia.sdk.internal;

public final class TextTuple
{
    public String first;

    public String second;

    public String[] rest;
}
