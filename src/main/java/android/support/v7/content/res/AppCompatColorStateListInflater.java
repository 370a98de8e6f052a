/*
 * Turns a color-resource XML parser into a ColorStateList. createFromXml advances to the root
 * start tag and accepts only selector, then inflate reads each item child into one color and one
 * state spec. A color has its alpha scaled by an optional alpha fraction, and a spec holds
 * positive or negated state attribute ids. Both go into parallel arrays that GrowingArrayUtils
 * grows, and these are copied to exact length at the end.
 */
package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.privanex.chainsaw.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds a ColorStateList from a <selector> XML document; any other root tag is rejected.
 */
final class AppCompatColorStateListInflater {
    /**
     * Advances the parser from its current position to the first start tag, so a freshly opened
     * parser can be passed in. A document with no start tag, or with a root other than selector,
     * throws.
     */
    public static ColorStateList createFromXml(Resources resources, XmlPullParser xmlPullParser, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The attribute view follows the parser, so each time inflate reads it at an item it sees
        // that item's attributes.
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        // Skips everything before the first start tag.
        do {
            next = xmlPullParser.next();
            if (next == XmlPullParser.START_TAG) {
                break;
            }
        } while (next != XmlPullParser.END_DOCUMENT);
        // A document that ends before any start tag has no root to parse.
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xmlPullParser.getName();
        if (name.equals("selector")) {
            return inflate(resources, xmlPullParser, asAttributeSet, theme);
        }
        throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
    }

    /**
     * Reads the <item> children of the current <selector>; listSize counts the items actually
     * stored.
     */
    private static ColorStateList inflate(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are direct children of the selector, one level deeper than it.
        int innerDepth = xmlPullParser.getDepth() + 1;
        // Starting capacity is 20 and the append helpers double it after that, so the 21st item
        // moves both arrays to length 40.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            // The loop ends at the end of the document or at the selector's closing tag.
            int next = xmlPullParser.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = xmlPullParser.getDepth();
            // An end tag above item depth closes the selector.
            if (depth < innerDepth && next == XmlPullParser.END_TAG) {
                break;
            } else if (next == XmlPullParser.START_TAG && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                // With a theme, theme attribute references in the item resolve against it; without
                // one, only the resources are consulted.
                TypedArray obtainAttributes = (theme == null ? resources.obtainAttributes(attributeSet, R.styleable.ColorStateListItem) : theme.obtainStyledAttributes(attributeSet, R.styleable.ColorStateListItem, 0, 0));
                // An item without a color becomes magenta.
                int color = obtainAttributes.getColor(R.styleable.ColorStateListItem_android_color, Color.MAGENTA);
                float fraction = 1.0f;
                // The first alpha index wins over the second; with neither, fraction 1.0 keeps the
                // color's alpha.
                if (obtainAttributes.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                    fraction = obtainAttributes.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0f);
                } else if (obtainAttributes.hasValue(R.styleable.ColorStateListItem_alpha)) {
                    fraction = obtainAttributes.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f);
                }
                // Recycled before the state loop, which reads the raw attributeSet instead.
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specSize = 0;
                // Every attribute except color/alpha is a state; a false value is stored negated
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // Every attribute counts as a state except the framework color and alpha ids
                    // and the app's own alpha id.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != R.attr.alpha) {
                        int nextSize = specSize + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            // A state given as false is stored as its negated id, which means the
                            // state must be absent; for example, state_pressed false stores minus
                            // the state_pressed id.
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[specSize] = attributeNameResource;
                        specSize = nextSize;
                    }
                }
                // Cuts stateSpec down to specSize, because its length also counted the color and
                // alpha attributes.
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specSize);
                // New alpha is round(alpha * fraction): alpha 255 with fraction 0.5 gives 128.
                color = ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * fraction));
                // Both arrays receive the item at index listSize before the count grows, so colors
                // and specs stay parallel.
                colorList = GrowingArrayUtils.append(colorList, listSize, color);
                stateSpecList = GrowingArrayUtils.append(stateSpecList, listSize, trimmedSpec);
                listSize++;
            }
        }
        // Copies into exactly sized arrays. An empty selector gives an empty list, and items keep
        // XML order, so the first matching item wins.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
