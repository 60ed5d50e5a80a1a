package unnamed;

/** What an ad network tells about an ad it served; the loader passes it on to its listener. */
public class AdInfo {
}
