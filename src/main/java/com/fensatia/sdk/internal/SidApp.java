/*
 * Routes outbound authentication events for a ClientSession to tasks, executors and the registered
 * listener. Answers and outgoing messages are appended to the session source's login chain before
 * it is run. Answer failures skip that chain and go straight to the task's error path. Incoming
 * requests whose approval is already satisfied are answered automatically on executor, and the
 * others are handed to handlerRegistry on mainExecutor. publish runs at once when the session is
 * connected; otherwise it asks the session to start connecting and retries through
 * ConnectCallback.
 */
package com.fensatia.sdk.internal;

import java.util.List;

final class SidApp implements AuthFlow.Outbound {

    private final ClientSession session;
    private final Executor2 executor;
    private final ExtendedRequest mainExecutor;
    private final CertificateSource settings;
    /**
     * The encoder and decoder are handed to every ChannelBuilder created in buildOperation.
     */
    private final Encoder encoder;
    private final ByteTransform2 decoder;
    private final AppInfoProvider scheduler;
    private final app.auth.sdk.AuthListener handlerRegistry;
    private static int requestCounterB = 1;
    private static int requestCounterA = 0;

    SidApp(ClientSession session, Executor2 executor, ExtendedRequest mainExecutor, CertificateSource settings, Encoder encoder, ByteTransform2 decoder, AppInfoProvider scheduler, app.auth.sdk.AuthListener handlerRegistry) {
        this.session = session;
        this.executor = executor;
        this.mainExecutor = mainExecutor;
        this.settings = settings;
        this.encoder = encoder;
        this.decoder = decoder;
        this.scheduler = scheduler;
        this.handlerRegistry = handlerRegistry;
    }

    /**
     * Creates a fresh AuthAnswerTask with its own ChannelBuilder aimed at the request session's
     * base URL, so no channel is shared between requests.
     */
    private AuthAnswerTask buildOperation(CallRequest request, final Status status, final app.auth.sdk.Challenge responseListener) {
        SessionManager source = request.getSession();
        ChannelBuilder codec = new ChannelBuilder(source.getBaseUrl(), this.encoder, this.decoder);
        AuthAnswerTask operation = new AuthAnswerTask(source, responseListener, request, status, this.settings, codec, this.mainExecutor, this.scheduler);
        int loopVarOne = requestCounterA + 91;
        requestCounterB = loopVarOne % 128;
        if (loopVarOne % 2 == 0) {
            int loopVarTwo = 3 / 0;
        }
        return operation;
    }

