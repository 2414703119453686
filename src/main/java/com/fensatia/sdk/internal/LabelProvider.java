/*
 * Declares a single method through which an implementation supplies a label string.
 */
package com.fensatia.sdk.internal;

public interface LabelProvider
{

    String getLabel();
}
