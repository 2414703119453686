/*
 * Exposes the 3DS card repository as a managed entity of optional cards keyed by card ID. It
 * implements the loader, view, ID-provider and event interfaces, and adds no methods of its own
 * beyond construction, so EntityBase supplies the behaviour. create wires an EntityManager from
 * the work scheduler, observer, repository and clock. The constructor then hands that manager,
 * together with the same repository, to the base class.
 */
package app.threeds3;

import com.albedor.tpmw.core.architecture.background.worker.WorkScheduler;

import com.google.common.base.Optional;

import device2.Clock;

import app.entity.EntityBase;
import app.entity.EntityManager;
import app.entity.EntityObserver;

import threeds.card.ThreeDsCard;
import threeds.card.ThreeDsCardEvents;
import threeds.card.ThreeDsCardIdProvider;
import threeds.card.ThreeDsCardLoader;
import threeds.card.ThreeDsCardView;

/**
 * Service for loading, reading, and observing 3DS registration state for card instruments.
 */
public final class ThreeDsCardServiceImpl extends EntityBase<Optional<ThreeDsCard>, String, ThreeDsCardView.ThreeDsCardViewCallbacks> implements ThreeDsCardLoader,
        ThreeDsCardView,
        ThreeDsCardIdProvider,
        ThreeDsCardEvents {

    /**
     * Because the constructor is private, create is the only way to get an instance. The manager
     * and the base class therefore always share one repository.
     */
    private ThreeDsCardServiceImpl(EntityManager entityManager,
                                   ThreeDsCardRepository cardRepository) {
        super(entityManager, cardRepository);
    }

    public static ThreeDsCardServiceImpl create(WorkScheduler workScheduler,
                                                        EntityObserver entityObserver,
                                                        ThreeDsCardRepository cardRepository,
                                                        Clock dispatcher) {
        EntityManager entityManager = EntityManager.create(
                workScheduler,
                entityObserver,
                cardRepository,
                dispatcher);

        return new ThreeDsCardServiceImpl(entityManager, cardRepository);
    }

}