    private void runLocal(AttestationInfo auth) {
        // Runs LazyValueProvider synchronously on the calling thread; publish calls this only once
        // the session reports that it is connected.
        new LazyValueProvider(this.session, auth).run();
        int loopVarTwo = requestCounterA + 23;
        requestCounterB = loopVarTwo % 128;
        if (loopVarTwo % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void notifyAnswered(final CallRequest request, final Status status, final app.auth.sdk.Challenge responseListener) {
        int loopVarThree = requestCounterA + 119;
        requestCounterB = loopVarThree % 128;
        boolean loopVarFive;
        if (loopVarThree % 2 == 0) {
            loopVarFive = true;
        } else {
            loopVarFive = false;
        }
        if (!loopVarFive) {
            SessionManager source = request.getSession();
            // The answer task is appended with then after the source's login chain, and run starts
            // the whole chain.
            AuthAnswerTask operation = this.buildOperation(request, status, responseListener);
            source.buildLoginChain().then(operation).run();
        } else {
            SessionManager source = request.getSession();
            AuthAnswerTask operation = this.buildOperation(request, status, responseListener);
            source.buildLoginChain().then(operation).run();
            throw null;
        }
    }

    @Override
    public final void deliver(final String sourceId, final CallRequest request) {
        int loopVarFive;
        // Only requests whose approval is already satisfied are answered without the listener; all
        // others go to handlerRegistry.notifyAuthStarted.
        if (request.isApprovalSatisfied()) {
            loopVarFive = 22;
        } else {
            loopVarFive = 55;
        }
        if (loopVarFive == 22) {
            // Selects the first action whose role equals "positive" and then stops. If no action
            // matches, nothing is selected, but the answer is still submitted. A null role throws
            // NullPointerException.
            for (app.auth.sdk.PinInfo session : (List<app.auth.sdk.PinInfo>) request.getActions()) {
                if (!session.getRole().equals("positive")) {
                    int loopVarFour = requestCounterB + 41;
                    requestCounterA = loopVarFour % 128;
                    int loopVarOne = loopVarFour % 2;
                    continue;
                }
                int loopVarSix = requestCounterB + 53;
                requestCounterA = loopVarSix % 128;
                int loopVarThree = loopVarSix % 2;
                session.select();
                if (loopVarThree != 0) {
                    int loopVarTwo = 64 / 0;
                }
                break;
            }
            // Submission is posted to executor rather than run here, so deliver returns before the
            // answer is sent.
            this.executor.post(new Runnable() {
                private static int taskCounterA;
                private static int taskCounterB = 1;

                @Override
                public final void run() {
                    SidApp.this.session.submitAnswer(request, new app.auth.sdk.Challenge() {
                        private static int answerCounterA;
                        private static int answerCounterB = 1;

                        @Override
                        public final void handle(app.auth.sdk.ClientConfig info, app.auth.sdk.AuthRequest response) {
                            int loopVarTwo = answerCounterB + 81;
                            answerCounterA = loopVarTwo % 128;
                            if (loopVarTwo % 2 != 0) {
                                throw null;
                            }
                        }

                        @Override
                        public final void handleError(app.auth.sdk.ClientConfig info, app.auth.sdk.AuthStatus error, app.auth.sdk.AuthRequest response) {
                            int loopVarTwo = answerCounterA + 17;
                            answerCounterB = loopVarTwo % 128;
                            if (loopVarTwo % 2 != 0) {
                                Logger2.logWithDetails(5, error.toString(), "Could not send suppressed auth answer", "onError");
                            } else {
                                String message = error.toString();
                                String[] details = new String[4];
                                details[0] = "Could not send suppressed auth answer";
                                details[0] = "onError";
                                Logger2.logWithDetails(5, message, details);
                            }
                        }
                    });
                    int loopVarOne = taskCounterA + 43;
                    taskCounterB = loopVarOne % 128;
                    if (loopVarOne % 2 == 0) {
                        int loopVarFour = 55 / 0;
                    }
                }
            });
        } else {
            this.mainExecutor.execute(new Runnable() {
                private static int taskCounterA;
                private static int taskCounterB = 1;

                @Override
                public final void run() {
                    // The source is looked up by sourceId when the task runs, not when deliver is
                    // called, and is wrapped in SecureDataSession to serve as the ClientConfig.
                    app.auth.sdk.ClientConfig msg = new SecureDataSession(SidApp.this.session.lookupSource(sourceId));
                    SidApp.this.handlerRegistry.notifyAuthStarted(msg, request);
                    int loopVarOne = taskCounterA + 77;
                    taskCounterB = loopVarOne % 128;
                    int loopVarTwo = loopVarOne % 2;
                }
            });
        }
    }

    @Override
    public final void notifyAnswerFailed(CallRequest request, Status status, app.auth.sdk.Challenge responseListener, app.auth.sdk.AuthStatus error) {
        int loopVarTwo = requestCounterB + 39;
        requestCounterA = loopVarTwo % 128;
        int loopVarOne = loopVarTwo % 2;
        // Builds the same task as notifyAnswered but reports the error to it directly, without
        // running the login chain.
        buildOperation(request, status, responseListener).onError(error);
        int loopVarThree = requestCounterA + 57;
        requestCounterB = loopVarThree % 128;
        int loopVarFour = loopVarThree % 2;
    }

    @Override
    public final void sendMessage(String channel, ResponseBody2 msg) {
        SessionManager source = this.session.lookupSource(channel);
        // Sends msg through an ObjectHolder appended to the login chain of the source found for
        // channel.
        source.buildLoginChain().then(new ObjectHolder(source, msg)).run();
        int loopVarOne = requestCounterB + 85;
        requestCounterA = loopVarOne % 128;
        if (loopVarOne % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void publish(final AttestationInfo request) {
        int loopVarOne = requestCounterA + 27;
        requestCounterB = loopVarOne % 128;
        boolean connected;
        if (loopVarOne % 2 == 0) {
            connected = this.session.isConnected();
            int loopVarTwo = 40 / 0;
        } else {
            connected = this.session.isConnected();
        }
        // When the session is connected, the provider runs immediately and no connection is
        // requested.
        if (connected) {
            int loopVarThree = requestCounterB + 79;
            requestCounterA = loopVarThree % 128;
            int loopVarFour = loopVarThree % 2;
            runLocal(request);
            return;
        }
        // Otherwise the session is moved to CONNECTING with CONNECT_CALLED, and ConnectCallback
        // calls publish again afterwards.
        this.session.transition(app.auth.sdk.ConnectionContract.State.CONNECTING, app.auth.sdk.ConnectionContract.Event.CONNECT_CALLED, new ConnectCallback(request, this));
    }

    // Calls connect again once the session has moved to the connecting state.
    final class ConnectCallback implements app.auth.sdk.SdkCallback {
        private static int loopVarB = 0;
        private static int loopVarA = 1;
        /**
         * Kept so that the same request can be published after the connection attempt.
         */
        private final AttestationInfo request;
        private final SidApp app;

        ConnectCallback(AttestationInfo request, SidApp app) {
            this.request = request;
            this.app = app;
        }

        @Override
        public final void onSuccess() {
            int loopVarThree = loopVarA + 43;
            loopVarB = loopVarThree % 128;
            if (loopVarThree % 2 != 0) {
                this.app.publish(this.request);
                throw null;
            }
            this.app.publish(this.request);
        }

        @Override
        public final void onFailure(app.auth.sdk.AuthStatus error) {
            int loopVarOne = loopVarA + 57;
            loopVarB = loopVarOne % 128;
            int loopVarFive = loopVarOne % 2;
            Logger2.logWithDetails(5, error.toString(), "Could not connect to EMR", "onError");
            int loopVarTwo = loopVarA + 65;
            loopVarB = loopVarTwo % 128;
            int loopVarSix = loopVarTwo % 2;
        }
    }
}
