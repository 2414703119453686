/*
 * Frames protocol packets onto an underlying stream: each starts with a marker byte and a packet
 * type, then a field count and tagged fields. The send methods build a payload in a scratch
 * TypedOutputStream and pass it to writePacket, which for types 218 to 224 encrypts it with the
 * session's payload key and a fresh IV. Type 205 is where this class creates that key and sends it
 * encrypted with the company certificate; type 217 sends the session type, user certificate and
 * random bytes. Bytes written to this stream itself are buffered and leave as one type 219 packet
 * on flush.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public final class SecurePacketStream extends ByteArrayOutputStream 
{
	/**
	 * Shared session state supplying request ids, the payload key, certificates and the session
	 * type.
	 */
	protected final HttpClient session;	
	protected final TypedOutputStream output;	
	/**
	 * Supplies the random bytes for type 217 packets; a null or empty result aborts that packet.
	 */
	private final CertificateSource random;
	
	public SecurePacketStream(HttpClient session, OutputStream out, CertificateSource randomSrv)
	{
		this.session = session;
		this.output = new TypedOutputStream(out);
		this.random = randomSrv;
    }
    
    // Sends request data to the server over the session.
    public final synchronized int sendRequest(MessageConnection connection, String url, int method, Hashtable headers, byte[] content) throws IOException
    {            	
        // The id allocated for connection is written into the packet and also returned to the
        // caller.
        int requestId = this.session.allocateId(connection);

        ByteArrayOutputStream intermOut = new ByteArrayOutputStream();
        TypedOutputStream qSockOut = new TypedOutputStream(intermOut);
        
        qSockOut.writeShortValue(5); // Request data...
        qSockOut.writeTaggedShort(requestId);
        qSockOut.writeTaggedString(url);
        qSockOut.writeTaggedByte(method);

        // Two raw bytes, then twice the header count, since each key and each value is written as
        // its own UTF string.
        qSockOut.writeByte(13);
        qSockOut.writeByte(11);
        qSockOut.writeShort(headers.size()*2);
        
        Enumeration keys = headers.keys();
        while(keys.hasMoreElements()) {
        	final String key = (String) keys.nextElement();
        	qSockOut.writeUTF(key);
            String value = (String) headers.get(key);
            
            // Keys and values are cast to String, so entries of other types fail with
            // ClassCastException.
            if((value == null) || (value.length() == 0)) {
            	value = "";
            }
            qSockOut.writeUTF(value);
        }

        qSockOut.writeTaggedByteArray(content);
        qSockOut.flush();

        // Type 224 falls under the encrypted cases in writePacket.
        this.writePacket(224, intermOut.toByteArray(), null);

        return requestId;
    }
    
    // Sends a disconnect packet to the server.
    public final synchronized void sendDisconnect(int serverId, String message) throws IOException
    {
        ByteArrayOutputStream intermOut = new ByteArrayOutputStream();
        TypedOutputStream qSockOut = new TypedOutputStream(intermOut);

        // Three fields go into the encrypted type 222 payload: server id, a reason byte fixed at
        // 0, and the message text.
        qSockOut.writeShortValue(3);	//disconnect data
        qSockOut.writeTaggedShort(serverId);
        qSockOut.writeTaggedByte(0);	//disconnect reason
        qSockOut.writeTaggedString(message);
        qSockOut.flush();

        writePacket(222, intermOut.toByteArray(), null);
    }

    // Sends data to the server over the session.
    public final synchronized void sendData(boolean versionVerified, int serverId, byte[] inputBuf) throws IOException
    {
        ByteArrayOutputStream intermOut = new ByteArrayOutputStream();
        TypedOutputStream qSockOut = new TypedOutputStream(intermOut);

        // A verified peer gets type 221, with the field count and both values inside the encrypted
        // payload.
        if (versionVerified)
        {
            qSockOut.writeShortValue(2);
        }

        // Without the field count only the raw server id is written; the data travels separately.
        if (versionVerified)
        {
            qSockOut.writeTaggedShort(serverId);
            qSockOut.writeTaggedByteArray(inputBuf);
        }
        else
        {
            qSockOut.writeShort(serverId);
        }
        qSockOut.flush();

        if (versionVerified)
        {
            writePacket(221, intermOut.toByteArray(), null);
        }
        else
        {
            // Type 223 encrypts only the raw server id and appends inputBuf after the ciphertext
            // as a separate tagged field that is not encrypted.
            writePacket(223, intermOut.toByteArray(), inputBuf);
        }
    }
    
    /**
     * data is read only for types 220 to 224 and packetData only for type 223; types 218 and 219
     * take their content from the session or from this stream's buffer.
     */
    public final synchronized void writePacket(int packetType, byte[] data, byte[] packetData) throws IOException
    {
        byte[] encryptedData = null;

        // This is also the IV length when ProtocolVersion does not support the session type;
        // supported types use a 12-byte IV.
        int secTagLength = 16;

        // Write packet marker and type..
        output.writeByte(1);
        output.writeRawShort(packetType);

        // Types outside the listed cases write only the marker and the type.
        switch (packetType)
        {
            // Packets whose content is encrypted with the symmetric key
            case 218:
            case 219:
            case 220:
            case 221:
            case 222:
            case 223:
            case 224:

                int dataLen;
                switch (packetType)
                {
                    case 218:
                        // Type 218 ignores data and sends the initial packet held by the
                        // certificate state.
                        if (this.session == null)
                        {
                            throw new IOException("Internal instance varaible eSocket is null.");
                        }
                        if (this.session.certState.getInitialPacket() == null)
                        {
                            throw new IOException("Initial client symmetric packet is null.");
                        }
                        data = this.session.certState.getInitialPacket();
                        this.session.initialPacket = null;
                        dataLen = data.length;
                        break;

                    case 219:
                        // Use the bytes buffered in this stream.
                        data = this.buf;
                        // Only the first count bytes of buf are valid, so the length comes from
                        // count rather than buf.length.
                        dataLen = this.count;
                        break;

                    case 220:
                    case 221:
                    case 222:
                    case 223:
                    case 224:
                        if (data == null)
                        {
                            throw new IOException("Buffer to forward is null.");
                        }
                        dataLen = data.length;
                        break;
                    default:
                        throw new IOException("Unhandled command.");
                }

                // Generate an IV for this packet
                byte[] iv = SecureRandomProvider.randomBytes(ProtocolVersion.isVersionSupported(this.session.sessionType) ? 12 : secTagLength);

                ByteArrayHolder symmetricKey = this.session.certState.payloadKey;
                // Type 205 below is where this class sets this key; encrypted packets fail with
                // this exception until it is set.
                if (symmetricKey == null)
                {
                    throw new IOException("Symmetric key is null.");
                }

                // Encrypt the data to send
                encryptedData = CipherFactory.create(this.session.sessionType, CipherMode.ENCRYPT, symmetricKey, iv).transform(data, dataLen);

                switch (packetType)
                {
                    default:
                        throw new IOException("Unhandled command.");

                    // Field count, IV and encrypted value
                    case 218:
                    case 219:
                    case 220:
                    case 221:
                    case 222:
                    case 224:
                        output.writeShortValue(2);
                        output.writeTaggedByteArray(iv);
                        output.writeTaggedByteArray(encryptedData);
                        break;

                    // Field count, IV, encrypted value and the forwarded data
                    case 223:
                        output.writeShortValue(3);
                        output.writeTaggedByteArray(iv);
                        output.writeTaggedByteArray( encryptedData);
                        output.writeTaggedByteArray(packetData);
                        break;
                }
                break;

            // Company certificate followed by the session parameters encrypted with it
            case 205:
                // Two fields follow: the company certificate bytes and the encrypted session
                // parameters.
                output.writeShortValue(2);

                if (this.session == null)
                {
                    throw new IOException("Internal instance varaible eSocket is null.");
                }
                // companyInfo performs the encryption below, while companyCert supplies the
                // certificate bytes written first.
                CertificateVerifier companyCert = this.session.companyInfo;
                if (companyCert == null)
                {
                    throw new IOException("Company's user cert is null.");
                }
                output.writeTaggedByteArray(this.session.companyCert);

                ByteArrayOutputStream intermOut = new ByteArrayOutputStream();
                TypedOutputStream qSockOut = new TypedOutputStream(intermOut);
                // Three inner fields: the current time, a fresh 16-byte challenge kept on the
                // session, and the new payload key.
                qSockOut.writeShortValue(3);
                // Milliseconds divided by 1000 give seconds since the epoch, truncated to int.
                qSockOut.writeTaggedInt((int)(new Date().getTime() / 1000L));

                this.session.challenge = SecureRandomProvider.randomBytes16();
                qSockOut.writeTaggedByteArray(this.session.challenge);

                // Generate a symmetric key
                this.session.certState.payloadKey = new ByteArrayHolder(SecureRandomProvider.newRandomBytes(16));
                // The key is stored on the session before it is written, so later encrypted
                // packets use this same key.
                qSockOut.writeTaggedByteArray(this.session.certState.payloadKey.getData());
                qSockOut.flush();

                final boolean sign = true;
                // Any failure is rethrown as an IOException carrying the cause's message.
                try
                {
                    byte[] crypto = this.session.companyInfo.transform(sign, intermOut.toByteArray());
                    output.writeTaggedByteArray(crypto);
                }
                catch (Exception exception)
                {
                    throw new IOException("Asymmetric encryption with company's certificated failed. "  + exception.getMessage());
                }

                // Reset intermediate output..
                intermOut.reset();
                qSockOut.close();
                break;

            case 217:
                // Three fields: session type, user certificate and random bytes, none of them
                // encrypted.
                output.writeShortValue(3);
                
                output.writeTaggedShort(this.session.sessionType);
                
                output.writeTaggedByteArray(this.session.userCert);
                
                byte[] rndBytes = random.getBytes();
                if ((rndBytes == null) || (rndBytes.length == 0))
                {
                	throw new RuntimeException();
                }
                output.writeTaggedByteArray(rndBytes);
                break;

            default:
                break;
        }

        // One flush after the whole packet has been written, not after each field.
        output.flush();
    }


	/**
	 * Builds a five-field message (id, type, text, int, bytes), sends it as encrypted type 220 and
	 * returns the allocated id; IOExceptions escape unchecked through sneakyThrow.
	 */
	public final synchronized int sendMessage(NetworkConnection connection, int messageType, String stringData, int intData, byte[] binData) {
		try {
	    	int returnCode = this.session.allocateId(connection);
	    	
	    	ByteArrayOutputStream stream = new ByteArrayOutputStream();
	        TypedOutputStream typedOutputStream = new TypedOutputStream(stream);
	        
	        typedOutputStream.writeShortValue(5);
	        typedOutputStream.writeTaggedShort(returnCode);
	        typedOutputStream.writeTaggedByte(messageType);
	        typedOutputStream.writeTaggedString(stringData);
	        typedOutputStream.writeTaggedShort(intData);
	        typedOutputStream.writeTaggedByteArray(binData);
	        typedOutputStream.flush();
	        
	        this.writePacket(220, stream.toByteArray(), null);
	        
	        return returnCode;  
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	///////////////////////////////////////////////////////////////////////////
    // ByteArrayOutputStream Overrides
    // ///////////////////////////////////////////////////////////////////////////
    @Override
    public final synchronized void flush() throws IOException
    {
        // Write & encrypt the buffer stored in the superclass..
        this.writePacket(219, null, null);
        // Clearing count after the send empties the buffer so the next flush sends only newer
        // bytes; a failed write throws first and leaves the bytes in place.
        this.count = 0;
    }

    @Override
    public final void close() throws IOException
    {
        // Listeners are shut down first, and the finally block closes the output and the buffer
        // even if that throws.
        try
        {
        	this.session.shutdownListeners();
        }
        finally
        {
            this.output.close();
            super.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to the inferred T passes a checked exception through unchecked, so the method
        // never returns.
        throw (T) thrown;
    }

}
