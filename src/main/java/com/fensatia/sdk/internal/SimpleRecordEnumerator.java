/*
 * Walks the records of an AbstractByteStream. Each nextRecord asks the enumeration opened in the
 * constructor for a record id and reads that record's bytes. It passes them through the optional
 * filter's decrypt, then fills the caller's StreamSerializable from the result. hasMoreRecords
 * only reports enumeration.isReady.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SimpleRecordEnumerator implements RecordEnumerator {
	int recordReadCount;

	AbstractByteStream store;
	ByteTransform2 filter;
	StoreReadable enumeration;

	public SimpleRecordEnumerator(AbstractByteStream store, ByteTransform2 filter, CacheOptions options) throws SessionClosedException {
		// A null store is reported as a closed session rather than a NullPointerException.
		if (store == null) {
			throw new SessionClosedException();
		}
		this.store = store;
		this.filter = filter;
		this.enumeration = store.openField(null, options);
		this.recordReadCount = 0;
	}

	@Override
	public final Record2 nextRecord(StreamSerializable ext)
	throws SessionException2
	{
		Record2 r ;
		int recId = enumeration.readCount();

		try {
			// Lets the compiler accept the IOException handler below: readExternal rethrows it undeclared.
			if (false) {
				throw (IOException) null;
			}
			byte[] raw = store.readBytes(recId);
			if(filter!=null){
				try {
					// Any failure in the filter becomes a SessionException2 that carries only the
					// message.
					raw = filter.decrypt(raw);
				} catch (Exception e) {
					throw new SessionException2(e.getMessage());
				}
			}
			StreamUtil.readExternal(ext, raw);
		} catch (IOException e) {
			// do nothing
		}

		// After an IOException, ext is left as it was, and a Record2 is still returned and
		// counted.
		r = new Record2(recId, ext);
		// Counts the records handed out; only toString reads it.
		recordReadCount++;
		return r;
	}

	@Override
	public final boolean hasMoreRecords() {
		return enumeration.isReady();
	}

	@Override
	public final String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("SimpleRecordEnumerator{")
		.append("recordReadCount=")
		.append(recordReadCount)
		.append(", recordStore=").append(store)
		.append(", recEnum=").append(enumeration)
		.append('}');
		return  buf.toString();
	}

}
