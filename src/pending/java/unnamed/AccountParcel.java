/*
 * Carries a version code, an Account, an int flag and a GoogleSignInAccount through a Parcel in
 * the safe-parcelable layout; CREATOR reads it back. writeToParcel opens an object header, writes
 * each value under field ids 1 to 4 in order, and then closes the header using the start position
 * it got.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountParcel extends SafeParcelableBase {
  public static final Parcelable.Creator<AccountParcel> CREATOR = new AccountParcelCreator();
  public final int versionCode;
  public final Account account;
  public final int requestFlag;
  public final GoogleSignInAccount signInAccount;

  public AccountParcel(int versionCode, Account account, int requestFlag, GoogleSignInAccount signInAccount) {
    this.versionCode = versionCode;
    this.account = account;
    this.requestFlag = requestFlag;
    this.signInAccount = signInAccount;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.beginObjectHeader(dest, 20293);
    // Int fields are written as a header with id and size 4, then the raw int; field 3 repeats
    // this pattern.
    ParcelWriter.writeHeader(dest, 1, 4);
    dest.writeInt(versionCode);
    ParcelWriter.writeParcelable(dest, 2, account, flags);
    ParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(requestFlag);
    ParcelWriter.writeParcelable(dest, 4, signInAccount, flags);
    ParcelWriter.finishObjectHeader(dest, start);
  }
}
