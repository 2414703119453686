/*
 * Tests the factories of Identification.Data. A confirmed identity given a null card id fails with
 * a ControlledException that carries a fixed identifier. A requested ID code builds data with the
 * ID_CODE_REQUESTED status and an empty card id.
 */
package identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import app.errors2.ControlledException;
import org.junit.Test;

/** The identification data the 3-D Secure identification screen is driven by. */
public class IdentificationTest {

    @Test
    public void confirmedIdentityWithoutCardIdIsAnIdentificationError() {
        try {
            // Reaching the fail call means no exception was thrown. A ControlledException makes
            // the test pass only if its identifier matches exactly; any other exception type
            // escapes the catch and errors the test.
            Identification.Data.forConfirmedIdentity(null);
            fail("a confirmed identity needs a card id");
        } catch (ControlledException e) {
            assertEquals("TPMW-3DS-IDENTIFICATION:101000", e.getIdentifier());
        }
    }

    @Test
    public void requestedIdCodeCarriesNoCardId() {
        Identification.Data data = Identification.Data.forIdCodeRequested().build();
        assertEquals(Identification.Data.IdentificationStatus.ID_CODE_REQUESTED, data.getIdentificationStatus());
        assertFalse(data.getCardId().isPresent());
    }
}
