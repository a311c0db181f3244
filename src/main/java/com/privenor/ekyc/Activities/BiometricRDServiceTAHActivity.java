package com.privenor.ekyc.Activities;

/**
 * Captures the logged-in Tehsildar's fingerprint and authenticates it exactly as the VAA screen
 * does (prefs vaaName/vaaUid, result "bio_success"), for AuthenticateTehsildarActivity.
 */
public class BiometricRDServiceTAHActivity extends BiometricRDServiceVAAActivity {
}
