package unnamed

/** The banner placements: the same placements as [AdPlacement], under the name the banner listeners use. */
typealias BannerPlacement = AdPlacement
