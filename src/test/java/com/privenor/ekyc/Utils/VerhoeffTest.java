/*
 * Checks that Verhoeff.validateVerhoeff accepts the twelve-digit number used by the search tests
 * and rejects it with the last or the eighth digit lowered or raised by one.
 */
package com.privenor.ekyc.Utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Aadhaar check that the search screens rest on. */
public class VerhoeffTest {

    @Test
    public void acceptsAValidNumberAndRejectsOneDigitChanged() {
        assertTrue(Verhoeff.validateVerhoeff("789123467894"));
        assertFalse(Verhoeff.validateVerhoeff("789123467895"));
        assertFalse(Verhoeff.validateVerhoeff("789123457894"));
    }
}
