/*
 * Checks that a PairKey whose second part is null can be hashed and is matched by an equal key in
 * a HashSet.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PairKeyTest {

    @Test
    public void aKeyWithoutANameHashesAndIsFoundInASet() {
        HashSet<PairKey> keys = new HashSet<>();
        keys.add(new PairKey("fonts", null));
        assertTrue(keys.contains(new PairKey("fonts", null)));
    }
}
