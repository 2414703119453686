package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class CheckDocumentSigningAuthFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    CheckDocumentSigningAuthFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Document-signing checks go through the session-qualified executor, while
        // StartDocumentSigningAuthFactory uses the authentication one; keep the two qualifiers
        // distinct when editing.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // A new Retrofit proxy is created on every factory call, so each resolved
        // CheckDocumentSigningAuthApi gets its own call instance.
        Object object = client.create(CheckDocumentSigningAuthCall.class);
        n_2.e(object, "create(...)");
        CheckDocumentSigningAuthCall checkDocumentSigningAuthCall = (CheckDocumentSigningAuthCall) object;
        return new com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi(callExecutor, checkDocumentSigningAuthCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
