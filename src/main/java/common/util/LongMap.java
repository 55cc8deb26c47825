package common.util;

/**
 * The map from long ids to objects under the package the union military-action screen imports it
 * from: core.util.LongMap.
 */
public class LongMap extends core.util.LongMap {
}
