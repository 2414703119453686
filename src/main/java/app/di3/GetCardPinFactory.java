package app.di3;

import app.request.CallExecutor;
import com.albedor.tpmw.mws.v2.cards.GetCardPinRequestV2;
import pt.a0_2;
import pt.n_2;
import pt.p_2;
import retrofit2.Retrofit;

final class GetCardPinFactory
extends p_2
implements ot.p_2 {
    final Retrofit retrofit;

    GetCardPinFactory(Retrofit retrofit) {
        super(2);
        this.retrofit = retrofit;
    }

    public final GetCardPinRequestV2 create(vw.a_2 $this$factory, sw.a_2 it) {
        n_2.f($this$factory, "$this$factory");
        n_2.f(it, "it");
        // Card PIN retrieval uses the session-qualified CallExecutor; swapping the qualifier would
        // send it through a different executor binding.
        tw.c_2 instanceQualifier = SidEventsModule.QualifierProvider.sessionQualifier();
        CallExecutor callExecutor = (CallExecutor) $this$factory.b(a0_2.b(CallExecutor.class), instanceQualifier, null);
        Retrofit client = this.retrofit;
        // The call interface is nested in GetCardPinRequestV2, and the proxy is built from the
        // Retrofit instance captured at construction.
        Object object = client.create(GetCardPinRequestV2.GetCardPinCall.class);
        n_2.e(object, "create(...)");
        GetCardPinRequestV2.GetCardPinCall getCardPinCall = (GetCardPinRequestV2.GetCardPinCall) object;
        return new GetCardPinRequestV2(callExecutor, getCardPinCall);
    }

    @Override
    public Object h(Object object, Object object2) {
        return this.create((vw.a_2) object, (sw.a_2) object2);
    }
}
