/*
 * Looks up an AttestationInfo in a client session's ServiceRegistry as a BaseProcessor task
 * limited by the session's task timeout. buildResult returns the registry's answer, and
 * buildFailure returns the shared classToken. Both advance the static cycle counters mod 128.
 */
package com.fensatia.sdk.internal;

class LazyValueProvider extends BaseProcessor {
    private static int cycleSeed = 1;
    static final Object classToken = LazyValueProvider.class;
    private static int cycleValue;
    private ServiceRegistry session;
    private AttestationInfo request;

    static {
        // 1 + 105 = 106 and 106 % 128 = 106. Since 106 is even, the guarded branch is skipped and
        // class initialization completes.
        int i = 1 + 105;
        cycleValue = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            int i1 = 73 / 0;
        }
    }

    public LazyValueProvider(ClientSession clientSession, AttestationInfo attestationInfo) {
        super(clientSession.getTaskTimeout());
        this.session = clientSession.getServiceRegistry();
        this.request = attestationInfo;
    }

    @Override
    final Object buildResult() {
        int i = cycleSeed + 123;
        cycleValue = i % 128;
        int i2 = i % 2;
        Object o = this.session.lookup(this.request);
        int i3 = cycleSeed + 115;
        cycleValue = i3 % 128;
        int i4 = i3 % 2;
        return o;
    }

    @Override
    final Object buildFailure() {
        int i = cycleValue + 103;
        cycleSeed = i % 128;
        int i2 = i % 2;
        Object obj = classToken;
        int i3 = cycleSeed + 85;
        cycleValue = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }
}
