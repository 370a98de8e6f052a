/*
 * Loads the selector_example color resource as a ColorStateList by passing its XML parser to the
 * inflater. Attributes resolve through theme when it is non-null, and parse or IO errors propagate
 * to the caller.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import com.privanex.chainsaw.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Example use of AppCompatColorStateListInflater: reads the selector res/color/selector_example.xml
 * into a ColorStateList.
 */
public final class SelectorExample {
    public static ColorStateList load(Resources resources, Resources.Theme theme) throws IOException, XmlPullParserException {
        return AppCompatColorStateListInflater.createFromXml(resources, resources.getXml(R.color.selector_example), theme);
    }
}
