/*
 * Holds one set of transform, timing and color settings as mutable public fields, and moves it
 * between components by Parcel, Java serialization or deep clone. The Parcel creator and
 * writeToParcel use one shared field order, and the nested ChangeSet, PathMotion and
 * ColorStateCollection travel inside the Parcel as Serializable values. equals, hasChanges and the
 * single-value checks treat floats within 0.0005 as equal, so 1.0004 and 1.0 count as the same
 * value and as unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FilterParams implements Cloneable, Serializable, Parcelable {

	public float alphaValue = 1.0F;

	public ChangeSet changeSet = new ChangeSet();

	/**
	 * Bitmaps keyed by Integer; transient and never written to the Parcel, so serialized or
	 * parcelled copies come back with null here, while clone copies the bitmaps.
	 */
	public transient HashMap bitmapCache = null;

	public ColorStateCollection colorStates = new ColorStateCollection();

	public boolean enabled = true;

	public float delay;

	/**
	 * Starts at -1; parcelled and printed by toString but left out of equals and hasChanges.
	 */
	public int mode = -1;

	public int startId;

	public float duration;

	public boolean isHidden = false;

	public int endId;

	public float elevation;

	public float pivotScale = 1.0F;

	/**
	 * Parcelled and printed, but equals and hasChanges ignore it.
	 */
	public float stiffness = 2.3F;

	public float pivotX;

	/**
	 * Only carried through the Parcel and toString; no comparison uses it.
	 */
	public boolean locked = false;

	public PathMotion pathMotion = new PathMotion();

	public float scaleX = 1.0F;

	/**
	 * Parcelled last, after clipPath; neither compared nor printed.
	 */
	public String label;

	public float scaleY = 1.0F;

	/**
	 * Compared by equals but not counted by hasChanges.
	 */
	public float rotation;

	public float translationY;

	public float rotationX;

	/**
	 * Counts as a change in hasChanges on its own, but equals does not compare it.
	 */
	public boolean clipPath;

	public float rotationY;

	public float translationX;

	public boolean hasTransform;

	public float pivotY;

	public boolean hasInterpolator;

	/**
	 * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them; a
	 * change on one side must be mirrored on the other or later values are read from the wrong
	 * offsets.
	 */
	public static final Creator CREATOR = new Creator() {
		public final Object createFromParcel(Parcel in) {
			FilterParams filterParams = new FilterParams();
			filterParams.translationX = in.readFloat();
			filterParams.scaleX = in.readFloat();
			filterParams.translationY = in.readFloat();
			filterParams.scaleY = in.readFloat();
			filterParams.rotation = in.readFloat();
			filterParams.rotationX = in.readFloat();
			filterParams.rotationY = in.readFloat();
			filterParams.alphaValue = in.readFloat();
			filterParams.pivotScale = in.readFloat();
			filterParams.pivotX = in.readFloat();
			filterParams.pivotY = in.readFloat();
			filterParams.elevation = in.readFloat();
			filterParams.delay = in.readFloat();
			filterParams.duration = in.readFloat();
			filterParams.startId = in.readInt();
			filterParams.endId = in.readInt();
			filterParams.mode = in.readInt();
			filterParams.stiffness = in.readFloat();
			filterParams.isHidden = in.readByte() != 0;
			filterParams.enabled = in.readByte() != 0;
			filterParams.hasTransform = in.readByte() != 0;
			filterParams.hasInterpolator = in.readByte() != 0;
			filterParams.locked = in.readByte() != 0;
			// The nested objects come back as fresh deserialized copies; bitmapCache is not read
			// and stays null.
			filterParams.changeSet = (ChangeSet) in.readSerializable();
			filterParams.pathMotion = (PathMotion) in.readSerializable();
			filterParams.colorStates = (ColorStateCollection) in.readSerializable();
			// clipPath sits after the three Serializable values, not with the other booleans.
			filterParams.clipPath = in.readByte() != 0;
			filterParams.label = in.readString();
			return filterParams;
		}

		public final Object[] newArray(int size) {
			return new FilterParams[size];
		}
	};

	/**
	 * True when scaleY lies more than 0.0005 from 1, e.g. 1.001 gives true and 1.0003 gives false.
	 */
	public final boolean hasAlpha() {
		return Math.abs(1.0F - scaleY) > 0.0005F;
	}

	/**
	 * Same 0.0005 test against 1, applied to pivotScale.
	 */
	public final boolean hasPivot() {
		return Math.abs(1.0F - pivotScale) > 0.0005F;
	}

	/**
	 * Deep copy: the shallow Object.clone copies primitives and references, then the three nested
	 * objects are cloned so edits to the copy do not reach this instance.
	 */
	@Override
	public final FilterParams clone() {
		try {
			FilterParams params = (FilterParams) super.clone();
			params.changeSet = (ChangeSet) this.changeSet.clone();
			params.colorStates = (ColorStateCollection) this.colorStates.clone();
			params.pathMotion = this.pathMotion.clone();
			if (this.bitmapCache != null) {
				HashMap bitmapsCopy = new HashMap();
				for (Map.Entry entry : (Set<Map.Entry>) this.bitmapCache.entrySet()) {
					// Null or recycled bitmaps are dropped from the copy rather than copied.
					if (!(entry.getValue() == null
							|| ((Bitmap) entry.getValue()).isRecycled())) {
						// Bitmap.copy with isMutable false gives an immutable bitmap in the same
						// config as the source.
						bitmapsCopy.put((Integer) entry.getKey(), ((Bitmap) entry.getValue())
								.copy(((Bitmap) entry.getValue()).getConfig(), false));
					}
				}
				params.bitmapCache = bitmapsCopy;
			}
			return params;
		} catch (Throwable th) {
			// Any throwable from the nested clones is rethrown unwrapped.
			throw sneakyThrow(th);
		}
	}

	/**
	 * Zero: the parcel holds no file descriptors.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		// Compares every float and the two ids with a 0.0005 tolerance, which for ints means they
		// must match exactly; mode, stiffness, clipPath, locked, the other booleans, label and
		// bitmapCache are not compared, and the three nested objects use their own equals.
		return obj != null && (obj instanceof FilterParams)
				&& Math.abs(this.translationX - ((FilterParams) obj).translationX) < 5.0E-4F
				&& Math.abs(this.scaleX - ((FilterParams) obj).scaleX) < 5.0E-4F
				&& Math.abs(this.translationY - ((FilterParams) obj).translationY) < 5.0E-4F
				&& Math.abs(this.scaleY - ((FilterParams) obj).scaleY) < 5.0E-4F
				&& Math.abs(this.rotationX
						- ((FilterParams) obj).rotationX) < 5.0E-4F
				&& Math.abs(this.rotationY
						- ((FilterParams) obj).rotationY) < 5.0E-4F
				&& Math.abs(this.alphaValue
						- ((FilterParams) obj).alphaValue) < 5.0E-4F
				&& Math.abs(this.pivotScale
						- ((FilterParams) obj).pivotScale) < 5.0E-4F
				&& Math.abs(this.pivotX
						- ((FilterParams) obj).pivotX) < 5.0E-4F
				&& Math.abs(this.pivotY
						- ((FilterParams) obj).pivotY) < 5.0E-4F
				&& Math.abs(this.elevation
						- ((FilterParams) obj).elevation) < 5.0E-4F
				&& Math.abs(this.rotation
						- ((FilterParams) obj).rotation) < 5.0E-4F
				&& Math.abs(this.delay - ((FilterParams) obj).delay) < 5.0E-4F
				&& Math.abs(this.duration
						- ((FilterParams) obj).duration) < 5.0E-4F
				&& Math.abs(this.startId - ((FilterParams) obj).startId) < 5.0E-4F
				&& Math.abs(this.endId - ((FilterParams) obj).endId) < 5.0E-4F
				&& this.colorStates.equals(((FilterParams) obj).colorStates)
				&& this.changeSet.equals(((FilterParams) obj).changeSet)
				&& this.pathMotion.equals(((FilterParams) obj).pathMotion);
	}

	/**
	 * True when anything differs from the neutral state: translations, rotationX, rotationY,
	 * pivots, elevation, delay and duration away from 0, scaleX, scaleY, alphaValue and pivotScale
	 * away from 1, a nonzero id, clipPath, a non-default change set, a custom path or any
	 * non-default color channel; rotation, mode and stiffness are not considered.
	 */
	public final boolean hasChanges() {
		return (Math.abs(this.translationX) > 5.0E-4F) || this.clipPath || (Math.abs(this.translationY) > 5.0E-4F)
				|| (Math.abs(this.rotationX) > 5.0E-4F) || (Math.abs(this.rotationY) > 5.0E-4F)
				|| (Math.abs(this.pivotX) > 5.0E-4F) || (Math.abs(this.pivotY) > 5.0E-4F)
				|| (Math.abs(this.elevation) > 5.0E-4F) || (Math.abs(this.delay) > 5.0E-4F)
				|| (this.startId != 0) || (Math.abs(this.duration) > 5.0E-4F)
				|| (this.endId != 0) || Math.abs(1.0F - this.scaleX) > 5.0E-4F
				|| (Math.abs(1.0F - this.alphaValue) > 5.0E-4F) || (Math.abs(1.0F - this.pivotScale) > 5.0E-4F)
				|| (Math.abs(1.0F - this.scaleY) > 5.0E-4F) || !this.changeSet.isDefault() || hasCustomPath()
				|| !(this.colorStates.firstChannel.isDefault() && this.colorStates.secondChannel.isDefault()
						&& this.colorStates.thirdChannel.isDefault() && this.colorStates.fourthChannel.isDefault());
	}

	/**
	 * Reports whether any of the four curves departs from the straight default; a null or bypassed
	 * pathMotion, and null curves, count as unchanged.
	 */
	public final boolean hasCustomPath() {
		if (this.pathMotion == null || this.pathMotion.bypassed) {
			return false;
		}
		ArrayList<PointF[]> curves = new ArrayList<>();
		curves.add(this.pathMotion.firstCurve);
		curves.add(this.pathMotion.fourthCurve);
		curves.add(this.pathMotion.thirdCurve);
		curves.add(this.pathMotion.secondCurve);
		// The first changed curve returns true, so the order of the four makes no difference to
		// the result.
		for (int i = 0; i < curves.size(); i++) {
			PointF[] curve = curves.get(i);
			if (curve != null) {
				// A curve with other than two points is always treated as custom.
				if (curve.length != 2) {
					return true;
				}
				// Only a straight line from (0, 0) to (1, 1) counts as unchanged
				if (!(curve[0].x < 5.0E-4F && curve[0].y < 5.0E-4F)
						|| (1.0f
								- curve[1].x < 5.0E-4F ? 1 : 0) == 0
						|| (1.0f
								- curve[1].y < 5.0E-4F ? 1 : 0) == 0) {
					// Example: [(0,0),(1,1)] passes; [(0,0),(0.5,1)] gives 1 - 0.5 = 0.5, not
					// below 0.0005, so the method returns true.
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * True when scaleX lies more than 0.0005 from 1.
	 */
	public final boolean hasScaleX() {
		return Math.abs(1.0F - this.scaleX) > 5.0E-4F;
	}

	/**
	 * True when alphaValue lies more than 0.0005 from 1.
	 */
	public final boolean hasScaleY() {
		return (Math.abs(1.0F - this.alphaValue)) > 5.0E-4F;
	}

	/**
	 * Needs both a duration beyond 0.0005 and a nonzero endId; e.g. duration 0.3 with endId 0
	 * gives false.
	 */
	public final boolean hasDelay() {
		return Math.abs(this.duration) > 5.0E-4F && this.endId != 0;
	}

	/**
	 * Appends fields in a fixed order with labels supplied by StringDecoder and FieldFormatter,
	 * closing with a brace; label and bitmapCache are not printed.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode("", ""));
		FieldFormatter.appendFloat(sb, translationX, "", "");
		FieldFormatter.appendFloat(sb, scaleX, "", "");
		FieldFormatter.appendFloat(sb, translationY, "", "");
		FieldFormatter.appendFloat(sb, scaleY, "", "");
		FieldFormatter.appendFloat(sb, rotationX, "", "");
		FieldFormatter.appendFloat(sb, rotationY, "", "");
		FieldFormatter.appendFloat(sb, alphaValue, "", "");
		FieldFormatter.appendFloat(sb, pivotScale, "", "");
		FieldFormatter.appendFloat(sb, pivotX, "", "");
		FieldFormatter.appendFloat(sb, pivotY, "", "");
		FieldFormatter.appendFloat(sb, stiffness, "", "");
		sb.append(mode);
		sb.append(StringDecoder.decode("", ""));
		FieldFormatter.appendFloat(sb, elevation, "", "");
		FieldFormatter.appendFloat(sb, rotation, "", "");
		sb.append(startId);
		sb.append(StringDecoder.decode("", ""));
		sb.append(endId);
		sb.append(StringDecoder.decode("", ""));
		FieldFormatter.appendFloat(sb, delay, "", "");
		FieldFormatter.appendFloat(sb, duration, "", "");
		sb.append(changeSet);
		sb.append(StringDecoder.decode("", ""));
		sb.append(colorStates);
		sb.append(StringDecoder.decode("", ""));
		sb.append(locked);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * The order here is the wire format that CREATOR reads back.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(this.translationX);
		dest.writeFloat(this.scaleX);
		dest.writeFloat(this.translationY);
		dest.writeFloat(this.scaleY);
		dest.writeFloat(this.rotation);
		dest.writeFloat(this.rotationX);
		dest.writeFloat(this.rotationY);
		dest.writeFloat(this.alphaValue);
		dest.writeFloat(this.pivotScale);
		dest.writeFloat(this.pivotX);
		dest.writeFloat(this.pivotY);
		dest.writeFloat(this.elevation);
		dest.writeFloat(this.delay);
		dest.writeFloat(this.duration);
		dest.writeInt(this.startId);
		dest.writeInt(this.endId);
		dest.writeInt(this.mode);
		dest.writeFloat(this.stiffness);
		// Booleans go out as single bytes, 1 for true and 0 for false, and are read back as
		// nonzero checks.
		dest.writeByte(this.isHidden ? (byte) 1 : 0);
		dest.writeByte(this.enabled ? (byte) 1 : 0);
		dest.writeByte(this.hasTransform ? (byte) 1 : 0);
		dest.writeByte(this.hasInterpolator ? (byte) 1 : 0);
		dest.writeByte(this.locked ? (byte) 1 : 0);
		dest.writeSerializable(this.changeSet);
		dest.writeSerializable(this.pathMotion);
		dest.writeSerializable(this.colorStates);
		dest.writeByte(this.clipPath ? (byte) 1 : 0);
		dest.writeString(this.label);
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so checked throwables leave clone without being
		// declared or wrapped.
		throw (T) thrown;
	}
}
