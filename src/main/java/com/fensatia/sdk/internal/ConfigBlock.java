/*
 * Mutable holder of public fields: a source options object, identifier, value, label and three
 * entry arrays.
 */
package com.fensatia.sdk.internal;

public final class ConfigBlock {
    public MultifactorOptions source;
    public String identifier;
    public String value;
    public TextTuple[] entries;
    public StringPair[] items;
    public TextBoxSpec[] options;
    public String label;
}
