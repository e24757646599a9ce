/*
 * Checks product selection in ProductFactory. By the time a test runs the application has set
 * ProductFactory.current, and it must be a ProductConfig37 with the expected feedback address,
 * privacy page and no old database path. A second initProduct must keep that same instance.
 * ProductInvocationHandler is checked by invoking an AppConfig method through it.
 */
package com.dallatia.camviewplus.utils.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductFactoryTest {
    @Test
    public void startChoosesProductConfig37AndKeepsIt() {
        // The application has run initProduct at start.
        AppConfig first = ProductFactory.current;
        assertTrue(first instanceof ProductConfig37);
        assertArrayEquals(new String[]{"support@oem-alpha.example"}, first.getFeedbackEmail());
        assertEquals("https://www.oem-alpha.example/privacy-policy", first.getPrivacyPolicyUrl());
        assertNull(first.getOldDbPath());
        // Calling initProduct again must not replace the config chosen at start.
        ProductFactory.initProduct();
        assertSame(first, ProductFactory.current);
    }

    @Test
    public void invocationHandlerForwardsToTheWrappedConfig() throws Throwable {
        ProductInvocationHandler handler = new ProductInvocationHandler(new ProductConfig3());
        Method getCustomer = AppConfig.class.getMethod("getCustomer");
        // Null is passed for the proxy and the arguments; getCustomer takes none, and the result
        // must be the wrapped ProductConfig3's value.
        assertEquals(122, handler.invoke(null, getCustomer, null));
    }
}
