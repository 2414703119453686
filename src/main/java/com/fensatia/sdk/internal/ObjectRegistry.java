package com.fensatia.sdk.internal;

import java.util.HashMap;

/**
 * Name-keyed map of byte streams. find creates a stream when the name is missing and marks it
 * open. delete removes a name only when its stream reports closed.
 */
public class ObjectRegistry implements Encoder {
	private HashMap entries = new HashMap();
	private BlobListener listener = null;

	@Override
	public final AbstractByteStream find(String name) {
		AbstractByteStream content = (AbstractByteStream)this.entries.get(name);

		if (content == null) {
			// The new store gets a reference to this registry along with its name.
			content = new ByteBufferStore(this, name);
			this.entries.put(name, content);
		}

		((ByteBufferStore)content).open = true;
		// A listener, if set, is added to the stream on every lookup, not only on creation.
		if (null != this.listener)
			content.addListener(this.listener);

		return content;
	}

	@Override
	public final void delete(String name)
	throws SessionException2 {
		AbstractByteStream content = (AbstractByteStream)this.entries.get(name);
		if (content != null) {
			// An open stream blocks deletion with SessionException2, and an unknown name raises
			// ProtocolException, so only known, closed entries are removed.
			if (((ByteBufferStore)content).isOpen())
				throw new SessionException2();
			else
				this.entries.remove(name);
		} else
			throw new ProtocolException(name);
	}
}
