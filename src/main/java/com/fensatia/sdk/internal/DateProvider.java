/*
 * Supplies a date, either without arguments or resolved from a DateQuery.
 */
package com.fensatia.sdk.internal;

import java.util.Date;

public interface DateProvider {
    Date getDate();

    Date getDateFor(DateQuery dateQuery);
}
