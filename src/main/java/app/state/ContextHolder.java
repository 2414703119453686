/*
 * Wraps an Android Context together with a class logger, both fixed at construction.
 */
package app.state;

import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ContextHolder {
    public ContextHolder(
        Context context
    ) {
        this.context = context;
        logger = LoggerFactory.getLogger(ContextHolder.class);
    }

    private final Context context;
    private final Logger logger;
}
