/*
 * Registers itself with the given AppResetter at construction so the resetter can later call
 * clear(). That call clears the identifier repository, the three signers, the authentication
 * repository and the signed-documents service, in that fixed order.
 */
package app.injection;

import app.errors2.ControlledException;

import app.identifier.IdentifierRepository;

import app.reset.AppListener;
import app.reset.AppResetter;

import kotlin.jvm.internal.Intrinsics;

import crypto.jwe.Clearable;

import appauth.AuthenticationRepository;

import solmerel.SignedDocumentsService;

public final class AuthenticationResetter implements AppListener {
  private final IdentifierRepository identifiersRepository;
  private final Clearable deviceSigner;
  private final Clearable biometricSigner;
  private final Clearable lockscreenSigner;
  private final AuthenticationRepository appAuthenticationRepository;
  private final SignedDocumentsService tpmwSignedDocumentsFacade;

  public AuthenticationResetter(
      AppResetter appResetter,
      IdentifierRepository identifiersRepository,
      Clearable deviceSigner,
      Clearable biometricSigner,
      Clearable lockscreenSigner,
      AuthenticationRepository appAuthenticationRepository,
      SignedDocumentsService tpmwSignedDocumentsFacade) {
    // The AppResetter is needed only for the registration at the end of the constructor and is not
    // kept as a field.
    Intrinsics.checkNotNullParameter(appResetter, "appResetter");
    Intrinsics.checkNotNullParameter(identifiersRepository, "identifiersRepository");
    Intrinsics.checkNotNullParameter(deviceSigner, "deviceSigner");
    Intrinsics.checkNotNullParameter(biometricSigner, "biometricSigner");
    Intrinsics.checkNotNullParameter(lockscreenSigner, "lockscreenSigner");
    Intrinsics.checkNotNullParameter(appAuthenticationRepository, "appAuthenticationRepository");
    Intrinsics.checkNotNullParameter(tpmwSignedDocumentsFacade, "tpmwSignedDocumentsFacade");
    this.identifiersRepository = identifiersRepository;
    this.deviceSigner = deviceSigner;
    this.biometricSigner = biometricSigner;
    this.lockscreenSigner = lockscreenSigner;
    this.appAuthenticationRepository = appAuthenticationRepository;
    this.tpmwSignedDocumentsFacade = tpmwSignedDocumentsFacade;
    // Registering last means every field is assigned before the resetter holds a reference to this
    // object and can call clear().
    appResetter.registerClearable(this);
  }

  @Override
  public void clear() throws ControlledException {
    // If any clear() throws ControlledException, the ones after it are skipped and the exception
    // reaches the resetter's caller, so a failure early in this list leaves the later stores
    // uncleared.
    identifiersRepository.clear();
    deviceSigner.clear();
    biometricSigner.clear();
    lockscreenSigner.clear();
    appAuthenticationRepository.clear();
    tpmwSignedDocumentsFacade.clear();
  }
}
