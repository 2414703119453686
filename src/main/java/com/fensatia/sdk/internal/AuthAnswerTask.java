/*
 * Sends the answer to an authentication request over a session channel and reports the outcome to
 * a Challenge callback. The constructor arms a timeout that posts an OPERATION_TIMED_OUT event to
 * the backend. buildResult turns the request and current Status into an AuthAnswerMessage, with
 * field values, button value, encrypted secret, signer, app details and transaction details, and
 * passes it to the channel. Success and error callbacks run through the ExtendedRequest executor,
 * and each gets a new SecureDataSession around the connection.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.util.List;

class AuthAnswerTask extends ChannelTask {

    /**
     * The class object itself is used as the key, and buildFailure returns it.
     */
    static final Object taskKey = AuthAnswerTask.class;
    private final CertificateSource certificateSource;
    private final CallRequest request;
    private final app.auth.sdk.Challenge callback2;
    private final Status result;
    private final CertificateStoreFactory keyFactory;
    private final AppInfoProvider appInfo;
    private final ExtendedRequest extendedRequest;

    AuthAnswerTask(SessionManager session, app.auth.sdk.Challenge callback, CallRequest request,
                   Status status, CertificateSource certificateSource,
                   CertificateStoreFactory keyFactory, ExtendedRequest extendedRequest,
                   AppInfoProvider appInfo) {
        super(session);
        this.callback2 = callback;
        this.request = request;
        this.result = status;
        this.certificateSource = certificateSource;
        this.keyFactory = keyFactory;
        this.extendedRequest = extendedRequest;
        this.appInfo = appInfo;

        // The timeout is armed as soon as the task is built, so a task that never completes still
        // reports OPERATION_TIMED_OUT through the backend.
        scheduleTimeout();
    }

    private void scheduleTimeout() {
        setTask(new Runnable() {
            @Override
            public final void run() {
                AuthAnswerTask.this.connection.getBackend().onEvent(new AuthFlow.AuthResultEvent(AuthAnswerTask.this, app.auth.sdk.AuthStatus.OPERATION_TIMED_OUT));
            }
        });
    }

    @Override
    final void onError(final app.auth.sdk.AuthStatus authResult) {
        // The callback and log run on the executor, while super.onError runs right away on the
        // calling thread after the runnable is handed over.
        this.extendedRequest.execute(
                new Runnable() {
                    @Override
                    public final void run() {
                        AuthAnswerTask.this.callback2.handleError(
                                new SecureDataSession(AuthAnswerTask.this.connection), authResult, AuthAnswerTask.this.request
                        );
                        Logger2.logWithDetails(3, authResult.toString(), "sendAuthAnswer", "onError");
                    }
                }
        );
        super.onError(authResult);
    }

    @Override
    final Object buildResult() {
        final AuthAnswerMessage message = new AuthAnswerMessage();
        message.id = this.request.getId();
        String secret = null;
        // Index 0 is the only status for which the answer body is filled in; for any other index
        // the message carries just the request id.
        if (this.result.index == 0) {
            message.answer = this.request.getAnswer();
            List field = this.request.getFields();
            // Sized from the request's field list so that each value keeps the position of its
            // field.
            String[] fields = new String[field.size()];
            Button2 button = this.request.getButton();
            if (button != null) {
                message.buttonValue = button.getValue();
                // A secret is taken only when a button is present and reports one, and it is
                // encrypted further below.
                if (button.hasSecret()) {
                    secret = button.getSecret();
                }
            }
            for (int i = 0; i < fields.length; i++) {
                fields[i] = ((app.auth.sdk.FormField) field.get(i)).getValue();
            }
            message.fieldValues = fields;
            if (secret != null) {
                try {
                    // The secret is turned into bytes with the platform default charset and run
                    // through the session's cipher with true as the first argument.
                    message.encryptedSecret = this.connection.getServices().getCrypto().cipher.process(true, secret.getBytes());
                } catch (Exception e) {
                    // A cipher failure rewrites the shared Status to UNSPECIFIED with the
                    // exception message, and the rest of the message is still built.
                    this.result.index = ErrorType.UNSPECIFIED.code;
                    this.result.label = String.format(ErrorType.UNSPECIFIED.messageTemplate, e.getMessage());
                }
            }
            // With no certificate on the request, the source's default verifier provides the
            // signer name and SHA-256 signing.
            if (app.support.StringUtils.isNullOrEmpty(this.request.getCertificate())) {
                final CertificateVerifier verifier = this.certificateSource.getDefaultVerifier();
                message.signerName = verifier.commonName;

                message.signer = new AbstractNameProvider() {
                    @Override
                    public final byte[] transform(byte[] paramArrayOfbyte) {
                        return verifier.sign(new Sha256Digest(), paramArrayOfbyte);
                    }
                };
            } else {
                try {
                    // Otherwise the request's certificate string is parsed twice from the same
                    // bytes, once for the RSA public key and once for the certificate, and both go
                    // into a new verifier that signs with SHA-256.
                    CertificateStore bcrypt = this.keyFactory.create();

                    byte[] publicKey = this.request.getCertificate().getBytes();
                    RsaPublicKey rsapair = bcrypt.readPublicKey(publicKey);

                    byte[] verifier = bcrypt.readCertificate(publicKey);
                    final CertificateVerifier verifier2 = new CertificateVerifier(new ByteArrayInputStream(verifier), null, false, rsapair);
                    message.signerName = verifier2.commonName;
                    message.signer = new AbstractNameProvider() {
                        @Override
                        public final byte[] transform(byte[] paramArrayOfbyte) {
                            return verifier2.sign(new Sha256Digest(), paramArrayOfbyte);
                        }
                    };
                } catch (Exception e) {
                    // Any parsing or verifier failure sets the Status to UNSPECIFIED the same way
                    // as a cipher failure.
                    this.result.index = ErrorType.UNSPECIFIED.code;
                    this.result.label = String.format(ErrorType.UNSPECIFIED.messageTemplate, e.getMessage());
                }
            }

            if (this.request.hasAppDetails()) {
                message.appDetails = new AuthAnswerMessage.AppDetails();
                message.appDetails.appId = this.request.getAppId();
                message.appDetails.platformName = this.request.getPlatform().getName();
                message.appDetails.platformVersion = this.request.getPlatform().getVersion();
                // The device name joins manufacturer and model with one space, for example a
                // manufacturer "Acme" and a model "X1" give "Acme X1".
                message.appDetails.deviceName = String.format("%s %s", this.appInfo.getManufacturer(), this.appInfo.getModel());
            }
            if (this.request.hasExtension()) {
                message.extension = new AuthAnswerMessage.ExtensionDetails();
                this.request.getExtension();
                throw null;
            }
            TransactionState transaction = this.request.getTransaction();
            if (transaction != null) {
                message.transaction = new AuthAnswerMessage.TransactionDetails();
                message.transaction.type = transaction.getType();
                message.transaction.value = transaction.getValue();
            }
        }
        // The possibly rewritten Status goes to the channel with the message, so errors set above
        // travel with the transaction.
        return this.channel.createTransaction(message, this.result);
    }

    @Override
    final Object buildFailure() {
        return taskKey;
    }

    final void sendSuccess() {
        // The success callback is posted to the same executor as the error callback.
        this.extendedRequest.execute(new Runnable() {
            @Override
            public final void run() {
                AuthAnswerTask.this.callback2.handle(new SecureDataSession(AuthAnswerTask.this.connection), AuthAnswerTask.this.request);
                Logger2.logDebug("sendAuthAnswer", "onSuccess");
            }
        });

    }

    /**
     * The connection's base URL is returned as the host name.
     */
    final String getHostName() {
        return this.connection.getBaseUrl();
    }

    /**
     * The payload is the request id, the same value put into message.id.
     */
    final String getPayload() {
        return this.request.getId();
    }
}
