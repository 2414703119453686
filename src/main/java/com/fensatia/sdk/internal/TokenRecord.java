/*
 * Public-field record of a token's name, type, value, path, description, size and config block.
 */
package com.fensatia.sdk.internal;

public final class TokenRecord {
    public String description;
    public String name;
    public String path;
    public long size;
    public ConfigBlock config;
    public String type;
    public String value;
}
