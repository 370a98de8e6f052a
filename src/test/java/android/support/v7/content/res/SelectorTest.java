/*
 * Checks, under Robolectric, how the colour state list inflater resolves states and which XML
 * roots it accepts.
 */
package android.support.v7.content.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.Xml;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class SelectorTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachStateResolvesToItsItemAndAlphaScalesTheColour() throws Exception {
        // A ColorStateList returns the first item whose states all match, so item order decides:
        // enabled plus pressed gives opaque red, enabled alone gives opaque blue, and no state
        // gives 0x8000FF00, whose top byte 0x80 is the scaled alpha. The default of 0 is never a
        // valid answer, so each assertion also proves that some item matched.
        ColorStateList list = SelectorExample.load(resources, null);
        int enabled = android.R.attr.state_enabled;
        assertEquals(0xFFFF0000, list.getColorForState(new int[] {enabled, android.R.attr.state_pressed}, 0));
        assertEquals(0x8000FF00, list.getColorForState(new int[] {}, 0));
        assertEquals(0xFF0000FF, list.getColorForState(new int[] {enabled}, 0));
    }

    @Test
    public void otherRootOrNoStartTagIsRefused() throws Exception {
        // A root other than a selector, and an empty document with no start tag, must both throw
        // XmlPullParserException rather than return a list.
        for (String document : new String[] {"<list/>", ""}) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(document));
            assertThrows(XmlPullParserException.class, () -> AppCompatColorStateListInflater.createFromXml(resources, parser, null));
        }
    }
}
