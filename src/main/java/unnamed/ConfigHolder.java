/*
 * Holds one shared ConfigData, built once from the builder's default map when the interface is
 * initialized.
 */
package unnamed;

import java.util.Map;

public interface ConfigHolder {

    ConfigData config = createConfig();

    static ConfigData createConfig() {
        // The chained assignment stores DEFAULT_MAP in the builder and in map, so ConfigData
        // receives that same map.
        Map map = new ConfigData.Builder().map = ConfigData.Builder.DEFAULT_MAP;
        return new ConfigData(map);
    }

}
