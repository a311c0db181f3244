// Start of the app here, where Robolectric is its host: not part of the app. It starts the
// eKYC service stand-in, points the app's settings at it, opens the launcher screen
// (LoginActivity) and prints what the screen shows. Run: mvn -B -ntp -q test -Dtest=StartApp
package com.privenor.ekyc.stub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privenor.ekyc.Activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ServiceStub service = ServiceStub.forApp();
        System.out.println("eKYC service stand-in on " + service.baseUrl());
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        System.out.println("Screen: " + login.getClass().getSimpleName());
        print(login.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getText() + "] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
