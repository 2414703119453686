package com.fensatia.sdk.internal;

public interface UiCallbacks extends VectorFilter {
   void onStart();

   void onStop();

   void onBack();

   void onCancel();

   void onConfirm();

   void onReject();

   void getTitle();

   void onClose();

   void showStatus(StatusData var1);

   void showNotice(Record var1);

   void showInput(Token var1);

   void showResult(AuthRequestInfo var1);

   void showSummary(BinaryValue var1);

   void showTransaction(TransactionData var1);

   void showWarning(CacheEntry var1);

   void showDialog(CertificateStatus var1);

   void showImage(ForwardSyncDto var1);

   void showList(TokenRecord var1);

   void showMessage(DateQuery var1);

   void showOtp(OtpData var1);

   void showError(StringHolder var1);

   void showOptions(TextPayload var1);

   void showProgress(ResponseSink var1);

   void showPrompt(DefaultParams var1);

   void showDetails(CacheModel var1);
}
