package it.galmera.tgstickers.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrationUtilsTest {
    @Test
    public void registeredOnlyOnceATokenIsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(RegistrationUtils.isRegistered(context));
        RegistrationUtils.saveToken(context, "token-1");
        assertTrue(RegistrationUtils.isRegistered(context));
    }
}
