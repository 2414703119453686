package com.huawei.hmf.tasks;

/** Stand-in for the HMS Core task listener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
