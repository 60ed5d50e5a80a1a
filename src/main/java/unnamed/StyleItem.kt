package unnamed

/** A style of a style list: the category it belongs to and its pack's asset folder. */
class StyleItem(
    @JvmField var categoryId: String? = null,
    @JvmField var assetPath: String? = null,
)
