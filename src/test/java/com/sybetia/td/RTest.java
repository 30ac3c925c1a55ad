/*
 * Tests under Robolectric that each drawable and raw resource field in R maps to a resource with
 * the same name and loads: drawables must come back non-null and raw files must yield a first
 * byte.
 */
package com.sybetia.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads the static field with a null receiver and asserts that the id's name is
     * package:type/fieldName, so a field pointing at another resource fails before anything is
     * loaded.
     */
    private int id(Field field, String type) throws IllegalAccessException {
        int id = field.getInt(null);
        assertEquals("com.sybetia.td:" + type + "/" + field.getName(), res.getResourceName(id));
        return id;
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(id(field, "drawable"), null));
        }
    }

    @Test
    public void everyRawResourceOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(id(field, "raw"))) {
                // read returns -1 at end of stream, so an empty raw file fails here.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
