package unnamed

/** The banner placements: the same placements as [AdType], under the name the banner listeners use. */
typealias BannerPlacement = AdType
