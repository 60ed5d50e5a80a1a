/*
 * Writes a loaded-binary record into an encoder as four named fields: base address and size
 * through g(), name and UUID through a().
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder2 implements Dh0 {
    public static final BinaryImageEncoder2 INSTANCE = new BinaryImageEncoder2();
    public static final SJ BASE_ADDRESS_KEY = SJ.a("baseAddress");
    public static final SJ SIZE_KEY = SJ.a("size");
    public static final SJ NAME_KEY = SJ.a("name");
    public static final SJ UUID_KEY = SJ.a("uuid");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        CrashReportModel.e.d.AppDetails.b.LoadedBinary binary = (CrashReportModel.e.d.AppDetails.b.LoadedBinary) obj;
        Eh0 encoder = (Eh0) obj2;
        encoder.g(BASE_ADDRESS_KEY, binary.a());
        encoder.g(SIZE_KEY, binary.c());
        encoder.a(NAME_KEY, binary.b());
        byte[] uuidBytes = null;
        // A null UUID is written as a null byte array; otherwise the string is converted to bytes
        // with the encoding given by CrashReportModel.a.
        String uuid = binary.d();
        if (uuid != null) {
            uuidBytes = uuid.getBytes(CrashReportModel.a);
        }
        encoder.a(UUID_KEY, uuidBytes);
    }
}
