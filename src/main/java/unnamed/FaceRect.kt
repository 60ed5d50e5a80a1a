package unnamed

/** The face boxes the portrait unlock page shows for a photo are the detection's face infos. */
typealias FaceRect = FaceInfo
