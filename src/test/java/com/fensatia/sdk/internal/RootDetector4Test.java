package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One of the root checks: it reports its code once per run. */
@RunWith(RobolectricTestRunner.class)
public class RootDetector4Test {

    @Test
    public void aMissingMarkerIsReportedOnce() {
        final List<Integer> codes = new ArrayList<>();
        new RootDetector4().onEvent(new StatusCallback() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onCode(int code) {
                codes.add(code);
            }

            @Override
            public void onComplete() {
            }
        });

        assertEquals(1, codes.size());
    }
}
