package com.fensatia.sdk.internal;

public interface MessageListener3 {
	void onMessage(ContextDto contextDto, String method);
}
