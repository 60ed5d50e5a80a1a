/*
 * Describes a report as a tree of AutoValue value types. The top-level record holds a header,
 * attachments, identifying strings and an event that the code allows to be null. The event in turn
 * holds device, app, log and error data and a list of sessions, reaching down to thread stacks,
 * binaries and chained causes. Changed copies are made through toRecordBuilder and toEventBuilder:
 * withName and withTiming fill those builders from the current record, change a few fields and
 * build a new record. The nested builder classes declare no members.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.nio.charset.Charset;
import java.util.List;

@AutoValue
public abstract class ReportModel {
    /**
     * Charset.forName throws only for unsupported names, and every Java platform must support
     * UTF-8, so this initializer does not fail.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public abstract Header getHeader();

    public abstract String getTag();

    public abstract String getPath();

    public abstract String getToken();

    public abstract String getEmail();

    public abstract String getLocale();

    public abstract String getRegion();

    public abstract String getVersion();

    public abstract Attachments getAttachments();

    public abstract int getLevel();

    public abstract String getName();

    public abstract Event getEvent();

    /**
     * Returns a builder holding this record's current values; withName and withTiming start from
     * it, so the properties they do not touch carry into the rebuilt record.
     */
    public abstract ReportRecord.ReportRecordBuilder toRecordBuilder();

    /**
     * Replaces the record's name and, when an event exists, the event's name as well, so the two
     * stay equal; with a null event only the record's name changes.
     */
    public final ReportRecord withName(String name) {
        ReportRecord.ReportRecordBuilder record = toRecordBuilder();
        record.name = name;
        // The cast means these methods work only on ReportRecord instances; any other subclass
        // throws ClassCastException here, after the builder has already been taken.
        Event event = ((ReportRecord) this).event;
        if (event != null) {
            EventRecord.ReportEventBuilder evt = event.toEventBuilder();
            evt.name = name;
            // The rebuilt event replaces the one held by the record builder; without this
            // assignment the record would keep the old event name.
            record.event = evt.build();
        }
        return record.build();
    }

    /**
     * Sets duration and crashed together and adds bit value 2 to flags, so flags 1 becomes 3 and
     * flags 2 stays 2. If the event is null, all three arguments are ignored and the record is
     * rebuilt with its values as they were.
     */
    public final ReportRecord withTiming(boolean crashed, String details, long duration) {
        ReportRecord.ReportRecordBuilder record = toRecordBuilder();
        Event event = ((ReportRecord) this).event;
        if (event != null) {
            EventRecord.ReportEventBuilder evt = event.toEventBuilder();
            evt.duration = duration;
            evt.crashed = crashed;
            evt.flags |= 2;
            // A null details argument leaves the event builder's existing details untouched
            // instead of clearing them; a non-null one is wrapped in StringHolder2.
            if (details != null) {
                evt.details = new StringHolder2(details);
            }
            record.event = evt.build();
        }
        return record.build();
    }

    /**
     * Per-event data, including the duration, crashed and details fields that withTiming edits
     * through toEventBuilder.
     */
    @AutoValue
    public abstract static class Event {
        public abstract Device getDevice();

        public abstract String getDetails();

        public abstract AppInfo getAppInfo();

        /**
         * Boxed Long, unlike the primitive getDuration, so the type allows an event with no finish
         * time.
         */
        public abstract Long getFinishTime();

        public abstract List<Session> getSessions();

        public abstract String getReason();

        public abstract int getSeverity();

        public abstract String getSubject();

        public abstract Log2 getLog();

        public abstract long getDuration();

        public abstract ErrorInfo getErrorInfo();

        public abstract boolean isCrashed();

        public abstract EventRecord.ReportEventBuilder toEventBuilder();

        @AutoValue.Builder
        public abstract static class EventBuilder {}

        @AutoValue
        public abstract static class Device {
            public abstract String getModel();

            public abstract String getManufacturer();

            public abstract String getOsVersion();

            public abstract String getArchitecture();

            public abstract String getDeviceId();

            public abstract Os getOs();

            public abstract String getDeviceLocale();

            @AutoValue
            public abstract static class Os {}
        }

        @AutoValue
        public abstract static class ErrorInfo {
            public abstract String getMessage();
        }

        @AutoValue
        public abstract static class Session {
            public abstract Execution getExecution();

            public abstract DeviceState getDeviceState();

            public abstract Signal getSignal();

            public abstract ThreadList getThreads();

            public abstract long getStartedAt();

            public abstract String getIdentifier();

            @AutoValue.Builder
            public abstract static class SessionBuilder {}

            @AutoValue
            public abstract static class Thread {
                public abstract String getName();

                public abstract String getState();

                public abstract Frame getFrame();

                public abstract long getId();

                @AutoValue
                public abstract static class Frame {
                    public abstract String getFileName();

                    public abstract String getSymbol();
                }

                @AutoValue.Builder
                public abstract static class ThreadBuilder {}
            }

            @AutoValue
            public abstract static class ThreadList {
                public abstract List<Thread> getThreadList();
            }

            @AutoValue
            public abstract static class Signal {
                public abstract String getCode();
            }

            @AutoValue
            public abstract static class DeviceState {
                /**
                 * The only boxed reading in DeviceState, so battery level is the one value here
                 * whose type allows null.
                 */
                public abstract Double getBatteryLevel();

                public abstract int getOrientation();

                public abstract long getFreeMemory();

                public abstract int getBatteryState();

                public abstract long getMemoryUsed();

                public abstract boolean isCharging();

                @AutoValue.Builder
                public abstract static class DeviceStateBuilder {}
            }

            /**
             * Both getIdentifiers and getAliases are lists of the top-level Identifier type; the
             * execution also carries one Process alongside a list of processes.
             */
            @AutoValue
            public abstract static class Execution {
                public abstract List<Process> getProcesses();

                /**
                 * Boxed Boolean rather than boolean, so the type admits null in addition to true
                 * and false.
                 */
                public abstract Boolean isBackground();

                public abstract Process getProcess();

                public abstract List<ReportModel.Identifier> getIdentifiers();

                public abstract ExecutionDetails getDetails();

                public abstract List<ReportModel.Identifier> getAliases();

                public abstract int getImportance();

                public abstract ExecutionMetrics.Metrics getMetrics();

                @AutoValue.Builder
                public abstract static class ExecutionBuilder {}

                @AutoValue
                public abstract static class Process {
                    public abstract int getImportance();

                    public abstract int getPid();

                    public abstract String getProcessName();

                    public abstract boolean isForeground();

                    @AutoValue.Builder
                    public abstract static class ProcessBuilder {}
                }

                @AutoValue
                public abstract static class ExecutionDetails {
                    public abstract ReportModel.Header getHeader();

                    public abstract List<Binary> getBinaries();

                    public abstract Cause getCause();

                    public abstract Library getLibrary();

                    public abstract List<ThreadInfo> getThreads();

                    @AutoValue
                    public abstract static class Binary {
                        public abstract long getBaseAddress();

                        public abstract String getUuid();

                        public abstract long getSize();

                        public abstract String getPath();
                    }

                    @AutoValue
                    public abstract static class Library {
                        public abstract long getOffset();

                        public abstract String getName();

                        public abstract String getIdentifier();
                    }

                    /**
                     * getCause returns this same type, so a cause can hold a nested cause, forming
                     * a chain like an exception's cause chain.
                     */
                    @AutoValue
                    public abstract static class Cause {
                        public abstract Cause getCause();

                        public abstract List<ThreadInfo.StackFrame> getFrames();

                        public abstract int getOverflowCount();

                        public abstract String getType();

                        public abstract String getReason();
                    }

                    /**
                     * StackFrame is also the frame type of Cause.getFrames, so thread stacks and
                     * cause stacks share one frame shape: symbol, line, address, offset and file
                     * name.
                     */
                    @AutoValue
                    public abstract static class ThreadInfo {
                        public abstract List<StackFrame> getFrames();

                        public abstract int getImportance();

                        public abstract String getName();

                        @AutoValue
                        public abstract static class StackFrame {
                            public abstract String getSymbol();

                            public abstract int getLine();

                            public abstract long getAddress();

                            public abstract long getOffset();

                            public abstract String getFileName();

                            @AutoValue.Builder
                            public abstract static class StackFrameBuilder {}
                        }
                    }
                }
            }
        }

        @AutoValue
        public abstract static class AppInfo {
            public abstract int getFlags();

            public abstract int getVersionCode();

            public abstract long getInstallTime();

            public abstract String getPackageName();

            public abstract String getVersionName();

            public abstract String getInstaller();

            public abstract long getBuildTime();

            public abstract int getTargetSdk();

            public abstract boolean isDebuggable();

            @AutoValue.Builder
            public abstract static class AppInfoBuilder {}
        }

        @AutoValue
        public abstract static class Log2 {
            public abstract String getTag();

            public abstract int getLevel();

            public abstract String getText();

            public abstract boolean isFatal();

            @AutoValue.Builder
            public abstract static class LogBuilder {}
        }
    }

    /**
     * Groups the files attached to a report under one name; each Attachment pairs raw bytes with a
     * file name.
     */
    @AutoValue
    public abstract static class Attachments {
        public abstract List<Attachment> getItems();

        public abstract String getName();

        @AutoValue
        public abstract static class Attachment {
            public abstract byte[] getBytes();

            public abstract String getFileName();
        }
    }

    @AutoValue.Builder
    public abstract static class ReportBuilder {}

    /**
     * The same Header type is returned by ReportModel.getHeader and by ExecutionDetails.getHeader.
     */
    @AutoValue
    public abstract static class Header {
        public abstract List<HeaderEntry> getEntries();

        public abstract int getPriority();

        public abstract int getWidth();

        public abstract String getLocale();

        public abstract long getTimestamp();

        public abstract int getHeight();

        public abstract long getUptime();

        public abstract long getStartTime();

        public abstract String getSource();

        /**
         * Each entry pairs a key and value with a group, so the entry list can hold the same key
         * under different groups.
         */
        @AutoValue
        public abstract static class HeaderEntry {
            public abstract String getKey();

            public abstract String getValue();

            public abstract String getGroup();
        }

        @AutoValue.Builder
        public abstract static class HeaderBuilder {}
    }

    /**
     * A namespace and value pair; Execution uses it for both its identifier and alias lists.
     */
    @AutoValue
    public abstract static class Identifier {
        public abstract String getNamespace();

        public abstract String getValue();
    }
}
