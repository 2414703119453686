/*
 * Serves signed documents through the shared entity base, keyed by a document type string and
 * holding a list. create builds the entity manager from the scheduler, the observer, the
 * repository and the clock, and also hands the same repository to the base. The constructor is
 * private, so create is the only way to get an instance.
 */
package solmerel;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import app.entity.EntityBase;
import app.entity.EntityManager;
import app.entity.EntityObserver;
import device2.Clock;

import java.util.List;

/**
 * The signed documents by type: read from the repository, synced through the entity manager (written from
 * the auth module's types, as ThreeDsCardServiceImpl serves the 3-D Secure cards).
 */
public final class SignedDocumentsService extends EntityBase<List, String, SignedDocumentsView.Callbacks>
		implements DocumentTypeStore, BiometricsProvider {

	private SignedDocumentsService(EntityManager entityManager, SignedDocumentsRepository repository) {
		super(entityManager, repository);
	}

	public static SignedDocumentsService create(WorkScheduler workScheduler, EntityObserver entityObserver,
												SignedDocumentsRepository repository, Clock clock) {
		return new SignedDocumentsService(EntityManager.create(workScheduler, entityObserver, repository, clock), repository);
	}
}
