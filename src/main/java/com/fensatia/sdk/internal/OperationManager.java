/*
 * Keeps a first-in, first-out queue of pending BaseProcessor operations for each id, on top of
 * AbstractChannel, and drains the queues on timeout or cancellation. indexOfKey schedules a
 * timeout task for each processor, queues the processor under the id returned by buildFailure, and
 * returns an index for its result. When the timer fires, the task takes the due operations,
 * cancels their timers and runs them. cancelOperations and cancelAll take operations out in the
 * same way but only cancel their timers. The queue methods lock the manager, so timer threads and
 * callers do not interleave queue changes.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

abstract class OperationManager extends AbstractChannel implements ItemIndexer {

	private final Map operationsById;
	private static int nextIndex = 1;
	private static int lastIndex = 0;

	OperationManager(final TransportProvider channel, final String url, final CacheRequestHandler requestHandler,
			final EncryptionProvider certificateRequesterMapper, final CertificateSource settings,
			final CertificateRequester certificateRequester) {
		super(channel, url, requestHandler, certificateRequesterMapper, settings, certificateRequester);
		// Wrapped with Collections.synchronizedMap, so each single get or put locks the map even
		// when the caller does not hold the manager's lock.
		operationsById = Collections.synchronizedMap(new HashMap());
	}

	/**
	 * A static bridge that lets the anonymous timer task reach the private takeOperations of its
	 * enclosing manager.
	 */
	private static List takeOperationsOf(final OperationManager manager, final Object operationId) {
		lastIndex = (nextIndex + 25) % 128;
		final List operations = manager.takeOperations(operationId);
		final int i = nextIndex + 75;
		lastIndex = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return operations;
	}

	/**
	 * Removes the operations due for the given id: every queued one when the
	 * head is done, otherwise just the head.
	 */
	private synchronized List takeOperations(final Object operationId) {
		if (operationId == null) {
			throw new IllegalArgumentException("operationId is null");
		}

		final LinkedList linkedList = (LinkedList) operationsById
				.get(operationId);
		if (linkedList != null) {
			lastIndex = (nextIndex + 91) % 128;
			// An id with no queue, or with an empty queue, yields an empty list. The map entry
			// itself stays in place even after its queue empties.
			if (linkedList.peek() != null) {
				final List arrayList = new ArrayList<BaseProcessor>(1);
				// If the head is done, the whole queue is flushed in order; otherwise only the
				// head is removed. For example, the queue [A not done, B] returns [A] and leaves
				// [B].
				if (((BaseProcessor) linkedList.peek()).isDone()) {
					arrayList.addAll(linkedList);
					linkedList.clear();
				} else {
					arrayList.add(linkedList.poll());
				}
				return arrayList;
			}
		}
		final List list2 = new ArrayList<BaseProcessor>(0);
		final int i = nextIndex + 69;
		lastIndex = i % 128;
		if (i % 2 != 0) {
			int j = 90 / 0;
		}
		return list2;
	}

	private synchronized boolean enqueueOperation(
			final BaseProcessor baseProcessor) {
		// The value returned by buildFailure serves as the id that groups processors into one
		// queue.
		final Object operationId = baseProcessor.buildFailure();
		if (operationId == null) {
			throw new IllegalArgumentException("operationId is null");
		}

		LinkedList list = (LinkedList) operationsById.get(operationId);
		if (list == null) {
			list = new LinkedList<BaseProcessor>();
			operationsById.put(operationId, list);
			lastIndex = (nextIndex + 43) % 128;
		}
		list.offer(baseProcessor);
		// Returns true when other operations were already queued under the same id, and false when
		// this one is alone.
		if (list.size() > 1) {
			return true;
		}
		lastIndex = (nextIndex + 39) % 128;
		return false;
	}

	/**
	 * The task captures the id, not a processor, so when it fires it handles whatever is due under
	 * that id at that moment.
	 */
	private TimerTask createTimerTask(final Object operationId) {
		final TimerTask timerTask = new TimerTask() {

			private static int lastIndex;
			private static int nextIndex = 1;

			@Override
			public final void run() {
				nextIndex = (lastIndex + 101) % 128;
				final Iterator iterator = takeOperationsOf(OperationManager.this, operationId).iterator();
				lastIndex = (nextIndex + 9) % 128;
				while (iterator.hasNext()) {
					final BaseProcessor baseProcessor = (BaseProcessor) iterator
							.next();
					// Processors flushed together with a done head are run here too, each with its
					// timer cancelled first.
					baseProcessor.cancelTimer();
					baseProcessor.runTask();
				}
				final int i = nextIndex + 107;
				lastIndex = i % 128;
				if (i % 2 != 0) {
					throw null;
				}
			}
		};
		final int i = nextIndex + 89;
		lastIndex = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
		return timerTask;
	}

	public final synchronized List cancelOperations(
			final Object operationId) {
		final int i = lastIndex + 101;
		nextIndex = i % 128;
		if (i % 2 != 0) {
			// The taken operations have their timers cancelled and are returned without being run.
			final List operations = takeOperations(operationId);
			final Iterator iterator = operations.iterator();
			while (iterator.hasNext()) {
				final int j = nextIndex + 95;
				lastIndex = j % 128;
				((BaseProcessor) iterator.next()).cancelTimer();
				if (j % 2 != 0) {
					throw null;
				}
			}
			lastIndex = (nextIndex + 31) % 128;
			return operations;
		}
		takeOperations(operationId).iterator();
		throw null;
	}

	/**
	 * open must succeed before startProcessing is called. Any exception from either call is
	 * reported to the writer as SERVICE_UNAVAILABLE instead of being thrown.
	 */
	public final void start(final EnvelopeWriter envelopeWriter) {
		final int i = nextIndex + 101;
		lastIndex = i % 128;
		try {
			open();
			startProcessing();
			if (i % 2 != 0) {
				throw null;
			}
		} catch (Exception ex) {
			envelopeWriter.fail(app.auth.sdk.AuthStatus.SERVICE_UNAVAILABLE);
		}
	}

	@Override
	public final synchronized int indexOfKey(
			final BaseProcessor baseProcessor) {
		lastIndex = (nextIndex + 109) % 128;
		// The timeout is scheduled before the processor is queued, and it uses the same
		// buildFailure id.
		baseProcessor
				.scheduleTimeout(createTimerTask(baseProcessor.buildFailure()));
		// An index from buildResult is returned unless the processor joined a non-empty queue and
		// is already done; in that case the result is 0.
		if (!enqueueOperation(baseProcessor) || !baseProcessor.isDone()) {
			return indexOfItem(baseProcessor.buildResult());
		}
		lastIndex = (nextIndex + 77) % 128;
		return 0;
	}

	@Override
	public final void writeHeader() {
		final int i = nextIndex + 23;
		lastIndex = i % 128;
		try {
			// Exceptions from the base header write are swallowed, and the method returns
			// normally.
			super.writeHeader();
			if (i % 2 != 0) {
				int j = 53 / 0;
			}
		} catch (Exception e) {
			return;
		}
		lastIndex = (nextIndex + 13) % 128;
	}

    public final void cancelAll() {
        synchronized (this) {
            // The loop walks copies of the map values and of each queue, because cancelOperations
            // removes items from the live queues. An id with several queued processors is
            // cancelled once per processor, and the later passes find fewer entries or none.
            for (final LinkedList linkedList : new ArrayList<LinkedList>(operationsById.values())) {
                for (final BaseProcessor item : new LinkedList<BaseProcessor>(linkedList)) {
                    this.cancelOperations(item.buildFailure());
                }
            }
        }
    }
}
