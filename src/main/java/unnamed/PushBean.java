/*
 * Models a push payload of eight strings, two ints and one boolean, usable both through Java
 * serialization and through a structured serializer keyed by element index. serialize writes only
 * fields that differ from the defaults set by the no-arg constructor, unless the writer asks for
 * defaults. deserialize builds the object through the marker constructor and restores the same
 * default for every field the input lacks. The descriptor, the write code, the read code and
 * childSerializers all rely on one index order: 0 for sheetTitle through 10 for single.
 */
package unnamed;

import java.io.Serializable;

public final class PushBean implements Serializable {
    /**
     * Gives access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public int activeType;
    /**
     * Defaults to true in the no-arg constructor, unlike the other fields, whose defaults are
     * empty or zero.
     */
    public boolean single;

    /**
     * Singleton serializer. INSTANCE is initialized before the static block runs, so the
     * descriptor built there can reference it.
     */
    public static final class PushBeanSerializer implements StructSerializer {
        public static final PushBeanSerializer INSTANCE = new PushBeanSerializer();
        public static final IndexedDescriptor descriptor;

        static {
            // Registers eleven elements in index order. The count 11 given here matches the number
            // of addElement calls and the eleven index cases handled in deserialize.
            IndexedDescriptor pluginGeneratedSerialDescriptor = new IndexedDescriptor(StringDecoder.decode("", ""), INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode("", ""), true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final StructureDescriptor getDescriptor() {
            return descriptor;
        }

        // Fields still holding their default value are skipped unless defaults are always encoded.
        @Override
        public final void serialize(Encoder2 encoder, Object value) {
            PushBean pushBean = (PushBean) value;
            RuntimeChecks.checkNotNullParameter(pushBean, "value");
            IndexedDescriptor serialDescriptor = descriptor;
            StructureWriter beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = PushBean.Companion;
            // Strings count as default when equal to "". For example, with sheetTitle "Sale" and
            // shouldEncodeDefaults false, index 0 is written, while an empty sheetDesc at index 1
            // is skipped.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.sheetTitle, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, pushBean.sheetTitle);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.sheetDesc, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, pushBean.sheetDesc);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.sheetImage, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, pushBean.sheetImage);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.viewType, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, pushBean.viewType);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.type, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 4, pushBean.type);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.styleType, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 5, pushBean.styleType);
            }
            // The int fields time and activeType are skipped when they are 0.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || pushBean.time != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 6, pushBean.time);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.subLabel, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 7, pushBean.subLabel);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || pushBean.activeType != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 8, pushBean.activeType);
            }
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !RuntimeChecks.areEqual(pushBean.packageId, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 9, pushBean.packageId);
            }
            // The check is inverted because single defaults to true. A false value is always
            // written at index 10; true is written only when defaults are encoded.
            if (beginStructure.shouldEncodeDefaults(serialDescriptor) || !pushBean.single) {
                beginStructure.encodeBooleanElement(serialDescriptor, 10, pushBean.single);
            }
            // Pairs with the beginStructure call above, after all element writes.
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Reads until decodeElementIndex returns -1, then fills a new object. Each present element
         * sets bit 1 << index in readMask, and that bit decides per field between the decoded
         * value and the default.
         */
        @Override
        public final PushBean deserialize(Decoder2 decoder) {
            IndexedDescriptor serialDescriptor = descriptor;
            SerialDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String sheetTitle = null;
            boolean reading = true;
            String sheetDesc = null;
            String sheetImage = null;
            String viewType = null;
            String type = null;
            String styleType = null;
            String subLabel = null;
            String packageId = null;
            // One bit per element index that was present in the input.
            int readMask = 0;
            int time = 0;
            int activeType = 0;
            boolean single = false;
            while (reading) {
                // Elements may arrive in any order, and a repeated index overwrites the earlier
                // value, so the last one wins. Any index outside -1..10 throws
                // UnknownFieldIndexException.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        sheetTitle = beginStructure.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                        continue;
                    case 1:
                        sheetDesc = beginStructure.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                        continue;
                    case 2:
                        sheetImage = beginStructure.decodeStringElement(serialDescriptor, 2);
                        readMask |= 4;
                        continue;
                    case 3:
                        viewType = beginStructure.decodeStringElement(serialDescriptor, 3);
                        readMask |= 8;
                        continue;
                    case 4:
                        type = beginStructure.decodeStringElement(serialDescriptor, 4);
                        readMask |= 16;
                        continue;
                    case 5:
                        styleType = beginStructure.decodeStringElement(serialDescriptor, 5);
                        readMask |= 32;
                        continue;
                    case 6:
                        time = beginStructure.decodeIntElement(serialDescriptor, 6);
                        readMask |= 64;
                        continue;
                    case 7:
                        subLabel = beginStructure.decodeStringElement(serialDescriptor, 7);
                        readMask |= 128;
                        continue;
                    case 8:
                        activeType = beginStructure.decodeIntElement(serialDescriptor, 8);
                        readMask |= 256;
                        continue;
                    case 9:
                        packageId = beginStructure.decodeStringElement(serialDescriptor, 9);
                        readMask |= 512;
                        continue;
                    case 10:
                        single = beginStructure.decodeBooleanElement(serialDescriptor, 10);
                        readMask |= 1024;
                        continue;
                    default:
                        throw new UnknownFieldIndexException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The marker constructor leaves all fields unset, and each branch below assigns
            // exactly one field.
            PushBean pushBean = new PushBean(0);
            // For example, input holding only time = 5 gives readMask 64: every string becomes "",
            // time is 5, activeType is 0 and single is true.
            if ((readMask & 1) == 0) {
                pushBean.sheetTitle = "";
            } else {
                pushBean.sheetTitle = sheetTitle;
            }
            if ((readMask & 2) == 0) {
                pushBean.sheetDesc = "";
            } else {
                pushBean.sheetDesc = sheetDesc;
            }
            if ((readMask & 4) == 0) {
                pushBean.sheetImage = "";
            } else {
                pushBean.sheetImage = sheetImage;
            }
            if ((readMask & 8) == 0) {
                pushBean.viewType = "";
            } else {
                pushBean.viewType = viewType;
            }
            if ((readMask & 16) == 0) {
                pushBean.type = "";
            } else {
                pushBean.type = type;
            }
            if ((readMask & 32) == 0) {
                pushBean.styleType = "";
            } else {
                pushBean.styleType = styleType;
            }
            if ((readMask & 64) == 0) {
                pushBean.time = 0;
            } else {
                pushBean.time = time;
            }
            if ((readMask & 128) == 0) {
                pushBean.subLabel = "";
            } else {
                pushBean.subLabel = subLabel;
            }
            if ((readMask & 256) == 0) {
                pushBean.activeType = 0;
            } else {
                pushBean.activeType = activeType;
            }
            if ((readMask & 512) == 0) {
                pushBean.packageId = "";
            } else {
                pushBean.packageId = packageId;
            }
            // A missing single becomes true, the same default the no-arg constructor sets and
            // serialize omits.
            if ((readMask & 1024) == 0) {
                pushBean.single = true;
            } else {
                pushBean.single = single;
            }
            return pushBean;
        }

        /**
         * One child serializer per element index: strings at 0-5, 7 and 9, ints at 6 (time) and 8
         * (activeType), and a boolean at 10.
         */
        @Override
        public final ResultSink<?>[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            return new ResultSink[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, BooleanValueSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public final ResultSink<PushBean> serializer() {
            return PushBeanSerializer.INSTANCE;
        }
    }

    /**
     * The no-arg constructor sets these strings to "" and time to 0; the marker constructor leaves
     * them unset until deserialize assigns them.
     */
    public String sheetTitle;
    public String sheetDesc;
    public String sheetImage;
    public String viewType;
    public String type;
    public String styleType;
    public int time;
    public String subLabel;
    public String packageId;

    /**
     * Compares all eleven fields; the two ints and the boolean are compared by value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushBean)) {
            return false;
        }
        PushBean pushBean = (PushBean) other;
        return RuntimeChecks.areEqual(this.sheetTitle, pushBean.sheetTitle) && RuntimeChecks.areEqual(this.sheetDesc, pushBean.sheetDesc) && RuntimeChecks.areEqual(this.sheetImage, pushBean.sheetImage) && RuntimeChecks.areEqual(this.viewType, pushBean.viewType) && RuntimeChecks.areEqual(this.type, pushBean.type) && RuntimeChecks.areEqual(this.styleType, pushBean.styleType) && this.time == pushBean.time && RuntimeChecks.areEqual(this.subLabel, pushBean.subLabel) && this.activeType == pushBean.activeType && RuntimeChecks.areEqual(this.packageId, pushBean.packageId) && this.single == pushBean.single;
    }

    /**
     * Covers the same eleven fields as equals. The six leading strings are folded first, then time
     * with subLabel, then activeType with packageId, and finally single.
     */
    @Override
    public int hashCode() {
        int iHashCode = ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(ObjectHelpers.hashWithString(this.sheetTitle.hashCode() * 31, 31, this.sheetDesc), 31, this.sheetImage), 31, this.viewType), 31, this.type), 31, this.styleType);
        int withSubLabel = ObjectHelpers.hashWithString((Integer.hashCode(this.time) + iHashCode) * 31, 31, this.subLabel);
        int withPackageId = ObjectHelpers.hashWithString((Integer.hashCode(this.activeType) + withSubLabel) * 31, 31, this.packageId);
        return Boolean.hashCode(this.single) + withPackageId;
    }

    @Override
    public String toString() {
        return "PushBean(sheetTitle=" + this.sheetTitle + ", sheetDesc=" + this.sheetDesc + ", sheetImage=" + this.sheetImage + ", viewType=" + this.viewType + ", type=" + this.type + ", styleType=" + this.styleType + ", time=" + this.time + ", subLabel=" + this.subLabel + ", activeType=" + this.activeType + ", packageId=" + this.packageId + ", single=" + this.single + ')';
    }

    /**
     * These values are the defaults that serialize omits and deserialize restores; changing one
     * here means changing the matching checks in both.
     */
    public PushBean() {
        this.sheetTitle = "";
        this.sheetDesc = "";
        this.sheetImage = "";
        this.viewType = "";
        this.type = "";
        this.styleType = "";
        this.time = 0;
        this.subLabel = "";
        this.activeType = 0;
        this.packageId = "";
        this.single = true;
    }

    // Leaves every field unset; the deserializer fills them in.
    public PushBean(int marker) {
    }
}
