package unnamed;

/** Crash report model: e the session, e.AppInfo the application it ran in. */
public abstract class CrashReportModel {
    public abstract static class e {
        /** Application of a crash session: a platform, b platform version, c display version,
         * d identifier, e installation id, f organization, g version. */
        public abstract static class AppInfo {
            public abstract String a();
            public abstract String b();
            public abstract String c();
            public abstract String d();
            public abstract String e();
            public abstract OrgInfo f();
            public abstract String g();

            /** Organization owning the application. */
            public abstract static class OrgInfo {
                public abstract String a();
            }
        }
    }
}
