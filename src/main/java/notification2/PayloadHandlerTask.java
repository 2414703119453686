/*
 * A work item that turns one push payload string into a notification. It Base64-decodes the
 * payload, reads the bytes as UTF-8 JSON, parses the JSON with PushPayloadParser and dispatches
 * the result to the registry.
 */
package notification2;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.support.Base64Codec;
import app.peldario.notification.TpmwNotification;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import app.messaging2.NotificationRegistry;

class PayloadHandlerTask implements WorkScheduler.Work {

  private final Logger logger = LoggerFactory.getLogger(getClass());
  private final PushPayloadParser parser;
  private final NotificationRegistry registry;
  private final String payload;

  PayloadHandlerTask(PushPayloadParser parser, NotificationRegistry registry, String payload) {
    this.parser = parser;
    this.registry = registry;
    this.payload = payload;
  }

  @Override
  @SuppressWarnings("PMD.AvoidCatchingGenericException")
  public WorkScheduler.WorkResult execute() {
    try {
      byte[] bytes = Base64Codec.decodeBase64OrNull(payload);
      // The charset is fixed to UTF-8, so the decoded bytes must be UTF-8 encoded JSON.
      String json = new String(bytes, StandardCharsets.UTF_8);
      TpmwNotification notification = parser.parse(json);
      registry.dispatch(notification);
      return WorkScheduler.WorkResult.SUCCESS;
    } catch (ControlledException e) {
      logger.warn("Cannot handle payload, so ignore it.", e);
      return WorkScheduler.WorkResult.FAILURE;
    }
  }
}
