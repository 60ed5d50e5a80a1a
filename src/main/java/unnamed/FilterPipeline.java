/*
 * Builds and tears down an ordered list of GPU filters for an OpenGL ES pipeline. init first
 * clears any earlier filters, then puts an input filter at index 0, a FilterGroup at index 1 and a
 * GlProgram at index 2. The group gets thirteen child filters, but only when an Android Context
 * has been assigned beforehand; otherwise its child list stays empty. getFilter gives
 * bounds-checked access to the list, and destroy releases the framebuffer passes, drops the vertex
 * and texture buffers and destroys every filter through clearFilters.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class FilterPipeline {

    public final void init() {
        // Clearing first destroys filters from any earlier init, so calling init twice does not
        // stack a second set of filters or leave GL resources undestroyed.
        clearFilters();
        // input filter
        InputFilter nInputFilter = new InputFilter(StringCodec.decode("",""),GPUImageNativeLibrary.d(32));
        filters.add(0,nInputFilter);
        ArrayList<FilterBase> jTextureFilters = null;
        if(context!=null){
            Context context2 = this.context;
            jTextureFilters = new ArrayList<>();
            ToneCurveFilter nToneCurveFilter = new ToneCurveFilter(StringCodec.decode("",""),GPUImageNativeLibrary.d(6));
            // The one-element array is shared with the filter, so the texture name written by
            // glGenTextures below is also seen through nToneCurveFilter.textureIds.
            int[] textureIds = {-1};
            nToneCurveFilter.textureIds = textureIds;
            nToneCurveFilter.curvesReady = true;
            // All three points lie on the diagonal, so each channel maps an input to the same
            // output, for example 0.5 to 0.5. The same array instance is assigned to all four
            // curves, so changing one point changes every channel.
            PointF[] identityCurve = {new PointF(0.0f, 0.0f), new PointF(0.5f, 0.5f), new PointF(1.0f, 1.0f)};
            nToneCurveFilter.rgbCurve = identityCurve;
            nToneCurveFilter.redCurve = identityCurve;
            nToneCurveFilter.greenCurve = identityCurve;
            nToneCurveFilter.blueCurve = identityCurve;
            nToneCurveFilter.toneCurveLocation = GLES20.glGetUniformLocation(nToneCurveFilter.program, StringCodec.decode("",""));
            nToneCurveFilter.textureLocation = GLES20.glGetUniformLocation(nToneCurveFilter.program, StringCodec.decode("",""));
            GLES20.glActiveTexture(33987);
            GLES20.glGenTextures(1, textureIds, 0);
            int firstTexture = textureIds[0];
            // If the first generated name is below 1, a second call overwrites the same slot, and
            // the texture bound below uses whichever name ends up in textureIds[0].
            if (firstTexture < 1) {
                GLES20.glGenTextures(1, textureIds, 0);
            }
            // The texture is bound only long enough to set its four parameters, then unbound. The
            // active unit is switched back before the uniform is set.
            GLES20.glBindTexture(3553, textureIds[0]);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            GLES20.glBindTexture(3553, 0);
            GLES20.glActiveTexture(33984);
            // curvesReady was set to true above, so this passes 1.0 unless that flag has changed
            // since.
            float readyValue = nToneCurveFilter.curvesReady ? 1.0f : 0.0f;
            int textureLocation = nToneCurveFilter.textureLocation;
            nToneCurveFilter.setFloatUniform(readyValue, textureLocation);
            nToneCurveFilter.rgbCurve = nToneCurveFilter.rgbCurve;
            nToneCurveFilter.rgbBuffer = ToneCurveFilter.createCurveBuffer(nToneCurveFilter.rgbCurve);
            nToneCurveFilter.redCurve = nToneCurveFilter.redCurve;
            nToneCurveFilter.redBuffer = ToneCurveFilter.createCurveBuffer(nToneCurveFilter.redCurve);
            nToneCurveFilter.greenCurve = nToneCurveFilter.greenCurve;
            nToneCurveFilter.greenBuffer = ToneCurveFilter.createCurveBuffer(nToneCurveFilter.greenCurve);
            nToneCurveFilter.blueCurve = nToneCurveFilter.blueCurve;
            nToneCurveFilter.blueBuffer = ToneCurveFilter.createCurveBuffer(nToneCurveFilter.blueCurve);
            boolean ready = nToneCurveFilter.curvesReady;
            // A TextureUpdater is queued for the next draw only when curvesReady is false at this
            // point.
            if (!ready) {
                nToneCurveFilter.runOnDraw(new TextureUpdater(nToneCurveFilter, 0));
            }
            // The children are added at consecutive indices 0 to 12. ArrayList.add(index, e)
            // throws IndexOutOfBoundsException for an index above the current size, so inserting
            // or removing a step means renumbering the ones after it.
            jTextureFilters.add(0,nToneCurveFilter);

            ChangeSetFilter nChangeSetFilter = new ChangeSetFilter(StringCodec.decode("",""),GPUImageNativeLibrary.d(47));
            nChangeSetFilter.changeSet = new ChangeSet();
            jTextureFilters.add(1,nChangeSetFilter);

            LookupFilter nLookupFilter = new LookupFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            jTextureFilters.add(2,nLookupFilter);

            ColorFilter nColorFilter = new ColorFilter(StringCodec.decode("",""),GPUImageNativeLibrary.d(25));
            jTextureFilters.add(3,nColorFilter);

            VignetteFilter nVignetteFilter = new VignetteFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            jTextureFilters.add(4,nVignetteFilter);

            BlendFilter nBlendFilter = new BlendFilter(StringCodec.decode("",""),GPUImageNativeLibrary.d(26));
            jTextureFilters.add(5,nBlendFilter);

            LutFilter nLutFilter = new LutFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            jTextureFilters.add(6,nLutFilter);

            ContrastFilter nContrastFilter = new ContrastFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            float defaultValue = 1.0f;
            // Contrast and brightness both start at 1.0.
            nContrastFilter.contrast = 1.0f;
            nContrastFilter.brightness = defaultValue;
            jTextureFilters.add(7,nContrastFilter);

            ExposureFilter nExposureFilter = new ExposureFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            jTextureFilters.add(8,nExposureFilter);

            SaturationFilter nSaturationFilter = new SaturationFilter(StringCodec.decode("",""),GPUImageNativeLibrary.d(4));
            jTextureFilters.add(9,nSaturationFilter);

            SoftLightFilter nSoftLightFilter = new SoftLightFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            jTextureFilters.add(10,nSoftLightFilter);

           DualLookupFilter nDualLookupFilter = new DualLookupFilter(AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
           jTextureFilters.add(11,nDualLookupFilter);

            SharpnessFilter nSharpnessFilter = new SharpnessFilter(StringCodec.decode("",""),AssetUtils.readText(context2.getAssets(),StringCodec.decode("","")));
            nSharpnessFilter.sharpness = 2.3f;
            jTextureFilters.add(12, nSharpnessFilter);
        }

        FilterGroup filterGroup = new FilterGroup(null,null);
        ArrayList<FilterBase> filterBases = jTextureFilters;
        // The group's children list is always replaced with a new list, so a null context leaves
        // the group present but empty rather than null.
        ArrayList<FilterBase> arrayList = filterGroup.children = new ArrayList<>();
        if(filterBases!=null && !filterBases.isEmpty()){
            arrayList.addAll(filterBases);
        }
        // Index 1 is used whether or not the group has children, so the GlProgram always lands at
        // index 2.
        filters.add(1,filterGroup);
        GlProgram nVertexFilter = new GlProgram(StringCodec.decode("",""),StringCodec.decode("",""));
        filters.add(2,nVertexFilter);

    }
        /**
         * Filled by init with exactly three entries and emptied by clearFilters.
         */
        public final ArrayList<FilterBase> filters = new ArrayList<>();
        public Context context;
        /**
         * Two framebuffer slots. destroy releases whichever slots are non-null.
         */
        public final GlFrameBuffer[] passes = new GlFrameBuffer[2];
        /**
         * Set to identity in the constructor; holds 16 floats, the 4 by 4 layout used by
         * android.opengl.Matrix.
         */
        public float[] matrix = new float[16];
        public FloatBuffer vertexBuffer;
        public FloatBuffer textureBuffer;
        public int outputWidth;
        public int outputHeight;
        public int imageWidth;
        public int imageHeight;
        public final CoroutineLauncher bufferPool = new CoroutineLauncher(15);
        public FilterParams frameBuffer;
        public boolean active;
        public boolean released = false;
        public boolean uniformFlag;
        public FrameBufferChain callback = null;
        public final FilterBase getFilter(int index){
            int i = 0;
            // Negative and too-large indices both return null. After init, getFilter(3) is null
            // because only indices 0 to 2 exist.
            if (index >= 0 && index < filters.size()) {
                i = 1;
            }
            return i != 0 ? (FilterBase)filters.get(index) : null;
        }
        public FilterPipeline(final boolean useAsync) {
            super();
            // Only the matrix is initialised here; the filter list stays empty until init runs.
            Matrix.setIdentityM(this.matrix, 0);
        }
        public final void destroy() {
            for (GlFrameBuffer pass : this.passes) {
                if (pass != null) {
                    pass.release();
                }
            }

            FloatBuffer vertices = this.vertexBuffer;
            if (vertices != null) {
                ((Buffer) vertices).clear();
                this.vertexBuffer = null;
            }

            if (textureBuffer != null) {
                ((Buffer) textureBuffer).clear();
                textureBuffer = null;
            }

            // Filters are destroyed after the passes and buffers are released. Clearing context
            // means a later init builds only the input filter, the empty group and the GlProgram,
            // until context is set again.
            clearFilters();
            context = null;
            callback = null;
        }

    public final void clearFilters() {
            // Null entries are skipped. The list is emptied only after every non-null filter has
            // had destroy called.
            int size = filters.size();
            for (int i = 0; i < size; i++) {
                if (filters.get(i) != null) {
                    filters.get(i).destroy();
                }
            }
            filters.clear();
        }
}
