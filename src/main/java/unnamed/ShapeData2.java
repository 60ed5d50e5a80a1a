/*
 * Describes a transition between two shapes, where each shape is an array of segments holding
 * vertex and texture coordinate arrays. isLoop is true only when start and end are the same Shape
 * object, not merely equal ones.
 */
package unnamed;

public final class ShapeData2 {
    public final int count;
    public final Shape end;
    public final boolean isLoop;
    public final Shape start;

    public static final class Shape {
        public final ShapeSegment[] segments;

        public Shape(ShapeSegment... segments) {
            this.segments = segments;
        }
    }

    public ShapeData2(Shape start, Shape end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
        this.isLoop = start == end;
    }

    public static final class ShapeSegment {
        public final int index;
        public final int pointCount;
        public final float[] texCoords;
        public final float[] vertices;

        public ShapeSegment(int index, float[] vertices, float[] texCoords, int pointCount) {
            this.index = index;
            // Requires two texture floats for every three vertex floats, e.g. 9 vertex floats need
            // 6 texture floats; long arithmetic keeps the products from overflowing int.
            MediaChecks.b(vertices.length * 2L == texCoords.length * 3L);
            this.vertices = vertices;
            this.texCoords = texCoords;
            this.pointCount = pointCount;
        }
    }
}
