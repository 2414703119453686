package com.huawei.hmf.tasks;

/** Stand-in for the HMS Core task listener. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
