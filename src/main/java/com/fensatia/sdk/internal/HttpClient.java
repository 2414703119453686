/*
 * Holds one connection to a server and multiplexes many requests over it by numeric id. connect()
 * opens the socket, either nested in a parent session or directly with framing streams, attaches a
 * CommandReader and a SecurePacketStream, and runs a certificate handshake. It then starts the
 * reader on its own thread and saves the certificate record. Requests register a callback through
 * allocateId. Incoming results are routed by id through dispatchEvent and dispatchData, while
 * removeRequest, cancelRequest, abortRequest and close remove or shut down entries. The stream
 * accessors throw IOException until connect has set the socket.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class HttpClient implements FlushableStream {

	/**
	 * Maps Integer ids to callbacks. Most methods lock this table, but allocateId locks the client
	 * instead and relies on Hashtable's own per-call locking.
	 */
	protected final Hashtable callbacks;

	public CertificateVerifier companyInfo = null;

	public byte[] companyCert = null;

	public byte[] challenge = null;

	public byte[] response = null;

	/** The user's challenge the server sends with its challenge response (ChalRespCmd). */
	public byte[] userChallenge = null;

	/** The initial client symmetric packet to send; the Finished packet clears it. */
	public byte[] initialPacket = null;

	/**
	 * Starts empty. connect replaces it with the stored record's payload, or with a new empty
	 * array when there is no record, and hasValidCert compares it byte-for-byte with that payload.
	 */
	public byte[] userCert = new byte[0];

	public boolean certRenewed = false;

	/** Set once the server's Finished checks out; data commands are refused before that. */
	public boolean secure = false;

	private String host;

	private int port;

	/**
	 * Next id that allocateId will try. The wrap in allocateId keeps the ids it hands out between
	 * 1 and 0xFFFE.
	 */
	private int nextId = 1;

	private CommandReader reader = null;

	SecurePacketStream writer = null;

	TimeOffsetRecord certState = null;

	protected String commonName = null;

	private FlushableStream socket;

	private final CertificateSource factory;

	private final CertificateStore handler;

	public final int sessionType;

	private final CertificateRequester scheduler;

	public HttpClient(CertificateSource externalFactory, CertificateStore handler, CertificateRequester scheduler, int sessionType) {
		this.callbacks = new Hashtable();
		this.factory = externalFactory;
		this.handler = handler;
		this.scheduler = scheduler;
		this.sessionType = sessionType;
	}

	/**
	 * True only when userCert matches the stored payload and the record has its digest key,
	 * payload key, nonce and digest. connect then skips the challenge exchange. certState must
	 * already be set, which connect does.
	 */
	private boolean hasValidCert() {

		if (this.userCert == null || certState.getPayload() == null || !ArrayUtil.areEqual(this.userCert, certState.getPayload())) {
			return false;
		} else if (certState.digestKey == null || certState.payloadKey == null || certState.getNonce() == null || certState.getDigest() == null) {
			return false;
		}
		return true;
	}

	@Override
	public final void close() throws IOException {
		// Does nothing before connect has set a socket. Listeners are closed first, and the socket
		// is closed even if that step throws.
		if (socket != null) {
			try {
				this.shutdownListeners();
			} finally {
				socket.close();
			}
		}
	}

	public final void dispatchEvent(int connectionId, int statusCode, String contentType, String[] headerNames, String[] headerValues, byte[] body) {
		synchronized (callbacks) {
			// The int is boxed to an Integer, so it matches keys stored by allocateId. Unknown
			// ids, and callbacks that are not a MessageConnection, are ignored.
			Object callback = callbacks.get(connectionId);
			if (callback != null && callback instanceof MessageConnection)
				((MessageConnection) callback).setResponse(statusCode, contentType, headerNames, headerValues, body);
		}
	}

	@Override
	public final void values() {
	}

	@Override
	public final DataInputStream openDataStream() throws IOException {
		return new DataInputStream(openStream());
	}

	@Override
	public final InputStream openStream() throws IOException {
		if (socket == null)
			throw new IOException();
		// Callers read through the CommandReader, not from the raw socket stream.
		return reader;
	}

	public final void dispatchData(int connectionId, byte[] data) {
		// forward
		synchronized (callbacks) {
			Object callback = callbacks.get(connectionId);
			// Only a NetworkConnection callback receives raw data; any other entry is skipped.
			if (callback != null && callback instanceof NetworkConnection)
				((NetworkConnection) callback).feed(data);
		}
	}

	@Override
	public final DataOutputStream openDataOutput() throws IOException {
		if (socket == null)
			throw new IOException();
		return new DataOutputStream(writer);
	}

	@Override
	public final OutputStream openOutput() throws IOException {
		if (socket == null)
			throw new IOException();
		return writer;
	}

	/**
	 * Scans upward from nextId for a free key and wraps to 1 on reaching 0xFFFF, so 0 and 0xFFFF
	 * are never handed out. Example: nextId 0xFFFF becomes 1; if 1 is taken, 2 is stored and
	 * returned, and nextId becomes 3.
	 */
	public final synchronized int allocateId(Object callback) {
		while (nextId <= 0xFFFF) {
			if (nextId == 0xFFFF)
				nextId = 1;
			Integer key = nextId;
			if (callbacks.containsKey(key)) {
				nextId++;
				continue;
			}
			callbacks.put(key, callback);
			// Returns the id before incrementing, so the next call starts one higher.
			return nextId++;
		}
		return nextId++;
	}

	public final void cancelRequest(int id) throws IOException {
		Integer key = id;
		synchronized (callbacks) {
			try {
				// The disconnect is sent while the table is locked, and the entry is removed even
				// if sending fails.
				writer.sendDisconnect(id, "");
			} finally {
				callbacks.remove(key);
			}
		}
	}

	public final ConnectionConfig connect(HttpClient parentSession, String commonName, String name) throws IOException {
		String connectionNum = "";

		this.commonName = commonName;

		FlushableStream socketCreator;

		if (name == null) {
			throw new RuntimeException("name is null");
		}

		// Everything from the first ';' onward, the ';' included, is kept as a suffix, but only
		// when the ';' is not at position 0.
		final int semicolon = name.indexOf(";");

		if (semicolon > 0) {
			connectionNum = name.substring(semicolon);
			name = name.substring(0, semicolon);
		}

		final int last = name.lastIndexOf(':');

		// Fails when nothing follows the last ':'. A non-numeric port makes Integer.parseInt throw
		// NumberFormatException.
		if (name.length() <= last + 1) {
			throw new RuntimeException("No port specified.");
		}

		String portString = name.substring(last + 1);

		port = Integer.parseInt(portString);

		host = name.substring(10, last);

		name = "socket://" + host + ":" + portString + connectionNum;

		InputStream socketSource;

		ByteArrayOutputStream socketTarget;

		// create socket
		if (parentSession != null) {

			NetworkConnection socketConnection = new ResourceLoader();

			socketConnection.setModeThree();

			socketConnection.disableFlush();

			this.socket = (FlushableStream) socketConnection.configure(parentSession, name, 3, false);

			socketSource = this.socket.openStream();

			socketTarget = new FlushingOutputStream(this.socket.openOutput());

		} else {

			socketCreator = (FlushableStream) ConnectionFactory.createConnection(name);

			this.socket = socketCreator;

			socketSource = new FramedInputStream(this.socket.openStream());

			socketTarget = new FramingOutputStream(new FlushingOutputStream(this.socket.openOutput()));

		}

		// Reader and writer must exist before the handshake, which writes packets and reads
		// commands through them.
		reader = new CommandReader(this, socketSource, this.factory, this.scheduler);

		writer = new SecurePacketStream(this, socketTarget, this.factory);

		// SOCKET CREATED --> BEGIN HANDSHAKING
		try {
			// keeps the catch clause valid for the checked exception
			if (false) {
				throw (SessionException2) null;
			}
			// The stored certificate record is looked up under the rebuilt socket name, and a
			// SessionException2 counts as having no record.
			this.certState = this.handler.load(name);
		} catch (SessionException2 e) {
			this.certState = null;
		}

		if (this.certState == null) {
			this.certState = new TimeOffsetRecord();
			this.userCert = new byte[0];
		} else {
			this.userCert = this.certState.getPayload();
		}

		// Sends packet 217 and reads the reply. 0xd9 ends the loop, 0xe3 resends, and anything
		// else fails. Example: three 0xe3 replies drop retries to 2, 1 and then 0, which throws
		// "Unable to renew user certificate.", and the catch below adds the handshake prefix.
		int retries = 3;

		while (retries > 0) {
			// STEP 1: SEND THE USER'S CERTIFICATE TO THE SERVER
			try {
				writer.writePacket(217, null, null);
			} catch (IOException e) {
				String msg = "eSocket handshaking interrupted. " + "Failed to send users's certificate. " + e.getMessage();
				throw new IOException(msg);
			}

			// STEP 2: RECEIVE YOUR COMPANY'S CERTIFICATE
			try {
				int command = reader.readCommand();
				if (command == 0xd9) {
					retries = 0;
				} else if (command == 0xe3) {
					retries--;
					if (retries == 0) {
						throw new IOException("Unable to renew user certificate.");
					}
					continue;
				} else {
					throw new IOException("HelloCertCmd expected.");
				}
			} catch (IOException e) {
				String msg = "eSocket handshaking interrupted. " + "Expecting company's certificate. " + e.getMessage();
				throw new IOException(msg);
			}
		}

		// STEP 3: SEND A VERIFICATION CHALLENGE TO THE SERVER
		if (!hasValidCert()) {

			try {
				writer.writePacket(205, null, null);
			} catch (IOException e) {
				String msg = "eSocket handshaking interrupted. " + "Failed to send company's challenge. " + e.getMessage();
				throw new IOException(msg);
			}

			// STEP 4: LISTEN FOR VALIDATION
			try {
				int command = reader.readCommand();
				if (command == 0xce) {
					// ok
				} else {
					throw new IOException("ChalRespCmd expected.");
				}
			} catch (IOException e) {
				String msg = "eSocket handshaking interrupted. " + "Failed to receive company's challenge response and user's challenge. " + e.getMessage();
				throw new IOException(msg);
			}

		}
		// STEP 4.1 SEND FINISHED
		try {
			// The finished packet is sent on both paths. Any exception here is turned into an
			// IOException.
			writer.writePacket(218, null, null);
		} catch (Exception e) {
			String msg = "eSocket handshaking interrupted. " + "Failed to send finished command. " + e.getMessage();
			throw new IOException(msg);
		}

		// STEP 5: START READING COMMANDS
		new Thread(reader).start();

		try {
			// keeps the catch clause valid for the checked exception
			if (false) {
				throw (SessionException2) null;
			}
			// The possibly updated record is saved under the same name it was loaded from. A
			// failed save does not fail the connection.
			this.handler.save(name, this.certState);
		} catch (SessionException2 e) {
			// ignore
		}

		return this;
	}

	/**
	 * Requires companyInfo and a completed connect. With no common name given, the server's name
	 * must equal the host; otherwise it must equal the common name passed to connect.
	 */
	public final void validateCommonName() throws IOException {

		if (commonName == null && !host.equals(companyInfo.commonName)) {
			String msg = "eSocket common name validation failed. Expected CN: " + host + " Company CN: " + companyInfo.commonName;
			throw new IOException(msg);
		}

		if (commonName != null && !commonName.equals(companyInfo.commonName)) {
			String msg = "eSocket common name validation failed. Expected CN: " + commonName + " Company CN: " + companyInfo.commonName;
			throw new IOException(msg);
		}
	}

	public final void removeRequest(int id) {
		Integer key = id;
		synchronized (callbacks) {
			callbacks.remove(key);
		}
	}

	/**
	 * Closes each callback but leaves it in the table. A failing close is printed, and the
	 * remaining callbacks are still closed.
	 */
	public final void shutdownListeners() {
		synchronized (callbacks) {
			Enumeration e = callbacks.keys();
			while (e.hasMoreElements()) {
				Integer key = (Integer) e.nextElement();
				try {
					Object callback = callbacks.get(key);
					if (callback instanceof NetworkConnection) {
						NetworkConnection signalling = (NetworkConnection) callback;
						signalling.close();
					} else if (callback instanceof MessageConnection) {
						((MessageConnection) callback).close();
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	public final void abortRequest(int id) {
		Integer key = id;
		synchronized (callbacks) {
			Object callback = callbacks.get(key);
			// Only NetworkConnection entries are reset and removed here; other entries stay in the
			// table. Removal happens even if resetState throws.
			if (callback != null && callback instanceof NetworkConnection) {
				try {
					final NetworkConnection resource = (NetworkConnection) callback;
					resource.resetState();
				} finally {
					callbacks.remove(key);
				}
			}
		}
	}
}
