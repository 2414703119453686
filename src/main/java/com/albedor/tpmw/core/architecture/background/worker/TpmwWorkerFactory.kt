package com.albedor.tpmw.core.architecture.background.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * WorkerFactory for creating workers for given worker IDs. Dynamically registered creators are resolved via an internal map of known worker IDs,
 * whereas statically known creators mapped to their corresponding IDs are resolved with the help of a given provider.
 */
public class TpmwWorkerFactory @JvmOverloads constructor(
  private val lazyStaticCreators: () -> Map<String, WorkerCreator>,
  private val dynamicCreators: MutableMap<String, WorkerCreator> = Collections.synchronizedMap(HashMap()),
) : WorkerFactory() {

  /**
   * Each call stores the creator under a fresh random ID, so equal creators still get separate
   * entries.
   */
  public fun createWorkRequest(creator: WorkerCreator,
                               oneTimeWorkRequestModifier: (OneTimeWorkRequest.Builder) -> OneTimeWorkRequest.Builder): OneTimeWorkRequest {
    return buildWorkRequest(storeCreator(creator), oneTimeWorkRequestModifier)
  }

  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    logger.debug("Trying to create worker for workerClassName [$workerClassName] and workerId [${workerParameters.inputData.getString(ID_KEY)}].")
    // Requests without the ID, or with an unknown or already consumed ID, yield null so
    // WorkManager can fall back to other factories.
    val creator = workerParameters.inputData.getString(ID_KEY)?.takeCreator()
    logger.debug("Creator is [$creator].")
    return creator?.createWorker(appContext, workerParameters)
  }

  private fun buildWorkRequest(workerId: String,
                               modifier: (OneTimeWorkRequest.Builder) -> OneTimeWorkRequest.Builder): OneTimeWorkRequest {
    val inputData = Data.Builder().putString(ID_KEY, workerId).build()
    // The worker class is always TpmwWorker; the stored ID, not the class name, selects the
    // creator.
    val builder = OneTimeWorkRequest.Builder(TpmwWorker::class.java)
    builder.setInputData(inputData)
    // The modifier can replace the input data set above, which would drop the ID and leave the
    // request unresolved.
    return modifier(builder).build()
  }

  private fun storeCreator(creator: WorkerCreator): String {
    val workerId = UUID.randomUUID().toString()
    // The synchronized default map keeps concurrent stores and removals consistent; entries stay
    // until their worker is created once.
    dynamicCreators[workerId] = creator
    return workerId
  }

  // Static creators take precedence; dynamic ones are used only once.
  private fun String.takeCreator(): WorkerCreator? {
    // The static provider is called on each lookup, and a dynamic entry is removed even if its
    // createWorker returns null.
    return lazyStaticCreators()[this] ?: dynamicCreators.remove(this)
  }

  /**
   * Creates the worker for a worker ID known to this factory.
   */
  public interface WorkerCreator {
    public fun createWorker(context: Context,
                            workerParameters: WorkerParameters): ListenableWorker?
  }

  private val logger: Logger by lazy {
    LoggerFactory.getLogger(javaClass)
  }

  public companion object {
    private const val ID_KEY = "ID_KEY"
  }
}
