package unnamed;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class Helpers implements ValueFunctions.Function, Consumer2, ConfigHolder2, ComponentFactory {
    public static boolean isFinalStatus(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(int temp1, int temp2, String s1, String s2, String s3) {
        return new StringBuilder(s1).append(temp1).append(s2).append(temp2).append(s3);
    }

    @Override
    public Object apply(Object obj) {
        return Builders.build(Transforms.map(((ConfigWrapper) obj).getConfig().values, new ValueMapper(10)));
    }

    @Override
    public void accept(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return FirebaseInstallationsRegistrar.a(componentContainer);
    }
}
