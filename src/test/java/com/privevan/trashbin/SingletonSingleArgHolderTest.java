/*
 * Checks that SingletonSingleArgHolder runs its three-argument factory only on the first
 * getInstance call and returns that same object afterwards, whatever the new arguments; built[0]
 * counts the factory runs.
 */
package com.privevan.trashbin;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class SingletonSingleArgHolderTest {
    @Test
    public void buildsTheHeldObjectOnceWhateverTheLaterArguments() {
        int[] built = {0};
        SingletonSingleArgHolder<String, String, String, String> holder = new SingletonSingleArgHolder<>((a, b, c) -> {
            built[0]++;
            return a + b + c;
        });
        String first = holder.getInstance("bin", "/", "30");
        assertEquals("bin/30", first);
        assertSame(first, holder.getInstance("other", "/", "1"));
        assertEquals(1, built[0]);
    }
}
