/*
 * Drives one authentication challenge at a time through three states: Idle; Answered, once a
 * challenge is delivered; and AwaitingAnswer, once a matching answer arrives. Callers feed events
 * through onEvent, which holds the lock while the current state returns its successor. States emit
 * notifications, device messages and status publications through Outbound. They decide which
 * session an event belongs to by comparing its device id and challenge id with the stored
 * AttestationInfo. The status text in info.third moves through started, delivered, answered,
 * responded and auth_unavailable.
 */
package com.fensatia.sdk.internal;

import app.auth.sdk.Challenge;
import app.auth.sdk.AuthStatus;

/**
 * Auth-flow state machine. Each event is handled by the current state, which
 * returns the state that follows; side effects go through {@link Outbound}.
 */
public final class AuthFlow implements StorageMarker {

    // Marker for the inputs handled by the flow states.
    public interface Event {
    }

    static final class DeliverEvent implements Event {
        final CallRequest request;

        DeliverEvent(CallRequest request) {
            this.request = request;
        }
    }

    public static final class SessionEvent implements Event {
        public final AttestationInfo info;

        public SessionEvent(AttestationInfo info) {
            this.info = info;
        }
    }

    /**
     * Only Idle acts on this event, marking the given info auth_unavailable and publishing it; the
     * other states drop it.
     */
    static final class UnavailableEvent implements Event {
        final AttestationInfo info;

        UnavailableEvent(AttestationInfo info) {
            this.info = info;
        }
    }

    /**
     * A null result lets the Answered state judge the answer by its ids, while a non-null result
     * is reported there as a failure as is; Idle and AwaitingAnswer pick their own result and
     * ignore this field.
     */
    public static final class AnswerEvent implements Event {
        public final CallRequest request;
        final Challenge challenge;
        final AuthStatus result;

        public AnswerEvent(CallRequest request, Challenge challenge) {
            this.request = request;
            this.challenge = challenge;
            result = null;
        }

        public AnswerEvent(CallRequest request, Challenge challenge, AuthStatus result) {
            this.request = request;
            this.challenge = challenge;
            this.result = result;
        }
    }

    /**
     * Completes an AwaitingAnswer session whose ids match info.first and info.second, after which
     * sendSuccess is called on the task.
     */
    static final class RespondEvent implements Event {
        final AuthAnswerTask task;
        final AttestationInfo info;

        RespondEvent(AuthAnswerTask task, AttestationInfo info) {
            this.task = task;
            this.info = info;
        }
    }

    /**
     * Failure for the awaiting session; the task's host name and payload are compared as the
     * device id and challenge id.
     */
    static final class AuthResultEvent implements Event {
        final AuthAnswerTask task;
        final AuthStatus result;

        AuthResultEvent(AuthAnswerTask task, AuthStatus result) {
            this.task = task;
            this.result = result;
        }
    }

    // Side effects of the flow.
    interface Outbound {
        void deliver(String deviceId, CallRequest request);

        void notifyAnswered(CallRequest request, Status status, Challenge challenge);

        void notifyAnswerFailed(CallRequest request, Status status, Challenge challenge, AuthStatus result);

        void publish(AttestationInfo info);

        void sendMessage(String deviceId, ResponseBody2 body);
    }

    // Resolves the status for a delivered request; a non-zero index means auth is unavailable.
    interface ContextResolver {
        Status resolve(String gameId, String signId);
    }

    private final Outbound outbound;
    private final ContextResolver resolver;
    /**
     * Current state, replaced by onEvent with each handler's return value.
     */
    State state;

    AuthFlow(Outbound outbound, ContextResolver resolver) {
        this.outbound = outbound;
        this.resolver = resolver;
        this.state = initialState();
    }

    private State initialState() {
        return new Idle();
    }

    // Synchronized so concurrent callers do not interleave state transitions.
    public final synchronized void onEvent(Event event) {
        // Handlers run under this lock, so every Outbound call happens while it is held.
        this.state = state.handle(event);
    }

