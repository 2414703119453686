/*
 * Callback contract for a UI layer: argument-free lifecycle and button events, plus show methods
 * that each hand one model object to display, none returning a value. It extends VectorFilter, so
 * every implementer must also provide that contract's methods.
 */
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

   void showStatus(StatusData status);

   void showNotice(Record record);

   void showInput(Token token);

   void showResult(AuthRequestInfo requestInfo);

   void showSummary(BinaryValue value);

   void showTransaction(TransactionData transaction);

   void showWarning(CacheEntry entry);

   void showDialog(CertificateStatus status);

   void showImage(ForwardSyncDto dto);

   void showList(TokenRecord record);

   void showMessage(DateQuery query);

   void showOtp(OtpData otp);

   void showError(StringHolder holder);

   void showOptions(TextPayload payload);

   void showProgress(ResponseSink sink);

   void showPrompt(DefaultParams params);

   void showDetails(CacheModel model);
}
