/*
 * Converts between the stored identity record and the Identity model in both directions. Required
 * fields are copied as they are and the state goes through IdentityStateMapper, while first name,
 * last name and searchable id are optional on both sides.
 */
package app.identity;

import app.errors2.ControlledException;
import app.support.StringUtils;
import identity.Identity;

abstract class IdentityConverter {

    private static void applyTo(IdentityRecord entity, Identity model) {
        // Absent optional values leave the record field untouched, which is null on a record fresh
        // from fromModel.
        if (model.getFirstName().isPresent()) {
            entity.setFirstName((String) model.getFirstName().get());
        }
        if (model.getLastName().isPresent()) {
            entity.setLastName((String) model.getLastName().get());
        }
        if (model.getSearchableId().isPresent()) {
            entity.setSearchableId((String) model.getSearchableId().get());
        }
    }

    private static void copyTo(Identity.IdentityBuilder identityBuilder, IdentityRecord entity) {
        // Null and empty strings are both skipped, so a stored "" comes back as an absent value
        // rather than an empty one.
        if (StringUtils.isNotNullOrEmpty(entity.getFirstName())) {
            identityBuilder.setFirstName(entity.getFirstName());
        }
        if (StringUtils.isNotNullOrEmpty(entity.getLastName())) {
            identityBuilder.setLastName(entity.getLastName());
        }
        if (StringUtils.isNotNullOrEmpty(entity.getSearchableId())) {
            identityBuilder.setSearchableId(entity.getSearchableId());
        }
    }

    static Identity toModel(IdentityRecord entity) throws ControlledException {
        // Throws ControlledException when the stored state string is not one of the three known
        // names.
        Identity.IdentityBuilder identityBuilder = Identity.newBuilder()
                .setIdentityId(entity.getId())
                .setIntegratorIdentityId(entity.getIntegratorIdentityId())
                .setState(IdentityStateMapper.stateFromString(entity.getState()))
                .setAdditionalInfo(entity.getAdditionalInfo());
        copyTo(identityBuilder, entity);
        return identityBuilder.build();
    }

    static IdentityRecord fromModel(Identity model) {
        IdentityRecord entity = new IdentityRecord();
        entity.setId(model.getIdentityId());
        entity.setIntegratorIdentityId(model.getIntegratorIdentityId());
        entity.setState(IdentityStateMapper.stateToString(model.getState()));
        entity.setAdditionalInfo(model.getAdditionalInfo());
        applyTo(entity, model);
        return entity;
    }

}
