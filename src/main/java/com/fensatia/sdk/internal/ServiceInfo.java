/*
 * Public-field holder for a service's host, name and token strings.
 */
package com.fensatia.sdk.internal;

public final class ServiceInfo {
    public String host;
    public String name;
    public String token;
}
