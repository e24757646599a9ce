// Stand-in for the Fire TV SDK's ServiceDescriptionParser (Amazon's, not served): reads the sids
// of the <service> entries of the app's whisperplay XML.
package com.amazon.whisperlink.core.android;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.amazon.whisperlink.platform.ProviderFactory;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class ServiceDescriptionParser {
    public final List<String> services = new ArrayList<String>();
    public final List<String> dialServices = new ArrayList<String>();

    public ServiceDescriptionParser(Context context, ProviderFactory factory) {
    }

    public void parse(XmlResourceParser parser, String packageName) throws Exception {
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "service".equals(parser.getName())) {
                services.add(parser.getAttributeValue(null, "sid"));
            } else if (event == XmlPullParser.START_TAG && "dial".equals(parser.getName())) {
                dialServices.add(parser.getAttributeValue(null, "sid"));
            }
        }
    }
}
