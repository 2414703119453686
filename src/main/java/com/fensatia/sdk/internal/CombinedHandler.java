/*
 * Joins the DataSource and StreamProvider contracts into one type without adding members.
 */
package com.fensatia.sdk.internal;

public interface CombinedHandler extends DataSource,StreamProvider
{
}
