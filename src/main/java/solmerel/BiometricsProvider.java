package solmerel;

import app.entity.EntityReader;

import java.util.List;

/**
 * Type under which the auth module hands out the signed documents' reader
 * (AuthModule.biometricsProvider): the documents of a type and their sync state, as DocumentsPresenter reads them.
 */
public interface BiometricsProvider extends EntityReader<List, String> {
}
