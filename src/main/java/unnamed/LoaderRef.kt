package unnamed

/** The model loader a loading dialog belongs to (the dialog's listener). */
class LoaderRef(@JvmField val loader: ModelLoader)