    abstract class State {
        abstract State handle(Event event);
    }

    // No challenge in progress.
    final class Idle extends State {
        @Override
        final State handle(Event event) {
            if (event instanceof SessionEvent) {
                AttestationInfo info = ((SessionEvent) event).info;
                startSession(info);
                return this;
            }
            if (event instanceof DeliverEvent) {
                CallRequest request = ((DeliverEvent) event).request;
                // Builds the session identity from the request, with first as the device id and
                // second as the challenge id; this same object is mutated and published at each
                // step.
                AttestationInfo info = new AttestationInfo();
                info.first = request.getDeviceId();
                info.second = request.getChallengeId();
                Status status = resolver.resolve(request.getContextId(), request.getDeviceId());
                // A non-zero index ends the request here: it is published as auth_unavailable and
                // answered with the resolved status and no challenge, and the flow stays Idle.
                if (status.index != 0) {
                    info.third = "auth_unavailable";
                    outbound.publish(info);
                    outbound.notifyAnswered(request, status, null);
                    return this;
                }
                if (request.shouldPublishStart()) {
                    info.third = "started";
                    outbound.publish(info);
                }
                // Delivery happens before the delivered status is published, and the flow then
                // waits in Answered holding this info.
                outbound.deliver(info.first, request);
                info.third = "delivered";
                outbound.publish(info);
                return new Answered(info);
            }
            if (event instanceof AnswerEvent) {
                AnswerEvent dispatch = (AnswerEvent) event;
                Status status = new Status();
                // With nothing delivered, any answer is rejected as AUTH_INVALID with a fresh
                // Status.
                outbound.notifyAnswerFailed(dispatch.request, status, dispatch.challenge, AuthStatus.AUTH_INVALID);
                return this;
            }
            if (event instanceof UnavailableEvent) {
                AttestationInfo info = ((UnavailableEvent) event).info;
                info.third = "auth_unavailable";
                outbound.publish(info);
                return this;
            }
            return this;
        }
    }

    // Challenge delivered, waiting for the answer.
    final class Answered extends State {
        final AttestationInfo info;

        Answered(AttestationInfo info) {
            this.info = info;
        }

        @Override
        final State handle(Event event) {
            if (event instanceof DeliverEvent) {
                // A deliver for another request resets the flow and is handled as a fresh one.
                CallRequest redelivery = ((DeliverEvent) event).request;
                // Example: if the stored info has device d1 and challenge c1, a request for d1 and
                // c2 starts over, while one for d1 and c1 is ignored as a repeat.
                if (isOtherRequest(info, redelivery)) {
                    state = new Idle();
                    // The state assigned here is then replaced by onEvent with whatever Idle
                    // returns, so the new request may end in Answered or stay Idle.
                    return state.handle(new DeliverEvent(redelivery));
                }
                return this;
            }

            if (event instanceof AnswerEvent) {
                AnswerEvent dispatch = (AnswerEvent) event;
                Status status = new Status();
                AuthStatus result = dispatch.result;
                // Only an answer without a preset result is checked against the delivered ids; a
                // mismatch becomes AUTH_INVALID.
                if (result == null && !matches(info, dispatch.request.getDeviceId(), dispatch.request.getChallengeId())) {
                    result = AuthStatus.AUTH_INVALID;
                }
                if (result == null) {
                    // Answer accepted; wait for the response to be sent.
                    AttestationInfo waiting = copy(info);
                    waiting.third = "answered";
                    outbound.notifyAnswered(dispatch.request, status, dispatch.challenge);
                    outbound.publish(waiting);
                    return new AwaitingAnswer(waiting);
                }
                // A failed answer leaves the flow in Answered, so a later correct answer can still
                // succeed.
                outbound.notifyAnswerFailed(dispatch.request, status, dispatch.challenge, result);
                return this;
            }

            if (event instanceof SessionEvent) {
                AttestationInfo newInfo = ((SessionEvent) event).info;
                // A session start for the same ids is ignored; a different one is started, and the
                // pending challenge is dropped by returning to Idle.
                if (!tryStart(info, newInfo)) {
                    return this;
                }
                return new Idle();
            }
            return this;
        }
    }

