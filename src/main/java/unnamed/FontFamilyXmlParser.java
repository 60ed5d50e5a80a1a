/*
 * Reads a font-family XML resource into one of two results. One is a list of local font entries (c
 * holding d entries). The other is a downloadable-font request for a provider (e, wrapping
 * FontRequestHolder with certificates decoded by b). The method c skips an element's body, and a
 * uses it wherever nested content is not read. Each TypedArray is recycled once its values are
 * copied out.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontFamilyXmlParser {

    /**
     * One local font file: a holds the file name, b the weight, c italic, d the variation
     * settings, e the TTC index and f the resource id.
     */
    public static final class d {
        public final String a;
        public final int b;
        public final boolean c;
        public final String d;
        public final int e;
        public final int f;

        public d(int weight, int ttcIndex, int resourceId, String fileName, String variationSettings, boolean italic) {
            this.a = fileName;
            this.b = weight;
            this.c = italic;
            this.d = variationSettings;
            this.e = ttcIndex;
            this.f = resourceId;
        }
    }

    /**
     * Result for a family given as local font elements, in document order.
     */
    public static final class c implements b {
        public final d[] a;

        public c(d[] entries) {
            this.a = entries;
        }
    }

    public interface b {
    }

    public static final class a_2 {
        public static int a(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }

    /**
     * Result for a family served by a font provider, with its fetch strategy, timeout in
     * milliseconds and system font family name.
     */
    public static final class e implements b {
        public final FontRequestHolder a;
        public final int c;
        public final int b;
        public final String d;

        public e(FontRequestHolder request, int fetchStrategy, int fetchTimeout, String systemFontFamilyName) {
            this.a = request;
            this.c = fetchStrategy;
            this.b = fetchTimeout;
            this.d = systemFontFamilyName;
        }
    }

    public static b a(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        // Events before the first start tag, such as the document start, are passed over; reaching
        // the document end instead leads to the exception below.
        do {
            next = xmlResourceParser.next();
            if (next == XmlPullParser.START_TAG) {
                break;
            }
        } while (next != XmlPullParser.END_DOCUMENT);
        if (next != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        // Throws unless the root element is font-family.
        xmlResourceParser.require(XmlPullParser.START_TAG, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontFamilyStyleables.b);
            String providerAuthority = familyAttributes.getString(0);
            String providerPackage = familyAttributes.getString(4);
            String query = familyAttributes.getString(5);
            int certificatesId = familyAttributes.getResourceId(1, 0);
            // Defaults apply when the attribute is absent: strategy 1 and a timeout of 500.
            int fetchStrategy = familyAttributes.getInteger(2, 1);
            int fetchTimeout = familyAttributes.getInteger(3, 500);
            String systemFontFamilyName = familyAttributes.getString(6);
            familyAttributes.recycle();
            // The provider form is used only when authority, package and query are all set; if any
            // one is missing, the children are read as local font elements.
            if (providerAuthority == null || providerPackage == null || query == null) {
                ArrayList fonts = new ArrayList();
                while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                    if (xmlResourceParser.getEventType() == XmlPullParser.START_TAG) {
                        if (xmlResourceParser.getName().equals("font")) {
                            TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), FontFamilyStyleables.c);
                            // Each font attribute has two indices, and the first index tested wins
                            // when it holds a value. For example, a weight given only at index 1
                            // as 700 yields 700, and neither index set yields 400.
                            int weightAttribute = fontAttributes.hasValue(8) ? 8 : 1;
                            int weight = fontAttributes.getInt(weightAttribute, 400);
                            // The font is italic only when the style value is exactly 1; an absent
                            // value counts as 0, so the font is upright.
                            boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                            int ttcIndexAttribute = fontAttributes.hasValue(9) ? 9 : 3;
                            String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                            int ttcIndex = fontAttributes.getInt(ttcIndexAttribute, 0);
                            int fontAttribute = fontAttributes.hasValue(5) ? 5 : 0;
                            int fontResourceId = fontAttributes.getResourceId(fontAttribute, 0);
                            String fileName = fontAttributes.getString(fontAttribute);
                            fontAttributes.recycle();
                            // Any content inside the font element is passed over before the entry
                            // is recorded.
                            while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                                c(xmlResourceParser);
                            }
                            fonts.add(new d(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                        } else {
                            // Unknown child elements are skipped whole, with their nested tags.
                            c(xmlResourceParser);
                        }
                    }
                }
                // A family with no font children gives null rather than an empty list.
                if (!fonts.isEmpty()) {
                    return new c((d[]) fonts.toArray(new d[0]));
                }
                return null;
            }
            // The provider form ignores any children of font-family.
            while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                c(xmlResourceParser);
            }
            return new e(new FontRequestHolder(providerAuthority, providerPackage, query, b(resources, certificatesId)), fetchStrategy, fetchTimeout, systemFontFamilyName);
        }
        c(xmlResourceParser);
        return null;
    }

    /**
     * Turns the certificates resource into a list of certificate sets, each a list of
     * Base64-decoded byte arrays. An id of 0 or an empty array gives an empty list.
     */
    public static List<List<byte[]>> b(Resources resources, int certificatesId) {
        if (certificatesId == 0) {
            return Collections.emptyList();
        }
        TypedArray certificatesArray = resources.obtainTypedArray(certificatesId);
        try {
            if (certificatesArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList certificateSets = new ArrayList();
            // If the first item is a reference, the array is read as a list of string arrays, one
            // set each. An array holding two such references therefore yields two sets, and
            // entries with id 0 are skipped. Otherwise the array itself is one set of strings.
            if (a_2.a(certificatesArray, 0) == TypedValue.TYPE_REFERENCE) {
                for (int index = 0; index < certificatesArray.length(); index++) {
                    int certificateSetId = certificatesArray.getResourceId(index, 0);
                    if (certificateSetId != 0) {
                        String[] encodedCertificates = resources.getStringArray(certificateSetId);
                        ArrayList certificates = new ArrayList();
                        for (String encodedCertificate : encodedCertificates) {
                            certificates.add(Base64.decode(encodedCertificate, Base64.DEFAULT));
                        }
                        certificateSets.add(certificates);
                    }
                }
            } else {
                String[] encodedCertificates = resources.getStringArray(certificatesId);
                ArrayList certificates = new ArrayList();
                for (String encodedCertificate : encodedCertificates) {
                    certificates.add(Base64.decode(encodedCertificate, Base64.DEFAULT));
                }
                certificateSets.add(certificates);
            }
            return certificateSets;
        } finally {
            // The typed array is recycled on every path, including early returns and exceptions.
            certificatesArray.recycle();
        }
    }

    // Skips the rest of the current element, including nested tags
    public static void c(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        // The depth starts at 1 because the element's start tag has already been read. Called at
        // the start of x in x, y, end y, end x, the depth goes 2, 1, 0 and stops right after x's
        // end tag.
        int depth = 1;
        while (depth > 0) {
            int next = xmlResourceParser.next();
            if (next != XmlPullParser.START_TAG) {
                if (next == XmlPullParser.END_TAG) {
                    depth--;
                }
            } else {
                depth++;
            }
        }
    }
}
