/*
 * Builds the step-specific start metadata of an authentication step from the nextStepData JSON of
 * an error body. map skips JSON null, and it turns any ControlledException into a logged warning
 * and a null result. mapStartData picks a builder per step type, fills in the fields every type
 * shares, and builds the result. Selection options and documents to sign are handed to
 * SelectionOptionMapper and DocumentListMapper, which are set once through the constructor;
 * create() supplies new default instances.
 */
package app.auth.flow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import authflow.AuthStep;
import app.auth4.CredentialsStartDataBase;
import app.auth4.IdentifiersStartDataBase;
import app.biometrics.BiometricStartData;
import app.devicestart.DeviceStartDataBase;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.lockscreen2.LockscreenStartData;
import app.otp.model.OtpStartInfo;
import app.request.MwsErrors;
import app.support.JsonAttributes;
import documentsigning.DocumentSigningStartDataBase;
import documentsigning.DocumentToSign;
import pushauth.PushAuthStartDataBase;
import selection.SelectionModel.SelectionOption;
import selection.SelectionStartDataBase;

class StartNextStepDataMapper {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private SelectionOptionMapper selectionOptionMapper;
    private DocumentListMapper documentListMapper;

    StartNextStepDataMapper(SelectionOptionMapper selectionOptionMapper, DocumentListMapper documentListMapper) {
        this.selectionOptionMapper = selectionOptionMapper;
        this.documentListMapper = documentListMapper;
    }

    public static StartNextStepDataMapper create() {
        return new StartNextStepDataMapper(new SelectionOptionMapper(), new DocumentListMapper());
    }

    /**
     * Returns null instead of failing, so in MwsErrorMapper a step with missing or malformed start
     * data still becomes an AuthStep with empty start data. Only ControlledException is caught, so
     * an IllegalStateException from a non-object element or an IllegalArgumentException from an
     * unknown document type still propagates. nextStepData itself must be a non-null JsonElement,
     * because isJsonNull is called on it.
     */
    AuthStep.StepMetadata map(AuthStep.AuthStepType stepType, String requestId, JsonElement nextStepData) {
        if (nextStepData.isJsonNull()) {
            logger.debug("Cannot map start data, as no data is present.");
            return null;
        }

        try {
            return mapStartData(stepType, requestId, nextStepData);
        } catch (ControlledException e) {
            logger.warn("Cannot map start data.", e);
            return null;
        }
    }

    private AuthStep.StepMetadata mapStartData(AuthStep.AuthStepType stepType, String requestId, JsonElement nextStepElement) throws ControlledException {
        // getAsJsonObject throws IllegalStateException when the data is an array or a primitive.
        JsonObject nextStepData = MwsErrors.requireNonNull(nextStepElement.getAsJsonObject(), "nextStepData");
        JsonAttributes nextStepDataJsonAttributes = JsonAttributes.create(nextStepData, CoreError.unknownError());

        // This is read for every step type before the switch, so if reading it fails, even
        // BIO_ENROLL and DEVICE_ENROLL end on the warning path of map rather than the debug one.
        String appInstanceChallenge = nextStepDataJsonAttributes.getString("appInstanceChallenge");
        AuthStep.StepMetadata.MetadataFactory builder;

        // Each case yields a builder of the shared MetadataFactory type, so requestId and
        // appInstanceChallenge are set once after the switch.
        switch (stepType) {
            case IDENTIFIER_AUTH:
                builder = mapIdentifierChallenge();
                break;
            case CREDENTIAL_AUTH:
                builder = mapCredentialsChallenge(nextStepDataJsonAttributes);
                break;
            case OTP_AUTH:
                builder = mapOtpChallenge(nextStepDataJsonAttributes);
                break;
            case DEVICE_AUTH:
                builder = mapDeviceChallenge(nextStepDataJsonAttributes);
                break;
            case BIO_AUTH:
                builder = mapBiometricChallenge(nextStepDataJsonAttributes);
                break;
            case SELECTION_AUTH:
                builder = mapSelectionChallenge(nextStepDataJsonAttributes);
                break;
            case DOCUMENT_SIGNING_AUTH:
                builder = mapDocumentSigningChallenge(nextStepDataJsonAttributes);
                break;
            case PUSH_NOTIFICATION_AUTH:
                builder = mapPushChallenge(nextStepDataJsonAttributes);
                break;
            case LOCKSCREEN_AUTH:
                builder = mapLockscreenChallenge(nextStepDataJsonAttributes);
                break;
            // Enroll steps get no start metadata and return before the shared fields are set.
            case BIO_ENROLL:
            case DEVICE_ENROLL:
                logger.debug("No start-data mapping needed for authentication step: {}", stepType);
                return null;
            // Reached by step types that have no case here, such as LOCKSCREEN_ENROLL and
            // CUSTOM_AUTH.
            default:
                logger.warn("Could not map start data for an unsupported or unknown authentication step: {}", stepType);
                return null;
        }

        builder.setRequestId(requestId);
        builder.setAppInstanceChallenge(appInstanceChallenge);
        return builder.build();
    }

