package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityCall;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class DeleteIdentityFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    DeleteIdentityFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final com.albedor.tpmw.mws.v2.identity.IdentityDeleter create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Identity deletion uses the session-qualified executor, like GetIdentityFactory.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // A new DeleteIdentityCall proxy comes from the captured Retrofit each time this factory
        // runs.
        Object object = client.create(DeleteIdentityCall.class);
        n_2.e(object, "create(...)");
        DeleteIdentityCall deleteIdentityCall = (DeleteIdentityCall) object;
        return new com.albedor.tpmw.mws.v2.identity.IdentityDeleter(callExecutor, deleteIdentityCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
