package app.work;

/**
 * Strategies that define a job's behavior when it runs out of its expedited quota.
 */
public enum OutOfQuotaPolicy {
    /**
     * Keeps the work but runs it without expedited treatment once quota is spent.
     */
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
