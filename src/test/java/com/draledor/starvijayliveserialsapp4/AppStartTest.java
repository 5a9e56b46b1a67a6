/*
 * With the stubbed config served, launching the splash must end with it starting SkipActivity.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {
    @Test
    public void launcherOpensSkipScreenOnceConfigIsFetched() {
        assertEquals(SkipActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }
}
