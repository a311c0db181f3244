/*
 * Loads each view binding class named by a source file in the databinding directory, inflates it
 * through its static inflate(LayoutInflater) by reflection, and checks that its root and every
 * public instance field are non-null.
 */
package com.privenor.ekyc.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every view binding inflates its layout and finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The path is relative to the test's working directory, and the count of 36 must change
        // whenever a binding source is added or removed.
        String[] sources = new File("src/main/java/com/privenor/ekyc/databinding").list();
        assertEquals(36, sources.length);
        for (String source : sources) {
            // Each file name, minus ".java", must name a class in this package.
            Class<?> type = Class.forName("com.privenor.ekyc.databinding." + source.replace(".java", ""));
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), type.getMethod("getRoot").invoke(binding));
            // getFields covers public fields only, and static ones are skipped because they belong
            // to no binding.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
