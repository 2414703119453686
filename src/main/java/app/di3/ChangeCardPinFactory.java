package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinRequestV2;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class ChangeCardPinFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    ChangeCardPinFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final ChangeCardPinRequestV2 create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // PIN change uses the session-qualified CallExecutor, matching GetCardPinFactory; both
        // card PIN calls share the executor bound under that qualifier.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The nested ChangeCardPinCall interface is proxied by Retrofit and checked non-null
        // before the cast.
        Object object = client.create(ChangeCardPinRequestV2.ChangeCardPinCall.class);
        n_2.e(object, "create(...)");
        ChangeCardPinRequestV2.ChangeCardPinCall changeCardPinCall = (ChangeCardPinRequestV2.ChangeCardPinCall) object;
        return new ChangeCardPinRequestV2(callExecutor, changeCardPinCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
