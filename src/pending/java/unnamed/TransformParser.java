/*
 * Parses a layer transform from a reader into a yb, reading anchor, position, scale, rotation,
 * opacity, start and end opacity, skew and skew angle by key. The transform may sit in its own
 * object or be read inline. After parsing, values equal to an identity default are replaced with
 * null.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class TransformParser {
    /**
     * Indices in NAMES are the switch case numbers below, so reordering the names changes which
     * case handles each key.
     */
    public static final i40.NameSet NAMES = i40.NameSet.a("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final i40.NameSet KEY_NAMES = i40.NameSet.a("k");

    public static yb parseLayer(q40 reader, s90 composition) {
        // The reader is entered here, and closed after the loop, only when it is at an object
        // start; otherwise keys are read from the current position.
        boolean isObject = reader.M() == i40.b.BEGIN_OBJECT;
        if (isObject) {
            reader.h();
        }

        kb rotation = null;
        kb skewAngle = null;
        nb anchor = null;
        Ab position = null;
        qb scale = null;
        kb skew = null;
        mb opacity = null;
        kb startOpacity = null;
        kb endOpacity = null;
        while (reader.t()) {
            switch (reader.a0(NAMES)) {
                case 0:
                    // The anchor key holds a nested object in which only the "k" entry is parsed,
                    // and the last "k" seen wins.
                    reader.h();
                    while (reader.t()) {
                        if (reader.a0(KEY_NAMES) != 0) {
                            reader.c0();
                            reader.d0();
                        } else {
                            anchor = ob.a(reader, composition);
                        }
                    }
                    reader.n();
                    break;
                case 1:
                    position = ob.b(reader, composition);
                    break;
                case 2:
                    scale = new qb(U40.a(reader, composition, 1.0F, Qu0.m, false));
                    break;
                case 3:
                    composition.a("Lottie doesn't support 3D layers.");
                    // falls through: "rz" is read like "r"
                case 4:
                    rotation = StringDecoder.f(reader, composition, false);
                    List keyframes = (List) rotation.n;
                    // A rotation with no keyframes gets one added, and a first keyframe whose b is
                    // null is replaced, so the list is never empty when the identity check below
                    // reads its first keyframe.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new R40<>(composition, 0f, 0f, null, 0f, composition.m));
                    } else if (((R40) keyframes.get(0)).b == null) {
                        keyframes.set(0, new R40<>(composition, 0f, 0f, null, 0f, composition.m));
                    }
                    break;
                case 5:
                    opacity = StringDecoder.h(reader, composition);
                    break;
                case 6:
                    startOpacity = StringDecoder.f(reader, composition, false);
                    break;
                case 7:
                    endOpacity = StringDecoder.f(reader, composition, false);
                    break;
                case 8:
                    skew = StringDecoder.f(reader, composition, false);
                    break;
                case 9:
                    skewAngle = StringDecoder.f(reader, composition, false);
                    break;
                default:
                    reader.c0();
                    reader.d0();
            }
        }
        if (isObject) {
            reader.n();
        }

        if (anchor != null && anchor.f() && ((PointF) ((R40) ((ArrayList) anchor.n).get(0)).b).equals(0.0f, 0.0f)) {
            anchor = null;
        }
        // A position of type sb is never dropped, even at (0,0).
        if (position != null && !(position instanceof sb) && position.f()
                && ((PointF) ((R40) position.e().get(0)).b).equals(0.0f, 0.0f)) {
            position = null;
        }
        if (rotation == null || rotation.f() && ((Float) ((R40) ((List) rotation.n).get(0)).b)
                .floatValue() == 0.0f) {
            rotation = null;
        }
        // Example: with f() true and a first keyframe of (1,1), the scale becomes null, while
        // (1,2) is kept.
        if (scale != null) {
            if (scale.f()) {
                Pu0 scaleValue = (Pu0) ((R40) ((List) scale.n).get(0)).b;
                if (scaleValue.a == 1.0f && scaleValue.b == 1.0f) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        if (skew == null || skew.f() && ((Float) ((R40) ((List) skew.n).get(0)).b)
                .floatValue() == 0.0f) {
            skew = null;
        }
        // Unlike rotation and skew, a null skew angle passes through unchanged; opacity and the
        // start and end opacities are never dropped.
        if (skewAngle != null && skewAngle.f() && ((Float) ((R40) ((List) skewAngle.n).get(0)).b)
                .floatValue() == 0.0f) {
            skewAngle = null;
        }
        return new yb(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
