package unnamed

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import java.io.Serializable

/**
 * Missing class, written from its callers: one face (or style) a feature request is made for. The
 * face screens build it from a detection (source image, face box "l,t,r,b[,score]", landmarks,
 * name, cropped face image, group/face index, selected), the age screen from its extras (image,
 * param name, param id). It travels in intents (Parcelable), saved states (Serializable) and the
 * swap-face cache (JSON), and its hashCode keys the feature caches, so it is a value: two models
 * with the same fields are equal.
 *
 * The callers name the seven fields differently (one class under several names in the release
 * build); the other names read the same field.
 */
data class StyleModel(
    @JvmField var path: String = "",
    @JvmField var faceRect: String = "",
    @JvmField var facePoints: String = "",
    @JvmField var name: String? = null,
    @JvmField var cropPath: String? = null,
    @JvmField var faceIndex: Int = 0,
    @JvmField var selected: Boolean = false,
) : Parcelable, Serializable {

    /** The Java callers' form of the defaulted constructor: bit i of [mask] takes argument i's default. */
    constructor(
        path: String?, faceRect: String?, facePoints: String?, name: String?, cropPath: String?,
        faceIndex: Int, selected: Boolean, mask: Int,
    ) : this(
        if (mask and 1 != 0 || path == null) "" else path,
        if (mask and 2 != 0 || faceRect == null) "" else faceRect,
        if (mask and 4 != 0 || facePoints == null) "" else facePoints,
        if (mask and 8 != 0) null else name,
        if (mask and 16 != 0) null else cropPath,
        if (mask and 32 != 0) 0 else faceIndex,
        if (mask and 64 != 0) false else selected,
    )

    /** The beauty unlock page's form: the face's box and landmarks as text, and its index. */
    constructor(faceRect: String, landmarks: String, index: Int) :
        this("", faceRect, landmarks, null, null, index, false)

    // The Java callers' names.
    @JvmField val imagePath: String = path
    @JvmField val groupIndex: Int = faceIndex
    @JvmField val itemIndex: Int = faceIndex
    @JvmField val paramId: Int = faceIndex
    @JvmField val count: Int = faceIndex
    @JvmField val paramName: String = facePoints
    @JvmField val styleName: String = faceRect
    /** The portrait unlock page's name for the cropped face image (the bitmap cache's key). */
    @JvmField val cacheKey: String? = cropPath
    @JvmField val itemId: Int = faceIndex
    @JvmField val itemName: String = faceRect

    // The Kotlin callers' names.
    val pathOrigin: String get() = path
    val pathOpacity: String get() = faceRect
    val pathMask: String get() = facePoints
    val pathInMix: String? get() = name
    val keyCache: String? get() = cropPath
    val coverPath: String? get() = cropPath
    val reSwapFace: Boolean get() = selected
    val styleId: String get() = path
    val avatarPointId: String get() = facePoints
    val styleUrl: String? get() = name
    val positionFace: Int get() = faceIndex
    val key: String get() = faceRect
    val rect: String get() = faceRect
    /** The expression screen: the style's index in its list, and where its result lies. */
    val category: Int get() = faceIndex
    val resultUrl: String? get() = cropPath

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(faceRect)
        dest.writeString(facePoints)
        dest.writeString(name)
        dest.writeString(cropPath)
        dest.writeInt(faceIndex)
        dest.writeInt(if (selected) 1 else 0)
    }

    /** The JSON form of the swap-face cache. */
    object Serializer {
        fun encode(model: StyleModel): JSONObject = JSONObject()
            .put("path", model.path)
            .put("faceRect", model.faceRect)
            .put("facePoints", model.facePoints)
            .put("name", model.name ?: JSONObject.NULL)
            .put("cropPath", model.cropPath ?: JSONObject.NULL)
            .put("faceIndex", model.faceIndex)
            .put("selected", model.selected)

        fun decode(json: JSONObject): StyleModel = StyleModel(
            json.optString("path"),
            json.optString("faceRect"),
            json.optString("facePoints"),
            if (json.isNull("name")) null else json.optString("name"),
            if (json.isNull("cropPath")) null else json.optString("cropPath"),
            json.optInt("faceIndex"),
            json.optBoolean("selected"),
        )
    }

    companion object {
        private const val serialVersionUID = 1L

        /** The gender unlock page's form: the face's box and landmarks as text, and its index. */
        operator fun invoke(rect: String, points: String, index: Int): StyleModel =
            StyleModel("", rect, points, null, null, index, false)

        fun serializer(): Serializer = Serializer

        @JvmField
        val CREATOR: Parcelable.Creator<StyleModel> = object : Parcelable.Creator<StyleModel> {
            override fun createFromParcel(source: Parcel): StyleModel = StyleModel(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<StyleModel?> = arrayOfNulls(size)
        }
    }
}
