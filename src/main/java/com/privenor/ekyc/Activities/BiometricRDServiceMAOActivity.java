package com.privenor.ekyc.Activities;

/**
 * Captures the logged-in Mandal Agricultural Officer's fingerprint and authenticates it exactly
 * as the VAA screen does (prefs vaaName/vaaUid, result "bio_success"), for
 * AuthenticateMAOActivity.
 */
public class BiometricRDServiceMAOActivity extends BiometricRDServiceVAAActivity {
}
