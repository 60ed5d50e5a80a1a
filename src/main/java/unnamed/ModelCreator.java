package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelReader.readHeader(parcel);
        boolean enabled = true;
        int defaultMaxInferImageSize = Integer.MAX_VALUE;
        long minLoadInterval = 50L;
        float similarExpressionScore = 0.0F;
        long minUploadInterval = Long.MAX_VALUE;
        while (parcel.dataPosition() < start) {
            int value = parcel.readInt();
            switch((char)value) {
                case '\u0001':
                    enabled = ParcelReader.readBoolean(parcel, value);
                    break;
                case '\u0002':
                    minLoadInterval = ParcelReader.readLong(parcel, value);
                    break;
                case '\u0003':
                    similarExpressionScore = ParcelReader.readFloat(parcel, value);
                    break;
                case '\u0004':
                    minUploadInterval = ParcelReader.readLong(parcel, value);
                    break;
                case '\u0005':
                    defaultMaxInferImageSize = ParcelReader.readInteger(parcel, value);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, value);
            }
        }
        ParcelReader.finishObject(parcel, start);
        return new ModelConfig(enabled, minLoadInterval, similarExpressionScore, minUploadInterval, defaultMaxInferImageSize);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModelConfig[size];
    }
}
