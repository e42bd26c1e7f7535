/*
 * Static pass-throughs to Drawable.createFromXmlInner, TypedArray.getChangingConfigurations and
 * Drawable.inflate. The two XML methods take the theme along with the parser and attribute set.
 * IOException and XmlPullParserException from them reach the caller unchanged.
 */
package ui.animation;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import f.Q_2;
import f.T_2;
import f.u_2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableInflater {

    @Q_2
    @u_2
    public static Drawable createFromXmlInner(
            @Q_2 Resources r,
            @Q_2 XmlPullParser parser,
            @Q_2 AttributeSet attrs,
            @T_2 Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    @u_2
    public static int getChangingConfigs(@Q_2 TypedArray array) {
        return array.getChangingConfigurations();
    }

    @u_2
    public static void inflate(
            @Q_2 Drawable drawable,
            @Q_2 Resources r,
            @Q_2 XmlPullParser parser,
            @Q_2 AttributeSet attrs,
            @T_2 Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        drawable.inflate(r, parser, attrs, theme);
    }
}
