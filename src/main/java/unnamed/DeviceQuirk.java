package unnamed;

/** Marks a class that describes a device-specific behaviour. */
public interface DeviceQuirk {
}
