/*
 * Makes the cancel config Parcelable by writing its single flag as the int 1 or 0 and rebuilding
 * the config from that int.
 */
package cancel;

final class ParcelableCancelConfig extends CancelConfigBase {

  public static final android.os.Parcelable.Creator<ParcelableCancelConfig> CREATOR
      = new android.os.Parcelable.Creator<ParcelableCancelConfig>() {
    @Override
    public ParcelableCancelConfig createFromParcel(android.os.Parcel in) {
      // Any value other than 1 reads back as false.
      return new ParcelableCancelConfig(in.readInt() == 1);
    }
    @Override
    public ParcelableCancelConfig[] newArray(int size) {
      return new ParcelableCancelConfig[size];
    }
  };

  ParcelableCancelConfig(boolean shouldRestartAppOnCancel) {
    super(shouldRestartAppOnCancel);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeInt(shouldRestartAppOnCancel() ? 1 : 0);
  }
}
