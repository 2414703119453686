/*
 * Runs notification polling on the background work scheduler. poll queues a work item that fetches
 * the raw JSON lists for the requested types, maps them into POLL-delivered notifications keyed by
 * type, and hands that map to the registry for dispatch. The types array given to poll is captured
 * by the work lambda and read later on the worker.
 */
package notification2;

import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.peldario.notification.TpmwNotification;
import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;
import com.albedor.tpmw.mws.v2.notification.NotificationListService;
import app.messaging2.NotificationPollHandler;
import app.messaging2.NotificationRegistry;

public final class NotificationPoller implements NotificationPollHandler {

  private final Logger logger = LoggerFactory.getLogger(NotificationPoller.class);
  private final NotificationListService notificationService;
  private final PollRequestMapper pollMapper;
  private final NotificationRegistry registry;
  private final WorkScheduler workerService;

  public NotificationPoller(NotificationListService notificationService,
      PollRequestMapper pollMapper, NotificationRegistry registry, WorkScheduler workerService) {

    this.notificationService = notificationService;
    this.pollMapper = pollMapper;
    this.registry = registry;
    this.workerService = workerService;
  }

  /**
   * Returns SUCCESS once the registry has dispatched. A ControlledException raised in the try
   * block is logged with the types and reported as FAILURE rather than propagated, and in that
   * case nothing is dispatched.
   */
  private WorkScheduler.WorkResult pollNotifications(String[] types) {
    try {
      Map<String, List<JsonElement>> responses =
          notificationService.getAllNotifications(Arrays.asList(types));
      Map<String, List<TpmwNotification>> requests = pollMapper.toPollRequestMap(responses);
      registry.dispatchPolled(requests);
      return WorkScheduler.WorkResult.SUCCESS;
    } catch (ControlledException e) {
      logger.warn("Failed to poll notifications for types {}.", types, e);
      return WorkScheduler.WorkResult.FAILURE;
    }
  }

  @Override
  public void poll(String... types) {
    // Returns at once, and the poll runs whenever the scheduler executes the work.
    workerService.enqueueWork(() -> pollNotifications(types));
  }
}
