package androidx.work.impl.utils.taskexecutor;

import annotations.RestrictedApi;

/**
 * Empty marker interface.
 */
@RestrictedApi
interface RestrictedTaskExecutor {

}
