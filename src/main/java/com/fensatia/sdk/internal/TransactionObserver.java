package com.fensatia.sdk.internal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Sends status messages built from the source to the sink, depending on
 * the tracker's sync state, and a failure message when a request fails.
 */
public final class TransactionObserver implements Listener {
	private final Source source;
	private final RequestListener sink;
	private final SyncTarget tracker;

	/**
	 * Constructs a new {@code TransactionObserver}.
	 * 
	 * @param source must not be {@code null}.
	 * @param sink   must not be {@code null}.
	 * @param tracker          must not be {@code null}.
	 */
	public TransactionObserver(Source source, RequestListener sink,
			SyncTarget tracker) {
		super();
		Intrinsics.checkNotNull(source, "");
		Intrinsics.checkNotNull(sink, "");
		Intrinsics.checkNotNull(tracker, "");

		this.source = source;
		this.sink = sink;
		this.tracker = tracker;
	}

	/**
	 * Builds a new message from the source's current values on every call.
	 */
	private StatusMessage buildMessage() {
		final ByteString values = source.getSource();

		final GeneratedMessageLite m = StatusMessage.newBuilder().setStatus(values).build();

		Intrinsics.checkNotNull(m, "");
		return (StatusMessage) m;
	}

	@Override
	public void onRequest(RequestMessage not) {
		Intrinsics.checkNotNull(not, "");
		// Only failed requests produce a message; every other status is ignored.
		if (not.getStatus() == RequestMessage.Status.FAILED) {
			final List request = source.getEntries();
			final ProtoMessage2 error = (ProtoMessage2) ProtoMessage2
					.newBuilder().addAll(request).build();

			Intrinsics.checkNotNull(error, "");
			sink.onFailure(error);
		}
	}

	@Override
	public void onResponse(EnvelopeMessage not) {
		Intrinsics.checkNotNull(not, "");
		// The tracker is synced before the check, so isSyncing reflects this response.
		tracker.sync(not);

		if (tracker.isSyncing()) {
			final StatusMessage message = buildMessage();

			sink.onSuccess(message);
		}
	}

	@Override
	public void start() {
		// Sends a status at start only when the tracker is not syncing.
		if (!tracker.isSyncing()) {
			final StatusMessage statusMessage = buildMessage();

			sink.onSuccess(statusMessage);
		}
	}
}
