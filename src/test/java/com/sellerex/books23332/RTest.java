/*
 * Reflects over R's nested classes to check that every id has package byte 0x7f, no id repeats,
 * and each class uses one type byte unshared with others.
 */
package com.sellerex.books23332;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveOneTypeBytePerClassAndAreUnique() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Unsigned shift keeps only the top byte, e.g. 0x7f0b001c gives 0x7f.
                assertEquals(type + "." + field.getName(), 0x7f, id >>> 24);
                assertTrue("repeated id " + id, ids.add(id));
                // Bits 16 to 23 hold the type byte; 0x7f0801e6 yields 0x08.
                bytes.add(id >>> 16 & 0xff);
            }
            assertEquals(type.toString(), 1, bytes.size());
            // addAll returns false when that byte was already claimed.
            assertTrue("shared type byte " + type, types.addAll(bytes));
        }
        assertEquals(8, types.size());
    }
}
