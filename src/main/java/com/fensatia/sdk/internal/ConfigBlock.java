package com.fensatia.sdk.internal;

public final class ConfigBlock {
    public SourceInfo source;
    public String identifier;
    public String value;
    public TextTuple[] entries;
    public ConfigItem[] items;
    public TextBoxSpec[] options;
    public String label;
}
