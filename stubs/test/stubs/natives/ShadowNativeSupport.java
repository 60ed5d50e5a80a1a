// STAND-IN (tests only, Robolectric) for the loading of the native "TurboJPEG" library (NativeSupport): no .so of it can be had here.
package stubs.natives;

import org.robolectric.annotation.Implements;

import unnamed.NativeSupport;

/**
 * STAND-IN (tests only): shadowing NativeSupport makes Robolectric load it instrumented, so its
 * System.loadLibrary("TurboJPEG") is a no-op and the JPEG natives of ShadowTurboJpegEngine and
 * ShadowSelfieFileCompressor stand for the library, as on a device that has it.
 */
@Implements(NativeSupport.class)
public class ShadowNativeSupport {
}
