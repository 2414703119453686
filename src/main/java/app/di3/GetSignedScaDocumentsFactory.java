package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class GetSignedScaDocumentsFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    GetSignedScaDocumentsFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Fetching signed documents goes through the session-qualified executor, unlike the start
        // of document signing, which uses the authentication qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // Retrofit builds a fresh GetSignedScaDocumentsCall proxy each time this factory runs.
        Object object = client.create(GetSignedScaDocumentsCall.class);
        n_2.e(object, "create(...)");
        GetSignedScaDocumentsCall getSignedScaDocumentsCall = (GetSignedScaDocumentsCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi(callExecutor, getSignedScaDocumentsCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
