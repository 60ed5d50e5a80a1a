package unnamed;

/** The ad listener a banner loader reports to: told when no request of its list brought an ad. */
public interface BannerLoadListener extends AdLoadListener {
    void onAdFailed(AdError error);
}