    /**
     * Identifier steps have no fields of their own and receive only the shared requestId and
     * appInstanceChallenge.
     */
    private IdentifiersStartDataBase.IdentifiersStartDataBuilderBase mapIdentifierChallenge() {
        return IdentifiersStartDataBase.builder();
    }

    private CredentialsStartDataBase.CredentialsStartDataBuilderBase mapCredentialsChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        return CredentialsStartDataBase.builder()
                .setCredentialsChallenge(jsonAttributes.getString("credentialsChallenge"));
    }

    /**
     * The OTP target is optional and stays null when absent; this builder declares no
     * ControlledException for its own field.
     */
    private OtpStartInfo.OtpStartInfoBuilder mapOtpChallenge(JsonAttributes jsonAttributes) {
        return OtpStartInfo.newBuilder()
                .setTarget(jsonAttributes.getStringOrNull("target"));
    }

    private DeviceStartDataBase.DeviceStartDataBuilder mapDeviceChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        return DeviceStartDataBase.newBuilder()
                .setDeviceChallenge(jsonAttributes.getString("deviceChallenge"));
    }

    private BiometricStartData.Builder mapBiometricChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        return BiometricStartData.builder()
                .biometricChallenge(jsonAttributes.getString("biometricChallenge"));
    }

    /**
     * A ControlledException from reading the array or from any single option discards the whole
     * start data, because map catches it and returns null. The options keep their array order.
     */
    private SelectionStartDataBase.SelectionStartDataBuilderBase mapSelectionChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        JsonArray optionsJsonArray = jsonAttributes.getArray("options");
        List<SelectionOption> selectionOptions = selectionOptionMapper.mapOptions(optionsJsonArray);

        return SelectionStartDataBase.builder()
                .setOptions(selectionOptions);
    }

    /**
     * Documents keep their array order. An unsupported document content type raises
     * IllegalArgumentException, which map does not catch.
     */
    private DocumentSigningStartDataBase.DocumentSigningStartDataBuilderBase mapDocumentSigningChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        JsonArray documentsJsonArray = jsonAttributes.getArray("documents");
        List<DocumentToSign> mappedDocuments = documentListMapper.mapDocuments(documentsJsonArray);

        return DocumentSigningStartDataBase.builder().setDocuments(mappedDocuments);
    }

    private PushAuthStartDataBase.PushAuthStartDataBuilderBase mapPushChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        return PushAuthStartDataBase.builder()
                .setPushId(jsonAttributes.getString("pushId"))
                .setVerificationCode(jsonAttributes.getString("verificationCode"));
    }

    private LockscreenStartData.Builder mapLockscreenChallenge(JsonAttributes jsonAttributes) throws ControlledException {
        return LockscreenStartData.builder()
                .setLockscreenChallenge(jsonAttributes.getString("lockscreenChallenge"));
    }
}
