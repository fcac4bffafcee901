/*
 * Checks by reflection that every static int field in each class nested in R has top byte 0x7f, is
 * unique overall, and shares one type byte per class.
 */
package cloud.lorravio.arthanara;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsWithOneTypeBytePerClassAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // ids.add returns false on a repeated id, failing the check.
                assertTrue(field.toString(), id >>> 24 == 0x7f && ids.add(id));
                // For 0x7f020001 the type byte is 0x02.
                typeBytes.add(id >>> 16 & 0xff);
            }
            // A class with no fields fails here, since its set is empty.
            assertTrue(type.getName(), typeBytes.size() == 1 && types.addAll(typeBytes));
        }
    }
}
