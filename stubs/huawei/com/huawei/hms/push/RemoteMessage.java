package com.huawei.hms.push;

/**
 * Stand-in for an HMS Push Kit message: its data as the server sent it.
 */
public class RemoteMessage {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
