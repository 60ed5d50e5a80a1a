/*
 * Declares the callback that receives a RewardItem when the user earns a reward.
 */
package unnamed;

public interface RewardListener {
    public void onUserEarnedReward(RewardItem reward);
}
