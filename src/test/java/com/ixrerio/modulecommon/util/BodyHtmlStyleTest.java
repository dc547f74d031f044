/*
 * Calls BodyHtmlStyle.handleHtmlStr directly on small HTML fragments with a null second argument
 * and checks the page it returns. The checks cover body padding, images rewritten to the full
 * width, images marked noNeedModify kept as they are, and empty or already-bodied input returned
 * unchanged.
 */
package com.ixrerio.modulecommon.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Article and news bodies are shown in a WebView after BodyHtmlStyle wraps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BodyHtmlStyleTest {

    @Test
    public void wrapsBodyAndFitsImagesUnlessMarked() {
        String page = BodyHtmlStyle.handleHtmlStr(
                "<p>hi</p><img src=\"a.png\" style=\"width:10px\"><img src=\"b.png\" noNeedModify=\"1\">", null);
        assertTrue(page.contains("padding: 16.00px 16.00px 16.00px 16.00px"));
        assertTrue(page.contains("style=\"max-width: 100%;width: 100%;height: auto\""));
        // The marked image comes back with its attribute name lower-cased, so the check expects
        // noneedmodify rather than the input's spelling.
        assertTrue(page.contains("<img src=\"b.png\" noneedmodify=\"1\">"));
        assertEquals("", BodyHtmlStyle.handleHtmlStr("", null));
        assertEquals("<body>x</body>", BodyHtmlStyle.handleHtmlStr("<body>x</body>", null));
    }
}