    // Answer given, waiting for the response to be sent or to fail.
    final class AwaitingAnswer extends State {
        final AttestationInfo info;

        AwaitingAnswer(AttestationInfo info) {
            this.info = info;
        }

        @Override
        final State handle(Event event) {
            if (event instanceof AnswerEvent) {
                AnswerEvent dispatch = (AnswerEvent) event;
                Status status = new Status();
                // A second answer for the same session is refused as already answered, and an
                // answer for other ids as invalid.
                AuthStatus result = matches(info, dispatch.request.getDeviceId(), dispatch.request.getChallengeId())
                        ? AuthStatus.AUTH_ALREADY_ANSWERED
                        : AuthStatus.AUTH_INVALID;
                outbound.notifyAnswerFailed(dispatch.request, status, dispatch.challenge, result);
                return this;
            }
            if (event instanceof SessionEvent) {
                AttestationInfo newInfo = ((SessionEvent) event).info;
                if (!tryStart(info, newInfo)) {
                    return this;
                }
                return new Idle();
            }
            if (event instanceof RespondEvent) {
                // Only a response for this session completes it.
                RespondEvent dispatch = (RespondEvent) event;
                if (!matches(info, dispatch.info.first, dispatch.info.second)) {
                    return this;
                }
                // The task is told of success before the info is marked responded and published.
                dispatch.task.sendSuccess();
                info.third = "responded";
                outbound.publish(info);
                return new Idle();
            }
            if (event instanceof AuthResultEvent) {
                AuthResultEvent failure = (AuthResultEvent) event;
                if (!matches(info, failure.task.getHostName(), failure.task.getPayload())) {
                    return this;
                }
                // onError runs for every matching failure, before the result picks the next state.
                failure.task.onError(failure.result);
                switch (failure.result) {
                    case AUTH_INVALID:
                        info.third = "auth_unavailable";
                        outbound.publish(info);
                        return new Idle();
                    case OPERATION_TIMED_OUT:
                        // Back to waiting for an answer.
                        return new Answered(info);
                    // Any other result keeps waiting in this state.
                    default:
                        return this;
                }
            }
            return this;
        }
    }

    /**
     * Marks info started, sends the device a ResponseBody2 whose authId is the challenge id, then
     * publishes info, so the caller's object is changed.
     */
    private void startSession(AttestationInfo info) {
        info.third = "started";
        ResponseBody2 body = new ResponseBody2();
        body.authId = info.second;
        outbound.sendMessage(info.first, body);
        outbound.publish(info);
    }

    // Returns true when `newInfo` was a fresh start (caller transitions
    // to Idle); false when `newInfo` is a duplicate start of `current`.
    private boolean tryStart(AttestationInfo current, AttestationInfo newInfo) {
        if (matches(current, newInfo.first, newInfo.second)) {
            return false;
        }
        startSession(newInfo);
        return true;
    }

    /**
     * Session identity check: a null info never matches; otherwise both the device id and the
     * challenge id must be equal.
     */
    private static boolean matches(AttestationInfo info, String deviceId, String challengeId) {
        return info != null
                && info.first.equals(deviceId)
                && info.second.equals(challengeId);
    }

    private static boolean isOtherRequest(AttestationInfo info, CallRequest request) {
        return !matches(info, request.getDeviceId(), request.getChallengeId());
    }

    /**
     * Copies first, second and fourth only, leaving third for the caller to set.
     */
    private static AttestationInfo copy(AttestationInfo source) {
        AttestationInfo target = new AttestationInfo();
        target.first = source.first;
        target.second = source.second;
        target.fourth = source.fourth;
        return target;
    }
}
